/*
 * Starts up a multi-process application that shows ads, sends push messages and records
 * statistics. onPreLoad sets the shared instance and runs the early steps: storage, config, the
 * statistics pre-init, push, the Rx error handler and the WebView directory. onModulesLoaded runs
 * businessInit only when privacy consent is no longer pending, or always on a test channel, and
 * then records how long startup took. Activity starts and resumes refresh the remote config under
 * the same gate, and the method channel lets callers run a command or open a screen.
 */
package com.solroto.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cc.ads.ActivityCallbacks
import cc.ads.ActivityRegistry
import cc.ads.AdManager
import cc.ads.AntiCodeProvider
import cc.ads.AppConfig2
import cc.ads.AppLogger
import cc.ads.ChannelCommand
import cc.ads.ChannelUtils
import cc.ads.InitConfig
import cc.ads.MultiProcessApplication
import cc.ads.NativeLoader
import cc.ads.PrivacyPolicy
import cc.ads.PushInitializer
import cc.ads.PushOptions
import cc.ads.PushRouter
import cc.ads.RouteManager
import cc.ads.SdkInitializer
import cc.ads.StatisticsManager
import cc.ads.StringDecoder
import cc.ads.Tracking
import cn.solroto.config.ConfigManager
import com.mob.MobSDK
import com.solroto.app.ui.flash.FlashActivity
import com.solroto.app.ui.main.MainActivity
import com.solroto.clean.CleanModule
import com.solroto.clean.ui.notifition.NotificationService
import com.solroto.methodchannel.MethodChannel
import com.tencent.mmkv.MMKV
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers itself with ActivityRegistry in onPreLoad, so the onActivityStarted and
 * onActivityResumed overrides fire for every activity.
 */
