/*
 * Assigns each drawable name a fixed int identifier that other code uses in place of a literal
 * number. Every field is a public static final int with a literal initializer, so javac inlines
 * the value into each class that reads it; a changed value reaches those classes only once they
 * are recompiled, and as constant expressions the fields can serve as case labels in a switch. The
 * class keeps no state and has no methods, so there is no call order to follow. Values span
 * 2131231154 to 2131232412, and each field has its own value.
 */
package com.solroto.clean;

/**
 * Declared final and holding only static constants, the class is used through its name and never
 * needs an instance.
 */
public final class R$drawable {
    /**
     * Fields are declared in pairs such as drawableIdA and drawableIdA0, but the members of a pair
     * are numerically unrelated: drawableIdA is 2131231154 and drawableIdA0 is 2131231496, a
     * difference of 342, while for drawableIdB and drawableIdB0 it is 339.
     */
    public static final int drawableIdA = 2131231154;
    /**
     * The 0-suffixed names form their own ascending run starting at 2131231496, above the highest
     * unsuffixed value 2131231494 held by drawableIdUZ, so the two runs never overlap.
     */
    public static final int drawableIdA0 = 2131231496;
    /**
     * Across the unsuffixed names, values rise in declaration order with uneven gaps: drawableIdA
     * 2131231154, drawableIdB 2131231158, drawableIdC 2131231302, steps of 4 and then 144.
     */
    public static final int drawableIdB = 2131231158;
    public static final int drawableIdB0 = 2131231497;
    public static final int drawableIdC = 2131231302;
    public static final int drawableIdC0 = 2131231498;
    public static final int drawableIdD = 2131231309;
    public static final int drawableIdD0 = 2131231499;
    public static final int drawableIdE = 2131231310;
    public static final int drawableIdE0 = 2131231501;
    public static final int drawableIdF = 2131231311;
    public static final int drawableIdF0 = 2131231503;
    /**
     * drawableIdG through drawableIdN take the eight consecutive values 2131231349 to 2131231356,
     * one of the few unbroken stretches among the unsuffixed names.
     */
    public static final int drawableIdG = 2131231349;
    public static final int drawableIdG0 = 2131231504;
    public static final int drawableIdH = 2131231350;
    public static final int drawableIdH0 = 2131231506;
    public static final int drawableIdI = 2131231351;
    public static final int drawableIdI0 = 2131231508;
    public static final int drawableIdJ = 2131231352;
    public static final int drawableIdJ0 = 2131231509;
    public static final int drawableIdK = 2131231353;
    public static final int drawableIdK0 = 2131231510;
    public static final int drawableIdL = 2131231354;
    public static final int drawableIdL0 = 2131231511;
    public static final int drawableIdM = 2131231355;
    public static final int drawableIdM0 = 2131231512;
    public static final int drawableIdN = 2131231356;
    public static final int drawableIdN0 = 2131231513;
    /**
     * drawableIdO is 2131231359, three above drawableIdN, so values in the unsuffixed run are not
     * guaranteed to be consecutive and none should be derived from a neighbour.
     */
    public static final int drawableIdO = 2131231359;
    public static final int drawableIdO0 = 2131231514;
    public static final int drawableIdP = 2131231360;
    public static final int drawableIdP0 = 2131231515;
    public static final int drawableIdQ = 2131231369;
    public static final int drawableIdQ0 = 2131231516;
    public static final int drawableIdR = 2131231370;
    public static final int drawableIdR0 = 2131231528;
    public static final int drawableIdS = 2131231408;
    public static final int drawableIdS0 = 2131231530;
    public static final int drawableIdT = 2131231409;
    public static final int drawableIdT0 = 2131231531;
    public static final int drawableIdU = 2131231410;
    public static final int drawableIdU0 = 2131231534;
    public static final int drawableIdV = 2131231411;
    public static final int drawableIdV0 = 2131231535;
    public static final int drawableIdW = 2131231420;
    public static final int drawableIdW0 = 2131231536;
    public static final int drawableIdX = 2131231421;
    public static final int drawableIdX0 = 2131231537;
    public static final int drawableIdY = 2131231422;
    public static final int drawableIdY0 = 2131231538;
    public static final int drawableIdZ = 2131231423;
    public static final int drawableIdZ0 = 2131231539;
    public static final int drawableIdUA = 2131231424;
    public static final int drawableIdUA0 = 2131231542;
    public static final int drawableIdUB = 2131231435;
    public static final int drawableIdUB0 = 2131231547;
    public static final int drawableIdUC = 2131231436;
    public static final int drawableIdUC0 = 2131231548;
    public static final int drawableIdUD = 2131231437;
    public static final int drawableIdUD0 = 2131231549;
    public static final int drawableIdUE = 2131231439;
    public static final int drawableIdUE0 = 2131231550;
    /**
     * drawableIdUF0 through drawableIdUI0 hold the consecutive values 2131231551 to 2131231554 and
     * are declared ahead of drawableIdUF through drawableIdUI, breaking the pairwise layout used
     * elsewhere; since code refers to these fields by name, declaration order changes no value.
     */
    public static final int drawableIdUF0 = 2131231551;
    public static final int drawableIdUG0 = 2131231552;
    public static final int drawableIdUH0 = 2131231553;
    public static final int drawableIdUI0 = 2131231554;
    /**
     * drawableIdUF to drawableIdUH are 2131231442 to 2131231444, and drawableIdUI skips to
     * 2131231447.
     */
    public static final int drawableIdUF = 2131231442;
    public static final int drawableIdUG = 2131231443;
    public static final int drawableIdUH = 2131231444;
    public static final int drawableIdUI = 2131231447;
    public static final int drawableIdUJ = 2131231448;
    /**
     * drawableIdUJ0, at 2131231594, lies 40 above drawableIdUI0's 2131231554, another gap in the
     * 0-suffixed run.
     */
    public static final int drawableIdUJ0 = 2131231594;
    public static final int drawableIdUK = 2131231449;
    public static final int drawableIdUK0 = 2131231595;
    public static final int drawableIdUL = 2131231452;
    public static final int drawableIdUL0 = 2131231599;
    public static final int drawableIdUM = 2131231453;
    public static final int drawableIdUM0 = 2131231600;
    /**
     * drawableIdUN through drawableIdUZ hold thirteen consecutive values, 2131231482 to
     * 2131231494, the top of the unsuffixed run.
     */
    public static final int drawableIdUN = 2131231482;
    public static final int drawableIdUN0 = 2131231602;
    public static final int drawableIdUO = 2131231483;
    public static final int drawableIdUO0 = 2131231603;
    public static final int drawableIdUP = 2131231484;
    public static final int drawableIdUP0 = 2131231605;
    public static final int drawableIdUQ = 2131231485;
    public static final int drawableIdUQ0 = 2131231606;
    public static final int drawableIdUR = 2131231486;
    public static final int drawableIdUR0 = 2131231607;
    public static final int drawableIdUS = 2131231487;
    public static final int drawableIdUS0 = 2131231608;
    public static final int drawableIdUT = 2131231488;
    public static final int drawableIdUT0 = 2131231612;
    public static final int drawableIdUU = 2131231489;
    /**
     * drawableIdUU0, drawableIdUV0 and drawableIdUW0 sit at 2131232408, 2131232409 and 2131232412,
     * above the whole mbridge_ block, so drawableIdUW0 is the largest value in the class.
     */
    public static final int drawableIdUU0 = 2131232408;
    public static final int drawableIdUV = 2131231490;
    public static final int drawableIdUV0 = 2131232409;
    public static final int drawableIdUW = 2131231491;
    public static final int drawableIdUW0 = 2131232412;
    /**
     * drawableIdUX, drawableIdUY and drawableIdUZ are the only unsuffixed names here without a
     * 0-suffixed partner.
     */
    public static final int drawableIdUX = 2131231492;
    public static final int drawableIdUY = 2131231493;
    public static final int drawableIdUZ = 2131231494;
    /**
     * The mbridge_ fields form one contiguous block: mbridge_banner_close is 2131232256 and each
     * later field adds exactly 1, ending at mbridge_video_common_half_star with 2131232356, 101
     * values in all.
     */
    public static final int mbridge_banner_close = 2131232256;
    /**
     * The cm_alertview fields pair a base name with _nor and _pressed variants, such as
     * mbridge_cm_alertview_cancel_bg at 2131232258 followed by its _nor at 2131232259 and _pressed
     * at 2131232260; each variant is a separate identifier, so code wanting a specific state must
     * name that field.
     */
    public static final int mbridge_cm_alertview_bg = 2131232257;
    public static final int mbridge_cm_alertview_cancel_bg = 2131232258;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131232259;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131232260;
    public static final int mbridge_cm_alertview_confirm_bg = 2131232261;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131232262;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131232263;
    /**
     * The backward, exits, forward and refresh groups likewise give each variant its own
     * consecutive value, for example mbridge_cm_backward 2131232264 then _disabled 2131232265,
     * _nor 2131232266 and _selected 2131232267.
     */
    public static final int mbridge_cm_backward = 2131232264;
    public static final int mbridge_cm_backward_disabled = 2131232265;
    public static final int mbridge_cm_backward_nor = 2131232266;
    public static final int mbridge_cm_backward_selected = 2131232267;
    public static final int mbridge_cm_circle_50black = 2131232268;
    public static final int mbridge_cm_end_animation = 2131232269;
    public static final int mbridge_cm_exits = 2131232270;
    public static final int mbridge_cm_exits_nor = 2131232271;
    public static final int mbridge_cm_exits_selected = 2131232272;
    public static final int mbridge_cm_forward = 2131232273;
    public static final int mbridge_cm_forward_disabled = 2131232274;
    public static final int mbridge_cm_forward_nor = 2131232275;
    public static final int mbridge_cm_forward_selected = 2131232276;
    public static final int mbridge_cm_head = 2131232277;
    public static final int mbridge_cm_highlight = 2131232278;
    public static final int mbridge_cm_progress = 2131232279;
    public static final int mbridge_cm_progress_drawable = 2131232280;
    public static final int mbridge_cm_progress_icon = 2131232281;
    public static final int mbridge_cm_refresh = 2131232282;
    public static final int mbridge_cm_refresh_nor = 2131232283;
    public static final int mbridge_cm_refresh_selected = 2131232284;
    public static final int mbridge_cm_tail = 2131232285;
    public static final int mbridge_cpb_background = 2131232286;
    public static final int mbridge_demo_star_nor = 2131232287;
    public static final int mbridge_demo_star_sel = 2131232288;
    public static final int mbridge_download_message_dialog_button_shape = 2131232289;
    public static final int mbridge_download_message_dialog_close = 2131232290;
    public static final int mbridge_download_message_dialog_expand = 2131232291;
    public static final int mbridge_download_message_dialog_hide = 2131232292;
    public static final int mbridge_download_message_dialog_line_shape = 2131232293;
    public static final int mbridge_download_message_dialog_star_sel = 2131232294;
    public static final int mbridge_download_message_dilaog_star_nor = 2131232295;
    public static final int mbridge_download_notice_content_icon_download = 2131232296;
    public static final int mbridge_download_progress_drawable = 2131232297;
    public static final int mbridge_downlod_diaolog_background = 2131232298;
    public static final int mbridge_ic_action_accept = 2131232299;
    public static final int mbridge_ic_action_cancel = 2131232300;
    public static final int mbridge_interstitial_close = 2131232301;
    public static final int mbridge_interstitial_over = 2131232302;
    public static final int mbridge_native_advanced_close_icon = 2131232303;
    public static final int mbridge_native_bg_loading_camera = 2131232304;
    public static final int mbridge_nativex_close = 2131232305;
    public static final int mbridge_nativex_cta_land_nor = 2131232306;
    public static final int mbridge_nativex_cta_land_pre = 2131232307;
    public static final int mbridge_nativex_cta_por_nor = 2131232308;
    public static final int mbridge_nativex_cta_por_pre = 2131232309;
    public static final int mbridge_nativex_full_land_close = 2131232310;
    public static final int mbridge_nativex_full_protial_close = 2131232311;
    public static final int mbridge_nativex_fullview_background = 2131232312;
    public static final int mbridge_nativex_pause = 2131232313;
    public static final int mbridge_nativex_play = 2131232314;
    public static final int mbridge_nativex_play_bg = 2131232315;
    public static final int mbridge_nativex_play_progress = 2131232316;
    /**
     * mbridge_nativex_sound1 through mbridge_nativex_sound8 take 2131232317 to 2131232324, so the
     * number in each name and its value differ by a fixed offset: sound5 is 2131232317 + 4 =
     * 2131232321. Any arithmetic on that offset holds only while these eight stay consecutive.
     */
    public static final int mbridge_nativex_sound1 = 2131232317;
    public static final int mbridge_nativex_sound2 = 2131232318;
    public static final int mbridge_nativex_sound3 = 2131232319;
    public static final int mbridge_nativex_sound4 = 2131232320;
    public static final int mbridge_nativex_sound5 = 2131232321;
    public static final int mbridge_nativex_sound6 = 2131232322;
    public static final int mbridge_nativex_sound7 = 2131232323;
    public static final int mbridge_nativex_sound8 = 2131232324;
    public static final int mbridge_nativex_sound_animation = 2131232325;
    public static final int mbridge_nativex_sound_bg = 2131232326;
    public static final int mbridge_nativex_sound_close = 2131232327;
    public static final int mbridge_nativex_sound_open = 2131232328;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131232329;
    public static final int mbridge_reward_close = 2131232330;
    public static final int mbridge_reward_close_ec = 2131232331;
    public static final int mbridge_reward_end_close_shape_oval = 2131232332;
    public static final int mbridge_reward_end_land_shape = 2131232333;
    public static final int mbridge_reward_end_pager_logo = 2131232334;
    public static final int mbridge_reward_end_shape_oval = 2131232335;
    public static final int mbridge_reward_flag_cn = 2131232336;
    public static final int mbridge_reward_flag_en = 2131232337;
    public static final int mbridge_reward_notice = 2131232338;
    public static final int mbridge_reward_shape_end_pager = 2131232339;
    public static final int mbridge_reward_shape_progress = 2131232340;
    public static final int mbridge_reward_sound_close = 2131232341;
    public static final int mbridge_reward_sound_open = 2131232342;
    public static final int mbridge_reward_user = 2131232343;
    public static final int mbridge_reward_vast_end_close = 2131232344;
    public static final int mbridge_reward_vast_end_ok = 2131232345;
    public static final int mbridge_shape_btn = 2131232346;
    public static final int mbridge_shape_corners_bg = 2131232347;
    public static final int mbridge_shape_line = 2131232348;
    public static final int mbridge_splash_ad = 2131232349;
    public static final int mbridge_splash_ad_en = 2131232350;
    public static final int mbridge_splash_close_bg = 2131232351;
    public static final int mbridge_splash_popview_close = 2131232352;
    public static final int mbridge_splash_popview_default = 2131232353;
    public static final int mbridge_video_common_full_star = 2131232354;
    public static final int mbridge_video_common_full_while_star = 2131232355;
    /**
     * As the final field it holds the largest mbridge_ value, 2131232356, still below
     * drawableIdUU0's 2131232408.
     */
    public static final int mbridge_video_common_half_star = 2131232356;
}
