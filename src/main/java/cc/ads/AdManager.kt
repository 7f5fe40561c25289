package cc.ads

import android.app.Application

/**
 * 广告初始化
 */
object AdManager {
    var config: InitConfig? = null
        private set

    /** 进程内初始化：记下配置并开始跟踪Activity（广告的加载与展示需要前台Activity） */
    fun init(application: Application, config: InitConfig) {
        this.config = config
        AdLogger.enabled = config.logEnabled
        ActivityTracker.register(application)
    }

    /** 首页初始化 */
    fun init() {
    }
}
