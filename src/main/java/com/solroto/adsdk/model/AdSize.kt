/*
 * Holds a layout width, height and scale; width() sets only the width and keeps the other
 * defaults.
 */
package com.solroto.adsdk.model

/**
 * 广告布局尺寸
 */
data class AdSize(val width: Int = -1, val height: Int = -2, val scale: Float = 1f) {
    companion object {
        @JvmStatic
        fun width(width: Int) = AdSize(width = width)
    }
}
