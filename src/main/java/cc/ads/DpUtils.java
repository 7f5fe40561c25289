/*
 * Multiplies dp by the system display density and rounds the result. For example, 10dp at density
 * 2.75 gives 27.5, which rounds to 28px.
 */
package cc.ads;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of this screen.
 */
public final class DpUtils {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
