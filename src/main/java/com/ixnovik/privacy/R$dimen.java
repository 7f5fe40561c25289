/*
 * Maps eleven dimension names in the video_common_alertview group to literal integer IDs, which
 * run consecutively from 0x7f0701e1 to 0x7f0701eb.
 */
package com.ixnovik.privacy;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f0701e1;
    public static final int mbridge_video_common_alertview_button_height = 0x7f0701e2;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7f0701e3;
    public static final int mbridge_video_common_alertview_button_radius = 0x7f0701e4;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7f0701e5;
    public static final int mbridge_video_common_alertview_button_width = 0x7f0701e6;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7f0701e7;
    public static final int mbridge_video_common_alertview_content_size = 0x7f0701e8;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f0701e9;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f0701ea;
    public static final int mbridge_video_common_alertview_title_size = 0x7f0701eb;

    /**
     * The constructor is public, yet every field is static, so an instance carries no state of its
     * own and none is needed to read an ID.
     */
    public R$dimen() {
    }
}
