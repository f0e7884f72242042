package app.profile.di.model;

import android.graphics.drawable.Drawable;

/**
 * One gender choice: the value stored in the profile, the label shown for it and, in the
 * selection screens, its icon.
 */
public class GenderOption {

    public final String value;
    public final String label;
    public final Drawable icon;

    public GenderOption(String value, String label, Drawable icon) {
        this.value = value;
        this.label = label;
        this.icon = icon;
    }

    public GenderOption(String value, String label) {
        this(value, label, null);
    }

    /**
     * Spinners and list adapters show the label.
     */
    @Override
    public String toString() {
        return label;
    }
}
