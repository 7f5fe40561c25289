/*
 * Stores the options at init. It registers with the push SDK only when start runs after init.
 */
package cc.ads

import android.content.Context
import com.igexin.sdk.PushManager
import com.solroto.push.GetuiIntentService

/** The push service: set up with its options at process start, started once the config turns it on. */
object PushInitializer {
    var options: PushOptions? = null
        private set
    var started = false
        private set

    fun init(context: Context, options: PushOptions) {
        this.options = options
    }

    fun start(context: Context) {
        // Without an earlier init, nothing is registered and started stays false.
        if (options == null) return
        PushManager.getInstance().initialize(context)
        PushManager.getInstance().registerPushIntentService(context, GetuiIntentService::class.java)
        // Set only after both SDK calls return, so if either throws it stays false.
        started = true
    }
}