class WifiApplication : MultiProcessApplication(), ActivityCallbacks {
    companion object {
        /**
         * Assigned in onPreLoad; the companion helpers below throw
         * UninitializedPropertyAccessException if called before that.
         */
        lateinit var instance: WifiApplication

        fun getColorById(@ColorRes id: Int): Int {
            return ContextCompat.getColor(instance.self, id)
        }

        fun getStringById(@StringRes id: Int): String {
            return instance.self.getString(id)
        }

        /**
         * JvmStatic lets Java callers write WifiApplication.getContext() without going through
         * Companion.
         */
        @JvmStatic
        fun getContext(): Application {
            return instance.self
        }

        /**
         * The companion initializer runs when the class is initialized, so the native library
         * loads before any instance is constructed.
         */
        init { NativeLoader.load() }

        /**
         * Reset in onPreLoad and read in onModulesLoaded; a reset at 1000 and a read at 1450
         * records "450".
         */
        private var startTimeMillis = System.currentTimeMillis()
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The instance is set before anything else so that the companion helpers work in the steps
     * that follow.
     */
    override fun onPreLoad() {
        //记录开始时间
        startTimeMillis = System.currentTimeMillis()
        //设置实例对象
        instance = this
        //initialize kv
        MMKV.initialize(self)

        AppConfig2.INSTANCE.init(self, StringDecoder.decode(""), ChannelUtils.getChannel())

        //前置初始化业务SDK
        initStatsCollector()
        //推送SDK初始化
        initPushService()
        //异常数据错误捕获
        initErrorHandler()

        // Gives each non-main process its own WebView data directory before any WebView can be
        // created.
        setWebViewDataSuffix(self)


        //注册Activity生命周期监听
        ActivityRegistry.register(self, this)
    }

    override fun getModuleClasses(): List<Class<out ContextWrapper?>?>? {
        return listOf(CleanModule::class.java)
    }

    override fun onModulesLoaded() {

        // Business setup is skipped while consent is pending, unless the channel is a test
        // channel, which always runs it.
        if (PrivacyPolicy.isPending() && !ChannelUtils.isTestChannel()) {
        } else {
            //业务初始化
            businessInit()
            //统计
            val total = System.currentTimeMillis() - startTimeMillis
            StatisticsManager.recordEventWithParam(StringDecoder.decode(""), StringDecoder.decode(""), total.toString())
        }

        // Runs in both branches, so the channel handler is registered even when business setup is
        // skipped.
        registerMethodChannel()
    }

    override fun onActivityStarted(activity: Activity) {
        // Same consent gate as onModulesLoaded, applied on every activity start.
        if (PrivacyPolicy.isPending() && !ChannelUtils.isTestChannel()) {
        } else {
            ConfigManager.updateAppConfig()
        }
        System.currentTimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        //回到前台时调用
        if (PrivacyPolicy.isPending() && !ChannelUtils.isTestChannel()) {
        } else {
            ConfigManager.updateAppConfig()
        }
    }

    /**
     * 业务初始化
     */
    fun businessInit(onReady: () -> Unit = {}) {

        // ConfigManager must be initialized here before the callback and updateAppConfig calls
        // that come later in this method.
        ConfigManager.init(self, ChannelUtils.getChannel())
        // Every config update passes the track-event switch, the sampling percent and the
        // exclusions on to RouteManager.
        ConfigManager.addUpdateCallback { config ->
            RouteManager.setTrackEvent(
                openTrackEvent = config.track_event.enabled,
                percent = config.track_event.percent,
                exclude = config.track_event.exclude,
            )
        }

        //通用统计
        initTracking()
        //通知栏常驻服务
        NotificationService.startNotificationService(self)

        //隐私同意
        MobSDK.submitPolicyGrantResult(true, null)

        //协程内执行，IO线程执行
        scope.launch {
            // These steps run one after another on an IO thread, off the main thread.
            StatisticsManager.initAnalytics()
            //推送初始化
            PushRouter.bindContext(self)
            PushRouter.addNotificationReceiver { _, _ ->
                //透传消息数据统计
                StatisticsManager.recordEvent(StringDecoder.decode(""))
            }
            //设置统计数据
            val oaid = StatisticsManager.fetchOaid()
            AppConfig2.INSTANCE.setOaid(oaid)
            AppConfig2.INSTANCE.setBdid(StatisticsManager.getCuid())
            AppConfig2.INSTANCE.setAntiCode(AntiCodeProvider.get(self))
            // With its ids known the device counts as registered: the config API asks for its device id.
            AppConfig2.INSTANCE.saveDeviceId(StatisticsManager.getCuid(), oaid)
            // On this path consent is pending only on a test channel, so the flag is true only
            // there.
            val isShowPortrait = PrivacyPolicy.isPending()
            RouteManager.openMainPage(MainActivity::class.java, isShowPortrait)
            // Push starts only when totalOpen is set, but onReady runs after every config update
            // whatever its value.
            ConfigManager.updateAppConfig { config ->
                if (config.totalOpen) {
                    PushInitializer.start(self)
                }
                onReady()
            }

            // Tracking.init already ran synchronously in initTracking before this coroutine was
            // launched.
            Tracking.start()

        }


    }

    /**
     * Debug and logging are on and auto-tracking is off, and the channel is the same one used
     * everywhere else here.
     */
    private fun initTracking() {
        val config = InitConfig.Builder()
            .setChannel(ChannelUtils.getChannel())
            .setDebug(true)
            .setLogEnabled(true)
            .setAutoTrack(false)
            .build()
        AdManager.init(self, config)
        Tracking.init()
    }

    /**
     * This only initializes push; PushInitializer.start is called later, in businessInit, when the
     * config allows it.
     */
    private fun initPushService() {
        PushInitializer.init(self, PushOptions)

    }

    /**
     * 注册 MethodChannel 回调
     */
    private fun registerMethodChannel() {
        val methodChannel = MethodChannel(StringDecoder.decode(""))
        // The method name is matched against the branches in order, and a name that matches none
        // of them does nothing.
        methodChannel.addMethodCallHandler { methodCall, _ ->
            when (methodCall.method) {
                StringDecoder.decode("") -> ChannelCommand.execute()
                StringDecoder.decode("") -> {
                    // NEW_TASK is required because the start comes from the application context,
                    // not from an activity.
                    val intent = Intent(self, FlashActivity::class.java)
                    intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
                    self.startActivity(intent)
                }
                StringDecoder.decode("") -> {
                    val intent = Intent(self, MainActivity::class.java)
                    intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
                    self.startActivity(intent)
                }
            }
        }
    }

    /**
     * 全局异常捕获
     */
    private fun initErrorHandler() {
        // Rx errors are only printed here, so they do not reach the default handling.
        RxJavaPlugins.setErrorHandler { throwable ->
            throwable.printStackTrace()
        }
    }
    /**
     * On API 28 and above each process needs its own WebView data directory, so only the main
     * process, whose name equals the package name, keeps the default. Any exception is printed and
     * startup continues.
     */
    private fun setWebViewDataSuffix(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                val processName = getCurrentProcessName()
                if (context.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 统计插件
     */
    private fun initStatsCollector(){
        val channelName = ChannelUtils.getChannel()
        StatisticsManager.preInit(self, StringDecoder.decode(""), channelName)
    }

    /**
     * The logger and SdkInitializer are set up after super.onCreate().
     */
    override fun onCreate() {
        super.onCreate()

        //初始化日志输出
        AppLogger.init("")

        SdkInitializer.init(this)

    }

}
