/*
 * Lazily creates one shared store over the "preference_store" file, using ContextHolder's context
 * on every call. Its static helpers work on any named file with a context the caller passes in.
 */
package cc.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 轻量键值存储（SharedPreferences）
 */
public final class PreferenceStore {
    private static final String DEFAULT_NAME = "preference_store";
    /**
     * volatile together with the second null check inside the lock makes sure only one instance is
     * ever published.
     */
    private static volatile PreferenceStore instance;

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return ContextHolder.getContext().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key gives an empty string, not null.
        return prefs().getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putLong(Context context, String name, String key, long value) {
        // Writes go through apply, so they reach disk later; a read right away already sees the
        // new value.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String name, String key, long defValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getLong(key, defValue);
    }
}
