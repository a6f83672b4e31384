/*
 * Holds the integer identifiers of drawable resources as named constants, one public static final
 * int per drawable, so other code can name an image or shape instead of writing a raw number.
 * There are no methods and no mutable state, and no instance can be made because the only
 * constructor is private. Every value shares the upper sixteen bits 0x7f08. From the first field
 * to the last, the values rise strictly while the names run in ascending character order, so each
 * name and each id appears once in the class. Each initializer is a literal, so every field is a
 * compile-time constant that javac copies into any class that reads it.
 */
package union.noari.plugin_base;

/**
 * Declared final with a private constructor, so it serves only as a holder for constants and is
 * never subclassed or instantiated. The dollar sign is a legal identifier character in Java, so
 * source elsewhere refers to this class as R$drawable. Android methods that take a drawable
 * resource id, such as setImageResource on an ImageView, accept these int values directly.
 */
public final class R$drawable {

	/**
	 * The first and lowest value is 0x7f08000b, 11 in its lower sixteen bits. The class has 537
	 * fields ending at 0x7f0809bc, so it names 537 of the 2482 values from 0x7f08000b through
	 * 0x7f0809bc, and a value in that range is not necessarily a field here. As a compile-time
	 * constant, this value is stored as the literal 0x7f08000b in any class compiled against it.
	 * Changing it here therefore has no effect on such a class until that class is recompiled.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000b;

	public static final int abc_action_bar_item_background_material = 0x7f08000c;

	public static final int abc_btn_borderless_material = 0x7f08000d;

	public static final int abc_btn_check_material = 0x7f08000e;

	public static final int abc_btn_check_material_anim = 0x7f08000f;

	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010;

	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011;

	public static final int abc_btn_colored_material = 0x7f080012;

	public static final int abc_btn_default_mtrl_shape = 0x7f080013;

	public static final int abc_btn_radio_material = 0x7f080014;

	public static final int abc_btn_radio_material_anim = 0x7f080015;

	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080016;

	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080017;

	/**
	 * Digit suffixes sort as text, and here both have five digits, so 00001 before 00012 also
	 * matches numeric order. This pair holds consecutive values 0x7f080018 and 0x7f080019.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080018;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080019;

	public static final int abc_cab_background_internal_bg = 0x7f08001a;

	public static final int abc_cab_background_top_material = 0x7f08001b;

	public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001c;

	public static final int abc_control_background_material = 0x7f08001d;

	public static final int abc_dialog_material_background = 0x7f08001e;

	public static final int abc_edit_text_material = 0x7f08001f;

	public static final int abc_ic_ab_back_material = 0x7f080020;

	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080021;

	public static final int abc_ic_clear_material = 0x7f080022;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080023;

	public static final int abc_ic_go_search_api_material = 0x7f080024;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080025;

	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080026;

	public static final int abc_ic_menu_overflow_material = 0x7f080027;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080028;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080029;

	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002a;

	public static final int abc_ic_search_api_material = 0x7f08002b;

	public static final int abc_ic_voice_search_api_material = 0x7f08002c;

	public static final int abc_item_background_holo_dark = 0x7f08002d;

	public static final int abc_item_background_holo_light = 0x7f08002e;

	public static final int abc_list_divider_material = 0x7f08002f;

	public static final int abc_list_divider_mtrl_alpha = 0x7f080030;

	public static final int abc_list_focused_holo = 0x7f080031;

	public static final int abc_list_longpressed_holo = 0x7f080032;

	public static final int abc_list_pressed_holo_dark = 0x7f080033;

	public static final int abc_list_pressed_holo_light = 0x7f080034;

	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;

	public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;

	public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;

	public static final int abc_list_selector_disabled_holo_light = 0x7f080038;

	public static final int abc_list_selector_holo_dark = 0x7f080039;

	public static final int abc_list_selector_holo_light = 0x7f08003a;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;

	public static final int abc_popup_background_mtrl_mult = 0x7f08003c;

	public static final int abc_ratingbar_indicator_material = 0x7f08003d;

	public static final int abc_ratingbar_material = 0x7f08003e;

	public static final int abc_ratingbar_small_material = 0x7f08003f;

	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;

	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;

	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;

	public static final int abc_seekbar_thumb_material = 0x7f080045;

	public static final int abc_seekbar_tick_mark_material = 0x7f080046;

	public static final int abc_seekbar_track_material = 0x7f080047;

	public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

	/**
	 * This is the last entry before a gap. The next field, abc_switch_thumb_material, holds
	 * 0x7f08004c, three above this one's 0x7f080049, so 0x7f08004a and 0x7f08004b match no name in
	 * this class. Adding one to an id therefore does not reliably give the next field.
	 */
	public static final int abc_spinner_textfield_background_material = 0x7f080049;

	public static final int abc_switch_thumb_material = 0x7f08004c;

	public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

	public static final int abc_tab_indicator_material = 0x7f08004e;

	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

	/**
	 * The value 0x7f080050 here is followed by 0x7f080054 on abc_textfield_activated_mtrl_alpha, a
	 * step of four, another place where neighbouring names do not hold neighbouring values.
	 */
	public static final int abc_text_cursor_material = 0x7f080050;

	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

	public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

	public static final int abc_textfield_search_material = 0x7f080058;

	/**
	 * This is the last abc_ entry. The values then jump from 0x7f080059 to 0x7f080065 at
	 * ad_cover_btn_bg, a step of twelve, while the names stay in ascending order because "abc"
	 * sorts before "ad".
	 */
	public static final int abc_vector_test = 0x7f080059;

