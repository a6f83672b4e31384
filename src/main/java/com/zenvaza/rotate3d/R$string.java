/*
 * Holds fixed integer identifiers for string resources, one per named key, in a class with only
 * static constants and a private constructor so it is never instantiated.
 */
package com.zenvaza.rotate3d;

public final class R$string {
  /**
   * Each field is a compile-time constant, so Java copies its value into any code that reads it,
   * and changing a value means recompiling those callers.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  /**
   * The values jump from 0x7f110007 to 0x7f110012 here, so identifiers are not consecutive and
   * must be used by name, not computed from a neighbour.
   */
  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  public static final int app_name = 0x7f11003d;

  public static final int search_menu_title = 0x7f1101d7;

  public static final int status_bar_notification_info_overflow = 0x7f1101ea;

  private R$string() {}
}
