/*
 * Failure reasons pair a string code with a message, and both are exposed as plain Java fields.
 */
package com.solroto.adsdk.model

/**
 * 广告错误码
 */
enum class ErrorCode(@JvmField val errorCode: String, @JvmField val errorMsg: String) {
    CONFIG_CLOSED("1001", "ads are switched off"),
    AD_POSITION_NOT_AVAILABLE("1002", "no ad source for this position"),
    AD_LOAD_EMPTY("1003", "no ad"),
    AD_REQUEST_TIME_OUT("1004", "ad request timed out")
}
