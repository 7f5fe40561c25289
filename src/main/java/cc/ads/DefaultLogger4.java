package cc.ads;

import android.util.Log;

/**
 * Implements Logger4 by writing each level to Android's Log under the fixed tag Logger. Warnings
 * and errors pass the throwable along, so its stack trace is logged too.
 */
public final class DefaultLogger4 implements Logger4 {
    private static final String TAG = "Logger";

    @Override
    public void logInfo(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    @Override
    public void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    @Override
    public void logDebug(String message) {
        Log.d(TAG, message);
    }
}
