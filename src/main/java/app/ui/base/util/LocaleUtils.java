package app.ui.base.util;

import java.util.Locale;

/**
 * The language the device runs in.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static boolean isEnglish() {
        return "en".equals(Locale.getDefault().getLanguage());
    }
}
