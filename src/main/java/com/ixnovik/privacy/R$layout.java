/*
 * Maps layout names to integer IDs. Twenty literal constants form one consecutive run, and six
 * ordinal-named blank finals are set in the static block, so callers read those six at runtime
 * rather than inlining them.
 */
package com.ixnovik.privacy;

public final class R$layout {
    /**
     * The six ordinal layout IDs are consecutive, 0x7f0c0017 to 0x7f0c001c, so sixthLayoutId minus
     * firstLayoutId is 5.
     */
    public static final int firstLayoutId;
    public static final int fifthLayoutId;
    public static final int fourthLayoutId;
    /**
     * Named IDs run from 0x7f0c0223 to 0x7f0c0236, one per entry. mbridge_bt_container here holds
     * a different value from the view ID of the same name.
     */
    public static final int mbridge_bt_container = 0x7f0c0223;
    public static final int mbridge_cm_alertview = 0x7f0c0224;
    public static final int mbridge_download_notify_layout = 0x7f0c0225;
    public static final int mbridge_interstitial_activity = 0x7f0c0226;
    public static final int mbridge_jscommon_authoritylayout = 0x7f0c0227;
    public static final int mbridge_more_offer_activity = 0x7f0c0228;
    public static final int mbridge_nativex_fullbasescreen = 0x7f0c0229;
    public static final int mbridge_nativex_fullscreen_top = 0x7f0c022a;
    public static final int mbridge_nativex_mbmediaview = 0x7f0c022b;
    public static final int mbridge_nativex_playerview = 0x7f0c022c;
    public static final int mbridge_playercommon_player_view = 0x7f0c022d;
    public static final int mbridge_reward_activity_video_templete = 0x7f0c022e;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c022f;
    public static final int mbridge_reward_clickable_cta = 0x7f0c0230;
    public static final int mbridge_reward_endcard_h5 = 0x7f0c0231;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0c0232;
    public static final int mbridge_reward_endcard_native_land = 0x7f0c0233;
    public static final int mbridge_reward_endcard_vast = 0x7f0c0234;
    public static final int mbridge_reward_videoview_item = 0x7f0c0235;
    public static final int mbridge_same_download_progress_bar_layout = 0x7f0c0236;
    public static final int secondLayoutId;
    public static final int sixthLayoutId;
    public static final int thirdLayoutId;

    static {
        // Assigns each ordinal field once, as a blank final requires. The order of these lines
        // does not change the values.
        firstLayoutId = 0x7f0c0017;
        secondLayoutId = 0x7f0c0018;
        thirdLayoutId = 0x7f0c0019;
        fourthLayoutId = 0x7f0c001a;
        fifthLayoutId = 0x7f0c001b;
        sixthLayoutId = 0x7f0c001c;
    }
}