	public static final int ad_cover_btn_bg = 0x7f080065;

	public static final int alive_icon_keep = 0x7f08006b;

	/**
	 * "hide" sorts before "show", which matches the two consecutive values 0x7f080085 here and
	 * 0x7f080086 on the next field.
	 */
	public static final int avd_hide_password = 0x7f080085;

	public static final int avd_show_password = 0x7f080086;

	/**
	 * The bd_ run starts here and climbs without a break from 0x7f080092 to 0x7f0800e1 at
	 * bd_ic_yellow_lp_black_bg: 80 consecutive values across 80 fields. It then skips 0x7f0800e2
	 * before bd_progress_bar_horizontal_blue.
	 */
	public static final int bd_bg_app_icon = 0x7f080092;

	public static final int bd_bg_black_round_rectangle = 0x7f080093;

	public static final int bd_bg_blur_white = 0x7f080094;

	public static final int bd_bg_hot_recommendation = 0x7f080095;

	public static final int bd_bg_round_corner_blue = 0x7f080096;

	public static final int bd_bg_square_round_corner_blue = 0x7f080097;

	public static final int bd_ic_arrow_up = 0x7f080098;

	public static final int bd_ic_black_arrow_left = 0x7f080099;

	public static final int bd_ic_black_cross = 0x7f08009a;

	public static final int bd_ic_black_three_points = 0x7f08009b;

	public static final int bd_ic_blue_no_ad = 0x7f08009c;

	public static final int bd_ic_fallback = 0x7f08009d;

	public static final int bd_ic_fallback_gray = 0x7f08009e;

	public static final int bd_ic_gift_box = 0x7f08009f;

	public static final int bd_ic_gift_ribbon = 0x7f0800a0;

	public static final int bd_ic_gold_star = 0x7f0800a1;

	public static final int bd_ic_gray_ad = 0x7f0800a2;

	public static final int bd_ic_gray_ad_logo = 0x7f0800a3;

	public static final int bd_ic_gray_bqt_logo = 0x7f0800a4;

	public static final int bd_ic_gray_complaints = 0x7f0800a5;

	public static final int bd_ic_gray_cross = 0x7f0800a6;

	public static final int bd_ic_gray_cross_black_round = 0x7f0800a7;

	public static final int bd_ic_gray_cross_white_oval = 0x7f0800a8;

	public static final int bd_ic_gray_left_quot = 0x7f0800a9;

	public static final int bd_ic_gray_logo = 0x7f0800aa;

	public static final int bd_ic_gray_low_quality = 0x7f0800ab;

	public static final int bd_ic_gray_repeat = 0x7f0800ac;

	public static final int bd_ic_gray_right_quot = 0x7f0800ad;

	public static final int bd_ic_gray_star = 0x7f0800ae;

	public static final int bd_ic_gray_unlike = 0x7f0800af;

	public static final int bd_ic_guide_circle = 0x7f0800b0;

	public static final int bd_ic_guide_finger = 0x7f0800b1;

	public static final int bd_ic_half_gold_star = 0x7f0800b2;

	public static final int bd_ic_light_gray_cross = 0x7f0800b3;

	public static final int bd_ic_orange_cross = 0x7f0800b4;

	public static final int bd_ic_slide_arrow_duplicate = 0x7f0800b5;

	public static final int bd_ic_slide_arrow_point = 0x7f0800b6;

	public static final int bd_ic_stars = 0x7f0800b7;

	public static final int bd_ic_twist_phone = 0x7f0800b8;

	public static final int bd_ic_video_play = 0x7f0800b9;

	public static final int bd_ic_white_ad_gray_bg = 0x7f0800ba;

	public static final int bd_ic_white_ad_logo = 0x7f0800bb;

	public static final int bd_ic_white_ad_logo_gray_bg = 0x7f0800bc;

	public static final int bd_ic_white_answer_error = 0x7f0800bd;

	public static final int bd_ic_white_answer_right = 0x7f0800be;

	public static final int bd_ic_white_apo = 0x7f0800bf;

	public static final int bd_ic_white_arrow_left = 0x7f0800c0;

	public static final int bd_ic_white_arrow_right = 0x7f0800c1;

	public static final int bd_ic_white_bqt_gray_bg = 0x7f0800c2;

	public static final int bd_ic_white_bqt_logo = 0x7f0800c3;

	public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f0800c4;

	public static final int bd_ic_white_comments = 0x7f0800c5;

	public static final int bd_ic_white_cross = 0x7f0800c6;

	public static final int bd_ic_white_cross_circle_shadow = 0x7f0800c7;

	public static final int bd_ic_white_cross_dark_round = 0x7f0800c8;

	public static final int bd_ic_white_cross_in_circle = 0x7f0800c9;

	public static final int bd_ic_white_dl = 0x7f0800ca;

	public static final int bd_ic_white_finger_shadow = 0x7f0800cb;

	public static final int bd_ic_white_fullscreen_shrink = 0x7f0800cc;

	public static final int bd_ic_white_fullscreen_stretch = 0x7f0800cd;

	public static final int bd_ic_white_link = 0x7f0800ce;

	public static final int bd_ic_white_logo = 0x7f0800cf;

	public static final int bd_ic_white_logo_gray_bg = 0x7f0800d0;

	public static final int bd_ic_white_pause = 0x7f0800d1;

	public static final int bd_ic_white_pause_gray_round = 0x7f0800d2;

	public static final int bd_ic_white_play = 0x7f0800d3;

