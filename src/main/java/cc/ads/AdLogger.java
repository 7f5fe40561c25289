/*
 * Debug and error logging under one tag, silenced when the public enabled flag, which
 * AdManager.init sets, is false.
 */
package cc.ads;

import android.util.Log;

/**
 * 广告日志
 */
public final class AdLogger {
    private static final String TAG = "AdSdk";
    public static boolean enabled = true;

    private AdLogger() {
    }

    public static void log(String msg) {
        if (enabled) {
            // String.valueOf logs "null" for a null message.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void logError(String msg, Throwable error) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg), error);
        }
    }
}
