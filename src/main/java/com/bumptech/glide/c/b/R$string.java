/*
 * Maps each string resource name to a fixed int id as compile-time constants. Java copies these
 * values into every class that reads them, so an edit here reaches callers only after they are
 * recompiled. The 49 ids span 2131165184 to 2131165232, each value used once.
 */
package com.bumptech.glide.c.b;

/**
 * Final and holding only static members, so it serves as a namespace for the ids.
 */
public final class R$string {
    /**
     * The abc_ entries from here through abc_toolbar_collapse_description step by one from
     * 2131165198 to 2131165228, and action_settings continues at 2131165229.
     */
    public static final int abc_action_bar_home_description = 2131165198;
    public static final int abc_action_bar_home_description_format = 2131165199;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165200;
    public static final int abc_action_bar_up_description = 2131165201;
    public static final int abc_action_menu_overflow_description = 2131165202;
    public static final int abc_action_mode_done = 2131165203;
    public static final int abc_activity_chooser_view_see_all = 2131165204;
    public static final int abc_activitychooserview_choose_application = 2131165205;
    public static final int abc_capital_off = 2131165206;
    public static final int abc_capital_on = 2131165207;
    public static final int abc_font_family_body_1_material = 2131165208;
    public static final int abc_font_family_body_2_material = 2131165209;
    public static final int abc_font_family_button_material = 2131165210;
    public static final int abc_font_family_caption_material = 2131165211;
    public static final int abc_font_family_display_1_material = 2131165212;
    public static final int abc_font_family_display_2_material = 2131165213;
    public static final int abc_font_family_display_3_material = 2131165214;
    public static final int abc_font_family_display_4_material = 2131165215;
    public static final int abc_font_family_headline_material = 2131165216;
    public static final int abc_font_family_menu_material = 2131165217;
    public static final int abc_font_family_subhead_material = 2131165218;
    public static final int abc_font_family_title_material = 2131165219;
    public static final int abc_search_hint = 2131165220;
    public static final int abc_searchview_description_clear = 2131165221;
    public static final int abc_searchview_description_query = 2131165222;
    public static final int abc_searchview_description_search = 2131165223;
    public static final int abc_searchview_description_submit = 2131165224;
    public static final int abc_searchview_description_voice = 2131165225;
    public static final int abc_shareactionprovider_share_with = 2131165226;
    public static final int abc_shareactionprovider_share_with_application = 2131165227;
    public static final int abc_toolbar_collapse_description = 2131165228;
    public static final int action_settings = 2131165229;
    /**
     * app_name holds the lowest id, 2131165184. The jz_ strings after it take 2131165185 through
     * 2131165197, just below where the abc_ run starts.
     */
    public static final int app_name = 2131165184;
    public static final int jz_dialog_cancel = 2131165185;
    public static final int jz_dialog_ensure = 2131165186;
    public static final int jz_dialog_title = 2131165187;
    public static final int jz_goto_login = 2131165188;
    public static final int jz_goto_register = 2131165189;
    public static final int jz_input_password = 2131165190;
    public static final int jz_input_username = 2131165191;
    public static final int jz_password = 2131165192;
    public static final int jz_pay_alipay = 2131165193;
    public static final int jz_pay_select = 2131165194;
    public static final int jz_pay_wechat = 2131165195;
    public static final int jz_use_test_account = 2131165196;
    public static final int jz_username = 2131165197;
    /**
     * The last three resume after action_settings with 2131165230 and 2131165231, ending with
     * versionName at 2131165232, the class maximum.
     */
    public static final int search_menu_title = 2131165230;
    public static final int status_bar_notification_info_overflow = 2131165231;
    public static final int versionName = 2131165232;

    /**
     * No-argument constructor; instances hold nothing, since every field is static.
     */
    public R$string() {
    }
}