	public static final int bd_ic_white_replay = 0x7f0800d4;

	public static final int bd_ic_white_replay_gray_round = 0x7f0800d5;

	public static final int bd_ic_white_shake_gesture = 0x7f0800d6;

	/**
	 * The six speed fields sort by their suffixes as text: 075, 100, 125, 150, 175, 200. Each
	 * suffix has three digits, so text order equals numeric order here, and the ids run 0x7f0800d7
	 * through 0x7f0800dc with no gap.
	 */
	public static final int bd_ic_white_speed075 = 0x7f0800d7;

	public static final int bd_ic_white_speed100 = 0x7f0800d8;

	public static final int bd_ic_white_speed125 = 0x7f0800d9;

	public static final int bd_ic_white_speed150 = 0x7f0800da;

	public static final int bd_ic_white_speed175 = 0x7f0800db;

	public static final int bd_ic_white_speed200 = 0x7f0800dc;

	public static final int bd_ic_white_three_points = 0x7f0800dd;

	public static final int bd_ic_white_voice = 0x7f0800de;

	public static final int bd_ic_white_voice_mute = 0x7f0800df;

	public static final int bd_ic_yellow_dl_black_bg = 0x7f0800e0;

	public static final int bd_ic_yellow_lp_black_bg = 0x7f0800e1;

	/**
	 * There is a gap of one here: bd_ic_yellow_lp_black_bg holds 0x7f0800e1 and this field holds
	 * 0x7f0800e3.
	 */
	public static final int bd_progress_bar_horizontal_blue = 0x7f0800e3;

	public static final int bd_rsp_big_red_heart = 0x7f0800e4;

	public static final int bd_rsp_small_red_heart = 0x7f0800e5;

	/**
	 * The value jumps to 0x7f080133 from the 0x7f0800e5 of bd_rsp_small_red_heart. That is a
	 * difference of 78 (0x133 minus 0xe5 is 0x4e), the first wide step between adjacent fields in
	 * this class.
	 */
	public static final int btn_bg_blue = 0x7f080133;

	public static final int btn_bg_blue_playable = 0x7f080134;

	public static final int btn_bg_creative = 0x7f080135;

	public static final int btn_bg_red = 0x7f080136;

	/**
	 * After btn_bg_red at 0x7f080136, the checkbox fields resume at 0x7f080139, skipping two
	 * values. The radio fields below skip from 0x7f08013c to 0x7f080141 in the same way.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f080139;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08013a;

	public static final int btn_checkbox_unchecked_mtrl = 0x7f08013b;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08013c;

	/**
	 * "checkbox" sorts before "radio", and within each group "off" before "on" and the plain state
	 * before its animation. The four radio fields take the consecutive values 0x7f080141 to
	 * 0x7f080144.
	 */
	public static final int btn_radio_off_mtrl = 0x7f080141;

	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080142;

	public static final int btn_radio_on_mtrl = 0x7f080143;

	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080144;

	public static final int corner_9_solid_0084ff = 0x7f080199;

	public static final int cover_btn_begin_bg = 0x7f08019d;

	/**
	 * The prefix "csd" sorts before "csj" by its third letter, and the two fields hold the
	 * consecutive values 0x7f0801a4 and 0x7f0801a5.
	 */
	public static final int csd_transparent = 0x7f0801a4;

	public static final int csj_ad_tag = 0x7f0801a5;

	public static final int default_loading_icon = 0x7f0801ab;

	/**
	 * The six design_ fields run from 0x7f0801ae to 0x7f0801b3 with no gap. The step of three from
	 * default_loading_icon at 0x7f0801ab precedes them.
	 */
	public static final int design_bottom_navigation_item_background = 0x7f0801ae;

	public static final int design_fab_background = 0x7f0801af;

	public static final int design_ic_visibility = 0x7f0801b0;

	public static final int design_ic_visibility_off = 0x7f0801b1;

	public static final int design_password_eye = 0x7f0801b2;

	public static final int design_snackbar_background = 0x7f0801b3;

	public static final int dislike_icon = 0x7f0801bd;

	public static final int gdt_ic_express_pause = 0x7f0801cb;

	public static final int gdt_ic_express_play = 0x7f0801cc;

	public static final int home_wallpaper_1 = 0x7f0801e1;

	/**
	 * This is the first of four ic_mtrl_ fields, 0x7f0801ff to 0x7f080202. "home" sorts before
	 * "ic", so home_wallpaper_1 at 0x7f0801e1 comes first.
	 */
	public static final int ic_mtrl_checked_circle = 0x7f0801ff;

	public static final int ic_mtrl_chip_checked_black = 0x7f080200;

	public static final int ic_mtrl_chip_checked_circle = 0x7f080201;

	public static final int ic_mtrl_chip_close_circle = 0x7f080202;

	public static final int ic_stat_bd_notif_download = 0x7f080209;

	/**
	 * ic_transparent sorts before icon_round_close because the underscore, character code 0x5F, is
	 * below the letter "o", 0x6F. The ids follow the same order, 0x7f08020b then 0x7f0802e2, a
	 * difference of 215.
	 */
	public static final int ic_transparent = 0x7f08020b;

	public static final int icon_round_close = 0x7f0802e2;

	public static final int interstitial_close = 0x7f08034d;

	/**
	 * This field holds 0x7f080371 and the next, ksad_ad_dislike_bottom, holds 0x7f08078a. The
	 * difference is 0x419, that is 1049, the widest step between two adjacent fields in this
	 * class.
	 */
	public static final int iv_midas_task_affinity_icon = 0x7f080371;

