/*
 * Passes method calls by channel name within one process: invokeMethod posts a MethodMessage to a
 * main-looper Handler, which calls every handler registered under that channel with the call and
 * result callback.
 */
package com.solroto.methodchannel

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Android上的Kotlin消息传输纯内存方案实现，消息在主线程分发
 */
@SuppressLint("HandlerLeak")
class MethodChannel(val channel: String) {

    companion object {
        /**
         * Shared by all MethodChannel instances, so two channels with the same name share one
         * handler list.
         */
        private val methodCallHandlerMap = mutableMapOf<String, MutableList<((MethodCall, (Result) -> Unit) -> Unit)>>()
        private val handler = Handler(Looper.getMainLooper()) {
            val methodMessage = it.obj as? MethodMessage ?: return@Handler false
            val methodCall = methodMessage.methodCall
            val resultCallback = methodMessage.resultCallback
            val list = methodCallHandlerMap[methodMessage.channel]
            // If no handler is registered, the caller gets NotImplemented, and this message is
            // never delivered later.
            if (null == list || list.isEmpty()) {
                resultCallback?.invoke(Result.NotImplemented)
                return@Handler false
            }
            // Iterates a copy so handlers added or removed during dispatch don't disturb it; a
            // missing callback becomes a no-op.
            list.toList().forEach { handler ->
                handler(methodCall, resultCallback ?: {})
            }
            false
        }
    }

    fun addMethodCallHandler(methodCallHandler: ((MethodCall, (Result) -> Unit) -> Unit)) {
        if (null == methodCallHandlerMap[channel]) {
            methodCallHandlerMap[channel] = mutableListOf()
        }
        methodCallHandlerMap[channel]?.add(methodCallHandler)
    }

    fun removeMethodCallHandler(methodCallHandler: ((MethodCall, (Result) -> Unit) -> Unit)) {
        methodCallHandlerMap[channel]?.remove(methodCallHandler)
    }

    @JvmOverloads
    fun invokeMethod(method: String, arguments: Any? = null, resultCallback: ((Result) -> Unit)? = null) {
        handler.sendMessage(Message().apply {
            this.obj = MethodMessage(channel, MethodCall(method, arguments), resultCallback)
        })
    }
}
