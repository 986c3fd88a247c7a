package com.calvinor.dm.daying;

public final class R {

    public static final class anim {
        public static final int ainm_welcome_logo = 2130968576;
        public static final int shake_umeng_socialize_cycle_5 = 2130968577;
        public static final int shake_umeng_socialize_dlg_alpha = 2130968578;
        public static final int shake_umeng_socialize_dlg_scale = 2130968579;
        public static final int shake_umeng_socialize_edit_anim = 2130968580;
        public static final int shake_umeng_socialize_imageview_rotate = 2130968581;
        public static final int shake_umeng_socialize_scrshot_dlg = 2130968582;
        public static final int umeng_socialize_fade_in = 2130968583;
        public static final int umeng_socialize_fade_out = 2130968584;
        public static final int umeng_socialize_shareboard_animation_in = 2130968585;
        public static final int umeng_socialize_shareboard_animation_out = 2130968586;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968587;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968588;

        public anim() {
        }
    }

    public static final class array {
        public static final int gplus_colors = 2131558400;

        public array() {
        }
    }

    public static final class attr {
        public static final int autoStart = 2130771970;
        public static final int pause = 2130771969;
        public static final int spbStyle = 2130771971;
        public static final int spb_background = 2130771984;
        public static final int spb_color = 2130771972;
        public static final int spb_colors = 2130771982;
        public static final int spb_generate_background_with_colors = 2130771985;
        public static final int spb_gradients = 2130771986;
        public static final int spb_interpolator = 2130771979;
        public static final int spb_mirror_mode = 2130771981;
        public static final int spb_progressiveStart_activated = 2130771983;
        public static final int spb_progressiveStart_speed = 2130771977;
        public static final int spb_progressiveStop_speed = 2130771978;
        public static final int spb_reversed = 2130771980;
        public static final int spb_sections_count = 2130771975;
        public static final int spb_speed = 2130771976;
        public static final int spb_stroke_separator_length = 2130771974;
        public static final int spb_stroke_width = 2130771973;
        public static final int speed = 2130771968;

        public attr() {
        }
    }

    public static final class bool {
        public static final int spb_default_mirror_mode = 2131492865;
        public static final int spb_default_progressiveStart_activated = 2131492866;
        public static final int spb_default_reversed = 2131492864;

        public bool() {
        }
    }

    public static final class color {
        public static final int black = 2131165204;
        public static final int blue = 2131165201;
        public static final int blue_down = 2131165202;
        public static final int gplus_color_1 = 2131165215;
        public static final int gplus_color_2 = 2131165216;
        public static final int gplus_color_3 = 2131165217;
        public static final int gplus_color_4 = 2131165218;
        public static final int gray = 2131165206;
        public static final int gray2 = 2131165207;
        public static final int gray_second_layer_bg = 2131165208;
        public static final int gray_transparent = 2131165210;
        public static final int gray_tui_jian = 2131165209;
        public static final int left_menu_bg_shadow = 2131165220;
        public static final int list_header = 2131165205;
        public static final int red = 2131165200;
        public static final int red2 = 2131165211;
        public static final int red_dm_point = 2131165212;
        public static final int red_second_layer_title = 2131165213;
        public static final int red_tip = 2131165221;
        public static final int red_today_tui_jian_detail = 2131165214;
        public static final int spb_default_color = 2131165197;
        public static final int title_bar_bg = 2131165219;
        public static final int transparent = 2131165203;
        public static final int umeng_socialize_color_group = 2131165185;
        public static final int umeng_socialize_comments_bg = 2131165184;
        public static final int umeng_socialize_divider = 2131165188;
        public static final int umeng_socialize_edit_bg = 2131165195;
        public static final int umeng_socialize_grid_divider_line = 2131165196;
        public static final int umeng_socialize_list_item_bgcolor = 2131165187;
        public static final int umeng_socialize_list_item_textcolor = 2131165186;
        public static final int umeng_socialize_text_friends_list = 2131165191;
        public static final int umeng_socialize_text_share_content = 2131165192;
        public static final int umeng_socialize_text_time = 2131165189;
        public static final int umeng_socialize_text_title = 2131165190;
        public static final int umeng_socialize_text_ucenter = 2131165194;
        public static final int umeng_socialize_ucenter_bg = 2131165193;
        public static final int white = 2131165198;
        public static final int white_tabs_bar = 2131165199;

        public color() {
        }
    }

