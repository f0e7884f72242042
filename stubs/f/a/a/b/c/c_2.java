// Stand-in for the holder of Parceler InjectionUtil methods, f.a.a.b.c.c_2: made by R8, no real class.
package f.a.a.b.c;

import org.parceler.InjectionUtil;

public final class c_2 {

    private c_2() {
    }

    /** InjectionUtil.setField(Class, Object, String, Object). */
    public static void a(Class<?> containingClass, Object target, String field, Object value) {
        InjectionUtil.setField(containingClass, target, field, value);
    }

    /** InjectionUtil.getField(Class, Class, Object, String), with the unused return type dropped. */
    public static Object a(Class<?> containingClass, Object target, String field) {
        return InjectionUtil.getField(Object.class, containingClass, target, field);
    }

    /** InjectionUtil.getField(GenericType, Class, Object, String). */
    public static Object b(Class<?> containingClass, Object target, String field) {
        return InjectionUtil.getField(new InjectionUtil.GenericType<Object>(), containingClass, target, field);
    }
}
