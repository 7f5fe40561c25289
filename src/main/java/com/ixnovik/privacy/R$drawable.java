/*
 * Maps drawable resource names to literal integer IDs, one constant per name. The 101 values form
 * a single run with no gaps from 0x7f080600 to 0x7f080664, and each name's ID is one above the
 * name declared before it. An entry's value is therefore the base 0x7f080600 plus its position
 * counted from zero. Every field is a constant variable, so callers hold inlined copies and must
 * be recompiled after any value here changes.
 */
package com.ixnovik.privacy;

public final class R$drawable {
    /**
     * First and lowest entry, the base of the run. For example, mbridge_cm_backward is ninth in
     * order, so its value is 0x7f080600 + 8 = 0x7f080608.
     */
    public static final int mbridge_banner_close = 0x7f080600;
    public static final int mbridge_cm_alertview_bg = 0x7f080601;
    /**
     * The plain, _nor and _pressed entries of each alertview button form adjacent triples: cancel
     * covers 0x7f080602 to 0x7f080604 and confirm covers 0x7f080605 to 0x7f080607.
     */
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f080602;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f080603;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f080604;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f080605;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f080606;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f080607;
    /**
     * The backward, exits, forward and refresh groups each hold adjacent IDs for a base name and
     * its _disabled, _nor or _selected forms. Exits and refresh have no _disabled entry, so each
     * spans three IDs rather than four.
     */
    public static final int mbridge_cm_backward = 0x7f080608;
    public static final int mbridge_cm_backward_disabled = 0x7f080609;
    public static final int mbridge_cm_backward_nor = 0x7f08060a;
    public static final int mbridge_cm_backward_selected = 0x7f08060b;
    public static final int mbridge_cm_circle_50black = 0x7f08060c;
    public static final int mbridge_cm_end_animation = 0x7f08060d;
    public static final int mbridge_cm_exits = 0x7f08060e;
    public static final int mbridge_cm_exits_nor = 0x7f08060f;
    public static final int mbridge_cm_exits_selected = 0x7f080610;
    public static final int mbridge_cm_forward = 0x7f080611;
    public static final int mbridge_cm_forward_disabled = 0x7f080612;
    public static final int mbridge_cm_forward_nor = 0x7f080613;
    public static final int mbridge_cm_forward_selected = 0x7f080614;
    public static final int mbridge_cm_head = 0x7f080615;
    public static final int mbridge_cm_highlight = 0x7f080616;
    public static final int mbridge_cm_progress = 0x7f080617;
    public static final int mbridge_cm_progress_drawable = 0x7f080618;
    public static final int mbridge_cm_progress_icon = 0x7f080619;
    public static final int mbridge_cm_refresh = 0x7f08061a;
    public static final int mbridge_cm_refresh_nor = 0x7f08061b;
    public static final int mbridge_cm_refresh_selected = 0x7f08061c;
    public static final int mbridge_cm_tail = 0x7f08061d;
    public static final int mbridge_cpb_background = 0x7f08061e;
    public static final int mbridge_demo_star_nor = 0x7f08061f;
    public static final int mbridge_demo_star_sel = 0x7f080620;
    public static final int mbridge_download_message_dialog_button_shape = 0x7f080621;
    public static final int mbridge_download_message_dialog_close = 0x7f080622;
    public static final int mbridge_download_message_dialog_expand = 0x7f080623;
    public static final int mbridge_download_message_dialog_hide = 0x7f080624;
    public static final int mbridge_download_message_dialog_line_shape = 0x7f080625;
    public static final int mbridge_download_message_dialog_star_sel = 0x7f080626;
    /**
     * Names must be used exactly as written, including mbridge_download_message_dilaog_star_nor
     * and, below, mbridge_downlod_diaolog_background. Any other spelling is a compile error
     * because no such field exists.
     */
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f080627;
    public static final int mbridge_download_notice_content_icon_download = 0x7f080628;
    public static final int mbridge_download_progress_drawable = 0x7f080629;
    public static final int mbridge_downlod_diaolog_background = 0x7f08062a;
    public static final int mbridge_ic_action_accept = 0x7f08062b;
    public static final int mbridge_ic_action_cancel = 0x7f08062c;
    public static final int mbridge_interstitial_close = 0x7f08062d;
    public static final int mbridge_interstitial_over = 0x7f08062e;
    public static final int mbridge_native_advanced_close_icon = 0x7f08062f;
    public static final int mbridge_native_bg_loading_camera = 0x7f080630;
    public static final int mbridge_nativex_close = 0x7f080631;
    public static final int mbridge_nativex_cta_land_nor = 0x7f080632;
    public static final int mbridge_nativex_cta_land_pre = 0x7f080633;
    public static final int mbridge_nativex_cta_por_nor = 0x7f080634;
    public static final int mbridge_nativex_cta_por_pre = 0x7f080635;
    public static final int mbridge_nativex_full_land_close = 0x7f080636;
    public static final int mbridge_nativex_full_protial_close = 0x7f080637;
    public static final int mbridge_nativex_fullview_background = 0x7f080638;
    public static final int mbridge_nativex_pause = 0x7f080639;
    public static final int mbridge_nativex_play = 0x7f08063a;
    public static final int mbridge_nativex_play_bg = 0x7f08063b;
    public static final int mbridge_nativex_play_progress = 0x7f08063c;
    /**
     * The eight numbered sound entries are consecutive, so soundN holds mbridge_nativex_sound1
     * plus N minus 1. For example, sound5 is 0x7f08063d + 4 = 0x7f080641. The sound_animation
     * entry follows directly at 0x7f080645.
     */
    public static final int mbridge_nativex_sound1 = 0x7f08063d;
    public static final int mbridge_nativex_sound2 = 0x7f08063e;
    public static final int mbridge_nativex_sound3 = 0x7f08063f;
    public static final int mbridge_nativex_sound4 = 0x7f080640;
    public static final int mbridge_nativex_sound5 = 0x7f080641;
    public static final int mbridge_nativex_sound6 = 0x7f080642;
    public static final int mbridge_nativex_sound7 = 0x7f080643;
    public static final int mbridge_nativex_sound8 = 0x7f080644;
    public static final int mbridge_nativex_sound_animation = 0x7f080645;
    public static final int mbridge_nativex_sound_bg = 0x7f080646;
    public static final int mbridge_nativex_sound_close = 0x7f080647;
    public static final int mbridge_nativex_sound_open = 0x7f080648;
    /**
     * The reward entries fill 0x7f080649 through 0x7f080659, seventeen IDs in all, and
     * mbridge_shape_btn follows at 0x7f08065a.
     */
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080649;
    public static final int mbridge_reward_close = 0x7f08064a;
    public static final int mbridge_reward_close_ec = 0x7f08064b;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f08064c;
    public static final int mbridge_reward_end_land_shape = 0x7f08064d;
    public static final int mbridge_reward_end_pager_logo = 0x7f08064e;
    public static final int mbridge_reward_end_shape_oval = 0x7f08064f;
    public static final int mbridge_reward_flag_cn = 0x7f080650;
    public static final int mbridge_reward_flag_en = 0x7f080651;
    public static final int mbridge_reward_notice = 0x7f080652;
    public static final int mbridge_reward_shape_end_pager = 0x7f080653;
    public static final int mbridge_reward_shape_progress = 0x7f080654;
    public static final int mbridge_reward_sound_close = 0x7f080655;
    public static final int mbridge_reward_sound_open = 0x7f080656;
    public static final int mbridge_reward_user = 0x7f080657;
    public static final int mbridge_reward_vast_end_close = 0x7f080658;
    public static final int mbridge_reward_vast_end_ok = 0x7f080659;
    public static final int mbridge_shape_btn = 0x7f08065a;
    public static final int mbridge_shape_corners_bg = 0x7f08065b;
    public static final int mbridge_shape_line = 0x7f08065c;
    /**
     * mbridge_splash_ad and mbridge_splash_ad_en are adjacent IDs, 0x7f08065d and 0x7f08065e. The
     * _cn and _en reward flags above are likewise adjacent, at 0x7f080650 and 0x7f080651.
     */
    public static final int mbridge_splash_ad = 0x7f08065d;
    public static final int mbridge_splash_ad_en = 0x7f08065e;
    public static final int mbridge_splash_close_bg = 0x7f08065f;
    public static final int mbridge_splash_popview_close = 0x7f080660;
    public static final int mbridge_splash_popview_default = 0x7f080661;
    /**
     * These three entries close the run. mbridge_video_common_half_star, at 0x7f080664, is the
     * highest value, 100 above the base.
     */
    public static final int mbridge_video_common_full_star = 0x7f080662;
    public static final int mbridge_video_common_full_while_star = 0x7f080663;
    public static final int mbridge_video_common_half_star = 0x7f080664;

    /**
     * The constructor is public, but no field depends on an instance, so reading an ID never needs
     * one.
     */
    public R$drawable() {
    }
}
