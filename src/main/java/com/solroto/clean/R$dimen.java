/*
 * Gives each dimension name a fixed int identifier so other code can refer to a size through a
 * field. The fields are compile-time constants that javac copies into every class reading them, so
 * changed values reach those classes only after they are recompiled. Values run from 2131165361 to
 * 2131165925 with no duplicates.
 */
package com.solroto.clean;

public final class R$dimen {
    public static final int dimenIdA = 2131165361;
    public static final int dimenIdB = 2131165389;
    public static final int dimenIdC = 2131165396;
    public static final int dimenIdD = 2131165404;
    public static final int dimenIdE = 2131165432;
    /**
     * dimenIdF, at 2131165925, is the largest value in the class and sits above the mbridge_ run
     * that follows.
     */
    public static final int dimenIdF = 2131165925;
    /**
     * The eleven mbridge_ fields take the consecutive values 2131165665 to 2131165675 in
     * declaration order.
     */
    public static final int mbridge_video_common_alertview_bg_padding = 2131165665;
    public static final int mbridge_video_common_alertview_button_height = 2131165666;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165667;
    public static final int mbridge_video_common_alertview_button_radius = 2131165668;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165669;
    public static final int mbridge_video_common_alertview_button_width = 2131165670;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165671;
    public static final int mbridge_video_common_alertview_content_size = 2131165672;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165673;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165674;
    public static final int mbridge_video_common_alertview_title_size = 2131165675;
}
