/*
 * Carries a channel name, call and optional result callback to MethodChannel's handler.
 */
package com.solroto.methodchannel

data class MethodMessage(
    val channel: String,
    val methodCall: MethodCall,
    val resultCallback: ((Result) -> Unit)?
)
