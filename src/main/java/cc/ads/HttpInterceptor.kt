/*
 * Runs on every API request: it reads AppConfig2's current values, builds a HeaderBean with empty
 * strings in place of nulls, and sends it as JSON, so config changes reach the next request.
 */
package cc.ads

import cn.solroto.api.model.HeaderBean
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app and device header (HeaderBean as JSON) to each API request. */
object HttpInterceptor : Interceptor {
    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val config = AppConfig2.INSTANCE
        val header = HeaderBean(
            appId = AppConfig2.appId ?: "",
            channel = AppConfig2.channel ?: "",
            deviceId = if (AppConfig2.context == null) "" else config.deviceId,
            antiCode = AppConfig2.antiCode ?: "",
        )
        // header() replaces any earlier value of the same name instead of adding a second one.
        val request = chain.request().newBuilder().header("header", gson.toJson(header)).build()
        return chain.proceed(request)
    }
}
