/*
 * Maps each layout name to a fixed int id, as static final constants that callers read as
 * R$layout.name. The class holds no state and no logic. Every field is a compile-time constant, so
 * Java copies its value into each class that reads it, and a changed value here reaches a caller
 * only after that caller is recompiled. The 133 ids fill the block 2131034112 to 2131034244, each
 * value used once, though the alphabetical field order does not follow the numbers.
 */
package com.bumptech.glide.c.b;

/**
 * Declared final and given only static members, so it acts as a namespace for the ids. The dollar
 * sign in the name matches the binary name Java gives a nested class layout inside a class R.
 */
public final class R$layout {
    /**
     * Fields from here through activity_communicate rise by one from 2131034125 to 2131034154. A
     * new entry must take an unused value, since two names on one value could not be told apart by
     * any lookup by id.
     */
    public static final int abc_action_bar_title_item = 2131034125;
    public static final int abc_action_bar_up_container = 2131034126;
    public static final int abc_action_bar_view_list_nav_layout = 2131034127;
    public static final int abc_action_menu_item_layout = 2131034128;
    public static final int abc_action_menu_layout = 2131034129;
    public static final int abc_action_mode_bar = 2131034130;
    public static final int abc_action_mode_close_item_material = 2131034131;
    public static final int abc_activity_chooser_view = 2131034132;
    public static final int abc_activity_chooser_view_list_item = 2131034133;
    public static final int abc_alert_dialog_button_bar_material = 2131034134;
    public static final int abc_alert_dialog_material = 2131034135;
    public static final int abc_alert_dialog_title_material = 2131034136;
    public static final int abc_dialog_title_material = 2131034137;
    public static final int abc_expanded_menu_layout = 2131034138;
    public static final int abc_list_menu_item_checkbox = 2131034139;
    public static final int abc_list_menu_item_icon = 2131034140;
    public static final int abc_list_menu_item_layout = 2131034141;
    public static final int abc_list_menu_item_radio = 2131034142;
    public static final int abc_popup_menu_header_item_layout = 2131034143;
    public static final int abc_popup_menu_item_layout = 2131034144;
    public static final int abc_screen_content_include = 2131034145;
    public static final int abc_screen_simple = 2131034146;
    public static final int abc_screen_simple_overlay_action_mode = 2131034147;
    public static final int abc_screen_toolbar = 2131034148;
    public static final int abc_search_dropdown_item_icons_2line = 2131034149;
    public static final int abc_search_view = 2131034150;
    public static final int abc_select_dialog_material = 2131034151;
    public static final int activity_accountdepend = 2131034152;
    public static final int activity_communicate = 2131034153;
    public static final int activity_custom_loding_dialog_layout = 2131034154;
    /**
     * Breaks the run: 2131034112 is the lowest id in the class, while its neighbours continue at
     * 2131034155, so declaration order says nothing about id order.
     */
    public static final int activity_game_web = 2131034112;
    public static final int activity_mch_add_bind_money = 2131034155;
    public static final int activity_mch_add_platform_money = 2131034156;
    public static final int activity_mch_certificate = 2131034157;
    public static final int activity_mch_choosepay = 2131034158;
    public static final int activity_mch_djj = 2131034159;
    public static final int activity_mch_forgetpassword = 2131034160;
    public static final int activity_mch_game_record = 2131034161;
    public static final int activity_mch_message = 2131034162;
    public static final int activity_mch_money_record = 2131034163;
    public static final int activity_mch_myallvoucher = 2131034164;
    public static final int activity_mch_packs = 2131034165;
    public static final int activity_mch_packs_detail = 2131034166;
    public static final int activity_mch_pay_activity = 2131034167;
    public static final int activity_mch_personal_info = 2131034168;
    public static final int activity_mch_personal_info_bindphone2 = 2131034169;
    public static final int activity_mch_personal_info_chgpwd = 2131034170;
    public static final int activity_mch_personal_info_setuser = 2131034171;
    public static final int activity_mch_social = 2131034172;
    public static final int activity_mch_tickets = 2131034173;
    public static final int activity_mch_webview = 2131034174;
    public static final int activity_mch_welfare = 2131034175;
    public static final int activity_mylistview = 2131034176;
    public static final int dialog_depend_account = 2131034177;
    public static final int dialog_mch_alert_exit_main = 2131034178;
    public static final int dialog_mch_alert_exit_main_light = 2131034179;
    public static final int dialog_mch_alert_main = 2131034180;
    public static final int dialog_mch_bind_ptb = 2131034181;
    public static final int dialog_mch_platform_login = 2131034182;
    public static final int dialog_mch_platform_quickregister = 2131034183;
    public static final int dialog_mch_platform_register = 2131034184;
    public static final int dialog_mch_ptb_pay_result = 2131034185;
    public static final int dialog_mch_receive_packs = 2131034186;
    public static final int dialog_mch_select_ptb_type = 2131034187;
    public static final int dialog_mch_tip_custom = 2131034188;
    public static final int dialog_mch_to_certificate = 2131034189;
    public static final int dialog_mch_update_nikename = 2131034190;
    public static final int dialog_put_depend = 2131034191;
    public static final int dialog_real_name = 2131034192;
    /**
     * float_webview and float_webview_new take 2131034120 and 2131034121. They sit inside the low
     * block 2131034112 to 2131034124, which the jz_ entries, activity_game_web and floating_menu
     * also share.
     */
    public static final int float_webview = 2131034120;
    public static final int float_webview_new = 2131034121;
    /**
     * Resumes the main sequence at 2131034193, right after dialog_real_name's 2131034192, and
     * skips the low-block value held by floating_menu on the next line.
     */
    public static final int floating_mch_menu = 2131034193;
    public static final int floating_menu = 2131034122;
    public static final int fragment_exclusive_vouchers = 2131034194;
    public static final int fragment_general_voucher = 2131034195;
    public static final int fragment_get_voucher = 2131034196;
    public static final int fragment_mch_level_task = 2131034197;
    public static final int fragment_mch_pay_task = 2131034198;
    public static final int fragment_my_voucher = 2131034199;
    public static final int item_depend = 2131034200;
    public static final int item_mch_addptb_record = 2131034201;
    public static final int item_mch_djj = 2131034202;
    public static final int item_mch_game_record = 2131034203;
    public static final int item_mch_level_task = 2131034204;
    public static final int item_mch_message = 2131034205;
    public static final int item_mch_packs = 2131034206;
    public static final int item_mch_pay_task = 2131034207;
    public static final int item_spiner_window = 2131034208;
    public static final int item_spinner_numbers = 2131034209;
    public static final int item_tickets = 2131034210;
    public static final int item_voucher = 2131034211;
    /**
     * The seven jz_ entries here hold 2131034113 through 2131034119, directly after
     * activity_game_web's 2131034112 and before float_webview's 2131034120.
     */
    public static final int jz_activity_debug_pay = 2131034113;
    public static final int jz_common_dialog = 2131034114;
    public static final int jz_common_dialog_text = 2131034115;
    public static final int jz_common_title_bar = 2131034116;
    public static final int jz_dialog_debug_login = 2131034117;
    public static final int jz_dialog_debug_register = 2131034118;
    public static final int jz_dialog_pay_select = 2131034119;
    /**
     * Closes the low block with 2131034123 and 2131034124; the next value up, 2131034125, belongs
     * to the first field in the class.
     */
    public static final int jz_fragment_container_base = 2131034123;
    public static final int jz_fragment_web = 2131034124;
    /**
     * From list onward the ids rise by one, continuing from item_voucher's 2131034211 up to the
     * class maximum of 2131034244 on xloading_dialog.
     */
    public static final int list = 2131034212;
    public static final int list_communicate = 2131034213;
    public static final int mc_tip_dialog = 2131034214;
    public static final int notification_action = 2131034215;
    public static final int notification_action_tombstone = 2131034216;
    public static final int notification_media_action = 2131034217;
    public static final int notification_media_cancel_action = 2131034218;
    public static final int notification_template_big_media = 2131034219;
    public static final int notification_template_big_media_custom = 2131034220;
    public static final int notification_template_big_media_narrow = 2131034221;
    public static final int notification_template_big_media_narrow_custom = 2131034222;
    public static final int notification_template_custom_big = 2131034223;
    public static final int notification_template_icon_group = 2131034224;
    public static final int notification_template_lines_media = 2131034225;
    public static final int notification_template_media = 2131034226;
    public static final int notification_template_media_custom = 2131034227;
    public static final int notification_template_part_chronometer = 2131034228;
    public static final int notification_template_part_time = 2131034229;
    public static final int select_dialog_item_material = 2131034230;
    public static final int select_dialog_multichoice_material = 2131034231;
    public static final int select_dialog_singlechoice_material = 2131034232;
    public static final int spiner_mch_window = 2131034233;
    public static final int support_simple_spinner_dropdown_item = 2131034234;
    public static final int to_certificate_fragment = 2131034235;
    public static final int to_certificate_no_fragment = 2131034236;
    public static final int to_certificate_ok_fragment = 2131034237;
    public static final int tooltip = 2131034238;
    public static final int util_mch_header = 2131034239;
    public static final int util_mch_toast = 2131034240;
    public static final int webview_mch_zfbpay = 2131034241;
    public static final int xlistview_mch_footer = 2131034242;
    public static final int xlistview_mch_header = 2131034243;
    /**
     * Highest id in the class, so no int above it or below 2131034112 matches any field here.
     */
    public static final int xloading_dialog = 2131034244;

    /**
     * Public no-argument constructor; every member is static, so an instance carries no fields of
     * its own and creating one changes nothing.
     */
    public R$layout() {
    }
}
