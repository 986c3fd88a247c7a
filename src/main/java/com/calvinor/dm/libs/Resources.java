/*
 * Hard-coded Android resource IDs and styleable indices, grouped into one nested class per
 * resource type. Each ID literal starts with the 0x7f package byte, then a type byte shared by
 * every constant of its class, for example 0x7f08 for strings and 0x7f07 for colors. The literals
 * are bound to nothing here, so each stays correct only while it equals the ID the packaged
 * resources actually receive. StyleableRes ties the two kinds together: its array collects AttrRes
 * IDs, and its int constants are positions in that array.
 */
package com.calvinor.dm.libs;

public final class Resources {

	/**
	 * Values run consecutively, 0x7f08003f through 0x7f080057, one step per declaration; editing
	 * this list changes no resource, since each value is a plain literal.
	 */
	public static final class StringRes {

		public static final int spb_default_speed = 0x7f08003f;

		public static final int app_name = 0x7f080040;

		public static final int in_progress = 0x7f080041;

		public static final int press_again_exit = 0x7f080042;

		public static final int version_is_new = 0x7f080043;

		public static final int xlistview_header_hint_normal = 0x7f080044;

		public static final int xlistview_header_hint_ready = 0x7f080045;

		public static final int xlistview_header_hint_loading = 0x7f080046;

		public static final int xlistview_header_last_time = 0x7f080047;

		public static final int xlistview_footer_hint_normal = 0x7f080048;

		public static final int xlistview_footer_hint_ready = 0x7f080049;

		public static final int xlistview_no_more_data = 0x7f08004a;

		public static final int http_no_available_network = 0x7f08004b;

		public static final int http_error_403 = 0x7f08004c;

		public static final int http_error_404 = 0x7f08004d;

		/**
		 * IDs follow declaration order, not status number: http_error_503 is 0x7f08004e and
		 * http_error_500 is 0x7f08004f, so no ID can be computed from a status code.
		 */
		public static final int http_error_503 = 0x7f08004e;

		public static final int http_error_500 = 0x7f08004f;

		public static final int http_error_conn_timeout = 0x7f080050;

		public static final int http_error_unknow = 0x7f080051;

		public static final int http_error_can_not_get_response_data = 0x7f080052;

		public static final int http_error_conn_fail = 0x7f080053;

		public static final int http_error_conn_out_of_conn_count = 0x7f080054;

		public static final int http_error_conn_cancel = 0x7f080055;

		public static final int http_error_malformed_url = 0x7f080056;

		public static final int http_error = 0x7f080057;

	}

	/**
	 * Numeric order differs from declaration order: Theme_SmoothProgressBarDefaults (0x7f060013)
	 * sits below SmoothProgressBar (0x7f060014), and the rest run 0x7f060015 to 0x7f060019.
	 */
	public static final class StyleRes {

		public static final int SmoothProgressBar = 0x7f060014;

		public static final int Theme_SmoothProgressBarDefaults = 0x7f060013;

		public static final int AppTheme = 0x7f060015;

		public static final int NoTitleDialog = 0x7f060016;

		public static final int ExProgressDialog = 0x7f060017;

		public static final int BigBlackProgressBar = 0x7f060018;

		public static final int SmallBlackProgressBar = 0x7f060019;
	}

	/**
	 * Consecutive from 0x7f07000d to 0x7f070022 in declaration order.
	 */
	public static final class ColorRes {
		public static final int spb_default_color = 0x7f07000d;

		public static final int white = 0x7f07000e;

		public static final int white_tabs_bar = 0x7f07000f;

		public static final int red = 0x7f070010;

		public static final int blue = 0x7f070011;

		public static final int blue_down = 0x7f070012;

		public static final int transparent = 0x7f070013;

		public static final int black = 0x7f070014;

		public static final int list_header = 0x7f070015;

		public static final int gray = 0x7f070016;

		public static final int gray2 = 0x7f070017;

		public static final int gray_second_layer_bg = 0x7f070018;

		public static final int gray_tui_jian = 0x7f070019;

		public static final int gray_transparent = 0x7f07001a;

		public static final int red2 = 0x7f07001b;

		public static final int red_dm_point = 0x7f07001c;

		public static final int red_second_layer_title = 0x7f07001d;

		public static final int red_today_tui_jian_detail = 0x7f07001e;

