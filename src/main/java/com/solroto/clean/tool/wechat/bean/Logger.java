/*
 * Thin wrapper over android.util.Log at info level that joins place and message with one space;
 * iCatch also passes the exception so its stack trace is logged.
 */
package com.solroto.clean.tool.wechat.bean;

import android.util.Log;

/**
 * Log of the WeChat scanner: tag, place and message.
 */
public class Logger {

    public static void i(String tag, String where, String msg) {
        Log.i(tag, where + " " + msg);
    }

    public static void iCatch(String tag, String where, String msg, Exception e) {
        Log.i(tag, where + " " + msg, e);
    }
}
