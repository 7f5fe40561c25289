/*
 * Kinds of ad a position can load, held in AdInfo.adType.
 */
package com.solroto.adsdk.model

/**
 * 广告类型
 */
enum class AdType {
    NATIVE_TEMPLATE,
    SELF_RENDER,
    SPLASH,
    INTERACTION,
    BANNER,
    REWARD_VIDEO
}