		/**
		 * gplus_color_1 to gplus_color_4 are four adjacent IDs, 0x7f07001f to 0x7f070022.
		 */
		public static final int gplus_color_1 = 0x7f07001f;

		public static final int gplus_color_2 = 0x7f070020;

		public static final int gplus_color_3 = 0x7f070021;

		public static final int gplus_color_4 = 0x7f070022;

	}

	/**
	 * Every value here feeds StyleableRes.SmoothProgressBar, so changing one changes which
	 * attribute that array names.
	 */
	public static final class AttrRes {

		public static final int spb_color = 0x7f010004;

		public static final int spb_stroke_width = 0x7f010005;

		public static final int spb_stroke_separator_length = 0x7f010006;

		public static final int spb_sections_count = 0x7f010007;

		public static final int spb_speed = 0x7f010008;

		public static final int spb_progressiveStart_speed = 0x7f010009;

		public static final int spb_progressiveStop_speed = 0x7f01000a;

		public static final int spb_interpolator = 0x7f01000b;

		public static final int spb_reversed = 0x7f01000c;

		public static final int spb_mirror_mode = 0x7f01000d;

		public static final int spb_colors = 0x7f01000e;

		public static final int spb_progressiveStart_activated = 0x7f01000f;

		public static final int spb_background = 0x7f010010;

		public static final int spb_generate_background_with_colors = 0x7f010011;

		public static final int spb_gradients = 0x7f010012;

		/**
		 * Declared last but the lowest ID, 0x7f010003, one below spb_color; it takes slot 0 in
		 * StyleableRes.SmoothProgressBar, which lists all 16 IDs in ascending order up to
		 * spb_gradients at 0x7f010012.
		 */
		public static final int spbStyle = 0x7f010003;

	}

	/**
	 * Not contiguous and not sorted by declaration: webView (0x7f0a001b) is below progressBar
	 * (0x7f0a001c), and txt_description and btn_retry (0x7f0a00b4, 0x7f0a00b5) are below
	 * progress_bar (0x7f0a00b7).
	 */
	public static final class IdRes {

		public static final int spb_interpolator_accelerate = 0x7f0a0000;

		public static final int spb_interpolator_linear = 0x7f0a0001;

		public static final int spb_interpolator_acceleratedecelerate = 0x7f0a0002;

		public static final int spb_interpolator_decelerate = 0x7f0a0003;

		/**
		 * progressBar and progress_bar are two distinct IDs, 0x7f0a001c and 0x7f0a00b7; the exact
		 * spelling decides which ID is used.
		 */
		public static final int progressBar = 0x7f0a001c;

		public static final int webView = 0x7f0a001b;

		public static final int progress_bar = 0x7f0a00b7;

		public static final int tv_content = 0x7f0a00b8;

		public static final int xlistview_footer_content = 0x7f0a00b9;

		public static final int xlistview_footer_progressbar = 0x7f0a00ba;

		public static final int xlistview_footer_hint_textview = 0x7f0a00bb;

		public static final int txt_description = 0x7f0a00b4;

		public static final int btn_retry = 0x7f0a00b5;

		public static final int xlistview_header_content = 0x7f0a00bc;

		public static final int xlistview_header_text = 0x7f0a00bd;

		public static final int xlistview_header_hint_textview = 0x7f0a00be;

		public static final int xlistview_header_time = 0x7f0a00bf;

		public static final int xlistview_header_arrow = 0x7f0a00c0;

		public static final int xlistview_header_progressbar = 0x7f0a00c1;

	}

	/**
	 * Sparse values: 0x7f030005, then 0x7f03002d, 0x7f03002f, 0x7f030030 and 0x7f030031.
	 */
	public static final class LayoutRes {

		public static final int progress_bar_web = 0x7f030005;

		public static final int webview_error = 0x7f03002d;

		public static final int widget_progress_dialog = 0x7f03002f;

		public static final int xlistview_footer = 0x7f030030;

		public static final int xlistview_header = 0x7f030031;

	}

	/**
	 * The last two entries, 0x7f020014 and 0x7f020015, are lower than selector_blue_down at
	 * 0x7f020017 despite being declared after it.
	 */
	public static final class DrawableRes {

		public static final int animated_progress_mid_black = 0x7f020000;

		public static final int animated_progress_small_black = 0x7f020001;

