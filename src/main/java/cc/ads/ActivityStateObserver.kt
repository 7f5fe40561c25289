/*
 * Each registerCallback installs its own counter of started activities and fires the callback when
 * that count leaves or returns to zero.
 */
package cc.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** Tells [ActivityStateCallback]s when the app moves between foreground and background. */
object ActivityStateObserver {
    @JvmStatic
    fun registerCallback(context: Context, callback: ActivityStateCallback) {
        // The context's applicationContext must be an Application, or this cast throws
        // ClassCastException.
        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Registered from a screen of the app that is in front.
            private var started = 1

            override fun onActivityStarted(activity: Activity) {
                // Post-increment tests the old count: from 1, screen A stops (0, background) and
                // returns (1, foreground); opening B starts it (2) before A stops (1), firing
                // nothing.
                if (started++ == 0) callback.onForeground(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) callback.onBackground(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
