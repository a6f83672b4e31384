/*
 * Declares a fixed set of public int constants, one per drawable-style name, inside a final class
 * that cannot be instantiated or extended, so it is used only through static field reads. The
 * class has no methods, no mutable state and no call order to keep. Each field is a compile-time
 * constant, so the Java compiler copies its value into any class that reads it. A changed number
 * here therefore reaches only callers that are recompiled alongside it.
 */
package soldetia.llijilliiIi1I;

/**
 * Being final with only a private constructor, the class cannot be subclassed, and no code outside
 * it can create an instance, so the fields below are its whole public surface.
 */
public final class R$drawable {
    /**
     * The empty private constructor replaces the implicit public one and exists only to block
     * instantiation, so it must stay private.
     */
    private R$drawable() {

    }

    /**
     * In this first run, up to ttdownloader_icon_yes, the values rise line by line as the names
     * rise alphabetically: account_icon is 2131230815, bd_bg_app_icon 2131230866 and
     * bd_bg_black_round_rectangle 2131230867. The tt_ entries precede the ttdownloader_ entries
     * because '_' sorts before 'd'.
     */
    public static final int account_icon = 2131230815;
    public static final int bd_bg_app_icon = 2131230866;
    public static final int bd_bg_black_round_rectangle = 2131230867;
    public static final int bd_bg_blur_white = 2131230868;
    public static final int bd_bg_hot_recommendation = 2131230869;
    public static final int bd_bg_round_corner_blue = 2131230870;
    public static final int bd_bg_square_round_corner_blue = 2131230871;
    public static final int bd_ic_arrow_up = 2131230872;
    public static final int bd_ic_black_arrow_left = 2131230873;
    public static final int bd_ic_black_cross = 2131230874;
    public static final int bd_ic_black_three_points = 2131230875;
    public static final int bd_ic_blue_no_ad = 2131230876;
    public static final int bd_ic_fallback = 2131230877;
    public static final int bd_ic_fallback_gray = 2131230878;
    public static final int bd_ic_gift_box = 2131230879;
    public static final int bd_ic_gift_ribbon = 2131230880;
    public static final int bd_ic_gold_star = 2131230881;
    public static final int bd_ic_gray_ad = 2131230882;
    public static final int bd_ic_gray_ad_logo = 2131230883;
    public static final int bd_ic_gray_bqt_logo = 2131230884;
    public static final int bd_ic_gray_complaints = 2131230885;
    public static final int bd_ic_gray_cross = 2131230886;
    public static final int bd_ic_gray_cross_black_round = 2131230887;
    public static final int bd_ic_gray_cross_white_oval = 2131230888;
    public static final int bd_ic_gray_left_quot = 2131230889;
    public static final int bd_ic_gray_logo = 2131230890;
    public static final int bd_ic_gray_low_quality = 2131230891;
    public static final int bd_ic_gray_repeat = 2131230892;
    public static final int bd_ic_gray_right_quot = 2131230893;
    public static final int bd_ic_gray_star = 2131230894;
    public static final int bd_ic_gray_unlike = 2131230895;
    public static final int bd_ic_guide_circle = 2131230896;
    public static final int bd_ic_guide_finger = 2131230897;
    public static final int bd_ic_half_gold_star = 2131230898;
    public static final int bd_ic_light_gray_cross = 2131230899;
    public static final int bd_ic_orange_cross = 2131230900;
    public static final int bd_ic_slide_arrow_duplicate = 2131230901;
    public static final int bd_ic_slide_arrow_point = 2131230902;
    public static final int bd_ic_stars = 2131230903;
    public static final int bd_ic_twist_phone = 2131230904;
    public static final int bd_ic_video_play = 2131230905;
    public static final int bd_ic_white_ad_gray_bg = 2131230906;
    public static final int bd_ic_white_ad_logo = 2131230907;
    public static final int bd_ic_white_ad_logo_gray_bg = 2131230908;
    public static final int bd_ic_white_answer_error = 2131230909;
    public static final int bd_ic_white_answer_right = 2131230910;
    public static final int bd_ic_white_apo = 2131230911;
    public static final int bd_ic_white_arrow_left = 2131230912;
    public static final int bd_ic_white_arrow_right = 2131230913;
    public static final int bd_ic_white_bqt_gray_bg = 2131230914;
    public static final int bd_ic_white_bqt_logo = 2131230915;
    public static final int bd_ic_white_bqt_logo_gray_bg = 2131230916;
    public static final int bd_ic_white_comments = 2131230917;
    public static final int bd_ic_white_cross = 2131230918;
    public static final int bd_ic_white_cross_circle_shadow = 2131230919;
    public static final int bd_ic_white_cross_dark_round = 2131230920;
    public static final int bd_ic_white_cross_in_circle = 2131230921;
    public static final int bd_ic_white_dl = 2131230922;
    public static final int bd_ic_white_finger_shadow = 2131230923;
    public static final int bd_ic_white_fullscreen_shrink = 2131230924;
    public static final int bd_ic_white_fullscreen_stretch = 2131230925;
    public static final int bd_ic_white_link = 2131230926;
    public static final int bd_ic_white_logo = 2131230927;
    public static final int bd_ic_white_logo_gray_bg = 2131230928;
    public static final int bd_ic_white_pause = 2131230929;
    public static final int bd_ic_white_pause_gray_round = 2131230930;
    public static final int bd_ic_white_play = 2131230931;
    public static final int bd_ic_white_replay = 2131230932;
    public static final int bd_ic_white_replay_gray_round = 2131230933;
    public static final int bd_ic_white_shake_gesture = 2131230934;
    /**
     * The six speed variants, speed075 through speed200, hold six consecutive values, 2131230935
     * to 2131230940, in the same order as their numeric suffixes sort as text.
     */
    public static final int bd_ic_white_speed075 = 2131230935;
    public static final int bd_ic_white_speed100 = 2131230936;
    public static final int bd_ic_white_speed125 = 2131230937;
    public static final int bd_ic_white_speed150 = 2131230938;
    public static final int bd_ic_white_speed175 = 2131230939;
    public static final int bd_ic_white_speed200 = 2131230940;
    public static final int bd_ic_white_three_points = 2131230941;
    public static final int bd_ic_white_voice = 2131230942;
    public static final int bd_ic_white_voice_mute = 2131230943;
    public static final int bd_ic_yellow_dl_black_bg = 2131230944;
    public static final int bd_ic_yellow_lp_black_bg = 2131230945;
    public static final int bd_progress_bar_horizontal_blue = 2131230947;
    public static final int bd_rsp_big_red_heart = 2131230948;
    public static final int bd_rsp_small_red_heart = 2131230949;
    public static final int default_loading_icon = 2131231147;
    public static final int home_wallpaper_1 = 2131231201;
    public static final int ic_transparent = 2131231243;
    /**
     * The tt_ad_cover_btn_begin_bg value, 2131233192, is exactly one more than translut6 at the
     * very end of the class, so the first run and the last run meet at this boundary.
     */
    public static final int tt_ad_cover_btn_begin_bg = 2131233192;
    public static final int tt_appdownloader_action_bg = 2131233193;
    public static final int tt_appdownloader_action_new_bg = 2131233194;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131233195;
    public static final int tt_appdownloader_detail_download_success_bg = 2131233196;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131233197;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131233198;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131233199;
    public static final int tt_dislike = 2131233200;
    public static final int tt_mute = 2131233201;
    public static final int ttdownloader_bg_appinfo_btn = 2131233202;
    public static final int ttdownloader_bg_appinfo_dialog = 2131233203;
    public static final int ttdownloader_bg_button_blue_corner = 2131233204;
    public static final int ttdownloader_bg_kllk_btn1 = 2131233205;
    public static final int ttdownloader_bg_kllk_btn2 = 2131233206;
    public static final int ttdownloader_bg_transparent = 2131233207;
    public static final int ttdownloader_bg_white_corner = 2131233208;
    public static final int ttdownloader_dash_line = 2131233209;
    public static final int ttdownloader_icon_back_arrow = 2131233210;
    public static final int ttdownloader_icon_download = 2131233211;
    public static final int ttdownloader_icon_yes = 2131233212;

