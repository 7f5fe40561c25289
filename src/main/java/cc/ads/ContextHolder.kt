/*
 * Holds one context for the whole process. set prefers the application context and keeps the given
 * one only when that is null. getContext returns the stored value, or else reads
 * ActivityThread.currentApplication by reflection and caches it for later calls.
 */
package cc.ads

import android.annotation.SuppressLint
import android.content.Context

/** The application context, set once when the app starts; asked for before that, the running Application. */
@SuppressLint("StaticFieldLeak")
object ContextHolder {
    private var context: Context? = null

    @JvmStatic
    fun set(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context {
        context?.let { return it }
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        context = app
        return app
    }
}
