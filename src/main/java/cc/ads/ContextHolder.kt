package cc.ads

import android.annotation.SuppressLint
import android.content.Context

/** The application context, set once when the app starts. */
@SuppressLint("StaticFieldLeak")
object ContextHolder {
    private var context: Context? = null

    @JvmStatic
    fun set(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context? = context
}
