/*
 * Holds one optional click handler, which stays null until PushRouter sets it.
 */
package cc.ads

import android.content.Context
import com.igexin.sdk.message.GTNotificationMessage

/**
 * 推送回调：通知栏消息被点击时交给设置的处理者
 */
object PushCallbacks {
    var notificationClickHandler: ((Context, GTNotificationMessage) -> Unit)? = null
}