	/**
	 * The ksad_ run starts here and ends at ksad_web_tip_bar_close_button with 0x7f080874. It has
	 * 207 fields spread over the 235 values from 0x7f08078a to 0x7f080874, so it contains several
	 * small gaps.
	 */
	public static final int ksad_ad_dislike_bottom = 0x7f08078a;

	public static final int ksad_ad_dislike_gray = 0x7f08078b;

	public static final int ksad_ad_hand = 0x7f08078c;

	public static final int ksad_ad_icon = 0x7f08078d;

	public static final int ksad_ad_live_end = 0x7f08078e;

	public static final int ksad_api_default_app_icon = 0x7f08078f;

	public static final int ksad_arrow_left = 0x7f080790;

	public static final int ksad_author_icon_bg = 0x7f080791;

	public static final int ksad_button_bg = 0x7f080792;

	public static final int ksad_click_wave_bg = 0x7f080793;

	public static final int ksad_close_bg = 0x7f080794;

	public static final int ksad_compliance_view_bg = 0x7f080795;

	public static final int ksad_compliance_white_bg = 0x7f080796;

	public static final int ksad_coupon_dialog_action_btn_bg = 0x7f080797;

	public static final int ksad_coupon_dialog_bg = 0x7f080798;

	public static final int ksad_default_app_icon = 0x7f080799;

	public static final int ksad_download_progress_mask_bg = 0x7f08079a;

	public static final int ksad_draw_bottom_bg = 0x7f08079b;

	public static final int ksad_draw_card_close = 0x7f08079c;

	public static final int ksad_draw_card_white_bg = 0x7f08079d;

	public static final int ksad_draw_concert_light_bg = 0x7f08079e;

	public static final int ksad_draw_convert_light_press = 0x7f08079f;

	public static final int ksad_draw_convert_light_unpress = 0x7f0807a0;

	public static final int ksad_draw_convert_normal_bg = 0x7f0807a1;

	public static final int ksad_draw_download_progress = 0x7f0807a2;

	/**
	 * This field follows 0x7f0807a2 with 0x7f0807a8, a step of six. The next two ksad_feed_ fields
	 * step by three and then by two.
	 */
	public static final int ksad_feed_app_download_before_bg = 0x7f0807a8;

	public static final int ksad_feed_download_progress = 0x7f0807ab;

	public static final int ksad_feed_immerse_image_bg = 0x7f0807ad;

	public static final int ksad_feed_immerse_video_bg = 0x7f0807ae;

	public static final int ksad_feed_shake_bg = 0x7f0807b1;

	public static final int ksad_feed_webview_bg = 0x7f0807b2;

	public static final int ksad_ic_arrow_right = 0x7f0807b3;

	public static final int ksad_ic_arrow_right_main_color = 0x7f0807b4;

	public static final int ksad_ic_clock = 0x7f0807b5;

	public static final int ksad_ic_clock_grey = 0x7f0807b6;

	public static final int ksad_ic_default_user_avatar = 0x7f0807b7;

	public static final int ksad_ic_fire = 0x7f0807b8;

	public static final int ksad_ic_reflux_recommend = 0x7f0807b9;

	public static final int ksad_ic_rotate_line = 0x7f0807ba;

	public static final int ksad_ic_rotate_phone = 0x7f0807bb;

	/**
	 * The value 0x7f0807bd follows 0x7f0807bb on ksad_ic_rotate_phone, so 0x7f0807bc matches no
	 * name here.
	 */
	public static final int ksad_ic_shake_hand = 0x7f0807bd;

	public static final int ksad_ic_shake_phone = 0x7f0807be;

	public static final int ksad_icon_auto_close = 0x7f0807bf;

	public static final int ksad_image_player_sweep1 = 0x7f0807c0;

	public static final int ksad_image_player_sweep2 = 0x7f0807c1;

	public static final int ksad_install_dialog_bg = 0x7f0807c2;

	public static final int ksad_install_tips_bg = 0x7f0807c3;

	public static final int ksad_install_tips_bottom_bg = 0x7f0807c4;

	public static final int ksad_install_tips_btn_install_bg = 0x7f0807c5;

	public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0807c6;

	public static final int ksad_install_tips_ic_close = 0x7f0807c7;

	public static final int ksad_interstitial_actionbar_app_progress = 0x7f0807c8;

	public static final int ksad_interstitial_btn_bg = 0x7f0807c9;

	public static final int ksad_interstitial_btn_voice = 0x7f0807ca;

	public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0807cb;

	public static final int ksad_interstitial_close = 0x7f0807cc;

	public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0807cd;

	public static final int ksad_interstitial_left_arrow = 0x7f0807ce;

	public static final int ksad_interstitial_left_slide_bg = 0x7f0807cf;

	public static final int ksad_interstitial_mute = 0x7f0807d0;

	public static final int ksad_interstitial_playable_timer_bg = 0x7f0807d1;

	public static final int ksad_interstitial_right_arrow = 0x7f0807d2;

	public static final int ksad_interstitial_right_slide_bg = 0x7f0807d3;

	public static final int ksad_interstitial_toast_bg = 0x7f0807d4;

	public static final int ksad_interstitial_toast_logo = 0x7f0807d5;

	public static final int ksad_interstitial_unmute = 0x7f0807d6;

	public static final int ksad_interstitial_video_play = 0x7f0807d7;

	public static final int ksad_jinniu_light_sweep = 0x7f0807d8;