    public static final class dimen {
        public static final int alphabet_size = 2131296256;
        public static final int padding_large = 2131296263;
        public static final int padding_medium = 2131296262;
        public static final int padding_small = 2131296261;
        public static final int spb_default_stroke_separator_length = 2131296259;
        public static final int spb_default_stroke_width = 2131296260;
        public static final int umeng_socialize_pad_window_height = 2131296257;
        public static final int umeng_socialize_pad_window_width = 2131296258;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int animated_progress_mid_black = 2130837504;
        public static final int animated_progress_small_black = 2130837505;
        public static final int ic_launcher = 2130837506;
        public static final int pic_defalut_head = 2130837507;
        public static final int pic_icon = 2130837508;
        public static final int pic_icon_config = 2130837509;
        public static final int pic_icon_discover = 2130837510;
        public static final int pic_icon_home = 2130837511;
        public static final int pic_icon_msg = 2130837512;
        public static final int pic_icon_topic = 2130837513;
        public static final int pic_left_menu_bg = 2130837514;
        public static final int pic_left_menu_bg_shadow = 2130837515;
        public static final int pic_login_out = 2130837516;
        public static final int pic_logo = 2130837517;
        public static final int pic_menu = 2130837518;
        public static final int pic_menu_selected_item = 2130837519;
        public static final int pic_red_tip = 2130837520;
        public static final int pic_search_bar_bg = 2130837521;
        public static final int pic_search_cancel = 2130837522;
        public static final int pic_search_icon = 2130837523;
        public static final int pic_small_loading = 2130837524;
        public static final int pic_spinner_black_76 = 2130837525;
        public static final int pic_welcome_logo = 2130837526;
        public static final int selector_blue_down = 2130837527;
        public static final int shake_umeng_socialize_close = 2130837528;
        public static final int shake_umeng_socialize_close_button_style = 2130837529;
        public static final int shake_umeng_socialize_close_pressed = 2130837530;
        public static final int shake_umeng_socialize_edittext_corner = 2130837531;
        public static final int shake_umeng_socialize_imgview_border = 2130837532;
        public static final int shake_umeng_socialize_preview_edit_corners_style = 2130837533;
        public static final int shake_umeng_socialize_shake_layout_corner = 2130837534;
        public static final int shake_umeng_socialize_share_btn_style = 2130837535;
        public static final int shape_corners_blue = 2130837536;
        public static final int shape_progress_dialog = 2130837537;
        public static final int shape_round_red = 2130837538;
        public static final int umeng_socialize_action_back = 2130837539;
        public static final int umeng_socialize_action_back_normal = 2130837540;
        public static final int umeng_socialize_action_back_selected = 2130837541;
        public static final int umeng_socialize_action_comment_normal = 2130837542;
        public static final int umeng_socialize_action_comment_selected = 2130837543;
        public static final int umeng_socialize_action_item_bg = 2130837544;
        public static final int umeng_socialize_action_like = 2130837545;
        public static final int umeng_socialize_action_personal_icon = 2130837546;
        public static final int umeng_socialize_action_personal_normal = 2130837547;
        public static final int umeng_socialize_action_personal_selected = 2130837548;
        public static final int umeng_socialize_action_share_icon = 2130837549;
        public static final int umeng_socialize_action_share_normal = 2130837550;
        public static final int umeng_socialize_action_share_selected = 2130837551;
        public static final int umeng_socialize_action_unlike = 2130837552;
        public static final int umeng_socialize_actionbar_bg = 2130837553;
        public static final int umeng_socialize_at_button = 2130837554;
        public static final int umeng_socialize_at_label_bg = 2130837555;
        public static final int umeng_socialize_at_normal = 2130837556;
        public static final int umeng_socialize_at_search_bg = 2130837557;
        public static final int umeng_socialize_at_selected = 2130837558;
        public static final int umeng_socialize_bind_bg = 2130837559;
        public static final int umeng_socialize_bind_bt = 2130837560;
        public static final int umeng_socialize_bind_select_bg = 2130837561;
        public static final int umeng_socialize_button_blue = 2130837562;
        public static final int umeng_socialize_button_grey = 2130837563;
        public static final int umeng_socialize_button_grey_blue = 2130837564;
        public static final int umeng_socialize_button_login = 2130837565;
        public static final int umeng_socialize_button_login_normal = 2130837566;
        public static final int umeng_socialize_button_login_pressed = 2130837567;
        public static final int umeng_socialize_button_red = 2130837568;
        public static final int umeng_socialize_button_red_blue = 2130837569;
        public static final int umeng_socialize_button_white = 2130837570;
        public static final int umeng_socialize_button_white_blue = 2130837571;
        public static final int umeng_socialize_checked = 2130837572;
        public static final int umeng_socialize_comment_bg = 2130837573;
        public static final int umeng_socialize_comment_icon = 2130837574;
        public static final int umeng_socialize_comment_item_bg_shape = 2130837575;
        public static final int umeng_socialize_comment_normal = 2130837576;
        public static final int umeng_socialize_comment_selected = 2130837577;
        public static final int umeng_socialize_commnet_header_bg = 2130837578;
        public static final int umeng_socialize_default_avatar = 2130837579;
        public static final int umeng_socialize_divider_line = 2130837580;
        public static final int umeng_socialize_douban_off = 2130837581;
        public static final int umeng_socialize_douban_on = 2130837582;
        public static final int umeng_socialize_facebook = 2130837583;
        public static final int umeng_socialize_facebook_close = 2130837584;
        public static final int umeng_socialize_facebook_off = 2130837585;
        public static final int umeng_socialize_fetch_image = 2130837586;
        public static final int umeng_socialize_fetch_image_disabled = 2130837587;
        public static final int umeng_socialize_fetch_location = 2130837588;
        public static final int umeng_socialize_fetch_location_disabled = 2130837589;
        public static final int umeng_socialize_follow_check = 2130837590;
        public static final int umeng_socialize_follow_off = 2130837591;
        public static final int umeng_socialize_follow_on = 2130837592;
        public static final int umeng_socialize_gmail = 2130837593;
        public static final int umeng_socialize_gmail_off = 2130837594;
        public static final int umeng_socialize_google = 2130837595;
        public static final int umeng_socialize_google_off = 2130837596;
        public static final int umeng_socialize_input_bar = 2130837597;
        public static final int umeng_socialize_instagram_off = 2130837598;
        public static final int umeng_socialize_instagram_on = 2130837599;
        public static final int umeng_socialize_laiwang = 2130837600;
        public static final int umeng_socialize_laiwang_dynamic = 2130837601;
        public static final int umeng_socialize_laiwang_dynamic_gray = 2130837602;
        public static final int umeng_socialize_laiwang_gray = 2130837603;
        public static final int umeng_socialize_light_bar_bg = 2130837604;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837605;
        public static final int umeng_socialize_location_grey = 2130837606;
        public static final int umeng_socialize_location_ic = 2130837607;
        public static final int umeng_socialize_location_mark = 2130837608;
        public static final int umeng_socialize_location_off = 2130837609;
        public static final int umeng_socialize_location_on = 2130837610;
        public static final int umeng_socialize_nav_bar_bg = 2130837611;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837612;
        public static final int umeng_socialize_oauth_check = 2130837613;
        public static final int umeng_socialize_oauth_check_off = 2130837614;
        public static final int umeng_socialize_oauth_check_on = 2130837615;
        public static final int umeng_socialize_pulltorefresh_arrow = 2130837616;
        public static final int umeng_socialize_pv = 2130837617;
        public static final int umeng_socialize_qq_login = 2130837618;
        public static final int umeng_socialize_qq_off = 2130837619;
        public static final int umeng_socialize_qq_on = 2130837620;
        public static final int umeng_socialize_qzone_off = 2130837621;
        public static final int umeng_socialize_qzone_on = 2130837622;
        public static final int umeng_socialize_refersh = 2130837623;
        public static final int umeng_socialize_renren_off = 2130837624;
        public static final int umeng_socialize_renren_on = 2130837625;
        public static final int umeng_socialize_search_icon = 2130837626;
        public static final int umeng_socialize_shape_bt = 2130837627;
        public static final int umeng_socialize_shape_cyan = 2130837628;
        public static final int umeng_socialize_shape_hollow_grey = 2130837629;
        public static final int umeng_socialize_shape_red = 2130837630;
        public static final int umeng_socialize_shape_solid_black = 2130837631;
        public static final int umeng_socialize_shape_solid_grey = 2130837632;
        public static final int umeng_socialize_shape_yellow = 2130837633;
        public static final int umeng_socialize_share_music = 2130837634;
        public static final int umeng_socialize_share_pic = 2130837635;
        public static final int umeng_socialize_share_to_button = 2130837636;
        public static final int umeng_socialize_share_transparent_corner = 2130837637;
        public static final int umeng_socialize_share_video = 2130837638;
        public static final int umeng_socialize_shareboard_item_background = 2130837639;
        public static final int umeng_socialize_sidebar_normal = 2130837640;
        public static final int umeng_socialize_sidebar_selected = 2130837641;
        public static final int umeng_socialize_sidebar_selector = 2130837642;
        public static final int umeng_socialize_sina_off = 2130837643;
        public static final int umeng_socialize_sina_on = 2130837644;
        public static final int umeng_socialize_slate_bg = 2130837645;
        public static final int umeng_socialize_sms = 2130837646;
        public static final int umeng_socialize_sms_off = 2130837647;
        public static final int umeng_socialize_switchbutton_bottom = 2130837648;
        public static final int umeng_socialize_switchbutton_btn_pressed = 2130837649;
        public static final int umeng_socialize_switchbutton_btn_unpressed = 2130837650;
        public static final int umeng_socialize_switchbutton_frame = 2130837651;
        public static final int umeng_socialize_switchbutton_mask = 2130837652;
        public static final int umeng_socialize_switchimage_choose = 2130837653;
        public static final int umeng_socialize_switchimage_unchoose = 2130837654;
        public static final int umeng_socialize_title_back_bt = 2130837655;
        public static final int umeng_socialize_title_back_bt_normal = 2130837656;
        public static final int umeng_socialize_title_back_bt_selected = 2130837657;
        public static final int umeng_socialize_title_right_bt = 2130837658;
        public static final int umeng_socialize_title_right_bt_normal = 2130837659;
        public static final int umeng_socialize_title_right_bt_selected = 2130837660;
        public static final int umeng_socialize_title_tab_button_left = 2130837661;
        public static final int umeng_socialize_title_tab_button_right = 2130837662;
        public static final int umeng_socialize_title_tab_left_normal = 2130837663;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837664;
        public static final int umeng_socialize_title_tab_right_normal = 2130837665;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837666;
        public static final int umeng_socialize_twitter = 2130837667;
        public static final int umeng_socialize_twitter_off = 2130837668;
        public static final int umeng_socialize_tx_off = 2130837669;
        public static final int umeng_socialize_tx_on = 2130837670;
        public static final int umeng_socialize_ucenter_hbg = 2130837671;
        public static final int umeng_socialize_wechat = 2130837672;
        public static final int umeng_socialize_wechat_gray = 2130837673;
        public static final int umeng_socialize_window_shadow_pad = 2130837674;
        public static final int umeng_socialize_wxcircle = 2130837675;
        public static final int umeng_socialize_wxcircle_gray = 2130837676;
        public static final int umeng_socialize_x_button = 2130837677;
        public static final int umeng_socialize_yixin = 2130837678;
        public static final int umeng_socialize_yixin_circle = 2130837679;
        public static final int umeng_socialize_yixin_circle_gray = 2130837680;
        public static final int umeng_socialize_yixin_gray = 2130837681;
        public static final int xlistview_arrow = 2130837682;

