/*
 * Two-step start: the Application init stores the config, applies its log flag, saves the context
 * and tracks activities; the no-argument init needs that context.
 */
package cc.ads

import android.app.Application
import com.solroto.adsdk.R

/**
 * 广告初始化
 */
object AdManager {
    var config: InitConfig? = null
        private set

    /** 进程内初始化：记下配置，开始跟踪Activity（广告的加载与展示需要前台Activity） */
    fun init(application: Application, config: InitConfig) {
        this.config = config
        AdLogger.enabled = config.logEnabled
        ContextHolder.set(application)
        ActivityTracker.register(application)
    }

    /** 首页初始化：需先初始化的广告SDK（百度、快手）按各自的appId初始化 */
    fun init() {
        // Returns silently when ContextHolder still has no context.
        val context = ContextHolder.getContext() ?: return
        BaiduInitHelper.init(context, context.getString(R.string.slot_one_app_id))
        KsSdkInitializer.init(context.getString(R.string.slot_four_app_id))
    }
}
