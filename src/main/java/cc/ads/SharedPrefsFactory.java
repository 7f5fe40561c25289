/*
 * Opens a named preferences file in private mode, so only this app can read it.
 */
package cc.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsFactory {
    private SharedPrefsFactory() {
    }

    public static SharedPreferences get(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
