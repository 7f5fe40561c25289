/*
 * Returns the brand and model strings from android.os.Build unchanged.
 */
package cc.ads;

import android.os.Build;

/**
 * Brand and model of this device.
 */
public final class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
