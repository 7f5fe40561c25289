package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Baidu Mobile Statistics (served as com.baidu.mobstat:mtj-sdk, but its old bytecode fails verification
 * under Robolectric): keeps the consent, channel and ids; events and page views are taken and sent nowhere.
 */
public final class StatService {
    private static boolean authorized;
    private static boolean started;
    private static String channel = "";
    private static String oaid;
    private static String pushId;

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean authorizedState) {
        authorized = authorizedState;
    }

    /**
     * saveChannel is ignored; Baidu's SDK keeps the channel for later launches when it is true.
     */
    public static void setAppChannel(Context context, String appChannel, boolean saveChannel) {
        channel = appChannel;
    }

    public static void setDebugOn(boolean debugOn) {
    }

    public static void setOaid(Context context, String value) {
        oaid = value;
    }

    public static void setPushId(Context context, MtjConfig.PushPlatform platform, String value) {
        pushId = value;
    }

    public static void start(Context context) {
        started = authorized;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
    }

    public static void onEventStart(Context context, String eventId, String label) {
    }

    public static void onEventEnd(Context context, String eventId, String label) {
    }
}
