/*
 * Declares a flat table of named int constants and has no behavior. Each field is static final
 * with a literal value, so code in this package reads the fields directly, with no instance and no
 * required call order. The values form one unbroken ascending run from 2130837504 to 2130837620,
 * one per declaration, giving 117 distinct numbers for 117 names. Because no two fields share a
 * value, any number in that range maps back to exactly one name. Nothing is shared or mutated at
 * run time.
 */
package com.bumptech.glide.c.d.a;

/**
 * Being package-private and final, the class can be referenced only from com.bumptech.glide.c.d.a
 * and cannot be subclassed. It declares no constructor, so the compiler supplies a package-private
 * no-argument one. Creating an instance gains nothing, since every member is static.
 */
final class dimen {

    /**
     * Each initializer is a constant expression, so javac copies the literal into every class that
     * reads the field. After a value changes here, all referencing classes must be recompiled, or
     * they keep the old number. This first entry fixes the base of the sequence: every later field
     * equals 2130837504 plus its position counted from zero.
     */
    public static final int jz_common_item_height = 2130837504;
    public static final int jz_common_large = 2130837505;
    public static final int jz_common_larger = 2130837506;
    public static final int jz_common_little = 2130837507;
    public static final int jz_common_medium = 2130837508;
    public static final int jz_common_small = 2130837509;
    /**
     * The names with this prefix begin at position 6, so this one is 2130837504 + 6 = 2130837510.
     * The group stays in alphabetical order through position 79, ending at 2130837583 further
     * down.
     */
    public static final int abc_action_bar_content_inset_material = 2130837510;
    public static final int abc_action_bar_content_inset_with_nav = 2130837511;
    public static final int abc_action_bar_default_height_material = 2130837512;
    public static final int abc_action_bar_default_padding_end_material = 2130837513;
    public static final int abc_action_bar_default_padding_start_material = 2130837514;
    public static final int abc_action_bar_elevation_material = 2130837515;
    public static final int abc_action_bar_icon_vertical_padding_material = 2130837516;
    public static final int abc_action_bar_overflow_padding_end_material = 2130837517;
    public static final int abc_action_bar_overflow_padding_start_material = 2130837518;
    public static final int abc_action_bar_progress_bar_size = 2130837519;
    public static final int abc_action_bar_stacked_max_height = 2130837520;
    public static final int abc_action_bar_stacked_tab_max_width = 2130837521;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2130837522;
    public static final int abc_action_bar_subtitle_top_margin_material = 2130837523;
    public static final int abc_action_button_min_height_material = 2130837524;
    public static final int abc_action_button_min_width_material = 2130837525;
    public static final int abc_action_button_min_width_overflow_material = 2130837526;
    public static final int abc_alert_dialog_button_bar_height = 2130837527;
    public static final int abc_button_inset_horizontal_material = 2130837528;
    public static final int abc_button_inset_vertical_material = 2130837529;
    public static final int abc_button_padding_horizontal_material = 2130837530;
    public static final int abc_button_padding_vertical_material = 2130837531;
    public static final int abc_cascading_menus_min_smallest_width = 2130837532;
    public static final int abc_config_prefDialogWidth = 2130837533;
    public static final int abc_control_corner_material = 2130837534;
    public static final int abc_control_inset_material = 2130837535;
    public static final int abc_control_padding_material = 2130837536;
    public static final int abc_dialog_fixed_height_major = 2130837537;
    public static final int abc_dialog_fixed_height_minor = 2130837538;
    public static final int abc_dialog_fixed_width_major = 2130837539;
    public static final int abc_dialog_fixed_width_minor = 2130837540;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2130837541;
    public static final int abc_dialog_list_padding_top_no_title = 2130837542;
    public static final int abc_dialog_min_width_major = 2130837543;
    public static final int abc_dialog_min_width_minor = 2130837544;
    public static final int abc_dialog_padding_material = 2130837545;
    public static final int abc_dialog_padding_top_material = 2130837546;
    public static final int abc_dialog_title_divider_material = 2130837547;
    /**
     * Paired dark and light variants sit next to each other, so their values differ by exactly
     * one, here 2130837548 and 2130837549.
     */
    public static final int abc_disabled_alpha_material_dark = 2130837548;
    public static final int abc_disabled_alpha_material_light = 2130837549;
    public static final int abc_dropdownitem_icon_width = 2130837550;
    public static final int abc_dropdownitem_text_padding_left = 2130837551;
    public static final int abc_dropdownitem_text_padding_right = 2130837552;
    public static final int abc_edit_text_inset_bottom_material = 2130837553;
    public static final int abc_edit_text_inset_horizontal_material = 2130837554;
    public static final int abc_edit_text_inset_top_material = 2130837555;
    public static final int abc_floating_window_z = 2130837556;
    public static final int abc_list_item_padding_horizontal_material = 2130837557;
    public static final int abc_panel_menu_list_width = 2130837558;
    public static final int abc_progress_bar_height_material = 2130837559;
    public static final int abc_search_view_preferred_height = 2130837560;
    public static final int abc_search_view_preferred_width = 2130837561;
    public static final int abc_seekbar_track_background_height_material = 2130837562;
    public static final int abc_seekbar_track_progress_height_material = 2130837563;
    public static final int abc_select_dialog_padding_start_material = 2130837564;
    public static final int abc_switch_padding = 2130837565;
    /**
     * The text size entries take positions 62 to 79: 18 consecutive values from 2130837566 to
     * 2130837583.
     */
    public static final int abc_text_size_body_1_material = 2130837566;
    public static final int abc_text_size_body_2_material = 2130837567;
    public static final int abc_text_size_button_material = 2130837568;
    public static final int abc_text_size_caption_material = 2130837569;
    public static final int abc_text_size_display_1_material = 2130837570;
    public static final int abc_text_size_display_2_material = 2130837571;
    public static final int abc_text_size_display_3_material = 2130837572;
    public static final int abc_text_size_display_4_material = 2130837573;
    public static final int abc_text_size_headline_material = 2130837574;
    public static final int abc_text_size_large_material = 2130837575;
    public static final int abc_text_size_medium_material = 2130837576;
    public static final int abc_text_size_menu_header_material = 2130837577;
    public static final int abc_text_size_menu_material = 2130837578;
    public static final int abc_text_size_small_material = 2130837579;
    public static final int abc_text_size_subhead_material = 2130837580;
    public static final int abc_text_size_subtitle_material_toolbar = 2130837581;
    public static final int abc_text_size_title_material = 2130837582;
    public static final int abc_text_size_title_material_toolbar = 2130837583;
    /**
     * A new prefix group continues the same counter rather than restarting at the base. Position
     * 80 gives 2130837504 + 80 = 2130837584.
     */
    public static final int compat_button_inset_horizontal_material = 2130837584;
    public static final int compat_button_inset_vertical_material = 2130837585;
    public static final int compat_button_padding_horizontal_material = 2130837586;
    public static final int compat_button_padding_vertical_material = 2130837587;
    public static final int compat_control_corner_material = 2130837588;
    /**
     * From here on the names no longer share one prefix, but they stay in alphabetical order, and
     * the values keep rising by one per line with no gaps.
     */
    public static final int disabled_alpha_material_dark = 2130837589;
    public static final int disabled_alpha_material_light = 2130837590;
    public static final int highlight_alpha_material_colored = 2130837591;
    public static final int highlight_alpha_material_dark = 2130837592;
    public static final int highlight_alpha_material_light = 2130837593;
    public static final int hint_alpha_material_dark = 2130837594;
    public static final int hint_alpha_material_light = 2130837595;
    public static final int hint_pressed_alpha_material_dark = 2130837596;
    public static final int hint_pressed_alpha_material_light = 2130837597;
    /**
     * Position 94 gives 2130837598. The 15 names with this prefix cover 2130837598 through
     * 2130837612.
     */
    public static final int notification_action_icon_size = 2130837598;
    public static final int notification_action_text_size = 2130837599;
    public static final int notification_big_circle_margin = 2130837600;
    public static final int notification_content_margin_start = 2130837601;
    public static final int notification_large_icon_height = 2130837602;
    public static final int notification_large_icon_width = 2130837603;
    public static final int notification_main_column_padding_top = 2130837604;
    public static final int notification_media_narrow_margin = 2130837605;
    public static final int notification_right_icon_size = 2130837606;
    public static final int notification_right_side_padding_top = 2130837607;
    public static final int notification_small_icon_background_padding = 2130837608;
    public static final int notification_small_icon_size_as_large = 2130837609;
    public static final int notification_subtext_size = 2130837610;
    public static final int notification_top_pad = 2130837611;
    public static final int notification_top_pad_large_text = 2130837612;
    /**
     * The last group has 8 names, running from 2130837613 to 2130837620.
     */
    public static final int tooltip_corner_radius = 2130837613;
    public static final int tooltip_horizontal_padding = 2130837614;
    public static final int tooltip_margin = 2130837615;
    public static final int tooltip_precise_anchor_extra_offset = 2130837616;
    public static final int tooltip_precise_anchor_threshold = 2130837617;
    public static final int tooltip_vertical_padding = 2130837618;
    public static final int tooltip_y_offset_non_touch = 2130837619;
    /**
     * Highest value in the table, 2130837504 + 116. Since the run has no holes, a field added with
     * any number from 2130837504 to 2130837620 would duplicate an existing one and break the rule
     * that each value names exactly one field.
     */
    public static final int tooltip_y_offset_touch = 2130837620;
}