        public drawable() {
        }
    }

    public static final class id {
        public static final int btn_left = 2131361821;
        public static final int btn_retry = 2131361973;
        public static final int btn_right = 2131361824;
        public static final int cancelBtn = 2131361832;
        public static final int com_facebook_login_activity_progress_bar = 2131361908;
        public static final int contentBtnLayout = 2131361831;
        public static final int contentEdit = 2131361839;
        public static final int contentLayout = 2131361830;
        public static final int edt_ask = 2131361796;
        public static final int fragment_layout = 2131361800;
        public static final int half_textview = 2131361829;
        public static final int header = 2131361907;
        public static final int img_cancel = 2131361797;
        public static final int img_head = 2131361807;
        public static final int img_login = 2131361813;
        public static final int img_logo = 2131361974;
        public static final int img_msg = 2131361806;
        public static final int layout_discover = 2131361809;
        public static final int layout_home = 2131361808;
        public static final int layout_login = 2131361812;
        public static final int layout_msg = 2131361805;
        public static final int layout_name = 2131361801;
        public static final int layout_setting = 2131361811;
        public static final int layout_topic = 2131361810;
        public static final int layout_version = 2131361815;
        public static final int listView = 2131361875;
        public static final int list_quession = 2131361799;
        public static final int marquee_name = 2131361822;
        public static final int notification_large_icon = 2131361817;
        public static final int notification_title = 2131361818;
        public static final int platform_btn1 = 2131361833;
        public static final int platform_btn2 = 2131361834;
        public static final int platform_btn3 = 2131361835;
        public static final int platform_btn4 = 2131361836;
        public static final int platform_btn5 = 2131361837;
        public static final int progressBar = 2131361820;
        public static final int progressBarWebView = 2131361825;
        public static final int progress_bar = 2131361975;
        public static final int progress_bar_parent = 2131361918;
        public static final int pull_to_refresh_image = 2131361943;
        public static final int pull_to_refresh_progress = 2131361942;
        public static final int pull_to_refresh_text = 2131361944;
        public static final int pull_to_refresh_updated_at = 2131361945;
        public static final int screen_snapshot_imageview = 2131361826;
        public static final int scrshot_previewImg = 2131361827;
        public static final int search_text = 2131361874;
        public static final int section = 2131361871;
        public static final int sendBtn = 2131361838;
        public static final int slideBar = 2131361876;
        public static final int spb_interpolator_accelerate = 2131361792;
        public static final int spb_interpolator_acceleratedecelerate = 2131361794;
        public static final int spb_interpolator_decelerate = 2131361795;
        public static final int spb_interpolator_linear = 2131361793;
        public static final int title = 2131361872;
        public static final int toolbar_layout = 2131361828;
        public static final int tv_content = 2131361976;
        public static final int txt_addQuession = 2131361798;
        public static final int txt_click_login = 2131361804;
        public static final int txt_description = 2131361972;
        public static final int txt_login = 2131361814;
        public static final int txt_name = 2131361802;
        public static final int txt_title = 2131361823;
        public static final int txt_version = 2131361816;
        public static final int txt_welcome = 2131361803;
        public static final int umeng_socialize_action_comment_im = 2131361856;
        public static final int umeng_socialize_action_comment_tv = 2131361857;
        public static final int umeng_socialize_action_like_tv = 2131361861;
        public static final int umeng_socialize_action_pv_im = 2131361869;
        public static final int umeng_socialize_action_pv_tv = 2131361870;
        public static final int umeng_socialize_action_share_im = 2131361864;
        public static final int umeng_socialize_action_share_tv = 2131361865;
        public static final int umeng_socialize_action_user_center_im = 2131361867;
        public static final int umeng_socialize_action_user_center_tv = 2131361868;
        public static final int umeng_socialize_alert_body = 2131361879;
        public static final int umeng_socialize_alert_button = 2131361881;
        public static final int umeng_socialize_alert_footer = 2131361880;
        public static final int umeng_socialize_avatar_imv = 2131361845;
        public static final int umeng_socialize_bind_cancel = 2131361888;
        public static final int umeng_socialize_bind_douban = 2131361886;
        public static final int umeng_socialize_bind_no_tip = 2131361887;
        public static final int umeng_socialize_bind_qzone = 2131361882;
        public static final int umeng_socialize_bind_renren = 2131361885;
        public static final int umeng_socialize_bind_sina = 2131361884;
        public static final int umeng_socialize_bind_tel = 2131361883;
        public static final int umeng_socialize_comment_avatar = 2131361891;
        public static final int umeng_socialize_comment_bt = 2131361855;
        public static final int umeng_socialize_comment_item = 2131361889;
        public static final int umeng_socialize_comment_item_content = 2131361893;
        public static final int umeng_socialize_comment_item_has_location = 2131361895;
        public static final int umeng_socialize_comment_item_name = 2131361892;
        public static final int umeng_socialize_comment_item_profile_gp = 2131361890;
        public static final int umeng_socialize_comment_item_time = 2131361894;
        public static final int umeng_socialize_comment_list = 2131361905;
        public static final int umeng_socialize_comment_list_progress = 2131361906;
        public static final int umeng_socialize_comment_more_root = 2131361899;
        public static final int umeng_socialize_comment_write = 2131361904;
        public static final int umeng_socialize_content = 2131361900;
        public static final int umeng_socialize_divider = 2131361971;
        public static final int umeng_socialize_first_area = 2131361911;
        public static final int umeng_socialize_first_area_title = 2131361910;
        public static final int umeng_socialize_follow = 2131361916;
        public static final int umeng_socialize_follow_check = 2131361917;
        public static final int umeng_socialize_follow_layout = 2131361934;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131361914;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131361847;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131361849;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131361848;
        public static final int umeng_socialize_funcation_area = 2131361854;
        public static final int umeng_socialize_ic = 2131361959;
        public static final int umeng_socialize_icon = 2131361968;
        public static final int umeng_socialize_info = 2131361898;
        public static final int umeng_socialize_like_bt = 2131361858;
        public static final int umeng_socialize_like_bt_progress = 2131361862;
        public static final int umeng_socialize_like_bt_show = 2131361859;
        public static final int umeng_socialize_like_icon = 2131361860;
        public static final int umeng_socialize_line_edit = 2131361903;
        public static final int umeng_socialize_line_serach = 2131361873;
        public static final int umeng_socialize_list_fds = 2131361842;
        public static final int umeng_socialize_list_fds_root = 2131361844;
        public static final int umeng_socialize_list_progress = 2131361843;
        public static final int umeng_socialize_list_recently_fds_root = 2131361841;
        public static final int umeng_socialize_load_error = 2131361957;
        public static final int umeng_socialize_location_ic = 2131361924;
        public static final int umeng_socialize_location_progressbar = 2131361925;
        public static final int umeng_socialize_loginAddr = 2131361964;
        public static final int umeng_socialize_loginButton = 2131361963;
        public static final int umeng_socialize_loginNm = 2131361961;
        public static final int umeng_socialize_login_switch = 2131361962;
        public static final int umeng_socialize_map = 2131361896;
        public static final int umeng_socialize_map_invisable = 2131361897;
        public static final int umeng_socialize_msg = 2131361969;
        public static final int umeng_socialize_pb = 2131361902;
        public static final int umeng_socialize_platforms_lv = 2131361852;
        public static final int umeng_socialize_platforms_lv_second = 2131361853;
        public static final int umeng_socialize_post_comment_bottom_area = 2131361920;
        public static final int umeng_socialize_post_comment_edittext = 2131361927;
        public static final int umeng_socialize_post_comment_fetch_img = 2131361921;
        public static final int umeng_socialize_post_comment_location = 2131361922;
        public static final int umeng_socialize_post_comment_previewImg = 2131361923;
        public static final int umeng_socialize_post_comment_titlebar = 2131361919;
        public static final int umeng_socialize_post_cws_ic = 2131361928;
        public static final int umeng_socialize_post_cws_selected = 2131361929;
        public static final int umeng_socialize_post_fetch_image = 2131361933;
        public static final int umeng_socialize_post_ws_area = 2131361926;
        public static final int umeng_socialize_progress = 2131361877;
        public static final int umeng_socialize_second_area = 2131361913;
        public static final int umeng_socialize_second_area_title = 2131361912;
        public static final int umeng_socialize_share_area = 2131361965;
        public static final int umeng_socialize_share_at = 2131361936;
        public static final int umeng_socialize_share_bottom_area = 2131361932;
        public static final int umeng_socialize_share_bt = 2131361863;
        public static final int umeng_socialize_share_config_area = 2131361967;
        public static final int umeng_socialize_share_edittext = 2131361940;
        public static final int umeng_socialize_share_info = 2131361851;
        public static final int umeng_socialize_share_location = 2131361935;
        public static final int umeng_socialize_share_previewImg = 2131361937;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131361939;
        public static final int umeng_socialize_share_previewImg_remove = 2131361938;
        public static final int umeng_socialize_share_root = 2131361930;
        public static final int umeng_socialize_share_titlebar = 2131361931;
        public static final int umeng_socialize_share_tv = 2131361966;
        public static final int umeng_socialize_share_word_num = 2131361941;
        public static final int umeng_socialize_shareboard_image = 2131361946;
        public static final int umeng_socialize_shareboard_pltform_name = 2131361947;
        public static final int umeng_socialize_spinner_img = 2131361948;
        public static final int umeng_socialize_spinner_txt = 2131361949;
        public static final int umeng_socialize_switcher = 2131361840;
        public static final int umeng_socialize_text = 2131361901;
        public static final int umeng_socialize_text_view = 2131361846;
        public static final int umeng_socialize_tipinfo = 2131361878;
        public static final int umeng_socialize_title = 2131361850;
        public static final int umeng_socialize_title_bar_leftBt = 2131361950;
        public static final int umeng_socialize_title_bar_middleTv = 2131361951;
        public static final int umeng_socialize_title_bar_middle_tab = 2131361952;
        public static final int umeng_socialize_title_bar_rightBt = 2131361955;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131361956;
        public static final int umeng_socialize_title_middle_left = 2131361953;
        public static final int umeng_socialize_title_middle_right = 2131361954;
        public static final int umeng_socialize_title_tv = 2131361960;
        public static final int umeng_socialize_titlebar = 2131361915;
        public static final int umeng_socialize_toggle = 2131361970;
        public static final int umeng_socialize_ucenter_info = 2131361958;
        public static final int umeng_socialize_user_center_bt = 2131361866;
        public static final int umeng_xp_ScrollView = 2131361909;
        public static final int webView = 2131361819;
        public static final int xlistview_footer_content = 2131361977;
        public static final int xlistview_footer_hint_textview = 2131361979;
        public static final int xlistview_footer_progressbar = 2131361978;
        public static final int xlistview_header_arrow = 2131361984;
        public static final int xlistview_header_content = 2131361980;
        public static final int xlistview_header_hint_textview = 2131361982;
        public static final int xlistview_header_progressbar = 2131361985;
        public static final int xlistview_header_text = 2131361981;
        public static final int xlistview_header_time = 2131361983;