	/**
	 * The name keeps its doubled prefix as it stands. It still sorts by plain text, after
	 * ksad_jinniu_light_sweep and before ksad_live_icon_corner_badge_bg. With its two neighbours
	 * of the same prefix, the ids are consecutive: 0x7f0807d9, 0x7f0807da and 0x7f0807db.
	 */
	public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0807d9;

	public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0807da;

	public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0807db;

	public static final int ksad_live_icon_corner_badge_bg = 0x7f0807dc;

	public static final int ksad_live_top_back = 0x7f0807dd;

	public static final int ksad_logo_bg_big_radius = 0x7f0807de;

	public static final int ksad_logo_gray = 0x7f0807df;

	public static final int ksad_logo_white = 0x7f0807e0;

	public static final int ksad_main_color_card_bg = 0x7f0807e1;

	public static final int ksad_message_toast_2_bg = 0x7f0807e2;

	public static final int ksad_message_toast_bg = 0x7f0807e3;

	public static final int ksad_native_video_duration_bg = 0x7f0807e4;

	public static final int ksad_navi_back_selector = 0x7f0807e5;

	public static final int ksad_navi_close_selector = 0x7f0807e6;

	public static final int ksad_navigation_back = 0x7f0807e7;

	public static final int ksad_navigation_back_pressed = 0x7f0807e8;

	public static final int ksad_navigation_close = 0x7f0807e9;

	public static final int ksad_navigation_close_pressed = 0x7f0807ea;

	public static final int ksad_notification_control_btn_bg_checked = 0x7f0807eb;

	public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0807ec;

	public static final int ksad_notification_default_icon = 0x7f0807ed;

	public static final int ksad_notification_install_bg = 0x7f0807ee;

	public static final int ksad_notification_progress = 0x7f0807ef;

	public static final int ksad_notification_small_icon = 0x7f0807f0;

	public static final int ksad_page_close = 0x7f0807f1;

	public static final int ksad_photo_video_play_icon_2 = 0x7f0807f2;

	public static final int ksad_play_again_dialog_img = 0x7f0807f3;

	public static final int ksad_play_again_dialog_img_bg = 0x7f0807f4;

	public static final int ksad_playable_pre_tips_bg = 0x7f0807f5;

	public static final int ksad_reward_apk_stars_divider = 0x7f0807f6;

	public static final int ksad_reward_apk_tags_divider = 0x7f0807f7;

	public static final int ksad_reward_call_bg = 0x7f0807f8;

	public static final int ksad_reward_card_bg = 0x7f0807f9;

	public static final int ksad_reward_card_close = 0x7f0807fa;

	public static final int ksad_reward_card_tag_bg = 0x7f0807fb;

	public static final int ksad_reward_card_tag_white_bg = 0x7f0807fc;

	public static final int ksad_reward_deep_task_icon_bg = 0x7f0807fd;

	public static final int ksad_reward_deep_task_view_bg = 0x7f0807fe;

	public static final int ksad_reward_follow_add = 0x7f0807ff;

	public static final int ksad_reward_follow_arrow_down = 0x7f080800;

	public static final int ksad_reward_gift = 0x7f080801;

	public static final int ksad_reward_install_btn_bg = 0x7f080802;

	public static final int ksad_reward_jinniu_close = 0x7f080803;

	public static final int ksad_reward_live_action_bottom_bg = 0x7f080804;

	public static final int ksad_reward_live_app_download_bg = 0x7f080805;

	public static final int ksad_reward_live_download_progress = 0x7f080806;

	public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080807;

	public static final int ksad_reward_live_end_bottom_bg = 0x7f080808;

	public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080809;

	public static final int ksad_reward_open_land_page_time_bg = 0x7f08080a;

	public static final int ksad_reward_order_card_coupon_divider = 0x7f08080b;

	public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f08080c;

	public static final int ksad_reward_origrin_live_button_bg = 0x7f08080d;

	public static final int ksad_reward_preview_bottom_bg = 0x7f08080e;

	public static final int ksad_reward_preview_close = 0x7f08080f;

	public static final int ksad_reward_preview_top_gift = 0x7f080810;

	public static final int ksad_reward_preview_topbar_progress = 0x7f080811;

	public static final int ksad_reward_red_right_arrow = 0x7f080812;

	public static final int ksad_reward_reflux_recommand = 0x7f080813;

	public static final int ksad_reward_reflux_title_close = 0x7f080814;

	public static final int ksad_reward_step_big_icon_forground = 0x7f080815;

	public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080816;

	public static final int ksad_reward_step_icon_checked = 0x7f080817;

	public static final int ksad_reward_task_dialog_bg = 0x7f080818;

	public static final int ksad_sdk_logo = 0x7f080819;

	public static final int ksad_seconed_confirm_bg = 0x7f08081a;

	public static final int ksad_seekbar_btn_slider = 0x7f08081b;

	public static final int ksad_seekbar_btn_slider_gray = 0x7f08081c;

	public static final int ksad_shake_center_bg = 0x7f08081d;

	public static final int ksad_shake_layout_bg = 0x7f08081e;

	public static final int ksad_shake_tips_bg = 0x7f08081f;

	public static final int ksad_shake_tips_icon_bg = 0x7f080820;

	public static final int ksad_skip_view_bg = 0x7f080821;

	public static final int ksad_slide_hand = 0x7f080822;

	public static final int ksad_slide_hand_bg = 0x7f080823;

	/**
	 * This field holds 0x7f080825 after ksad_slide_hand_bg at 0x7f080823, and ksad_splash_bg_slide
	 * then skips one more value to 0x7f080827.
	 */
	public static final int ksad_splash_actionbar_bg = 0x7f080825;

