/*
 * Holds one process-wide switch that starts on and that any caller can change.
 */
package cc.ads

/**
 * 广告关闭后是否预加载同一广告位的下一条广告
 */
object PreloadConfig {
    var isEnabled: Boolean = true
}
