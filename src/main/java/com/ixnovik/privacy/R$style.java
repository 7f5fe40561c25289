/*
 * Maps six style names to literal integer IDs that run consecutively from 0x7f11030e to
 * 0x7f110313. Every field is static, so no instance of the public constructor is needed to read
 * one.
 */
package com.ixnovik.privacy;

public final class R$style {
    public static final int mbridge_common_activity_style = 0x7f11030e;
    public static final int mbridge_dialog_fullscreen_bottom = 0x7f11030f;
    public static final int mbridge_download_bottom_dialog_style = 0x7f110310;
    public static final int mbridge_reward_theme = 0x7f110311;
    public static final int mbridge_transparent_common_activity_style = 0x7f110312;
    public static final int mbridge_transparent_theme = 0x7f110313;

    public R$style() {
    }
}