	public static final int ksad_splash_bg_slide = 0x7f080827;

	public static final int ksad_splash_default_bgimg = 0x7f080828;

	public static final int ksad_splash_default_icon = 0x7f080829;

	public static final int ksad_splash_endcard_btn_bg = 0x7f08082b;

	public static final int ksad_splash_endcard_close = 0x7f08082c;

	public static final int ksad_splash_endcard_close_bg = 0x7f08082d;

	public static final int ksad_splash_endcard_giftbox = 0x7f08082e;

	public static final int ksad_splash_endcard_title = 0x7f08082f;

	public static final int ksad_splash_float_white_bg = 0x7f080830;

	public static final int ksad_splash_hand = 0x7f080831;

	/**
	 * The four hand fields with corner suffixes sort as text, lb, lt, rb, rt, and take the
	 * consecutive values 0x7f080832 to 0x7f080835.
	 */
	public static final int ksad_splash_hand_lb = 0x7f080832;

	public static final int ksad_splash_hand_lt = 0x7f080833;

	public static final int ksad_splash_hand_rb = 0x7f080834;

	public static final int ksad_splash_hand_rt = 0x7f080835;

	public static final int ksad_splash_logo = 0x7f080837;

	public static final int ksad_splash_logo_bg = 0x7f080838;

	public static final int ksad_splash_mute = 0x7f080839;

	public static final int ksad_splash_mute_pressed = 0x7f08083a;

	/**
	 * The value 0x7f080842 follows the 0x7f08083a of ksad_splash_mute_pressed, a step of eight.
	 * The next field then steps six more to 0x7f080848.
	 */
	public static final int ksad_splash_side_bg = 0x7f080842;

	public static final int ksad_splash_sound_selector = 0x7f080848;

	public static final int ksad_splash_unmute = 0x7f080849;

	public static final int ksad_splash_unmute_pressed = 0x7f08084a;

	/**
	 * This field skips 0x7f08084b, coming after ksad_splash_unmute_pressed at 0x7f08084a.
	 */
	public static final int ksad_splash_vplus_close = 0x7f08084c;

	public static final int ksad_split_mini_video_close_btn = 0x7f08084d;

	public static final int ksad_star_checked = 0x7f08084e;

	public static final int ksad_star_half = 0x7f08084f;

	public static final int ksad_star_unchecked = 0x7f080850;

	public static final int ksad_tips_card_bg = 0x7f080851;

	public static final int ksad_toast_corner_bg = 0x7f080852;

	public static final int ksad_toast_text = 0x7f080853;

	public static final int ksad_video_actionbar_app_progress = 0x7f080854;

	public static final int ksad_video_actionbar_cover_bg = 0x7f080855;

	public static final int ksad_video_actionbar_cover_normal = 0x7f080856;

	public static final int ksad_video_actionbar_cover_pressed = 0x7f080857;

	public static final int ksad_video_actionbar_h5_bg = 0x7f080858;

	public static final int ksad_video_app_12_bg = 0x7f080859;

	public static final int ksad_video_app_16_bg = 0x7f08085a;

	public static final int ksad_video_app_20_bg = 0x7f08085b;

	public static final int ksad_video_btn_bg = 0x7f08085c;

	public static final int ksad_video_closedialog_bg = 0x7f08085d;

	public static final int ksad_video_install_bg = 0x7f08085e;

	/**
	 * The suffixes 165 and 176 compare as text, and because both have three digits the order
	 * matches numeric order. They hold 0x7f08085f and 0x7f080860.
	 */
	public static final int ksad_video_play_165 = 0x7f08085f;

	public static final int ksad_video_play_176 = 0x7f080860;

	public static final int ksad_video_player_back_btn = 0x7f080861;

	public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080862;

	public static final int ksad_video_player_fullscreen_btn = 0x7f080863;

	public static final int ksad_video_player_pause_btn = 0x7f080864;

	public static final int ksad_video_player_pause_center = 0x7f080865;

	public static final int ksad_video_player_play_btn = 0x7f080866;

	public static final int ksad_video_progress = 0x7f080867;

	public static final int ksad_video_progress_normal = 0x7f080868;

	public static final int ksad_video_reward_deep_task_icon = 0x7f080869;

	public static final int ksad_video_reward_icon = 0x7f08086a;

	public static final int ksad_video_skip_icon = 0x7f08086b;

	public static final int ksad_video_sound_close = 0x7f08086c;

	public static final int ksad_video_sound_open = 0x7f08086d;

	public static final int ksad_video_sound_selector = 0x7f08086e;

	public static final int ksad_web_exit_intercept_dialog_bg = 0x7f08086f;

	public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080870;

	public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080871;

	public static final int ksad_web_reward_task_img = 0x7f080872;

	public static final int ksad_web_reward_task_text_bg = 0x7f080873;

	/**
	 * This is the last and highest ksad_ value, 0x7f080874. The next field, live_loading_anim,
	 * starts at 0x7f080885, a step of seventeen.
	 */
	public static final int ksad_web_tip_bar_close_button = 0x7f080874;

	public static final int live_loading_anim = 0x7f080885;

	public static final int live_loading_background = 0x7f080886;

	public static final int material_ic_calendar_black_24dp = 0x7f080894;

	public static final int material_ic_clear_black_24dp = 0x7f080895;

	public static final int material_ic_edit_black_24dp = 0x7f080896;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080897;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080898;

	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080899;

	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08089a;

