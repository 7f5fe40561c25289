/*
 * Keeps one app-wide AppConfig, seeded from the MMKV cache in init and refreshed from ConfigApi on
 * IO coroutines. init must run first, because fetching reads the stored context for the config
 * code. A successful fetch caches the JSON, stamps lastCacheTime, replaces appConfig and notifies
 * listeners. A failed fetch is logged and leaves the current config in place.
 */
package cn.solroto.config

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import cc.ads.AppConfig2
import cc.ads.ConfigApi
import cn.solroto.config.model.AppConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object ConfigManager {
    private val ioScope = CoroutineScope(Dispatchers.IO)

    lateinit var context: Context

    // The config server; the "config.api" setting points it at another host (e.g. a local one for runs and tests).
    val API_FAT = System.getProperty("config.api") ?: "https://media.config-service.example"

    val api: ConfigApi = AppConfig2.createApi(API_FAT, ConfigApi::class.java)

    /**
     * One hour in milliseconds: 1 × 60 × 60 × 1000 = 3,600,000.
     */
    const val CACHE_DURATION = 1 * 60 * 60 * 1000

    /**
     * Only a successful fetch sets this, so the first non-forced update after launch always counts
     * as stale.
     */
    var lastCacheTime = 0L

    val cache: MMKV = MMKV.mmkvWithID("ConfigApi")

    val gson = Gson()

    /**
     * 这个配置会在应用生命周期内一直存在
     */
    var appConfig: AppConfig = AppConfig()

    var channel: String = ""

    private val updateCallbacks = mutableListOf<(AppConfig) -> Unit>()

    fun init(context: Context, channel: String) {
        this.context = context
        this.channel = channel
        loadLocalConfig()?.let {
            appConfig = it
        }
    }

    private suspend fun fetchAppConfig() {
        val config = try {
            val res = api.getConfig(context.getString(R.string.CONFIG_CODE))
            res.data
        } catch (e: Throwable) {
            Log.e("ConfigApi", "get app config error", e)
            null
        }
        if (config != null) {
            lastCacheTime = System.currentTimeMillis()
            cache.encode("getAppConfig", gson.toJson(config))
            appConfig = config
            // Listeners run on an IO thread, not the main thread.
            updateCallbacks.forEach {
                it.invoke(appConfig)
            }
        }
    }

    /**
     * Returns null when nothing is cached or the JSON fails to parse, so callers keep their
     * current config.
     */
    private fun loadLocalConfig(): AppConfig? {
        var res: AppConfig?
        res = try {
            gson.fromJson(
                cache.decodeString("getAppConfig"),
                AppConfig::class.java
            )
        } catch (e: Exception) {
            null
        }
        return res
    }

    fun addUpdateCallback(callback: (AppConfig) -> Unit) {
        updateCallbacks.add(callback)
    }

    fun removeUpdateCallback(callback: (AppConfig) -> Unit) {
        updateCallbacks.remove(callback)
    }

    /**
     * Nothing runs, not even callback, while the device id is blank. With type true, the config is
     * fetched before the callback runs; otherwise the cache is used, with a fetch only when the
     * cache is empty.
     */
    fun updateAppConfig(type: Boolean = false, callback: (AppConfig) -> Unit = {}) {
        if (AppConfig2.INSTANCE.deviceId.isBlank()) return
        ioScope.launch {
            if (type) {
                fetchAppConfig()
                callback.invoke(appConfig)
            } else {
                loadLocalConfig()?.let {
                    appConfig = it
                } ?: let {
                    fetchAppConfig()
                }
                // Cached config is stale: refresh it in the background
                if (System.currentTimeMillis() - lastCacheTime >= CACHE_DURATION) {
                    // This refresh is not awaited, so the callback below gets the current config
                    // and only update listeners see the newer one.
                    ioScope.launch {
                        fetchAppConfig()
                    }
                }
                callback.invoke(appConfig)
            }
        }
    }

    /**
     * 资讯tab
     */
    fun enableInfoTab(): Boolean {
        // Needs both the master switch on and info_tab equal to 1.
        return appConfig.totalOpen && appConfig.switch.info_tab == 1
    }
}