        public id() {
        }
    }

    public static final class integer {
        public static final int spb_default_interpolator = 2131427329;
        public static final int spb_default_sections_count = 2131427328;

        public integer() {
        }
    }

    public static final class layout {
        public static final int ask_layout = 2130903040;
        public static final int home_layout = 2130903041;
        public static final int home_left_menu = 2130903042;
        public static final int item_quession_result = 2130903043;
        public static final int notification_view = 2130903044;
        public static final int progress_bar_web = 2130903045;
        public static final int quession_details = 2130903046;
        public static final int shake_umeng_socialize_scrshot_snapshot = 2130903047;
        public static final int shake_umeng_socialize_share_dlg = 2130903048;
        public static final int umeng_bak_at_list = 2130903049;
        public static final int umeng_bak_at_list_item = 2130903050;
        public static final int umeng_bak_platform_item_simple = 2130903051;
        public static final int umeng_bak_platform_selector_dialog = 2130903052;
        public static final int umeng_socialize_actionbar = 2130903053;
        public static final int umeng_socialize_at_item = 2130903054;
        public static final int umeng_socialize_at_overlay = 2130903055;
        public static final int umeng_socialize_at_view = 2130903056;
        public static final int umeng_socialize_base_alert_dialog = 2130903057;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903058;
        public static final int umeng_socialize_bind_select_dialog = 2130903059;
        public static final int umeng_socialize_comment_content = 2130903060;
        public static final int umeng_socialize_comment_detail = 2130903061;
        public static final int umeng_socialize_comment_detail_nomap = 2130903062;
        public static final int umeng_socialize_comment_item = 2130903063;
        public static final int umeng_socialize_comment_more = 2130903064;
        public static final int umeng_socialize_comment_view = 2130903065;
        public static final int umeng_socialize_composer_header = 2130903066;
        public static final int umeng_socialize_facebook_login_activity_layout = 2130903067;
        public static final int umeng_socialize_failed_load_page = 2130903068;
        public static final int umeng_socialize_full_alert_dialog = 2130903069;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903070;
        public static final int umeng_socialize_full_curtain = 2130903071;
        public static final int umeng_socialize_oauth_dialog = 2130903072;
        public static final int umeng_socialize_post_comment = 2130903073;
        public static final int umeng_socialize_post_comment_platform = 2130903074;
        public static final int umeng_socialize_post_share = 2130903075;
        public static final int umeng_socialize_pull_to_refresh_header = 2130903076;
        public static final int umeng_socialize_shareboard_item = 2130903077;
        public static final int umeng_socialize_simple_spinner_item = 2130903078;
        public static final int umeng_socialize_titile_bar = 2130903079;
        public static final int umeng_socialize_titile_bar_comment = 2130903080;
        public static final int umeng_socialize_ucenter = 2130903081;
        public static final int umeng_socialize_ucenter_platform_item = 2130903082;
        public static final int umeng_test_ucenter = 2130903083;
        public static final int web_layout = 2130903084;
        public static final int webview_error = 2130903085;
        public static final int welcome = 2130903086;
        public static final int widget_progress_dialog = 2130903087;
        public static final int xlistview_footer = 2130903088;
        public static final int xlistview_header = 2130903089;

