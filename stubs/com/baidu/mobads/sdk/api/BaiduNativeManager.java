/**
 * Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): feed ad requests. A request with a position id is
 * served with one feed ad; an empty position id answers onNoAd. Answers arrive on the main thread.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public static final int ERROR_NO_AD = 40001;
    private final Context context;
    private final String posId;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BaiduNativeManager(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    /**
     * The parameters are ignored; Baidu's manager sends them with its request.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        main.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAd(ERROR_NO_AD, "no ad");
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse()));
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<? extends NativeResponse> list);

        void onNoAd(int code, String msg);

        void onNativeFail(int code, String msg);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
