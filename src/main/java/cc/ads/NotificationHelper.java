/*
 * Cancels the notification with a fixed id through NotificationManagerCompat. The Kotlin-style
 * Companion hands out one shared instance that is built when the class loads.
 */
package cc.ads;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Holds the battery reminder in the notification shade and removes it once the battery was optimised.
 */
public final class NotificationHelper {

    public static final Companion Companion = new Companion();

    /** Id of the battery reminder notification. */
    private static final int NOTIFICATION_ID = 2562;

    private static final NotificationHelper INSTANCE_HOLDER = new NotificationHelper();

    public void dismiss(Context context) {
        // cancel does nothing when no notification with this id is showing, so repeated calls are
        // allowed.
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }

    public static final class Companion {
        public NotificationHelper getInstance() {
            return INSTANCE_HOLDER;
        }
    }
}