        public layout() {
        }
    }

    public static final class raw {
        public static final int shake_sound = 2131034112;

        public raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131230784;
        public static final int click_login = 2131230808;
        public static final int com_facebook_loading = 2131230782;
        public static final int http_error = 2131230807;
        public static final int http_error_403 = 2131230796;
        public static final int http_error_404 = 2131230797;
        public static final int http_error_500 = 2131230799;
        public static final int http_error_503 = 2131230798;
        public static final int http_error_can_not_get_response_data = 2131230802;
        public static final int http_error_conn_cancel = 2131230805;
        public static final int http_error_conn_fail = 2131230803;
        public static final int http_error_conn_out_of_conn_count = 2131230804;
        public static final int http_error_conn_timeout = 2131230800;
        public static final int http_error_malformed_url = 2131230806;
        public static final int http_error_unknow = 2131230801;
        public static final int http_no_available_network = 2131230795;
        public static final int in_progress = 2131230785;
        public static final int press_again_exit = 2131230786;
        public static final int pull_to_refresh_pull_label = 2131230723;
        public static final int pull_to_refresh_refreshing_label = 2131230725;
        public static final int pull_to_refresh_release_label = 2131230724;
        public static final int pull_to_refresh_tap_label = 2131230726;
        public static final int spb_default_speed = 2131230783;
        public static final int umeng_example_home_btn_plus = 2131230775;
        public static final int umeng_socialize_back = 2131230730;
        public static final int umeng_socialize_cancel_btn_str = 2131230778;
        public static final int umeng_socialize_comment = 2131230728;
        public static final int umeng_socialize_comment_detail = 2131230729;
        public static final int umeng_socialize_content_hint = 2131230777;
        public static final int umeng_socialize_friends = 2131230732;
        public static final int umeng_socialize_img_des = 2131230780;
        public static final int umeng_socialize_laiwang_default_content = 2131230722;
        public static final int umeng_socialize_login = 2131230743;
        public static final int umeng_socialize_login_qq = 2131230742;
        public static final int umeng_socialize_msg_hor = 2131230738;
        public static final int umeng_socialize_msg_min = 2131230737;
        public static final int umeng_socialize_msg_sec = 2131230736;
        public static final int umeng_socialize_near_At = 2131230731;
        public static final int umeng_socialize_network_break_alert = 2131230727;
        public static final int umeng_socialize_send = 2131230733;
        public static final int umeng_socialize_send_btn_str = 2131230779;
        public static final int umeng_socialize_share = 2131230781;
        public static final int umeng_socialize_share_content = 2131230741;
        public static final int umeng_socialize_text_add_custom_platform = 2131230774;
        public static final int umeng_socialize_text_authorize = 2131230745;
        public static final int umeng_socialize_text_choose_account = 2131230744;
        public static final int umeng_socialize_text_comment_hint = 2131230749;
        public static final int umeng_socialize_text_douban_key = 2131230771;
        public static final int umeng_socialize_text_friend_list = 2131230750;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 2131230721;
        public static final int umeng_socialize_text_laiwang_key = 2131230720;
        public static final int umeng_socialize_text_loading_message = 2131230765;
        public static final int umeng_socialize_text_login_fail = 2131230748;
        public static final int umeng_socialize_text_qq_key = 2131230768;
        public static final int umeng_socialize_text_qq_zone_key = 2131230769;
        public static final int umeng_socialize_text_renren_key = 2131230770;
        public static final int umeng_socialize_text_sina_key = 2131230767;
        public static final int umeng_socialize_text_tencent_key = 2131230766;
        public static final int umeng_socialize_text_tencent_no_connection = 2131230752;
        public static final int umeng_socialize_text_tencent_no_install = 2131230755;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131230753;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131230754;
        public static final int umeng_socialize_text_ucenter = 2131230747;
        public static final int umeng_socialize_text_unauthorize = 2131230746;
        public static final int umeng_socialize_text_visitor = 2131230751;
        public static final int umeng_socialize_text_waitting = 2131230756;
        public static final int umeng_socialize_text_waitting_message = 2131230764;
        public static final int umeng_socialize_text_waitting_qq = 2131230761;
        public static final int umeng_socialize_text_waitting_qzone = 2131230762;
        public static final int umeng_socialize_text_waitting_redirect = 2131230763;
        public static final int umeng_socialize_text_waitting_share = 2131230776;
        public static final int umeng_socialize_text_waitting_weixin = 2131230757;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131230758;
        public static final int umeng_socialize_text_waitting_yixin = 2131230759;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131230760;
        public static final int umeng_socialize_text_weixin_circle_key = 2131230773;
        public static final int umeng_socialize_text_weixin_key = 2131230772;
        public static final int umeng_socialize_tip_blacklist = 2131230734;
        public static final int umeng_socialize_tip_loginfailed = 2131230735;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131230739;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131230740;
        public static final int version_is_new = 2131230787;
        public static final int xlistview_footer_hint_normal = 2131230792;
        public static final int xlistview_footer_hint_ready = 2131230793;
        public static final int xlistview_header_hint_loading = 2131230790;
        public static final int xlistview_header_hint_normal = 2131230788;
        public static final int xlistview_header_hint_ready = 2131230789;
        public static final int xlistview_header_last_time = 2131230791;
        public static final int xlistview_no_more_data = 2131230794;

