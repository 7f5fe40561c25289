/*
 * Debug and error messages share one tag fixed when the class loads; log writes at debug level and
 * logError at error level.
 */
package cc.ads;

import android.util.Log;

/** Debug log of the clean module. */
public final class Logger2 {
    private static final String TAG = StringDecoder.decode("");

    private Logger2() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
