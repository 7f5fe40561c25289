/*
 * Reads the system display metrics on every call. The wrapper methods repeat dp2px and
 * getScreenWidth under shorter names.
 */
package cc.ads;

import android.content.res.Resources;

/** Screen size and dp conversion from the display metrics. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds half up for positive values: 3 dp at density 1.5 gives 4.5 + 0.5, so 5
        // px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static float pxToDp(float px) {
        // The result is not rounded.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