	/**
	 * mediation_btn_bg_creative at 0x7f0808a0 follows the last material_ field at 0x7f08089a.
	 * "material" sorts before "mediation" because "a" is below "e".
	 */
	public static final int mediation_btn_bg_creative = 0x7f0808a0;

	public static final int mtrl_dialog_background = 0x7f0808aa;

	public static final int mtrl_dropdown_arrow = 0x7f0808ab;

	public static final int mtrl_ic_arrow_drop_down = 0x7f0808ac;

	public static final int mtrl_ic_arrow_drop_up = 0x7f0808ad;

	public static final int mtrl_ic_cancel = 0x7f0808ae;

	public static final int mtrl_ic_error = 0x7f0808af;

	public static final int mtrl_popupmenu_background = 0x7f0808b0;

	public static final int mtrl_popupmenu_background_dark = 0x7f0808b1;

	public static final int mtrl_tabs_default_indicator = 0x7f0808b2;

	/**
	 * The value 0x7f0808b5 comes after mtrl_tabs_default_indicator at 0x7f0808b2, and the
	 * notification fields then resume at 0x7f0808be.
	 */
	public static final int navigation_empty_icon = 0x7f0808b5;

	public static final int notification_action_background = 0x7f0808be;

	public static final int notification_bg = 0x7f0808bf;

	public static final int notification_bg_low = 0x7f0808c0;

	public static final int notification_bg_low_normal = 0x7f0808c1;

	public static final int notification_bg_low_pressed = 0x7f0808c2;

	public static final int notification_bg_normal = 0x7f0808c3;

	public static final int notification_bg_normal_pressed = 0x7f0808c4;

	public static final int notification_icon_background = 0x7f0808c5;

	public static final int notification_template_icon_bg = 0x7f0808c6;

	public static final int notification_template_icon_low_bg = 0x7f0808c7;

	public static final int notification_tile_bg = 0x7f0808c8;

	/**
	 * notify_panel_notification_icon_bg sorts after every notification_ field because at the sixth
	 * letter "y" is above "i". It takes the next value, 0x7f0808c9, after 0x7f0808c8.
	 */
	public static final int notify_panel_notification_icon_bg = 0x7f0808c9;

	/**
	 * The qy_ run starts here and is unbroken: 75 fields holding every value from 0x7f0808e2 to
	 * 0x7f08092c.
	 */
	public static final int qy_ad_icon = 0x7f0808e2;

	public static final int qy_back_2x = 0x7f0808e3;

	public static final int qy_back_with_background_2x = 0x7f0808e4;

	public static final int qy_base_close_36_icon = 0x7f0808e5;

	public static final int qy_baseline_star_24 = 0x7f0808e6;

	/**
	 * qy_bg_10dp_corner_10_black_bg sorts ahead of qy_bg_1dp_corner_grey_bg because, after the
	 * shared "1", the character "0" is below "d". Names with digits are ordered as text, not by
	 * numeric value.
	 */
	public static final int qy_bg_10dp_corner_10_black_bg = 0x7f0808e7;

	public static final int qy_bg_10dp_corner_80_white_bg = 0x7f0808e8;

	public static final int qy_bg_10dp_corner_grey_bg = 0x7f0808e9;

	public static final int qy_bg_1dp_corner_grey_bg = 0x7f0808ea;

	public static final int qy_bg_30dp_corner_50_grey_bg = 0x7f0808eb;

	public static final int qy_bg_30dp_corner_grey_bg = 0x7f0808ec;

	public static final int qy_black_gradient_bg = 0x7f0808ed;

	public static final int qy_button_gradient_bg = 0x7f0808ee;

	public static final int qy_button_gradient_white_bg = 0x7f0808ef;

	public static final int qy_button_padding_bg = 0x7f0808f0;

	public static final int qy_click_hand = 0x7f0808f1;

	public static final int qy_click_ripple = 0x7f0808f2;

	public static final int qy_close_black = 0x7f0808f3;

	public static final int qy_close_round = 0x7f0808f4;

	public static final int qy_close_shadow = 0x7f0808f5;

	public static final int qy_close_white_2x = 0x7f0808f6;

	public static final int qy_default_overlay = 0x7f0808f7;

	public static final int qy_exit_dialog = 0x7f0808f8;

	public static final int qy_exit_dialog_bg = 0x7f0808f9;

	public static final int qy_exit_dialog_convert = 0x7f0808fa;

	public static final int qy_exit_dialog_cover_bg = 0x7f0808fb;

	public static final int qy_exit_dialog_icon_bg = 0x7f0808fc;

	public static final int qy_exit_dialog_negative_btn_bg = 0x7f0808fd;

	public static final int qy_exit_dialog_positive_btn_bg = 0x7f0808fe;

	public static final int qy_exit_dialog_with_icon_bg = 0x7f0808ff;

	public static final int qy_fg_2dp_stroke_round_white = 0x7f080900;

	public static final int qy_gift_for_countdown = 0x7f080901;

	public static final int qy_ic_interstitial_mute = 0x7f080902;

	public static final int qy_ic_interstitial_unmute = 0x7f080903;

	public static final int qy_ic_player_center_start = 0x7f080904;

	public static final int qy_ic_player_complete_replay = 0x7f080905;

	public static final int qy_ic_player_enlarge = 0x7f080906;

	public static final int qy_ic_player_mute = 0x7f080907;

	public static final int qy_ic_player_mute_no_bg = 0x7f080908;

	public static final int qy_ic_player_pause = 0x7f080909;

	public static final int qy_ic_player_replay = 0x7f08090a;

