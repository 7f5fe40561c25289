/*
 * markUsed writes the current time in milliseconds under the function's name into a named
 * preferences file; a later call for the same name overwrites it.
 */
package cc.ads;

import com.solroto.clean.CleanModule;

/** Remembers when each clean function was last used. */
public class CleanFunctionTracker {
    private static final CleanFunctionTracker INSTANCE = new CleanFunctionTracker();

    public static CleanFunctionTracker getInstance() {
        return INSTANCE;
    }

    public void markUsed(String function) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit()
                .putLong(function, System.currentTimeMillis()).apply();
    }
}
