package cc.ads

/**
 * 广告下载类行为的配置
 */
object AdConfig {
    /** 下载类广告下载前是否需用户确认 */
    var isConfirmDownload: Boolean = true
}
