// Stand-in for a holder of Parceler InjectionUtil methods, app.ui.base.common.utils.DialogUtils: made by R8, no real class.
package app.ui.base.common.utils;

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
