/*
 * Writes info-level messages under one tag fixed when the class loads.
 */
package cc.ads;

import android.util.Log;

/** Debug log of the clean screens. */
public final class LogUtil {
    private static final String TAG = StringDecoder.decode("");

    private LogUtil() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
