package com.umeng.socialize.core;

public final class R {

	private R() {
	}

	public static final class id {

		private id() {
		}

		public static final int progress_bar_parent = 0x7f091d0d;

		public static final int socialize_image_view = 0x7f092287;

		public static final int socialize_text_view = 0x7f092288;
		public static final int webView = 0x7f092a84;

		public static final int root = 0x7f09209d;

		public static final int umeng_del = 0x7f0927a9;
		public static final int umeng_image_edge = 0x7f0927aa;
		public static final int umeng_share_btn = 0x7f0927ab;
		public static final int umeng_share_icon = 0x7f0927ac;
		public static final int umeng_socialize_follow = 0x7f0927ad;
		public static final int umeng_socialize_follow_check = 0x7f0927ae;
		public static final int umeng_socialize_share_bottom_area = 0x7f0927af;
		public static final int umeng_socialize_share_edittext = 0x7f0927b0;
		public static final int umeng_socialize_share_titlebar = 0x7f0927b1;
		public static final int umeng_socialize_share_word_num = 0x7f0927b2;
		public static final int umeng_socialize_titlebar = 0x7f0927b3;
		public static final int umeng_title = 0x7f0927b4;
		public static final int umeng_back = 0x7f0927a8;
		public static final int umeng_web_title = 0x7f0927b5;
	}
	public static final class drawable {

		private drawable() {
		}
		public static final int umeng_socialize_share_video = 0x7f0809ca;
		public static final int umeng_socialize_back_icon = 0x7f0809c0;
		public static final int umeng_socialize_share_music = 0x7f0809c9;
		public static final int umeng_socialize_copy = 0x7f0809c2;
		public static final int umeng_socialize_more = 0x7f0809c8;
		public static final int umeng_socialize_delete = 0x7f0809c4;
		public static final int umeng_socialize_edit_bg = 0x7f0809c5;

		public static final int umeng_socialize_menu_default = 0x7f0809c7;
		public static final int umeng_socialize_share_web = 0x7f0809cb;

		public static final int umeng_socialize_copyurl = 0x7f0809c3;

		public static final int umeng_socialize_btn_bg = 0x7f0809c1;

	}
	public static final class layout {

		private layout() {
		}
		public static final int socialize_share_menu_item = 0x7f0c148b;
		public static final int umeng_socialize_share = 0x7f0c14ae;

		public static final int umeng_socialize_oauth_dialog = 0x7f0c14ad;

	}
	public static final class style {

		private style() {
		}
		public static final int Theme_UMDefault = 0x7f12021e;

		public static final int umeng_socialize_popup_dialog = 0x7f12036b;

	}

	public static final class string {

		private string() {
		}

		public static final int umeng_socialize_sharetodouban = 0x7f110274;

		public static final int umeng_socialize_sharetolinkin = 0x7f110275;

		public static final int umeng_socialize_sharetorenren = 0x7f110276;

		public static final int umeng_socialize_sharetosina = 0x7f110277;

		public static final int umeng_socialize_sharetotencent = 0x7f110278;

		public static final int umeng_socialize_sharetotwitter = 0x7f110279;
	}
}
