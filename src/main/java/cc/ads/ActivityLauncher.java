/*
 * Singleton wrapper around startActivity for intents that may match no installed activity.
 */
package cc.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Starts an activity, leaving the caller running when nothing answers the Intent. */
public final class ActivityLauncher {
    public static final ActivityLauncher INSTANCE = new ActivityLauncher();

    private ActivityLauncher() {
    }

    public void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught and logged; other failures still propagate,
            // and String.valueOf logs "null" for a missing message.
            LogUtil.i(String.valueOf(e.getMessage()));
        }
    }
}
