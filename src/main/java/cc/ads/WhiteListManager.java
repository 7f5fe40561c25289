/*
 * Keeps the white-listed package names as a string set in one named SharedPreferences file; reads
 * return a copy and writes replace the stored set as a whole.
 */
package cc.ads;

import android.content.SharedPreferences;

import com.solroto.clean.CleanModule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The packages the user keeps out of accelerating and cleaning. */
public final class WhiteListManager {
    private static final String PREFS = "speed_white_list";
    private static final String KEY = "packages";

    private WhiteListManager() {
    }

    private static SharedPreferences prefs() {
        return PreferenceUtils.getNamedPrefs(CleanModule.getContext(), PREFS, 0);
    }

    public static List<String> getWhiteList() {
        // The list is a copy in HashSet order, so its order is not stable across calls.
        return new ArrayList<>(prefs().getStringSet(KEY, new HashSet<>()));
    }

    public static void setWhiteListed(String packageName, boolean whiteListed) {
        // Copied first because the set returned by getStringSet must not be modified; adding a
        // name already there or removing an absent one leaves the stored set unchanged.
        Set<String> set = new HashSet<>(prefs().getStringSet(KEY, new HashSet<>()));
        if (whiteListed) {
            set.add(packageName);
        } else {
            set.remove(packageName);
        }
        // apply writes to disk in the background; the in-memory value is updated at once for the
        // next read.
        prefs().edit().putStringSet(KEY, set).apply();
    }
}
