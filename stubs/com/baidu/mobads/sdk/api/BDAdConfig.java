/** Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): SDK set-up with the app id. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static String appsid;
    private final String id;

    private BDAdConfig(String id) {
        this.id = id;
    }

    /**
     * Only records the app id; Baidu's init starts its SDK.
     */
    public void init() {
        appsid = id;
    }

    static String getAppsid() {
        return appsid;
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
