package cc.ads;

import android.annotation.SuppressLint;
import android.content.Context;

/** Holds the application context set by CleanModule. */
public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private ContextHolder() {
    }

    public static void set(Context value) {
        context = value;
    }

    public static Context getContext() {
        return context;
    }
}
