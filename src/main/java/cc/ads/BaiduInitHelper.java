/*
 * init skips an empty appId or one already initialized; a different id initializes again.
 */
package cc.ads;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;

/**
 * 百度联盟sdk初始化，appId与上次相同时不重复初始化
 */
public final class BaiduInitHelper {
    private static String initializedAppId;

    private BaiduInitHelper() {
    }

    public static synchronized void init(Context context, String appId) {
        if (TextUtils.isEmpty(appId) || TextUtils.equals(initializedAppId, appId)) {
            return;
        }
        // The id is recorded before init runs, so a failing init is not retried for that id.
        initializedAppId = appId;
        new BDAdConfig.Builder().setAppsid(appId).build(context).init();
    }
}
