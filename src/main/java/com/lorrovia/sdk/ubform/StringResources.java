/*
 * Maps string names to fixed int ids, one static final field per string, with no methods or state.
 * Every field is a compile-time constant, so its value is copied into each class that reads it,
 * and a change needs those classes recompiled. Values rise in declaration order, with gaps between
 * groups.
 */
package com.lorrovia.sdk.ubform;

public final class StringResources {
  /**
   * The 27 abc_ fields are consecutive, 2131886085 through 2131886111.
   */
  public static final int abc_action_bar_home_description = 2131886085;

  public static final int abc_action_bar_up_description = 2131886086;

  public static final int abc_action_menu_overflow_description = 2131886087;

  public static final int abc_action_mode_done = 2131886088;

  public static final int abc_activity_chooser_view_see_all = 2131886089;

  public static final int abc_activitychooserview_choose_application = 2131886090;

  public static final int abc_capital_off = 2131886091;

  public static final int abc_capital_on = 2131886092;

  public static final int abc_menu_alt_shortcut_label = 2131886093;

  public static final int abc_menu_ctrl_shortcut_label = 2131886094;

  public static final int abc_menu_delete_shortcut_label = 2131886095;

  public static final int abc_menu_enter_shortcut_label = 2131886096;

  public static final int abc_menu_function_shortcut_label = 2131886097;

  public static final int abc_menu_meta_shortcut_label = 2131886098;

  public static final int abc_menu_shift_shortcut_label = 2131886099;

  public static final int abc_menu_space_shortcut_label = 2131886100;

  public static final int abc_menu_sym_shortcut_label = 2131886101;

  public static final int abc_prepend_shortcut_label = 2131886102;

  public static final int abc_search_hint = 2131886103;

  public static final int abc_searchview_description_clear = 2131886104;

  public static final int abc_searchview_description_query = 2131886105;

  public static final int abc_searchview_description_search = 2131886106;

  public static final int abc_searchview_description_submit = 2131886107;

  public static final int abc_searchview_description_voice = 2131886108;

  public static final int abc_shareactionprovider_share_with = 2131886109;

  public static final int abc_shareactionprovider_share_with_application = 2131886110;

  public static final int abc_toolbar_collapse_description = 2131886111;

  /**
   * A gap of 224 follows abc_toolbar_collapse_description, since 2131886335 minus 2131886111 is
   * 224.
   */
  public static final int search_menu_title = 2131886335;

  /**
   * This field is 2131886336, and the next one, ub_button_close_default, skips to 2131886344.
   */
  public static final int status_bar_notification_info_overflow = 2131886336;

  /**
   * From here the ub_ fields are consecutive, 2131886344 through 2131886381, 38 values in all.
   */
  public static final int ub_button_close_default = 2131886344;

  public static final int ub_button_continue_default = 2131886345;

  public static final int ub_button_playStore_default = 2131886346;

  public static final int ub_button_submit_default = 2131886347;

  public static final int ub_camera_access_allow = 2131886348;

  public static final int ub_camera_access_denied = 2131886349;

  public static final int ub_camera_access_denied_details = 2131886350;

  public static final int ub_dialog_playStore_message = 2131886351;

  public static final int ub_dialog_playStore_negative = 2131886352;

  public static final int ub_dialog_playStore_positive = 2131886353;

  public static final int ub_dialog_playStore_title = 2131886354;

  public static final int ub_edit_title = 2131886355;

  /**
   * The mood fields are numbered by name order, not by rating: one_star is 2131886363, two_star
   * 2131886366, three_star 2131886365, four_star 2131886358 and five_star 2131886357. A star count
   * therefore cannot be turned into an id by adding an offset.
   */
  public static final int ub_element_mood_dislike = 2131886356;

  public static final int ub_element_mood_five_star = 2131886357;

  public static final int ub_element_mood_four_star = 2131886358;

  public static final int ub_element_mood_hate = 2131886359;

  public static final int ub_element_mood_like = 2131886360;

  public static final int ub_element_mood_love = 2131886361;

  public static final int ub_element_mood_neutral = 2131886362;

  public static final int ub_element_mood_one_star = 2131886363;

  /**
   * For the same reason select_rating sits between one_star and three_star, at 2131886364.
   */
  public static final int ub_element_mood_select_rating = 2131886364;

  public static final int ub_element_mood_three_star = 2131886365;

  public static final int ub_element_mood_two_star = 2131886366;

  public static final int ub_element_required = 2131886367;

  public static final int ub_element_screenshot_delete = 2131886368;

  public static final int ub_element_screenshot_edit = 2131886369;

  public static final int ub_element_screenshot_message = 2131886370;

  public static final int ub_element_screenshot_title = 2131886371;

  public static final int ub_element_slider_select_rating = 2131886372;

  public static final int ub_field_error = 2131886373;

  public static final int ub_menu_add = 2131886374;

  public static final int ub_menu_done = 2131886375;

  public static final int ub_menu_undo = 2131886376;

  public static final int ub_playStore_prefix = 2131886377;

  public static final int ub_screenshot_preview = 2131886378;

  public static final int ub_sdk_permission_disabled_label = 2131886379;

  public static final int ub_take_picture = 2131886380;

  /**
   * Takes the last value, 2131886381, one past ub_take_picture, even though its name sorts before
   * ub_menu_add. These ids follow declaration order, not name order.
   */
  public static final int ub_lorrovia_logo = 2131886381;
}
