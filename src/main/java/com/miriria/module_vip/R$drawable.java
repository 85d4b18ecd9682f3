/*
 * Gives Android drawable resources numeric ids, so code in this package can pass a value such as
 * R$drawable.bg_open_vip to resource-loading calls instead of a file name. The class has no
 * methods and no mutable state, and every member is a public static final int read without
 * creating an instance. Names appear in alphabetical order and their values rise strictly with
 * them, but the sequence has gaps, so one id cannot be worked out from another.
 */
package com.miriria.module_vip;

/**
 * Every field is a static final int set from a literal, so javac treats each one as a compile-time
 * constant and copies the number into any class that reads it. A caller compiled against one set
 * of values keeps those numbers until it is recompiled, so this class and its readers must be
 * rebuilt together. Being constants, the fields can also serve as case labels in a switch over a
 * drawable id.
 */
public final class R$drawable {
    /**
     * The values follow Android's packed resource id layout 0xPPTTEEEE. 2131165184 is 0x7F070000,
     * so this first value, 2131165190, is 0x7F070006: package byte 0x7F, type byte 0x07 shared by
     * every drawable here, and entry 6. Entries 0 to 5 have no field in this class. Because the
     * values strictly increase down the class, no two fields share an id.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * Numeric suffixes in names are not offsets. abc_btn_check_to_on_mtrl_000 and
     * abc_btn_check_to_on_mtrl_015 differ by 15 in their names, but their ids, 2131165195 and
     * 2131165196, differ by one. Each id must be read from its own field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * The suffixes 00001 and 00012 are likewise unrelated to the ids 2131165203 and 2131165204,
     * which are adjacent only because these names sort next to each other.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    /**
     * abc_vector_test ends the abc_ group at 2131165275.
     */
    public static final int abc_vector_test = 2131165275;
    /**
     * The next value is 2131165278, so 2131165276 and 2131165277 (entries 0x5C and 0x5D) have no
     * name in this class, and a reverse lookup of either value here finds nothing.
     */
    public static final int avd_hide_password = 2131165278;
    public static final int avd_show_password = 2131165279;
    /**
     * From here on, names lose the abc_ prefix but ids keep rising with the alphabet. Larger jumps
     * occur, for example 2131165279 to 2131165282 and 2131165282 to 2131165298, which skips
     * fifteen values.
     */
    public static final int bg_base_dialog_shape = 2131165282;
    public static final int bg_freeze = 2131165298;
    public static final int bg_gray_5 = 2131165299;
    public static final int bg_input = 2131165300;
    public static final int bg_inputphone = 2131165301;
    public static final int bg_open_vip = 2131165304;
    public static final int bg_pay_ali = 2131165307;
    public static final int bg_pay_wechat = 2131165311;
    public static final int bg_phone = 2131165312;
    public static final int bg_tip_n = 2131165321;
    /**
     * The _n and _p pairs, bg_tip_n/bg_tip_p at 2131165321/2131165322 and bg_vip_n/bg_vip_p at
     * 2131165329/2131165330, sit on consecutive ids only because of sort order. Code that switches
     * between the two states should name both constants rather than add one to the other.
     */
    public static final int bg_tip_p = 2131165322;
    public static final int bg_toast = 2131165323;
    /**
     * bg_vip_default at 2131165328 comes right before bg_vip_n, while bg_toast at 2131165323
     * leaves four unnamed values (2131165324 to 2131165327) before it.
     */
    public static final int bg_vip_default = 2131165328;
    public static final int bg_vip_n = 2131165329;
    public static final int bg_vip_p = 2131165330;
    /**
     * The id steps from 2131165330 to 2131165337 here, so six values between bg_vip_p and
     * bga_adapter_divider_shape have no field.
     */
    public static final int bga_adapter_divider_shape = 2131165337;
    public static final int bga_adapter_white_gray = 2131165338;
    public static final int bga_refresh_loding = 2131165339;
    public static final int black_background = 2131165340;
    public static final int brvah_sample_footer_loading = 2131165341;
    public static final int brvah_sample_footer_loading_progress = 2131165342;
    /**
     * 2131165343 has no field, so the checkbox group starts one past
     * brvah_sample_footer_loading_progress.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165344;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165345;
    public static final int btn_checkbox_unchecked_mtrl = 2131165346;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165347;
    /**
     * Three values, 2131165348 to 2131165350, are skipped between the last checkbox entry and the
     * first radio entry.
     */
    public static final int btn_radio_off_mtrl = 2131165351;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165352;
    public static final int btn_radio_on_mtrl = 2131165353;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165354;
    /**
     * Another gap of ten values, 2131165355 to 2131165364, separates the radio group from
     * design_bottom_navigation_item_background.
     */
    public static final int design_bottom_navigation_item_background = 2131165365;
    public static final int design_fab_background = 2131165366;
    public static final int design_ic_visibility = 2131165367;
    public static final int design_ic_visibility_off = 2131165368;
    public static final int design_password_eye = 2131165369;
    public static final int design_snackbar_background = 2131165370;
    public static final int fragmentation_ic_expandable = 2131165371;
    public static final int fragmentation_ic_right = 2131165372;
    public static final int fragmentation_ic_stack = 2131165373;
    public static final int gray_radius = 2131165378;
    public static final int ic_launcher_background = 2131165386;
    public static final int ic_mtrl_checked_circle = 2131165387;
    public static final int ic_mtrl_chip_checked_black = 2131165388;
    public static final int ic_mtrl_chip_checked_circle = 2131165389;
    public static final int ic_mtrl_chip_close_circle = 2131165390;
    public static final int login_bg_btn = 2131165400;
    public static final int material_ic_calendar_black_24dp = 2131165402;
    public static final int material_ic_clear_black_24dp = 2131165403;
    public static final int material_ic_edit_black_24dp = 2131165404;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165405;
    /**
     * The id jumps from 2131165405 to 2131165408, so two values between these neighbouring
     * keyboard-arrow names have no field.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165408;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165409;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165410;
    /**
     * From mtrl_dialog_background at 2131165411 through notify_panel_notification_icon_bg at
     * 2131165433, the ids run without a gap, one per name.
     */
    public static final int mtrl_dialog_background = 2131165411;
    public static final int mtrl_dropdown_arrow = 2131165412;
    public static final int mtrl_ic_arrow_drop_down = 2131165413;
    public static final int mtrl_ic_arrow_drop_up = 2131165414;
    public static final int mtrl_ic_cancel = 2131165415;
    public static final int mtrl_ic_error = 2131165416;
    public static final int mtrl_popupmenu_background = 2131165417;
    public static final int mtrl_popupmenu_background_dark = 2131165418;
    public static final int mtrl_tabs_default_indicator = 2131165419;
    public static final int navigation_empty_icon = 2131165420;
    public static final int no_banner = 2131165421;
    public static final int notification_action_background = 2131165422;
    public static final int notification_bg = 2131165423;
    public static final int notification_bg_low = 2131165424;
    public static final int notification_bg_low_normal = 2131165425;
    public static final int notification_bg_low_pressed = 2131165426;
    public static final int notification_bg_normal = 2131165427;
    public static final int notification_bg_normal_pressed = 2131165428;
    public static final int notification_icon_background = 2131165429;
    public static final int notification_template_icon_bg = 2131165430;
    public static final int notification_template_icon_low_bg = 2131165431;
    public static final int notification_tile_bg = 2131165432;
    public static final int notify_panel_notification_icon_bg = 2131165433;
    /**
     * round_white_bg is at 2131165439, leaving 2131165434 to 2131165438 unnamed after the
     * notification group.
     */
    public static final int round_white_bg = 2131165439;
    public static final int selector_pickerview_btn = 2131165442;
    public static final int test_custom_background = 2131165445;
    public static final int tooltip_frame_dark = 2131165446;
    public static final int tooltip_frame_light = 2131165447;
    /**
     * white_10 at 2131165468 follows tooltip_frame_light at 2131165447 after twenty unnamed
     * values.
     */
    public static final int white_10 = 2131165468;
    /**
     * This is the highest drawable id in the class, 2131165469, which is 0x7F07011D, entry 0x11D,
     * or 285 past 0x7F070000.
     */
    public static final int white_radius = 2131165469;
}
