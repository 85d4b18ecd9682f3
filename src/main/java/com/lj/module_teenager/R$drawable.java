/*
 * Holds integer resource identifiers for drawable assets, one public static final int per drawable
 * name, so code in this package can pass them to Android resource APIs instead of writing raw
 * numbers. The class has no methods and no instance state; callers only read its static fields.
 * Most fields are constants fixed in their declarations, but two are blank finals set in the
 * static block at the end. The class must be initialized before those two can be read, while the
 * other fields can be folded straight into any code that uses them.
 */
package com.lj.module_teenager;

/**
 * Being final with only static members, the class is read as a lookup table and never extended.
 * Each field's value is an opaque identifier that resource lookups resolve at runtime, not an
 * index into any array here.
 */
public final class R$drawable {
  /**
   * Fields are listed in name order and their values rise along with that order, from 0x7f070006
   * here to 0x7f07011d on the last field. Every value in this class starts with the same 0x7f07
   * high part, so only the low part tells two entries apart.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  public static final int abc_cab_background_top_material = 0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  public static final int abc_control_background_material = 0x7f070018;
  public static final int abc_dialog_material_background = 0x7f070019;
  public static final int abc_edit_text_material = 0x7f07001a;
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  public static final int abc_ic_clear_material = 0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_search_api_material = 0x7f070026;
  public static final int abc_ic_star_black_16dp = 0x7f070027;
  public static final int abc_ic_star_black_36dp = 0x7f070028;
  public static final int abc_ic_star_black_48dp = 0x7f070029;
  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  public static final int abc_item_background_holo_dark = 0x7f07002e;
  public static final int abc_item_background_holo_light = 0x7f07002f;
  public static final int abc_list_divider_material = 0x7f070030;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  public static final int abc_list_focused_holo = 0x7f070032;
  public static final int abc_list_longpressed_holo = 0x7f070033;
  public static final int abc_list_pressed_holo_dark = 0x7f070034;
  public static final int abc_list_pressed_holo_light = 0x7f070035;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  public static final int abc_list_selector_holo_dark = 0x7f07003a;
  public static final int abc_list_selector_holo_light = 0x7f07003b;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  public static final int abc_ratingbar_material = 0x7f07003f;
  public static final int abc_ratingbar_small_material = 0x7f070040;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  public static final int abc_seekbar_thumb_material = 0x7f070046;
  public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  public static final int abc_seekbar_track_material = 0x7f070048;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  public static final int abc_switch_thumb_material = 0x7f07004b;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  public static final int abc_tab_indicator_material = 0x7f07004d;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  public static final int abc_text_cursor_material = 0x7f07004f;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  public static final int abc_textfield_search_material = 0x7f07005a;
  /**
   * After this entry the values jump from 0x7f07005b to 0x7f07005e, skipping two identifiers.
   * Numbering here is not contiguous, so code must never derive one field's value from a neighbour
   * by adding one.
   */
  public static final int abc_vector_test = 0x7f07005b;
  public static final int avd_hide_password = 0x7f07005e;
  public static final int avd_show_password = 0x7f07005f;
  /**
   * Several bg_ entries are spread out, for example 0x7f070062, 0x7f070072 and 0x7f07008b. The
   * unused values between them belong to no field in this class, so passing such a value to a
   * resource lookup finds nothing that this table defines.
   */
  public static final int bg_base_dialog_shape = 0x7f070062;
  public static final int bg_freeze = 0x7f070072;
  public static final int bg_toast = 0x7f07008b;
  public static final int bg_white_corner10 = 0x7f070096;
  public static final int bga_adapter_divider_shape = 0x7f070099;
  public static final int bga_adapter_white_gray = 0x7f07009a;
  public static final int bga_refresh_loding = 0x7f07009b;
  public static final int black_background = 0x7f07009c;
  public static final int brvah_sample_footer_loading = 0x7f07009d;
  public static final int brvah_sample_footer_loading_progress = 0x7f07009e;
  public static final int btn_checkbox_checked_mtrl = 0x7f0700a0;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700a1;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700a2;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700a3;
  /**
   * This value, 0x7f0700a4, sits right before btn_confirm_unenable's 0x7f0700a5, which the static
   * block assigns. Only the numbers show the two are neighbours, because the next field has no
   * initializer on its own line.
   */
  public static final int btn_confirm = 0x7f0700a4;
  /**
   * Blank final with no initializer, so under Java's rules it is not a constant variable. It
   * cannot appear as a switch case label or an annotation value, and every read goes through this
   * class at runtime, which triggers its static initializer first. Its value, 0x7f0700a5, comes
   * from the static block below.
   */
  public static final int btn_confirm_unenable;
  /**
   * The next value is 0x7f0700a7, so 0x7f0700a6 is skipped even though btn_confirm_unenable lies
   * just before it.
   */
  public static final int btn_radio_off_mtrl = 0x7f0700a7;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700a8;
  public static final int btn_radio_on_mtrl = 0x7f0700a9;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700aa;
  public static final int design_bottom_navigation_item_background = 0x7f0700b5;
  public static final int design_fab_background = 0x7f0700b6;
  public static final int design_ic_visibility = 0x7f0700b7;
  public static final int design_ic_visibility_off = 0x7f0700b8;
  public static final int design_password_eye = 0x7f0700b9;
  public static final int design_snackbar_background = 0x7f0700ba;
  public static final int fragmentation_ic_expandable = 0x7f0700bb;
  public static final int fragmentation_ic_right = 0x7f0700bc;
  public static final int fragmentation_ic_stack = 0x7f0700bd;
  public static final int gray_radius = 0x7f0700c2;
  public static final int ic_mtrl_checked_circle = 0x7f0700cb;
  public static final int ic_mtrl_chip_checked_black = 0x7f0700cc;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0700cd;
  public static final int ic_mtrl_chip_close_circle = 0x7f0700ce;
  /**
   * Blank final like btn_confirm_unenable and set in the static block to 0x7f0700d8. That value
   * fits the rising order between gray_radius at 0x7f0700c2 and material_ic_calendar_black_24dp at
   * 0x7f0700da, even though the field has no initializer here.
   */
  public static final int login_bg_btn;
  public static final int material_ic_calendar_black_24dp = 0x7f0700da;
  public static final int material_ic_clear_black_24dp = 0x7f0700db;
  public static final int material_ic_edit_black_24dp = 0x7f0700dc;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700dd;
  /**
   * The value jumps from 0x7f0700dd on the previous line to 0x7f0700e0, so two identifiers between
   * the keyboard arrow entries are not in this table.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700e0;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700e1;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700e2;
  public static final int mtrl_dialog_background = 0x7f0700e3;
  public static final int mtrl_dropdown_arrow = 0x7f0700e4;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0700e5;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0700e6;
  public static final int mtrl_ic_cancel = 0x7f0700e7;
  public static final int mtrl_ic_error = 0x7f0700e8;
  public static final int mtrl_popupmenu_background = 0x7f0700e9;
  public static final int mtrl_popupmenu_background_dark = 0x7f0700ea;
  public static final int mtrl_tabs_default_indicator = 0x7f0700eb;
  public static final int navigation_empty_icon = 0x7f0700ec;
  public static final int no_banner = 0x7f0700ed;
  public static final int notification_action_background = 0x7f0700ee;
  public static final int notification_bg = 0x7f0700ef;
  public static final int notification_bg_low = 0x7f0700f0;
  public static final int notification_bg_low_normal = 0x7f0700f1;
  public static final int notification_bg_low_pressed = 0x7f0700f2;
  public static final int notification_bg_normal = 0x7f0700f3;
  public static final int notification_bg_normal_pressed = 0x7f0700f4;
  public static final int notification_icon_background = 0x7f0700f5;
  public static final int notification_template_icon_bg = 0x7f0700f6;
  public static final int notification_template_icon_low_bg = 0x7f0700f7;
  public static final int notification_tile_bg = 0x7f0700f8;
  public static final int notify_panel_notification_icon_bg = 0x7f0700f9;
  /**
   * The values skip from 0x7f0700f9 to 0x7f0700ff here and keep skipping through the last entries.
   * Gaps are common near the end, so no range check based on a count of fields would hold.
   */
  public static final int round_white_bg = 0x7f0700ff;
  public static final int selector_pickerview_btn = 0x7f070102;
  public static final int test_custom_background = 0x7f070105;
  public static final int tooltip_frame_dark = 0x7f070106;
  public static final int tooltip_frame_light = 0x7f070107;
  /**
   * This is the highest value in the class, 0x7f07011d. Because the values rise with the name
   * order, it is the upper bound of the numbers this table holds, not the number of drawables.
   */
  public static final int white_radius = 0x7f07011d;

  static {
    // The Java compiler requires every blank final to be assigned exactly once before
    // initialization ends. This line and the next fulfil that for the only two fields without
    // declared values. Leaving either out is a compile error, and assigning either again elsewhere
    // is also rejected.
    btn_confirm_unenable = 0x7f0700a5;
    // Runs after the field declarations when the class is first initialized, so any read of
    // login_bg_btn from another class sees 0x7f0700d8, never the default of zero.
    login_bg_btn = 0x7f0700d8;
  }
}
