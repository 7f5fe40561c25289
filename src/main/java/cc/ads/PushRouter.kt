/*
 * Stores the application context and installs the notification click handler into PushCallbacks.
 */
package cc.ads

import android.content.Context
import com.igexin.sdk.message.GTNotificationMessage

/** Hands push notification clicks (context, message) to the receiver the app added, through [PushCallbacks]. */
object PushRouter {
    private var context: Context? = null

    fun bindContext(context: Context) {
        // Keeps the application context, so this object holds no activity.
        this.context = context.applicationContext
    }

    fun addNotificationReceiver(receiver: (Context, GTNotificationMessage) -> Unit) {
        // Replaces any earlier receiver, so only one is active at a time.
        PushCallbacks.notificationClickHandler = receiver
    }
}
