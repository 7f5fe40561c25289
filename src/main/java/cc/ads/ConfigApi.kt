/*
 * Retrofit interface that fetches the app config for a code. The call is a suspend function, so it
 * must run inside a coroutine.
 */
package cc.ads

import cn.solroto.config.model.ApiRes
import cn.solroto.config.model.AppConfig
import retrofit2.http.GET
import retrofit2.http.Query

/** The config server's API (base URL: ConfigManager.API_FAT). */
interface ConfigApi {
    @GET("config")
    suspend fun getConfig(@Query("code") code: String): ApiRes<AppConfig>
}
