package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Stand-in for Umeng's common SDK set-up (com.umeng.umsdk:common is served, but kotlinc cannot read its obfuscated
 * inner classes such as MobclickAgent.PageMode): keeps the key and channel; a device here has no OAID, so getOaid
 * answers null through the listener.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static String channel;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String key, String channel) {
        UMConfigure.appKey = key;
        UMConfigure.channel = channel;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    /**
     * Unlike Umeng's SDK, this starts nothing and ignores deviceType and pushSecret; it only
     * stores the key and channel and marks init done.
     */
    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        preInit(context, key, channel);
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
