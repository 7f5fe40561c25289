/**
 * Stand-in for the Baidu content SDK (com.baidu.mobads, not served): content-feed requests. A request with an app id is
 * answered through onAdLoaded with a few plain items built from it (channel, page, key words); without an app id it
 * answers onAdError. Answers arrive on the main thread.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeCPUManager {
    public static final int ERROR_NO_APP_ID = 1001;
    private static final int ITEMS_PER_PAGE = 4;
    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CPUAdRequest request;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    /**
     * Ignored here; Baidu's manager applies this timeout to its content requests.
     */
    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        main.post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onAdError("no app id", ERROR_NO_APP_ID);
                return;
            }
            String keyWords = request == null || request.keyWords == null || request.keyWords.isEmpty()
                    ? "channel " + channelId : request.keyWords;
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 1; i <= ITEMS_PER_PAGE; i++) {
                items.add(new Item(keyWords + " " + pageIndex + "-" + i, keyWords));
            }
            listener.onAdLoaded(items);
        });
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int code);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    static final class Item implements IBasicCPUData {
        private final String title;
        private final String hotWord;

        Item(String title, String hotWord) {
            this.title = title;
            this.hotWord = hotWord;
        }

        @Override
        public String getType() {
            return "news";
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getHotWord() {
            return hotWord;
        }

        @Override
        public List<String> getImageUrls() {
            return Collections.emptyList();
        }

        @Override
        public List<String> getSmallImageUrls() {
            return Collections.singletonList("");
        }

        /**
         * Empty here, whereas Baidu's item records the view's impression and handleClick opens the
         * item's landing page.
         */
        @Override
        public void onImpression(View view) {
        }

        @Override
        public void handleClick(View view) {
        }
    }
}
