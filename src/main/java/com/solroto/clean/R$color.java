/*
 * Maps each color name the program uses to a fixed int identifier, so other code refers to a color
 * through a field instead of a literal number. Every field is a public static final int with a
 * literal initializer, which makes it a compile-time constant: javac copies the value into each
 * class that reads it, so a changed value reaches those classes only after they are recompiled.
 * The class holds no mutable state and no methods, so there is no call order to keep. Values span
 * 2131099722 to 2131100128, and no two fields share one.
 */
package com.solroto.clean;

/**
 * The class is final and holds only static constants, so callers use it through its name and never
 * need an instance.
 */
public final class R$color {
    /**
     * Values in this run rise in declaration order but with uneven gaps: colorIdA 2131099722 to
     * colorIdB 2131099738 is a step of 16, while colorIdC 2131099751 to colorIdD 2131099752 is a
     * step of 1, so no field's value can be worked out from its neighbour.
     */
    public static final int colorIdA = 2131099722;
    public static final int colorIdB = 2131099738;
    public static final int colorIdC = 2131099751;
    public static final int colorIdD = 2131099752;
    public static final int colorIdE = 2131099754;
    public static final int colorIdF = 2131099755;
    public static final int colorIdG = 2131099756;
    public static final int colorIdH = 2131099757;
    public static final int colorIdI = 2131099759;
    public static final int colorIdJ = 2131099764;
    public static final int colorIdK = 2131099770;
    public static final int colorIdL = 2131099772;
    public static final int colorIdM = 2131099773;
    public static final int colorIdN = 2131099780;
    public static final int colorIdO = 2131099782;
    public static final int colorIdP = 2131099785;
    public static final int colorIdQ = 2131099788;
    public static final int colorIdR = 2131099789;
    public static final int colorIdS = 2131099790;
    public static final int colorIdT = 2131099791;
    public static final int colorIdU = 2131099792;
    public static final int colorIdV = 2131099795;
    public static final int colorIdW = 2131099797;
    public static final int colorIdX = 2131099800;
    public static final int colorIdY = 2131099804;
    /**
     * colorIdZ jumps from colorIdY's 2131099804 to 2131099863, a gap of 59, so the single-letter
     * names do not form a contiguous range.
     */
    public static final int colorIdZ = 2131099863;
    public static final int colorIdUA = 2131099864;
    public static final int colorIdUB = 2131099865;
    public static final int colorIdUC = 2131099866;
    public static final int colorIdUD = 2131099868;

    /**
     * colorIdUF and colorIdUG, at 2131100090 and 2131100128, are the two largest values in the
     * class and sit above the whole mbridge_ run below.
     */
    public static final int colorIdUE = 2131099869;
    public static final int colorIdUF = 2131100090;
    public static final int colorIdUG = 2131100128;
    /**
     * The mbridge_ fields form one unbroken sequence: mbridge_black_alpha_50 is 2131099946 and
     * each later field adds exactly 1, up to 2131099988, 43 values in all. Because they are lower
     * than colorIdUF, declaration order in this class does not follow numeric order.
     */
    public static final int mbridge_black_alpha_50 = 2131099946;
    public static final int mbridge_common_white = 2131099947;
    public static final int mbridge_cpb_blue = 2131099948;
    public static final int mbridge_cpb_blue_dark = 2131099949;
    /**
     * The fields ending in _selector have the same int type and the same numbering as the plain
     * colors around them, and nothing in this class tells them apart.
     */
    public static final int mbridge_cpb_complete_state_selector = 2131099950;
    public static final int mbridge_cpb_error_state_selector = 2131099951;
    public static final int mbridge_cpb_green = 2131099952;
    public static final int mbridge_cpb_green_dark = 2131099953;
    public static final int mbridge_cpb_grey = 2131099954;
    public static final int mbridge_cpb_idle_state_selector = 2131099955;
    public static final int mbridge_cpb_red = 2131099956;
    public static final int mbridge_cpb_red_dark = 2131099957;
    public static final int mbridge_cpb_white = 2131099958;
    public static final int mbridge_interstitial_black = 2131099959;
    public static final int mbridge_interstitial_white = 2131099960;
    public static final int mbridge_nativex_cta_txt_nor = 2131099961;
    public static final int mbridge_nativex_cta_txt_pre = 2131099962;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131099963;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131099964;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131099965;
    public static final int mbridge_nativex_sound_bg = 2131099966;
    public static final int mbridge_reward_black = 2131099967;
    public static final int mbridge_reward_cta_bg = 2131099968;
    public static final int mbridge_reward_desc_textcolor = 2131099969;
    public static final int mbridge_reward_endcard_hor_bg = 2131099970;
    public static final int mbridge_reward_endcard_land_bg = 2131099971;
    public static final int mbridge_reward_endcard_line_bg = 2131099972;
    public static final int mbridge_reward_endcard_vast_bg = 2131099973;
    public static final int mbridge_reward_kiloo_background = 2131099974;
    public static final int mbridge_reward_minicard_bg = 2131099975;
    public static final int mbridge_reward_six_black_transparent = 2131099976;
    public static final int mbridge_reward_title_textcolor = 2131099977;
    public static final int mbridge_reward_white = 2131099978;
    public static final int mbridge_splash_count_time_skip_text_color = 2131099979;
    public static final int mbridge_video_common_alertview_bg = 2131099980;
    /**
     * The cancel and confirm buttons each get a _default and _pressed pair on adjacent values,
     * 2131099981 and 2131099982 for cancel, 2131099984 and 2131099985 for confirm, so each state
     * has its own field.
     */
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099981;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099982;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099983;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099984;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099985;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099986;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131099987;
    /**
     * As the last field it holds the top value of the mbridge_ run; a new constant reusing any
     * value already in this class would make two names indistinguishable to code that compares
     * identifiers.
     */
    public static final int mbridge_video_common_alertview_title_textcolor = 2131099988;
}
