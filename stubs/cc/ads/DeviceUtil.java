/** Stand-in for the mediation SDK's device helper (not served; its classes were renamed into cc.ads): the ad view's size is the screen's. */
package cc.ads;

import android.content.Context;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static int getAdViewWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAdViewHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
