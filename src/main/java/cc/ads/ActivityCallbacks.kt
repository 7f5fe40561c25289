/*
 * Lifecycle hooks with empty default bodies, so an implementer overrides only what it needs;
 * ActivityRegistry forwards each platform event here except save-instance-state.
 */
package cc.ads

import android.app.Activity
import android.os.Bundle

/** Activity lifecycle events an Application listens to through ActivityRegistry; each one optional. */
interface ActivityCallbacks {
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    fun onActivityStarted(activity: Activity) {}
    fun onActivityResumed(activity: Activity) {}
    fun onActivityPaused(activity: Activity) {}
    fun onActivityStopped(activity: Activity) {}
    fun onActivityDestroyed(activity: Activity) {}
}
