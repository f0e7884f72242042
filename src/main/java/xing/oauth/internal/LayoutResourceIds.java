/*
 * Holds compile-time int constants for one OAuth callback activity layout and a run of
 * notification template layouts. Java inlines such constants into every caller, so they stay
 * correct only while they equal the layout IDs the packaged app actually uses; if those resources
 * are renumbered, these values and all callers must be rebuilt together.
 */
package xing.oauth.internal;

public final class LayoutResourceIds {
    public static final int activity_oauth_callback = 2131558429;
    public static final int notification_action = 2131558723;
    public static final int notification_action_tombstone = 2131558724;
    public static final int notification_media_action = 2131558725;
    public static final int notification_media_cancel_action = 2131558726;
    public static final int notification_template_big_media = 2131558727;
    public static final int notification_template_big_media_custom = 2131558728;
    public static final int notification_template_big_media_narrow = 2131558729;
    public static final int notification_template_big_media_narrow_custom = 2131558730;
    public static final int notification_template_custom_big = 2131558731;
    public static final int notification_template_icon_group = 2131558732;
    public static final int notification_template_lines_media = 2131558733;
    public static final int notification_template_media = 2131558734;
    public static final int notification_template_media_custom = 2131558735;
    public static final int notification_template_part_chronometer = 2131558736;
    public static final int notification_template_part_time = 2131558737;
}
