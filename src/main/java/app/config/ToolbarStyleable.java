package app.config;

import de.solvitia.talentcube.R;

/**
 * The styleable attribute arrays of the app's custom views, as aapt generates them into
 * R.styleable from res/values/attrs.xml.
 */
public final class ToolbarStyleable {
    /** index 0: title colour */
    public static final int[] AppToolbar = R.styleable.AppToolbar;
    /** index 0: title text, index 1: title colour */
    public static final int[] SectionTitleView = R.styleable.SectionTitleView;
    /** index 0: number of PIN boxes */
    public static final int[] LoginCodeView = R.styleable.LoginCodeView;

    private ToolbarStyleable() {
    }
}
