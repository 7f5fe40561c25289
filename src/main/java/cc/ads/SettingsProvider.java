/*
 * Reads two values from the app's private "settings" preferences file; each get call wraps a new
 * lookup of that file.
 */
package cc.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored settings: whether the feature is on and which provider serves it. */
public final class SettingsProvider {
    private final SharedPreferences prefs;

    private SettingsProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SettingsProvider get(Context context) {
        return new SettingsProvider(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }

    public boolean isEnabled() {
        // With nothing stored, the feature counts as off.
        return prefs.getBoolean("enabled", false);
    }

    public String getProviderId() {
        // Returns an empty string rather than null when no provider has been stored.
        return prefs.getString("provider_id", "");
    }
}
