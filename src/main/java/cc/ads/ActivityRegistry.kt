/*
 * Puts two layers on the Application: ActivityTracker's stack bookkeeping and a forwarder that
 * relays each lifecycle event to one ActivityCallbacks implementation.
 */
package cc.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tracks the app's activities (ActivityTracker) and passes their lifecycle on to [ActivityCallbacks]. */
object ActivityRegistry {
    fun register(app: Application, callbacks: ActivityCallbacks) {
        // ActivityTracker ignores a repeat registration of the same Application, but the forwarder
        // below is added on every call, so calling register twice delivers each event twice.
        ActivityTracker.register(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                callbacks.onActivityCreated(activity, savedInstanceState)

            override fun onActivityStarted(activity: Activity) = callbacks.onActivityStarted(activity)

            override fun onActivityResumed(activity: Activity) = callbacks.onActivityResumed(activity)

            override fun onActivityPaused(activity: Activity) = callbacks.onActivityPaused(activity)

            override fun onActivityStopped(activity: Activity) = callbacks.onActivityStopped(activity)

            // ActivityCallbacks has no save-state hook, so this event is dropped.
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) = callbacks.onActivityDestroyed(activity)
        })
    }
}
