package com.getui.gs.ias.core;

/** Stand-in for the Getui GS analytics SDK's settings (not served): debug switch and install channel. */
public final class GsConfig {
    private static boolean debugEnable;
    private static String installChannel = "";

    private GsConfig() {
    }

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void setInstallChannel(String channel) {
        installChannel = channel;
    }
}