    /**
     * This value, 2131231458, is far below the tt_ and ttdownloader_ values just above it, which
     * shows that a field's place in this class says nothing about its number. Look values up by
     * name, and search the whole class when checking whether a number is already assigned.
     */
    public static final int icon_round_close = 2131231458;

    /**
     * From here until the abc_btn_switch entries, fields appear in no numeric order. For example,
     * abc_btn_borderless_material at 2131230733 is smaller than every value declared above it, and
     * design_snackbar_background at 2131231155 is followed by abc_ic_arrow_drop_right_black_24dp
     * at 2131230753.
     */
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    /**
     * abc_btn_radio_material_anim is 2131230741. Its numeric neighbours are abc_btn_radio_material
     * at 2131230740 and abc_btn_radio_to_on_mtrl_000 at 2131230742, and both are declared further
     * down.
     */
    public static final int abc_btn_radio_material_anim = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background = 2131230750;
    public static final int abc_edit_text_material = 2131230751;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int avd_hide_password = 2131230853;
    public static final int avd_show_password = 2131230854;
    public static final int btn_checkbox_checked_mtrl = 2131231033;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231034;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231036;
    public static final int btn_radio_off_mtrl = 2131231041;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231042;
    public static final int btn_radio_on_mtrl = 2131231043;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231044;
    public static final int cover_btn_begin_bg = 2131231133;
    public static final int csd_transparent = 2131231140;
    public static final int design_bottom_navigation_item_background = 2131231150;
    public static final int design_fab_background = 2131231151;
    public static final int design_ic_visibility = 2131231152;
    public static final int design_ic_visibility_off = 2131231153;
    public static final int design_password_eye = 2131231154;
    public static final int design_snackbar_background = 2131231155;
    /**
     * This value, 2131230753, sits between abc_ic_ab_back_material at 2131230752 and
     * abc_ic_clear_material at 2131230754. Both of those are declared much later, so related names
     * are spread across the class.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int ic_mtrl_checked_circle = 2131231231;
    public static final int ic_mtrl_chip_checked_black = 2131231232;
    public static final int ic_mtrl_chip_checked_circle = 2131231233;
    public static final int ic_mtrl_chip_close_circle = 2131231234;
    public static final int mtrl_dialog_background = 2131232938;
    public static final int mtrl_dropdown_arrow = 2131232939;
    public static final int mtrl_ic_arrow_drop_down = 2131232940;
    public static final int mtrl_ic_arrow_drop_up = 2131232941;
    public static final int mtrl_ic_cancel = 2131232942;
    public static final int mtrl_ic_error = 2131232943;
    public static final int mtrl_popupmenu_background = 2131232944;
    public static final int mtrl_popupmenu_background_dark = 2131232945;
    public static final int mtrl_tabs_default_indicator = 2131232946;
    public static final int navigation_empty_icon = 2131232949;
    /**
     * The _000 and _015 frames take 2131230742 and 2131230743, directly after
     * abc_btn_radio_material_anim's 2131230741. Together with abc_btn_radio_material at
     * 2131230740, they form four consecutive values declared in three separate places.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    /**
     * abc_btn_radio_material is 2131230740, the lowest of the abc_btn_radio group. It is declared
     * after the group's higher-numbered members, so source order cannot be used to find the
     * smallest value.
     */
    public static final int abc_btn_radio_material = 2131230740;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_check_material_anim = 2131230735;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_cab_background_top_material = 2131230747;
    public static final int abc_cab_background_internal_bg = 2131230746;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    /**
     * Here the _015 frame is declared before the _000 frame, so the source order, 2131230737 then
     * 2131230736, runs opposite to the numeric order. The radio frames above run the other way.
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_ic_ab_back_material = 2131230752;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_switch_thumb_material = 2131230796;
    /**
     * The qy_ names in this block are unordered: qy_kiki is 2131233040, qy_pop_bg is 2131233051
     * and then qy_black_gradient_bg drops to 2131233005. Other qy_ names are declared again later,
     * in ascending order.
     */
    public static final int qy_kiki = 2131233040;
    public static final int qy_pop_bg = 2131233051;
    public static final int qy_black_gradient_bg = 2131233005;
    public static final int qy_ic_interstitial_mute = 2131233026;
    public static final int qy_ic_interstitial_unmute = 2131233027;
    public static final int qy_ic_player_mute = 2131233031;
    public static final int qy_ic_player_unmute = 2131233036;
    public static final int qy_trueview_close_2x = 2131233064;
    public static final int qy_fg_2dp_stroke_round_white = 2131233024;
    public static final int qy_close_white_2x = 2131233014;
    public static final int qy_trueview_appicon_border = 2131233063;
    public static final int qy_player_back_pressed = 2131233044;
    public static final int qy_player_back_normal = 2131233043;
    public static final int qy_pop_padding_bg = 2131233052;
    public static final int qy_trueview_cycle = 2131233065;
    public static final int qy_close_round = 2131233012;
    public static final int qy_interstitial_background = 2131233039;
    /**
     * At 2131232999, this value falls between qy_baseline_star_24 (2131232998) and
     * qy_bg_10dp_corner_80_white_bg (2131233000). These are also its alphabetical neighbours, even
     * though the first one is declared far below.
     */
    public static final int qy_bg_10dp_corner_10_black_bg = 2131232999;
    public static final int qy_more_2x = 2131233041;
    public static final int qy_splash_rectify_button_bg = 2131233059;
    public static final int qy_splash_text_corners_bg = 2131233061;
    public static final int qy_splash_screen_arrow = 2131233060;
    public static final int qy_exit_dialog_cover_bg = 2131233019;
    public static final int qy_bg_10dp_corner_80_white_bg = 2131233000;
    public static final int qy_exit_dialog_with_icon_bg = 2131233023;
    public static final int qy_button_gradient_bg = 2131233006;
    public static final int qy_bg_30dp_corner_50_grey_bg = 2131233003;
    public static final int qy_bg_30dp_corner_grey_bg = 2131233004;
    public static final int qy_ic_player_enlarge = 2131233030;
    public static final int qy_ic_player_replay = 2131233034;
    public static final int qy_palyer_bg_retry = 2131233042;
    /**
     * qy_default_overlay is 2131233015. It sits numerically just after qy_close_white_2x
     * (2131233014) and just before qy_exit_dialog (2131233016), both declared elsewhere in the
     * class.
     */
    public static final int qy_default_overlay = 2131233015;
    public static final int qy_player_loading = 2131233047;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_btn_colored_material = 2131230738;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    /**
     * notification_bg is 2131232959. It is the missing middle of notification_action_background
     * (2131232958) and notification_bg_low (2131232960), which are declared together much further
     * down.
     */
    public static final int notification_bg = 2131232959;
    public static final int qy_player_click_back_selector = 2131233046;
    /**
     * From this field to the end of the class, each value is larger than the one before it. Along
     * this stretch the names also follow alphabetical order, so a field added here keeps that
     * property only if its value fits between its neighbours.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_vector_test = 2131230809;
    public static final int ad_cover_btn_bg = 2131230821;
    public static final int alive_icon_keep = 2131230827;
    /**
     * The btn_bg_ group holds four consecutive values, 2131231027 to 2131231030.
     * btn_checkbox_unchecked_mtrl follows at 2131231035, and the other btn_checkbox_ values,
     * 2131231033, 2131231034 and 2131231036, are declared in the earlier unordered block.
     */
    public static final int btn_bg_blue = 2131231027;
    public static final int btn_bg_blue_playable = 2131231028;
    public static final int btn_bg_creative = 2131231029;
    public static final int btn_bg_red = 2131231030;
    public static final int btn_checkbox_unchecked_mtrl = 2131231035;
    public static final int corner_9_solid_0084ff = 2131231129;
    public static final int csj_ad_tag = 2131231141;
    public static final int dislike_icon = 2131231165;
    public static final int gdt_ic_express_pause = 2131231179;
    public static final int gdt_ic_express_play = 2131231180;
    public static final int ic_icon_activity = 2131231220;
    public static final int ic_stat_bd_notif_download = 2131231241;
    public static final int interstitial_close = 2131231565;
    public static final int iv_midas_task_affinity_icon = 2131231601;
    /**
     * The ksad_ prefix starts here at 2131232650. Its first twenty-five names take consecutive
     * values up to ksad_draw_download_progress at 2131232674, after which the run continues upward
     * with occasional skips.
     */
    public static final int ksad_ad_dislike_bottom = 2131232650;
    public static final int ksad_ad_dislike_gray = 2131232651;
    public static final int ksad_ad_hand = 2131232652;
    public static final int ksad_ad_icon = 2131232653;
    public static final int ksad_ad_live_end = 2131232654;
    public static final int ksad_api_default_app_icon = 2131232655;
    public static final int ksad_arrow_left = 2131232656;
    public static final int ksad_author_icon_bg = 2131232657;
    public static final int ksad_button_bg = 2131232658;
    public static final int ksad_click_wave_bg = 2131232659;
    public static final int ksad_close_bg = 2131232660;
    public static final int ksad_compliance_view_bg = 2131232661;
    public static final int ksad_compliance_white_bg = 2131232662;
    public static final int ksad_coupon_dialog_action_btn_bg = 2131232663;
    public static final int ksad_coupon_dialog_bg = 2131232664;
    public static final int ksad_default_app_icon = 2131232665;
    public static final int ksad_download_progress_mask_bg = 2131232666;
    public static final int ksad_draw_bottom_bg = 2131232667;
    public static final int ksad_draw_card_close = 2131232668;
    public static final int ksad_draw_card_white_bg = 2131232669;
    public static final int ksad_draw_concert_light_bg = 2131232670;
    public static final int ksad_draw_convert_light_press = 2131232671;
    public static final int ksad_draw_convert_light_unpress = 2131232672;
    public static final int ksad_draw_convert_normal_bg = 2131232673;
    public static final int ksad_draw_download_progress = 2131232674;
    /**
     * The next value jumps from 2131232674 to 2131232680, so nothing in this class is assigned the
     * numbers in between. Values here are not guaranteed to be contiguous.
     */
    public static final int ksad_feed_app_download_before_bg = 2131232680;
    public static final int ksad_feed_download_progress = 2131232683;
    public static final int ksad_feed_immerse_image_bg = 2131232685;
    public static final int ksad_feed_immerse_video_bg = 2131232686;
    public static final int ksad_feed_shake_bg = 2131232689;
    public static final int ksad_feed_webview_bg = 2131232690;
    public static final int ksad_ic_arrow_right = 2131232691;
    public static final int ksad_ic_arrow_right_main_color = 2131232692;
    public static final int ksad_ic_clock = 2131232693;
    public static final int ksad_ic_clock_grey = 2131232694;
    public static final int ksad_ic_default_user_avatar = 2131232695;
    public static final int ksad_ic_fire = 2131232696;
    public static final int ksad_ic_reflux_recommend = 2131232697;
    public static final int ksad_ic_rotate_line = 2131232698;
    public static final int ksad_ic_rotate_phone = 2131232699;
    public static final int ksad_ic_shake_hand = 2131232701;
    public static final int ksad_ic_shake_phone = 2131232702;
    public static final int ksad_icon_auto_close = 2131232703;
    public static final int ksad_image_player_sweep1 = 2131232704;
    public static final int ksad_image_player_sweep2 = 2131232705;
    public static final int ksad_install_dialog_bg = 2131232706;
    public static final int ksad_install_tips_bg = 2131232707;
    public static final int ksad_install_tips_bottom_bg = 2131232708;
    public static final int ksad_install_tips_btn_install_bg = 2131232709;
    public static final int ksad_install_tips_btn_install_bottom_bg = 2131232710;
    public static final int ksad_install_tips_ic_close = 2131232711;
    public static final int ksad_interstitial_actionbar_app_progress = 2131232712;
    public static final int ksad_interstitial_btn_bg = 2131232713;
    public static final int ksad_interstitial_btn_voice = 2131232714;
    public static final int ksad_interstitial_btn_watch_continue_bg = 2131232715;
    public static final int ksad_interstitial_close = 2131232716;
    public static final int ksad_interstitial_intercept_dialog_bg = 2131232717;
    public static final int ksad_interstitial_left_arrow = 2131232718;
    public static final int ksad_interstitial_left_slide_bg = 2131232719;
    public static final int ksad_interstitial_mute = 2131232720;
    public static final int ksad_interstitial_playable_timer_bg = 2131232721;
    public static final int ksad_interstitial_right_arrow = 2131232722;
    public static final int ksad_interstitial_right_slide_bg = 2131232723;
    public static final int ksad_interstitial_toast_bg = 2131232724;
    public static final int ksad_interstitial_toast_logo = 2131232725;
    public static final int ksad_interstitial_unmute = 2131232726;
    public static final int ksad_interstitial_video_play = 2131232727;
    /**
     * ksad_jinniu_light_sweep is 2131232728. Each of the following ksad_ fields through
     * ksad_sdk_logo adds exactly one, ending at 2131232793.
     */
    public static final int ksad_jinniu_light_sweep = 2131232728;
    public static final int ksad_ksad_reward_btn_blue_bg = 2131232729;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131232730;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131232731;
    public static final int ksad_live_icon_corner_badge_bg = 2131232732;
    public static final int ksad_live_top_back = 2131232733;
    public static final int ksad_logo_bg_big_radius = 2131232734;
    public static final int ksad_logo_gray = 2131232735;
    public static final int ksad_logo_white = 2131232736;
    public static final int ksad_main_color_card_bg = 2131232737;
    public static final int ksad_message_toast_2_bg = 2131232738;
    public static final int ksad_message_toast_bg = 2131232739;
    public static final int ksad_native_video_duration_bg = 2131232740;
    public static final int ksad_navi_back_selector = 2131232741;
    public static final int ksad_navi_close_selector = 2131232742;
    public static final int ksad_navigation_back = 2131232743;
    public static final int ksad_navigation_back_pressed = 2131232744;
    public static final int ksad_navigation_close = 2131232745;
    public static final int ksad_navigation_close_pressed = 2131232746;
    public static final int ksad_notification_control_btn_bg_checked = 2131232747;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131232748;
    public static final int ksad_notification_default_icon = 2131232749;
    public static final int ksad_notification_install_bg = 2131232750;
    public static final int ksad_notification_progress = 2131232751;
    public static final int ksad_notification_small_icon = 2131232752;
    public static final int ksad_page_close = 2131232753;
    public static final int ksad_photo_video_play_icon_2 = 2131232754;
    public static final int ksad_play_again_dialog_img = 2131232755;
    public static final int ksad_play_again_dialog_img_bg = 2131232756;
    public static final int ksad_playable_pre_tips_bg = 2131232757;
    public static final int ksad_reward_apk_stars_divider = 2131232758;
    public static final int ksad_reward_apk_tags_divider = 2131232759;
    public static final int ksad_reward_call_bg = 2131232760;
    public static final int ksad_reward_card_bg = 2131232761;
    public static final int ksad_reward_card_close = 2131232762;
    public static final int ksad_reward_card_tag_bg = 2131232763;
    public static final int ksad_reward_card_tag_white_bg = 2131232764;
    public static final int ksad_reward_deep_task_icon_bg = 2131232765;
    public static final int ksad_reward_deep_task_view_bg = 2131232766;
    public static final int ksad_reward_follow_add = 2131232767;
    public static final int ksad_reward_follow_arrow_down = 2131232768;
    public static final int ksad_reward_gift = 2131232769;
    public static final int ksad_reward_install_btn_bg = 2131232770;
    public static final int ksad_reward_jinniu_close = 2131232771;
    public static final int ksad_reward_live_action_bottom_bg = 2131232772;
    public static final int ksad_reward_live_app_download_bg = 2131232773;
    public static final int ksad_reward_live_download_progress = 2131232774;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131232775;
    public static final int ksad_reward_live_end_bottom_bg = 2131232776;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131232777;
    public static final int ksad_reward_open_land_page_time_bg = 2131232778;
    public static final int ksad_reward_order_card_coupon_divider = 2131232779;
    public static final int ksad_reward_origrin_live_actionbar_bg = 2131232780;
    public static final int ksad_reward_origrin_live_button_bg = 2131232781;
    public static final int ksad_reward_preview_bottom_bg = 2131232782;
    public static final int ksad_reward_preview_close = 2131232783;
    public static final int ksad_reward_preview_top_gift = 2131232784;
    public static final int ksad_reward_preview_topbar_progress = 2131232785;
    public static final int ksad_reward_red_right_arrow = 2131232786;
    public static final int ksad_reward_reflux_recommand = 2131232787;
    public static final int ksad_reward_reflux_title_close = 2131232788;
    public static final int ksad_reward_step_big_icon_forground = 2131232789;
    public static final int ksad_reward_step_icon_bg_unchecked = 2131232790;
    public static final int ksad_reward_step_icon_checked = 2131232791;
    public static final int ksad_reward_task_dialog_bg = 2131232792;
    public static final int ksad_sdk_logo = 2131232793;
    public static final int ksad_seconed_confirm_bg = 2131232794;
    public static final int ksad_seekbar_btn_slider = 2131232795;
    public static final int ksad_seekbar_btn_slider_gray = 2131232796;
    public static final int ksad_shake_center_bg = 2131232797;
    public static final int ksad_shake_layout_bg = 2131232798;
    public static final int ksad_shake_tips_bg = 2131232799;
    public static final int ksad_shake_tips_icon_bg = 2131232800;
    public static final int ksad_skip_view_bg = 2131232801;
    public static final int ksad_slide_hand = 2131232802;
    public static final int ksad_slide_hand_bg = 2131232803;
    /**
     * The splash group is not contiguous: ksad_splash_actionbar_bg is 2131232805 and
     * ksad_splash_bg_slide is 2131232807, while later members such as ksad_splash_side_bg
     * (2131232834) and ksad_splash_sound_selector (2131232840) step by more than one.
     */
    public static final int ksad_splash_actionbar_bg = 2131232805;
    public static final int ksad_splash_bg_slide = 2131232807;
    public static final int ksad_splash_default_bgimg = 2131232808;
    public static final int ksad_splash_default_icon = 2131232809;
    public static final int ksad_splash_endcard_btn_bg = 2131232811;
    public static final int ksad_splash_endcard_close = 2131232812;
    public static final int ksad_splash_endcard_close_bg = 2131232813;
    public static final int ksad_splash_endcard_giftbox = 2131232814;
    public static final int ksad_splash_endcard_title = 2131232815;
    public static final int ksad_splash_float_white_bg = 2131232816;
    public static final int ksad_splash_hand = 2131232817;
    public static final int ksad_splash_hand_lb = 2131232818;
    public static final int ksad_splash_hand_lt = 2131232819;
    public static final int ksad_splash_hand_rb = 2131232820;
    public static final int ksad_splash_hand_rt = 2131232821;
    public static final int ksad_splash_logo = 2131232823;
    public static final int ksad_splash_logo_bg = 2131232824;
    public static final int ksad_splash_mute = 2131232825;
    public static final int ksad_splash_mute_pressed = 2131232826;
    public static final int ksad_splash_side_bg = 2131232834;
    public static final int ksad_splash_sound_selector = 2131232840;
    public static final int ksad_splash_unmute = 2131232841;
    public static final int ksad_splash_unmute_pressed = 2131232842;
    public static final int ksad_splash_vplus_close = 2131232844;
    public static final int ksad_split_mini_video_close_btn = 2131232845;
    /**
     * The three star states take 2131232846, 2131232847 and 2131232848, in checked, half,
     * unchecked order, matching their alphabetical order.
     */
    public static final int ksad_star_checked = 2131232846;
    public static final int ksad_star_half = 2131232847;
    public static final int ksad_star_unchecked = 2131232848;
    public static final int ksad_tips_card_bg = 2131232849;
    public static final int ksad_toast_corner_bg = 2131232850;
    public static final int ksad_toast_text = 2131232851;
    public static final int ksad_video_actionbar_app_progress = 2131232852;
    public static final int ksad_video_actionbar_cover_bg = 2131232853;
    public static final int ksad_video_actionbar_cover_normal = 2131232854;
    public static final int ksad_video_actionbar_cover_pressed = 2131232855;
    public static final int ksad_video_actionbar_h5_bg = 2131232856;
    public static final int ksad_video_app_12_bg = 2131232857;
    public static final int ksad_video_app_16_bg = 2131232858;
    public static final int ksad_video_app_20_bg = 2131232859;
    public static final int ksad_video_btn_bg = 2131232860;
    public static final int ksad_video_closedialog_bg = 2131232861;
    public static final int ksad_video_install_bg = 2131232862;
    /**
     * The two ksad_video_play_ fields are consecutive, 2131232863 and 2131232864. Their suffixes
     * are part of the names only and play no part in the values.
     */
    public static final int ksad_video_play_165 = 2131232863;
    public static final int ksad_video_play_176 = 2131232864;
    public static final int ksad_video_player_back_btn = 2131232865;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131232866;
    public static final int ksad_video_player_fullscreen_btn = 2131232867;
    public static final int ksad_video_player_pause_btn = 2131232868;
    public static final int ksad_video_player_pause_center = 2131232869;
    public static final int ksad_video_player_play_btn = 2131232870;
    public static final int ksad_video_progress = 2131232871;
    public static final int ksad_video_progress_normal = 2131232872;
    public static final int ksad_video_reward_deep_task_icon = 2131232873;
    public static final int ksad_video_reward_icon = 2131232874;
    public static final int ksad_video_skip_icon = 2131232875;
    public static final int ksad_video_sound_close = 2131232876;
    public static final int ksad_video_sound_open = 2131232877;
    public static final int ksad_video_sound_selector = 2131232878;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131232879;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131232880;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131232881;
    public static final int ksad_web_reward_task_img = 2131232882;
    public static final int ksad_web_reward_task_text_bg = 2131232883;
    public static final int ksad_web_tip_bar_close_button = 2131232884;
    /**
     * live_loading_anim and live_loading_background take 2131232901 and 2131232902, immediately
     * after the last ksad_ value, 2131232884.
     */
    public static final int live_loading_anim = 2131232901;
    public static final int live_loading_background = 2131232902;
    public static final int material_ic_calendar_black_24dp = 2131232916;
    public static final int material_ic_clear_black_24dp = 2131232917;
    public static final int material_ic_edit_black_24dp = 2131232918;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232919;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232920;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232921;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232922;
    public static final int mediation_btn_bg_creative = 2131232928;
    /**
     * The notification_ group runs from 2131232958 up to notify_panel_notification_icon_bg at
     * 2131232969. Its one member declared elsewhere, notification_bg, fills 2131232959.
     */
    public static final int notification_action_background = 2131232958;
    public static final int notification_bg_low = 2131232960;
    public static final int notification_bg_low_normal = 2131232961;
    public static final int notification_bg_low_pressed = 2131232962;
    public static final int notification_bg_normal = 2131232963;
    public static final int notification_bg_normal_pressed = 2131232964;
    public static final int notification_icon_background = 2131232965;
    public static final int notification_template_icon_bg = 2131232966;
    public static final int notification_template_icon_low_bg = 2131232967;
    public static final int notification_tile_bg = 2131232968;
    public static final int notify_panel_notification_icon_bg = 2131232969;
    /**
     * This second qy_ block starts at 2131232994. It interleaves with the earlier unordered qy_
     * block: qy_ad_icon through qy_baseline_star_24 take 2131232994 to 2131232998, and the next
     * number, 2131232999, belongs to qy_bg_10dp_corner_10_black_bg, declared earlier.
     */
    public static final int qy_ad_icon = 2131232994;
    public static final int qy_back_2x = 2131232995;
    public static final int qy_back_with_background_2x = 2131232996;
    public static final int qy_base_close_36_icon = 2131232997;
    public static final int qy_baseline_star_24 = 2131232998;
    public static final int qy_bg_10dp_corner_grey_bg = 2131233001;
    public static final int qy_bg_1dp_corner_grey_bg = 2131233002;
    public static final int qy_button_gradient_white_bg = 2131233007;
    public static final int qy_button_padding_bg = 2131233008;
    public static final int qy_click_hand = 2131233009;
    public static final int qy_click_ripple = 2131233010;
    public static final int qy_close_black = 2131233011;
    public static final int qy_close_shadow = 2131233013;
    public static final int qy_exit_dialog = 2131233016;
    public static final int qy_exit_dialog_bg = 2131233017;
    public static final int qy_exit_dialog_convert = 2131233018;
    public static final int qy_exit_dialog_icon_bg = 2131233020;
    public static final int qy_exit_dialog_negative_btn_bg = 2131233021;
    public static final int qy_exit_dialog_positive_btn_bg = 2131233022;
    public static final int qy_gift_for_countdown = 2131233025;
    public static final int qy_ic_player_center_start = 2131233028;
    public static final int qy_ic_player_complete_replay = 2131233029;
    public static final int qy_ic_player_mute_no_bg = 2131233032;
    public static final int qy_ic_player_pause = 2131233033;
    public static final int qy_ic_player_shrink = 2131233035;
    public static final int qy_ic_player_unmute_no_bg = 2131233037;
    public static final int qy_icon_gradient_bg = 2131233038;
    public static final int qy_player_button_corners_bg = 2131233045;
    /**
     * qy_player_loading_1 and qy_player_loading_2 are 2131233048 and 2131233049. They follow
     * qy_player_loading at 2131233047, which is declared in the earlier qy_ block.
     */
    public static final int qy_player_loading_1 = 2131233048;
    public static final int qy_player_loading_2 = 2131233049;
    public static final int qy_player_text_corners_bg = 2131233050;
    public static final int qy_rating_star_border = 2131233053;
    public static final int qy_rating_star_solid = 2131233054;
    public static final int qy_red_gradient_bg = 2131233055;
    public static final int qy_shark = 2131233056;
    public static final int qy_splash_ad_finger = 2131233057;
    public static final int qy_splash_btn_corners_bg = 2131233058;
    /**
     * qy_trueview_acount is 2131233062. The next three trueview values, 2131233063 to 2131233065,
     * are declared earlier, and the gray and yellow star entries continue at 2131233066 and
     * 2131233067.
     */
    public static final int qy_trueview_acount = 2131233062;
    public static final int qy_trueview_gray_star = 2131233066;
    public static final int qy_trueview_yellow_star = 2131233067;
    public static final int qy_white_right = 2131233068;
    /**
     * shape_view_placeholder jumps to 2131233105 after qy_white_right at 2131233068. It is the
     * first field in this ordered stretch that is not qy_-prefixed since the notification group.
     */
    public static final int shape_view_placeholder = 2131233105;
    public static final int test_custom_background = 2131233157;
    /**
     * tooltip_frame_dark and tooltip_frame_light take 2131233189 and 2131233190, directly below
     * translut6.
     */
    public static final int tooltip_frame_dark = 2131233189;
    public static final int tooltip_frame_light = 2131233190;
    /**
     * translut6 holds the highest value in this ordered stretch, 2131233191. The next larger value
     * in the class belongs to tt_ad_cover_btn_begin_bg (2131233192) in the first run.
     */
    public static final int translut6 = 2131233191;

}