		public static final int ic_launcher = 0x7f020002;

		public static final int selector_blue_down = 0x7f020017;

		public static final int shape_corners_blue = 0x7f020020;

		public static final int shape_progress_dialog = 0x7f020021;

		public static final int xlistview_arrow = 0x7f0200b2;

		public static final int pic_small_loading = 0x7f020014;

		public static final int pic_spinner_black_76 = 0x7f020015;
	}

	public static final class ArrayRes {
		public static final int gplus_colors = 0x7f0d0000;

	}

	/**
	 * spb_default_stroke_separator_length (0x7f090003) is one below spb_default_stroke_width
	 * (0x7f090004) though declared after it; the padding values follow at 0x7f090005 to
	 * 0x7f090007.
	 */
	public static final class DimenRes {
		public static final int spb_default_stroke_width = 0x7f090004;

		public static final int spb_default_stroke_separator_length = 0x7f090003;

		public static final int padding_small = 0x7f090005;

		public static final int padding_medium = 0x7f090006;

		public static final int padding_large = 0x7f090007;

	}

	/**
	 * Three consecutive boolean IDs, 0x7f0c0000 to 0x7f0c0002.
	 */
	public static final class BoolRes {
		public static final int spb_default_reversed = 0x7f0c0000;

		public static final int spb_default_mirror_mode = 0x7f0c0001;

		public static final int spb_default_progressiveStart_activated = 0x7f0c0002;

	}

	public static final class IntegerRes {
		public static final int spb_default_sections_count = 0x7f0b0000;

		public static final int spb_default_interpolator = 0x7f0b0001;

	}

	/**
	 * Holds positions, not resource IDs: each SmoothProgressBar_* constant is the index of its
	 * attribute inside the SmoothProgressBar array, so the values run 0 to 15 without gaps.
	 */
	public static final class StyleableRes {

		/**
		 * Index 0 pairs with AttrRes.spbStyle, the first array element; reordering the array
		 * requires renumbering these constants to match.
		 */
		public static final int SmoothProgressBar_spbStyle = 0;

		public static final int SmoothProgressBar_spb_color = 1;

		public static final int SmoothProgressBar_spb_stroke_width = 2;

		public static final int SmoothProgressBar_spb_stroke_separator_length = 3;

		public static final int SmoothProgressBar_spb_sections_count = 4;

		/**
		 * Worked example: this is 5, and element 5 of the array, counting spbStyle, spb_color,
		 * spb_stroke_width, spb_stroke_separator_length, spb_sections_count from 0, is
		 * AttrRes.spb_speed.
		 */
		public static final int SmoothProgressBar_spb_speed = 5;

		public static final int SmoothProgressBar_spb_progressiveStart_speed = 6;

		public static final int SmoothProgressBar_spb_progressiveStop_speed = 7;

		public static final int SmoothProgressBar_spb_interpolator = 8;

		public static final int SmoothProgressBar_spb_reversed = 9;

		public static final int SmoothProgressBar_spb_mirror_mode = 10;

		public static final int SmoothProgressBar_spb_colors = 11;

		public static final int SmoothProgressBar_spb_progressiveStart_activated = 12;

		public static final int SmoothProgressBar_spb_background = 13;

		public static final int SmoothProgressBar_spb_generate_background_with_colors = 14;

		public static final int SmoothProgressBar_spb_gradients = 15;

		/**
		 * Sixteen elements, one per index constant, in ascending ID order from 0x7f010003 to
		 * 0x7f010012; a TypedArray obtained with this array is read with the index constants
		 * above, so slot 1 returns the value for spb_color.
		 */
		public static final int[] SmoothProgressBar = { AttrRes.spbStyle, AttrRes.spb_color, AttrRes.spb_stroke_width,
				AttrRes.spb_stroke_separator_length, AttrRes.spb_sections_count, AttrRes.spb_speed,
				AttrRes.spb_progressiveStart_speed, AttrRes.spb_progressiveStop_speed, AttrRes.spb_interpolator,
				AttrRes.spb_reversed, AttrRes.spb_mirror_mode, AttrRes.spb_colors,
				AttrRes.spb_progressiveStart_activated, AttrRes.spb_background,
				AttrRes.spb_generate_background_with_colors, AttrRes.spb_gradients };
	}
}