        public string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131099669;
        public static final int BigBlackProgressBar = 2131099672;
        public static final int Dialog_Fullscreen = 2131099652;
        public static final int ExProgressDialog = 2131099671;
        public static final int NoTitleDialog = 2131099670;
        public static final int Notitle_Fullscreen = 2131099653;
        public static final int SmallBlackProgressBar = 2131099673;
        public static final int SmoothProgressBar = 2131099668;
        public static final int Theme_SmoothProgressBarDefaults = 2131099667;
        public static final int Theme_UMDefault = 2131099663;
        public static final int Theme_UMDialog = 2131099662;
        public static final int homeLeftMenuItemIcon = 2131099676;
        public static final int homeLeftMenuItemLabel = 2131099674;
        public static final int homeLeftMenuItemLayout = 2131099675;
        public static final int lan_DialogWindowAnim = 2131099649;
        public static final int notitleDialog = 2131099651;
        public static final int scrshot_dlg_style = 2131099648;
        public static final int snapshotDialogWindowAnim = 2131099650;
        public static final int title_bar = 2131099677;
        public static final int title_bar_item = 2131099678;
        public static final int title_bar_item_center = 2131099681;
        public static final int title_bar_item_center_marqueeView = 2131099680;
        public static final int title_bar_item_left = 2131099679;
        public static final int title_bar_item_right = 2131099682;
        public static final int umeng_socialize_action_bar_item_im = 2131099655;
        public static final int umeng_socialize_action_bar_item_tv = 2131099656;
        public static final int umeng_socialize_action_bar_itemlayout = 2131099654;
        public static final int umeng_socialize_dialog_anim_fade = 2131099660;
        public static final int umeng_socialize_dialog_animations = 2131099659;
        public static final int umeng_socialize_divider = 2131099664;
        public static final int umeng_socialize_edit_padding = 2131099666;
        public static final int umeng_socialize_list_item = 2131099665;
        public static final int umeng_socialize_popup_dialog = 2131099658;
        public static final int umeng_socialize_popup_dialog_anim = 2131099657;
        public static final int umeng_socialize_shareboard_animation = 2131099661;

