package com.solroto.clean.ui.main.bean

/**
 * 退出挽留相关
 * @param backTotalCount 退出挽留总次数
 * @param popupCount 弹窗记录次数
 * @param lastTime 弹窗记录时间
 */
data class ExitRetainEntity(
    var backTotalCount: Int,
    var popupCount: Int,
    var lastTime: Long
)
