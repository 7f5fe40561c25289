/*
 * Static wrappers over android.util.Log that tag every message "greenDAO" and pass back Log's
 * return value, the number of bytes written.
 */
package cc.ads;

import android.util.Log;

public class GreenDaoLogger {
    public static int d(String message) {
        return Log.d("greenDAO", message);
    }

    public static int e(String message, Throwable throwable) {
        return Log.e("greenDAO", message, throwable);
    }

    public static int i(String message) {
        return Log.i("greenDAO", message);
    }

    public static int i(String message, Throwable throwable) {
        return Log.i("greenDAO", message, throwable);
    }

    public static int w(String message) {
        return Log.w("greenDAO", message);
    }

    public static int w(String message, Throwable throwable) {
        return Log.w("greenDAO", message, throwable);
    }
}