        public style() {
        }
    }

    public static final class styleable {
        public static final int SmoothProgressBar_spbStyle = 0;
        public static final int SmoothProgressBar_spb_background = 13;
        public static final int SmoothProgressBar_spb_color = 1;
        public static final int SmoothProgressBar_spb_colors = 11;
        public static final int SmoothProgressBar_spb_generate_background_with_colors = 14;
        public static final int SmoothProgressBar_spb_gradients = 15;
        public static final int SmoothProgressBar_spb_interpolator = 8;
        public static final int SmoothProgressBar_spb_mirror_mode = 10;
        public static final int SmoothProgressBar_spb_progressiveStart_activated = 12;
        public static final int SmoothProgressBar_spb_progressiveStart_speed = 6;
        public static final int SmoothProgressBar_spb_progressiveStop_speed = 7;
        public static final int SmoothProgressBar_spb_reversed = 9;
        public static final int SmoothProgressBar_spb_sections_count = 4;
        public static final int SmoothProgressBar_spb_speed = 5;
        public static final int SmoothProgressBar_spb_stroke_separator_length = 3;
        public static final int SmoothProgressBar_spb_stroke_width = 2;
        public static final int asia_ivity_android_marqueeview_MarqueeView_autoStart = 2;
        public static final int asia_ivity_android_marqueeview_MarqueeView_pause = 1;
        public static final int asia_ivity_android_marqueeview_MarqueeView_speed = 0;
        public static final int[] SmoothProgressBar = {R.attr.spbStyle, R.attr.spb_color, R.attr.spb_stroke_width, R.attr.spb_stroke_separator_length, R.attr.spb_sections_count, R.attr.spb_speed, R.attr.spb_progressiveStart_speed, R.attr.spb_progressiveStop_speed, R.attr.spb_interpolator, R.attr.spb_reversed, R.attr.spb_mirror_mode, R.attr.spb_colors, R.attr.spb_progressiveStart_activated, R.attr.spb_background, R.attr.spb_generate_background_with_colors, R.attr.spb_gradients};
        public static final int[] asia_ivity_android_marqueeview_MarqueeView = {R.attr.speed, R.attr.pause, R.attr.autoStart};

        public styleable() {
        }
    }

    public R() {
    }
}
