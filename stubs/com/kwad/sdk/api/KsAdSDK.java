/** Stand-in for the Kuaishou ad SDK (com.kwad, not served): SDK entry; loads answer with a plain ad that shows the word "Ad". */
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static Context appContext;
    private static SdkConfig config;
    private static final KsLoadManager loadManager = new KsLoadManager();

    private KsAdSDK() {
    }

    public static synchronized boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || sdkConfig.appId == null || sdkConfig.appId.isEmpty()) {
            return false;
        }
        appContext = context.getApplicationContext();
        config = sdkConfig;
        return true;
    }

    static boolean isInitialized() {
        return config != null;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
