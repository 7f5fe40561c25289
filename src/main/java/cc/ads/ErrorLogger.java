package cc.ads;

import android.util.Log;

/**
 * Logs a throwable at error level with its stack trace; String.valueOf turns a null message into
 * "null".
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e(ErrorLogger.class.getSimpleName(), String.valueOf(error.getMessage()), error);
    }
}
