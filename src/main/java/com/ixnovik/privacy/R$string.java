/*
 * Maps string names to integer IDs. Thirty literal constants form one consecutive run. Five
 * ordinal-named blank finals are assigned in the static block, so callers read them at runtime and
 * cannot use them as switch labels.
 */
package com.ixnovik.privacy;

public final class R$string {
    /**
     * The five ordinal string IDs rise with their ordinal but are unevenly spaced: 0x7f100005,
     * 0x7f100008, 0x7f10000b, 0x7f10004a and 0x7f100074. No ID can be derived from another by
     * adding an index.
     */
    public static final int firstStringId;
    public static final int fifthStringId;
    public static final int fourthStringId;
    /**
     * Named string IDs run without gaps from 0x7f10025c to 0x7f100279. For example,
     * mbridge_download_notify_cancel is fifth, so its value is 0x7f10025c + 4 = 0x7f100260.
     */
    public static final int mbridge_cm_progress_status_descri_default = 0x7f10025c;
    public static final int mbridge_cm_progress_status_descri_ins = 0x7f10025d;
    public static final int mbridge_cm_progress_status_descri_open = 0x7f10025e;
    public static final int mbridge_cm_progress_status_descri_pause = 0x7f10025f;
    public static final int mbridge_download_notify_cancel = 0x7f100260;
    public static final int mbridge_download_notify_continue = 0x7f100261;
    public static final int mbridge_download_notify_download_failed = 0x7f100262;
    public static final int mbridge_download_notify_download_finish_to_install = 0x7f100263;
    public static final int mbridge_download_notify_download_interrupt = 0x7f100264;
    public static final int mbridge_download_notify_downloading = 0x7f100265;
    public static final int mbridge_download_notify_ins = 0x7f100266;
    public static final int mbridge_download_notify_ins_progress_des = 0x7f100267;
    public static final int mbridge_download_notify_network_error = 0x7f100268;
    public static final int mbridge_download_notify_open = 0x7f100269;
    public static final int mbridge_download_notify_open_progress_des = 0x7f10026a;
    public static final int mbridge_download_notify_pause = 0x7f10026b;
    public static final int mbridge_download_notify_prefix_download = 0x7f10026c;
    public static final int mbridge_download_notify_prefix_pause = 0x7f10026d;
    public static final int mbridge_download_notify_start_download = 0x7f10026e;
    public static final int mbridge_download_notify_update_finish_to_install = 0x7f10026f;
    public static final int mbridge_download_notify_update_package = 0x7f100270;
    /**
     * The reward entries take six adjacent IDs, 0x7f100271 to 0x7f100276.
     */
    public static final int mbridge_reward_appdesc = 0x7f100271;
    public static final int mbridge_reward_apptitle = 0x7f100272;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f100273;
    public static final int mbridge_reward_endcard_ad = 0x7f100274;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f100275;
    public static final int mbridge_reward_install = 0x7f100276;
    /**
     * The three splash count-time entries are the last IDs of the run, 0x7f100277 through
     * 0x7f100279.
     */
    public static final int mbridge_splash_count_time_can_skip = 0x7f100277;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f100278;
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f100279;
    public static final int secondStringId;
    public static final int thirdStringId;

    static {
        // Runs once when the class initializes and gives each final its single required
        // assignment.
        firstStringId = 0x7f100005;
        secondStringId = 0x7f100008;
        thirdStringId = 0x7f10000b;
        fourthStringId = 0x7f10004a;
        fifthStringId = 0x7f100074;
    }
}
