/*
 * Holds compile-time int constants for view IDs used by notification templates, by text, alignment
 * and style values, by view tags and by a webView entry. Java inlines such constants into callers,
 * so they must match the IDs the packaged resources actually use and be rebuilt together with
 * callers if those change.
 */
package xing.oauth.internal;

public final class ResourceIds {
    /**
     * Entries are listed in name order and their values rise in that same order, from action0 to
     * webView, so a new entry keeps both orders aligned only if it is placed where its name sorts.
     */
    public static final int action0 = 2131361846;
    public static final int action_container = 2131361857;
    public static final int action_divider = 2131361859;
    public static final int action_image = 2131361860;
    public static final int action_text = 2131361866;
    public static final int actions = 2131361867;
    public static final int async = 2131361902;
    public static final int blocking = 2131361935;
    public static final int bottom = 2131361938;
    public static final int cancel_action = 2131361984;
    public static final int chronometer = 2131362019;
    public static final int end = 2131362219;
    public static final int end_padder = 2131362220;
    public static final int forever = 2131362307;
    public static final int icon = 2131362359;
    public static final int icon_group = 2131362361;
    public static final int info = 2131362392;
    public static final int italic = 2131362496;
    public static final int left = 2131362542;
    public static final int line1 = 2131362549;
    public static final int line3 = 2131362550;
    public static final int media_actions = 2131362619;
    public static final int none = 2131362655;
    public static final int normal = 2131362656;
    /**
     * notification_background and the two main-column IDs take consecutive values, matching their
     * adjacent names.
     */
    public static final int notification_background = 2131362662;
    public static final int notification_main_column = 2131362663;
    public static final int notification_main_column_container = 2131362664;
    public static final int right = 2131362794;
    public static final int right_icon = 2131362795;
    public static final int right_side = 2131362796;
    public static final int start = 2131362896;
    public static final int status_bar_latest_event_content = 2131362905;
    public static final int tag_transition_group = 2131362933;
    public static final int tag_unhandled_key_event_manager = 2131362934;
    public static final int tag_unhandled_key_listeners = 2131362935;
    public static final int text = 2131362944;
    public static final int text2 = 2131362945;
    public static final int time = 2131362963;
    public static final int title = 2131362966;
    public static final int top = 2131362988;
    public static final int webView = 2131363090;
}
