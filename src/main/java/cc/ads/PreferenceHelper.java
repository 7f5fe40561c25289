/*
 * Static getters and setters over one preferences file, looked up through SharedPrefsFactory with
 * the context from ContextHolder.
 */
package cc.ads;

import android.content.SharedPreferences;

/** The app's general settings file (SharedPreferences "app_prefs"). */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    private static SharedPreferences prefs() {
        // This class keeps no reference to the file; every method calls SharedPrefsFactory again.
        return SharedPrefsFactory.get(ContextHolder.getContext(), "app_prefs");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        // apply writes to disk in the background, and the new value can be read at once.
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
