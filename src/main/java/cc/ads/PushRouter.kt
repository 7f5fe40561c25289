package cc.ads

import android.content.Context

/** Hands push pass-through messages (context, payload) to the receivers the app added. */
object PushRouter {
    private var context: Context? = null
    private val receivers = mutableListOf<(Context, String) -> Unit>()

    fun bindContext(context: Context) {
        this.context = context.applicationContext
    }

    fun addNotificationReceiver(receiver: (Context, String) -> Unit) {
        receivers.add(receiver)
    }
}
