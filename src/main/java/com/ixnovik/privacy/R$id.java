/*
 * Maps view ID names to integers. Ninety-eight named entries are literal constants with
 * consecutive values. Thirteen ordinal-named fields, firstId to thirteenthId, are blank finals
 * that get their values in the static block when the class initializes. Those thirteen are read at
 * runtime rather than inlined, and unlike the literal ones they cannot serve as switch case
 * labels. Fields are declared in name order, and that order has no effect on any value.
 */
package com.ixnovik.privacy;

public final class R$id {
    /**
     * eighthId is declared here by name order but gets its value only in the static block:
     * 0x7f0902bf, the eighth of the thirteen ascending values.
     */
    public static final int eighthId;
    public static final int eleventhId;
    public static final int fifthId;
    public static final int firstId;
    public static final int fourthId;
    /**
     * The named IDs run without gaps from 0x7f090588 to 0x7f0905e9, one per entry. For example,
     * mbridge_cta_layout is fourth, so its value is 0x7f090588 + 3 = 0x7f09058b. The layout class
     * has a field of the same name with a different value, 0x7f0c0223, so the two never collide.
     */
    public static final int mbridge_bt_container = 0x7f090588;
    public static final int mbridge_bt_container_root = 0x7f090589;
    public static final int mbridge_center_view = 0x7f09058a;
    public static final int mbridge_cta_layout = 0x7f09058b;
    /**
     * The download_notify entries take nine adjacent IDs, 0x7f09058c to 0x7f090594.
     * mbridge_download_notify_progress_progess must be written exactly as shown.
     */
    public static final int mbridge_download_notify_continue = 0x7f09058c;
    public static final int mbridge_download_notify_download_icon = 0x7f09058d;
    public static final int mbridge_download_notify_parent_view = 0x7f09058e;
    public static final int mbridge_download_notify_pause = 0x7f09058f;
    public static final int mbridge_download_notify_progress = 0x7f090590;
    public static final int mbridge_download_notify_progress_progess = 0x7f090591;
    public static final int mbridge_download_notify_progress_status = 0x7f090592;
    public static final int mbridge_download_notify_target_icon = 0x7f090593;
    public static final int mbridge_download_notify_target_name = 0x7f090594;
    public static final int mbridge_fb_mediaview_layout = 0x7f090595;
    /**
     * The mbridge_full_ group holds thirteen adjacent IDs, from 0x7f090596 to 0x7f0905a2.
     */
    public static final int mbridge_full_animation_content = 0x7f090596;
    public static final int mbridge_full_animation_player = 0x7f090597;
    public static final int mbridge_full_iv_close = 0x7f090598;
    public static final int mbridge_full_pb_loading = 0x7f090599;
    public static final int mbridge_full_player_parent = 0x7f09059a;
    public static final int mbridge_full_rl_close = 0x7f09059b;
    public static final int mbridge_full_rl_playcontainer = 0x7f09059c;
    public static final int mbridge_full_tv_display_content = 0x7f09059d;
    public static final int mbridge_full_tv_display_description = 0x7f09059e;
    public static final int mbridge_full_tv_display_icon = 0x7f09059f;
    public static final int mbridge_full_tv_display_title = 0x7f0905a0;
    public static final int mbridge_full_tv_feeds_star = 0x7f0905a1;
    public static final int mbridge_full_tv_install = 0x7f0905a2;
    public static final int mbridge_interstitial_iv_close = 0x7f0905a3;
    public static final int mbridge_interstitial_pb = 0x7f0905a4;
    public static final int mbridge_interstitial_wv = 0x7f0905a5;
    public static final int mbridge_iv_adbanner = 0x7f0905a6;
    public static final int mbridge_iv_adbanner_bg = 0x7f0905a7;
    public static final int mbridge_iv_appicon = 0x7f0905a8;
    public static final int mbridge_iv_close = 0x7f0905a9;
    public static final int mbridge_iv_flag = 0x7f0905aa;
    public static final int mbridge_iv_icon = 0x7f0905ab;
    public static final int mbridge_iv_iconbg = 0x7f0905ac;
    public static final int mbridge_iv_link = 0x7f0905ad;
    public static final int mbridge_iv_logo = 0x7f0905ae;
    public static final int mbridge_iv_pause = 0x7f0905af;
    public static final int mbridge_iv_play = 0x7f0905b0;
    public static final int mbridge_iv_playend_pic = 0x7f0905b1;
    public static final int mbridge_iv_sound = 0x7f0905b2;
    public static final int mbridge_iv_sound_animation = 0x7f0905b3;
    public static final int mbridge_iv_vastclose = 0x7f0905b4;
    public static final int mbridge_iv_vastok = 0x7f0905b5;
    /**
     * The three jscommon IDs run from 0x7f0905b6 to 0x7f0905b8. Any reference to
     * mbridge_jscommon_checkBox must keep its mixed case.
     */
    public static final int mbridge_jscommon_checkBox = 0x7f0905b6;
    public static final int mbridge_jscommon_okbutton = 0x7f0905b7;
    public static final int mbridge_jscommon_webcontent = 0x7f0905b8;
    public static final int mbridge_ll_loading = 0x7f0905b9;
    public static final int mbridge_ll_playerview_container = 0x7f0905ba;
    public static final int mbridge_my_big_img = 0x7f0905bb;
    public static final int mbridge_native_ec_controller = 0x7f0905bc;
    public static final int mbridge_native_ec_layout = 0x7f0905bd;
    public static final int mbridge_native_pb = 0x7f0905be;
    public static final int mbridge_native_rl_root = 0x7f0905bf;
    public static final int mbridge_nativex_webview_layout = 0x7f0905c0;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f0905c1;
    public static final int mbridge_playercommon_ll_loading = 0x7f0905c2;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0905c3;
    public static final int mbridge_playercommon_rl_root = 0x7f0905c4;
    public static final int mbridge_progress = 0x7f0905c5;
    public static final int mbridge_rl_content = 0x7f0905c6;
    public static final int mbridge_rl_mediaview_root = 0x7f0905c7;
    public static final int mbridge_rl_playing_close = 0x7f0905c8;
    public static final int mbridge_same_download_mbprogress_progress = 0x7f0905c9;
    public static final int mbridge_same_download_mbprogress_status_desc = 0x7f0905ca;
    public static final int mbridge_same_download_mbprogress_status_icon = 0x7f0905cb;
    public static final int mbridge_same_download_mbprogress_status_layout = 0x7f0905cc;
    public static final int mbridge_sound_switch = 0x7f0905cd;
    public static final int mbridge_sv_starlevel = 0x7f0905ce;
    public static final int mbridge_temp_container = 0x7f0905cf;
    public static final int mbridge_textureview = 0x7f0905d0;
    public static final int mbridge_title_layout = 0x7f0905d1;
    public static final int mbridge_top_control = 0x7f0905d2;
    public static final int mbridge_tv_appdesc = 0x7f0905d3;
    public static final int mbridge_tv_apptitle = 0x7f0905d4;
    public static final int mbridge_tv_count = 0x7f0905d5;
    public static final int mbridge_tv_cta = 0x7f0905d6;
    public static final int mbridge_tv_desc = 0x7f0905d7;
    public static final int mbridge_tv_install = 0x7f0905d8;
    public static final int mbridge_tv_number = 0x7f0905d9;
    public static final int mbridge_tv_number_layout = 0x7f0905da;
    public static final int mbridge_tv_vasttag = 0x7f0905db;
    public static final int mbridge_tv_vasttitle = 0x7f0905dc;
    public static final int mbridge_vfpv = 0x7f0905dd;
    /**
     * The four alertview view IDs run from 0x7f0905de to 0x7f0905e1. They share their name stem
     * with the dimension, color and drawable alertview entries, but each of those classes uses its
     * own value range.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f0905de;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f0905df;
    public static final int mbridge_video_common_alertview_contentview = 0x7f0905e0;
    public static final int mbridge_video_common_alertview_titleview = 0x7f0905e1;
    public static final int mbridge_video_templete_container = 0x7f0905e2;
    public static final int mbridge_video_templete_progressbar = 0x7f0905e3;
    public static final int mbridge_video_templete_videoview = 0x7f0905e4;
    public static final int mbridge_video_templete_webview_parent = 0x7f0905e5;
    public static final int mbridge_view_cover = 0x7f0905e6;
    public static final int mbridge_viewgroup_ctaroot = 0x7f0905e7;
    /**
     * mbridge_windwv_content_rl closes the named run at 0x7f0905e9, 97 above its start.
     */
    public static final int mbridge_windwv_close = 0x7f0905e8;
    public static final int mbridge_windwv_content_rl = 0x7f0905e9;
    /**
     * ninthId sits below the named run at 0x7f090526, while tenthId lies above it at 0x7f09063b.
     * The ordinal IDs therefore straddle the named block rather than sharing its numbers.
     */
    public static final int ninthId;
    public static final int secondId;
    public static final int seventhId;
    public static final int sixthId;
    public static final int tenthId;
    public static final int thirteenthId;
    public static final int thirdId;
    public static final int twelfthId;

    static {
        // Each blank final must be assigned exactly once here. Deleting a line leaves that field
        // unassigned and the class fails to compile, and a second assignment is also rejected.
        // Values rise with the ordinal, from 0x7f090058 to 0x7f090978.
        firstId = 0x7f090058;
        secondId = 0x7f0901b9;
        thirdId = 0x7f0901df;
        fourthId = 0x7f0901e0;
        // Two adjacent runs occur here: thirdId and fourthId at 0x7f0901df and 0x7f0901e0, and
        // fifthId through eighthId at 0x7f0902bc to 0x7f0902bf. The other gaps are uneven.
        fifthId = 0x7f0902bc;
        sixthId = 0x7f0902bd;
        seventhId = 0x7f0902be;
        eighthId = 0x7f0902bf;
        ninthId = 0x7f090526;
        tenthId = 0x7f09063b;
        eleventhId = 0x7f0907db;
        twelfthId = 0x7f090802;
        thirteenthId = 0x7f090978;
    }
}
