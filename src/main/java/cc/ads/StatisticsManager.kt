/*
 * Wraps three analytics SDKs in one process-wide object. preInit stores the application context,
 * key and channel and pre-initializes UMConfigure. initAnalytics must come after it, because it
 * reads those lateinit fields to start UMConfigure, GsManager and StatService. Event methods then
 * go one of two ways: MobclickAgent calls run on the caller's thread, while StatService calls are
 * launched on a background coroutine. fetchOaid turns the callback-based OAID lookup into a
 * suspend call. Calling any method before preInit throws UninitializedPropertyAccessException.
 */
package cc.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.baidu.mobstat.MtjConfig
import com.baidu.mobstat.StatService
import com.getui.gs.ias.core.GsConfig
import com.getui.gs.sdk.GsManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@SuppressLint("StaticFieldLeak")
object StatisticsManager {
      /**
       * This scope is never cancelled, and callers do not wait for work launched in it. Two events
       * launched back to back may therefore reach StatService in either order.
       */
      private val scope = CoroutineScope(Dispatchers.Default)

      @SuppressLint("StaticFieldLeak")
      private lateinit var appContext: Context
      private lateinit var umengKey: String
      private lateinit var channel: String

      fun preInit(context: Context, umengKey: String, channel: String) {
            // Storing the application context rather than the given one keeps this long-lived
            // object from holding an Activity.
            appContext = context.applicationContext
            this.umengKey = umengKey
            this.channel = channel
            UMConfigure.preInit(context, umengKey, channel)
      }

      fun initAnalytics() {
            UMConfigure.setLogEnabled(false)
            UMConfigure.init(appContext, umengKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

            GsConfig.setDebugEnable(false)
            GsConfig.setInstallChannel(channel)
            GsManager.getInstance().init(appContext)

            StatService.setAuthorizedState(appContext, true)
            StatService.setAppChannel(appContext, channel, true)
            StatService.setDebugOn(false)

            // The OAID arrives asynchronously, so applyOaid may set it on StatService only after
            // StatService.start below has already run.
            UMConfigure.getOaid(appContext) { oaid -> applyOaid(oaid) }
            val prefs = PreferenceUtils.getNamedPrefs(appContext, "global", 0)
            // A missing getui_cid key yields an empty push id.
            val pushId = prefs.getString("getui_cid", "")
            StatService.setPushId(appContext, MtjConfig.PushPlatform.GETUI, pushId)
            StatService.start(appContext)

            // If the stored context is not an Application, lifecycle tracking is skipped.
            // Otherwise only resume and pause are forwarded to StatService, and the other
            // callbacks do nothing.
            val app = appContext as? Application ?: return
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
                  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                  }

                  override fun onActivityStarted(activity: Activity) {

                  }

                  override fun onActivityResumed(activity: Activity) {
                        StatService.onResume(activity)
                  }

                  override fun onActivityPaused(activity: Activity) {
                        StatService.onPause(activity)
                  }

                  override fun onActivityStopped(activity: Activity) {

                  }

                  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

                  }

                  override fun onActivityDestroyed(activity: Activity) {
                  }

            })
      }

      private fun applyOaid(oaid: String?) {
            StatService.setOaid(appContext, oaid)
      }

      // Waits up to two seconds for the OAID; returns an empty string if none arrives.
      suspend fun fetchOaid(): String {
            // A timeout yields null and becomes an empty string. A null OAID from the callback
            // also becomes an empty string, so callers always get a non-null value.
            return withTimeoutOrNull(2_000) {
                  suspendCancellableCoroutine { continuation ->
                        UMConfigure.getOaid(appContext) { oaid ->
                              if (continuation.isActive) {
                                    try {
                                          continuation.resume(oaid ?: "")
                                    } catch (e: IllegalStateException) {
                                          e.printStackTrace()
                                    }
                              }
                        }
                  }
            } ?: ""
      }

      fun getCuid(): String {
            return DeviceIds2.getCuid(appContext)
      }

      fun reportEvent(eventCode: String, map: Map<String, Any>? = null) {
            if (map == null) {
                  MobclickAgent.onEvent(appContext, eventCode)
            } else {
                  // Values are converted to strings, so mapOf("count" to 3) is sent as "count" to
                  // "3".
                  MobclickAgent.onEvent(appContext, eventCode, map.mapValues { it.value.toString() })
            }
      }

      fun recordEvent(eventCode: String) {
            scope.launch {
                  StatService.onEvent(appContext, eventCode, "custom")
            }
      }

      fun recordEventWithParam(eventCode: String, key: String, value: String) {
            scope.launch {
                  // Sends a single-entry attribute map under the fixed label custom.
                  StatService.onEvent(appContext, eventCode, "custom", 1, mapOf(key to value))
            }
      }

      fun reportEventSimple(eventCode: String) {
            reportEvent(eventCode)
      }

      fun recordEventEnd(eventCode: String) {
            scope.launch {
                  // Pairs with recordEventStart through the shared eventCode and the view_page
                  // label. Each call is launched separately, so an end issued right after a start
                  // may reach StatService first.
                  StatService.onEventEnd(appContext, eventCode, "view_page")
            }
      }

      fun recordEventStart(eventCode: String) {
            scope.launch {
                  StatService.onEventStart(appContext, eventCode, "view_page")
            }
      }
}
