/*
 * Static shortcuts that look up the SettingsProvider for a context and return its enabled flag or
 * provider id.
 */
package cc.ads;

import android.content.Context;

public class SettingsHelper {

    public static boolean isEnabled(Context context) {
        return SettingsProvider.get(context).isEnabled();
    }

    public static String getProviderId(Context context) {
        return SettingsProvider.get(context).getProviderId();
    }

}
