/*
 * A static info logger; callers pass only the message and share the one tag.
 */
package cc.ads;

import android.util.Log;

/**
 * Debug log of the clean tools.
 */
public final class LogUtils {

    private static final String TAG = "clean";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
