// Stand-in for a holder of Parceler InjectionUtil methods, app.core.client.common.util.DialogUtils: made by R8, no real class.
package app.core.client.common.util;

import org.parceler.InjectionUtil;

public final class DialogUtils {

    private DialogUtils() {
    }

    /** InjectionUtil.setField(Class, Object, String, Object). */
    public static void setField(Class<?> containingClass, Object target, String field, Object value) {
        InjectionUtil.setField(containingClass, target, field, value);
    }

    /** InjectionUtil.getField(Class, Class, Object, String), with the unused return type dropped. */
    public static Object getField(Class<?> containingClass, Object target, String field) {
        return InjectionUtil.getField(Object.class, containingClass, target, field);
    }
}
