package app.client.core.common.util;

import android.content.Context;
import android.widget.ImageView;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;

import java.util.Collection;

/**
 * The company screens' helpers: empty checks, the company's shown name, its colors, the language,
 * images, and the setting of injected fields.
 */
public final class Utils {

    private Utils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return DialogUtils.isEmpty(collection);
    }

    public static boolean isEmpty(String text) {
        return DialogUtils.isEmpty(text);
    }

    /** The long name, or the short one where the long name is blank. */
    public static String companyName(CompanyViewModel company) {
        return company.getCompanyName();
    }

    /** The company color; #2D79FF where the code cannot be read. */
    public static int parseColor(String colorCode) {
        return ColorTextUtils.parseColorOrDefault(colorHex(colorCode));
    }

    /** The company color made half transparent, as a tint. */
    public static int parseTint(String colorCode) {
        return ColorTextUtils.parseTintColor(colorHex(colorCode));
    }

    /**
     * A company's color code is six hex digits without "#" (the company list prefixes it so):
     * "FF8800" gives "#FF8800"; a code that already starts with "#", and null, stay as they are.
     */
    public static String colorHex(String colorCode) {
        return colorCode == null || colorCode.startsWith("#") ? colorCode : "#" + colorCode;
    }

    public static boolean isEnglish() {
        return DialogUtils.isEnglish();
    }

    public static void loadImage(Context context, String url, int placeholderResId, ImageView target) {
        DialogUtils.loadImage(context, url, placeholderResId, target);
    }

    public static void injectNavigator(Object target, Object navigator) {
        DialogUtils.injectNavigator(target, navigator);
    }

    public static void injectRepository(Object target, Object repository) {
        DialogUtils.inject(target, repository);
    }
}
