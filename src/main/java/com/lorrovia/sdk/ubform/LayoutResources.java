/*
 * Maps layout names to fixed int ids, one static final field per layout, with no methods or state.
 * Each field is a compile-time constant, so javac copies its value into every class that reads it,
 * and a changed value takes effect there only after those classes are recompiled.
 */
package com.lorrovia.sdk.ubform;

public final class LayoutResources {
  /**
   * The abc_ fields run from 2131558411 to 2131558438, each one above the field before it, in the
   * same order as their names.
   */
  public static final int abc_action_bar_title_item = 2131558411;

  public static final int abc_action_bar_up_container = 2131558412;

  public static final int abc_action_menu_item_layout = 2131558413;

  public static final int abc_action_menu_layout = 2131558414;

  public static final int abc_action_mode_bar = 2131558415;

  public static final int abc_action_mode_close_item_material = 2131558416;

  public static final int abc_activity_chooser_view = 2131558417;

  public static final int abc_activity_chooser_view_list_item = 2131558418;

  public static final int abc_alert_dialog_button_bar_material = 2131558419;

  public static final int abc_alert_dialog_material = 2131558420;

  public static final int abc_alert_dialog_title_material = 2131558421;

  public static final int abc_cascading_menu_item_layout = 2131558422;

  public static final int abc_dialog_title_material = 2131558423;

  public static final int abc_expanded_menu_layout = 2131558424;

  public static final int abc_list_menu_item_checkbox = 2131558425;

  public static final int abc_list_menu_item_icon = 2131558426;

  public static final int abc_list_menu_item_layout = 2131558427;

  public static final int abc_list_menu_item_radio = 2131558428;

  public static final int abc_popup_menu_header_item_layout = 2131558429;

  public static final int abc_popup_menu_item_layout = 2131558430;

  public static final int abc_screen_content_include = 2131558431;

  public static final int abc_screen_simple = 2131558432;

  public static final int abc_screen_simple_overlay_action_mode = 2131558433;

  public static final int abc_screen_toolbar = 2131558434;

  public static final int abc_search_dropdown_item_icons_2line = 2131558435;

  public static final int abc_search_view = 2131558436;

  public static final int abc_select_dialog_material = 2131558437;

  public static final int abc_tooltip = 2131558438;

  /**
   * The values jump here: custom_dialog is 26 above abc_tooltip. Ids are unique and rising but not
   * contiguous, so one id cannot be derived from another by a fixed offset.
   */
  public static final int custom_dialog = 2131558464;

  public static final int notification_action = 2131558663;

  public static final int notification_action_tombstone = 2131558664;

  /**
   * Another gap: notification_action_tombstone is 2131558664 and this field is 2131558671, seven
   * higher.
   */
  public static final int notification_template_custom_big = 2131558671;

  public static final int notification_template_icon_group = 2131558672;

  /**
   * This skips three values after notification_template_icon_group, going from 2131558672 to
   * 2131558676.
   */
  public static final int notification_template_part_chronometer = 2131558676;

  public static final int notification_template_part_time = 2131558677;

  /**
   * The three select_dialog_ fields are consecutive, 2131558717 to 2131558719.
   */
  public static final int select_dialog_item_material = 2131558717;

  public static final int select_dialog_multichoice_material = 2131558718;

  public static final int select_dialog_singlechoice_material = 2131558719;

  public static final int support_simple_spinner_dropdown_item = 2131558724;

  /**
   * The eleven ub_ fields are consecutive, from 2131558741 here to 2131558751 for
   * ub_view_annotation.
   */
  public static final int ub_activity_screenshot = 2131558741;

  public static final int ub_banner_content = 2131558742;

  public static final int ub_bottom_banner = 2131558743;

  public static final int ub_field_screenshot = 2131558744;

  public static final int ub_form = 2131558745;

  public static final int ub_fragment_annotation = 2131558746;

  public static final int ub_fragment_camera = 2131558747;

  public static final int ub_page = 2131558748;

  public static final int ub_picker_dropdown = 2131558749;

  public static final int ub_top_banner = 2131558750;

  public static final int ub_view_annotation = 2131558751;
}