	public static final int qy_ic_player_shrink = 0x7f08090b;

	public static final int qy_ic_player_unmute = 0x7f08090c;

	public static final int qy_ic_player_unmute_no_bg = 0x7f08090d;

	public static final int qy_icon_gradient_bg = 0x7f08090e;

	public static final int qy_interstitial_background = 0x7f08090f;

	public static final int qy_kiki = 0x7f080910;

	public static final int qy_more_2x = 0x7f080911;

	/**
	 * The name is used as it stands. It sorts before qy_player_back_normal because "pa" is below
	 * "pl", and it holds 0x7f080912, directly before that field's 0x7f080913.
	 */
	public static final int qy_palyer_bg_retry = 0x7f080912;

	public static final int qy_player_back_normal = 0x7f080913;

	public static final int qy_player_back_pressed = 0x7f080914;

	public static final int qy_player_button_corners_bg = 0x7f080915;

	public static final int qy_player_click_back_selector = 0x7f080916;

	/**
	 * A name that is a prefix of another sorts first. So qy_player_loading at 0x7f080917 comes
	 * before qy_player_loading_1 at 0x7f080918 and qy_player_loading_2 at 0x7f080919.
	 */
	public static final int qy_player_loading = 0x7f080917;

	public static final int qy_player_loading_1 = 0x7f080918;

	public static final int qy_player_loading_2 = 0x7f080919;

	public static final int qy_player_text_corners_bg = 0x7f08091a;

	public static final int qy_pop_bg = 0x7f08091b;

	public static final int qy_pop_padding_bg = 0x7f08091c;

	public static final int qy_rating_star_border = 0x7f08091d;

	public static final int qy_rating_star_solid = 0x7f08091e;

	public static final int qy_red_gradient_bg = 0x7f08091f;

	public static final int qy_shark = 0x7f080920;

	public static final int qy_splash_ad_finger = 0x7f080921;

	public static final int qy_splash_btn_corners_bg = 0x7f080922;

	public static final int qy_splash_rectify_button_bg = 0x7f080923;

	public static final int qy_splash_screen_arrow = 0x7f080924;

	public static final int qy_splash_text_corners_bg = 0x7f080925;

	public static final int qy_trueview_acount = 0x7f080926;

	public static final int qy_trueview_appicon_border = 0x7f080927;

	public static final int qy_trueview_close_2x = 0x7f080928;

	public static final int qy_trueview_cycle = 0x7f080929;

	public static final int qy_trueview_gray_star = 0x7f08092a;

	public static final int qy_trueview_yellow_star = 0x7f08092b;

	public static final int qy_white_right = 0x7f08092c;

	/**
	 * The value 0x7f080951 follows the 0x7f08092c of qy_white_right, a difference of 37.
	 * test_custom_background then steps a further 52 to 0x7f080985.
	 */
	public static final int shape_view_placeholder = 0x7f080951;

	public static final int test_custom_background = 0x7f080985;

	/**
	 * tooltip_frame_dark at 0x7f0809a5 opens the final unbroken stretch: 24 fields that use every
	 * value through 0x7f0809bc.
	 */
	public static final int tooltip_frame_dark = 0x7f0809a5;

	public static final int tooltip_frame_light = 0x7f0809a6;

	/**
	 * The name is used as it stands. It sorts between tooltip_frame_light and
	 * tt_ad_cover_btn_begin_bg because "tr" is below "tt", and it holds 0x7f0809a7.
	 */
	public static final int translut6 = 0x7f0809a7;

	public static final int tt_ad_cover_btn_begin_bg = 0x7f0809a8;

	public static final int tt_appdownloader_action_bg = 0x7f0809a9;

	public static final int tt_appdownloader_action_new_bg = 0x7f0809aa;

	public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0809ab;

	public static final int tt_appdownloader_detail_download_success_bg = 0x7f0809ac;

	public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0809ad;

	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0809ae;

	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0809af;

	/**
	 * tt_dislike and tt_mute sort after the tt_appdownloader_ fields by their first letter after
	 * "tt_". All ttdownloader_ fields come later still, because the underscore at 0x5F is below
	 * "d" at 0x64.
	 */
	public static final int tt_dislike = 0x7f0809b0;

	public static final int tt_mute = 0x7f0809b1;

	public static final int ttdownloader_bg_appinfo_btn = 0x7f0809b2;

	public static final int ttdownloader_bg_appinfo_dialog = 0x7f0809b3;

	public static final int ttdownloader_bg_button_blue_corner = 0x7f0809b4;

	public static final int ttdownloader_bg_kllk_btn1 = 0x7f0809b5;

	public static final int ttdownloader_bg_kllk_btn2 = 0x7f0809b6;

	public static final int ttdownloader_bg_transparent = 0x7f0809b7;

	public static final int ttdownloader_bg_white_corner = 0x7f0809b8;

	public static final int ttdownloader_dash_line = 0x7f0809b9;

	public static final int ttdownloader_icon_back_arrow = 0x7f0809ba;

	public static final int ttdownloader_icon_download = 0x7f0809bb;

	/**
	 * This is the last and highest value in the class, 0x7f0809bc, which closes the ttdownloader_
	 * fields that began at 0x7f0809b2.
	 */
	public static final int ttdownloader_icon_yes = 0x7f0809bc;

    /**
     * This is the only constructor, and it is private, so no code outside this class can create an
     * instance. Combined with the final modifier, this leaves the static fields as the only
     * members other code can use.
     */
    private R$drawable() {}
}
