/*
 * Holds a fixed table of named int constants with no methods, instance state or mutable fields, so
 * callers only ever read a field by its name. Most fields are constant variables whose values
 * javac copies into each class that reads them, while default_textsize, material_chip_height,
 * min_horizontal_spacing and vertical_spacing are blank finals set in the static block at the end.
 * Reading one of those four is what triggers initialization of the class; the constant fields can
 * be read without it. No call order is needed beyond that, since every value is settled once
 * initialization ends.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; with no declared constructor javac adds a public
 * no-argument one, but an instance carries no state since every field is static.
 */
public final class Dimen {
    /**
     * Values rise in declaration order, which follows the names alphabetically, and each field has
     * its own value, so two names never compare equal; because javac inlines these constants, a
     * class compiled against an old value keeps that value until it is recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    public static final int abc_action_bar_stacked_max_height = 2131165853;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    /**
     * The sequence is not gapless: this field holds 2131165860 and the next holds 2131165862, so
     * 2131165861 belongs to no field here, and adding one to a value does not reliably yield
     * another field.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    public static final int abc_cascading_menus_min_smallest_width = 2131165866;
    public static final int abc_config_prefDialogWidth = 2131165867;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    /**
     * Another gap: abc_control_padding_material holds 2131165870 and this field 2131165872, so no
     * field in this class holds 2131165871.
     */
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    /**
     * Despite the alpha names, these fields are plain ints from the same rising sequence,
     * 2131165883 and 2131165884, not fractional values.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    public static final int abc_dropdownitem_icon_width = 2131165885;
    public static final int abc_dropdownitem_text_padding_left = 2131165886;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_padding_horizontal_material = 2131165892;
    public static final int abc_panel_menu_list_width = 2131165893;
    public static final int abc_progress_bar_height_material = 2131165894;
    public static final int abc_search_view_preferred_height = 2131165895;
    public static final int abc_search_view_preferred_width = 2131165896;
    public static final int abc_seekbar_track_background_height_material = 2131165897;
    public static final int abc_seekbar_track_progress_height_material = 2131165898;
    public static final int abc_select_dialog_padding_start_material = 2131165899;
    public static final int abc_switch_padding = 2131165900;
    public static final int abc_text_size_body_1_material = 2131165901;
    public static final int abc_text_size_body_2_material = 2131165902;
    public static final int abc_text_size_button_material = 2131165903;
    public static final int abc_text_size_caption_material = 2131165904;
    public static final int abc_text_size_display_1_material = 2131165905;
    public static final int abc_text_size_display_2_material = 2131165906;
    public static final int abc_text_size_display_3_material = 2131165907;
    public static final int abc_text_size_display_4_material = 2131165908;
    public static final int abc_text_size_headline_material = 2131165909;
    public static final int abc_text_size_large_material = 2131165910;
    public static final int abc_text_size_medium_material = 2131165911;
    public static final int abc_text_size_menu_header_material = 2131165912;
    public static final int abc_text_size_menu_material = 2131165913;
    public static final int abc_text_size_small_material = 2131165914;
    public static final int abc_text_size_subhead_material = 2131165915;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165916;
    public static final int abc_text_size_title_material = 2131165917;
    public static final int abc_text_size_title_material_toolbar = 2131165918;
    /**
     * Blank final with no initializer, so it is not a constant expression: it cannot appear as a
     * switch case label or an annotation value, and readers fetch it at run time instead of
     * inlining it. Its value 2131165998 falls between the abc_ block and
     * disabled_alpha_material_dark, keeping the rise in declaration order.
     */
    public static final int default_textsize;
    /**
     * The values jump from 2131165998 on default_textsize to 2131166044 here; the numbers between
     * belong to no field in this class.
     */
    public static final int disabled_alpha_material_dark = 2131166044;
    public static final int disabled_alpha_material_light = 2131166045;
    public static final int highlight_alpha_material_colored = 2131166055;
    public static final int highlight_alpha_material_dark = 2131166056;
    public static final int highlight_alpha_material_light = 2131166057;
    public static final int hint_alpha_material_dark = 2131166058;
    public static final int hint_alpha_material_light = 2131166059;
    public static final int hint_pressed_alpha_material_dark = 2131166060;
    public static final int hint_pressed_alpha_material_light = 2131166061;
    /**
     * Like default_textsize, set only in the static block; it gets 2131166194 and
     * min_horizontal_spacing gets the next value 2131166195, both between
     * hint_pressed_alpha_material_light and the notification_ block.
     */
    public static final int material_chip_height;
    public static final int min_horizontal_spacing;
    /**
     * The notification_ fields are consecutive, 2131166245 through 2131166259, one value per name
     * with no gaps.
     */
    public static final int notification_action_icon_size = 2131166245;
    public static final int notification_action_text_size = 2131166246;
    public static final int notification_big_circle_margin = 2131166247;
    public static final int notification_content_margin_start = 2131166248;
    public static final int notification_large_icon_height = 2131166249;
    public static final int notification_large_icon_width = 2131166250;
    public static final int notification_main_column_padding_top = 2131166251;
    public static final int notification_media_narrow_margin = 2131166252;
    public static final int notification_right_icon_size = 2131166253;
    public static final int notification_right_side_padding_top = 2131166254;
    public static final int notification_small_icon_background_padding = 2131166255;
    public static final int notification_small_icon_size_as_large = 2131166256;
    public static final int notification_subtext_size = 2131166257;
    public static final int notification_top_pad = 2131166258;
    public static final int notification_top_pad_large_text = 2131166259;
    /**
     * Last blank final; the static block gives it 2131166288, the largest value in the class, so
     * the rise in declaration order still holds at the end.
     */
    public static final int vertical_spacing;

    static {
        // Each blank final must be assigned exactly once before the class initializer finishes, or
        // javac rejects the class; the four assignments run in textual order, and the constant
        // fields already hold their values by then.
        default_textsize = 2131165998;
        material_chip_height = 2131166194;
        min_horizontal_spacing = 2131166195;
        vertical_spacing = 2131166288;
    }
}
