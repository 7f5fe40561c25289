/*
 * Turns a TopOn native-ad request into the mediation layer's BaseNativeUnifiedAd contract by
 * posting numbered ADEvent objects. loadData starts one ATNative request. When that request
 * reports loaded, it takes up to count ads from it and renders each into its own ATNativeAdView
 * through render. render hooks impression, click and close callbacks onto each ad before
 * rendering, so every returned view reports its own events later. All events pass through post to
 * the one listener stored by setAdListener, and events raised before a listener is set are
 * dropped.
 */
package com.solroto.adsdk.adapter.topon;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseNativeUnifiedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * TopOn 自渲染广告适配器。事件：1 加载成功（视图列表）、2 失败、3 点击、4 曝光（平台、价格）、7 关闭
 */
public final class TopOnNativeAdapter extends BaseNativeUnifiedAd {
    private final Context context;
    private final String placementId;
    private ADListener listener;

    public TopOnNativeAdapter(Context context, String appId, String placementId, String ext) {
        super(context, appId, placementId, ext);
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public void setAdListener(ADListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadData(final int count) {
        // A one-element array lets the anonymous listener reach the ATNative it belongs to,
        // because request[0] is assigned only after the listener object has been created.
        final ATNative[] request = new ATNative[1];
        request[0] = new ATNative(context, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                List<View> views = new ArrayList<>();
                NativeAd nativeAd;
                // Takes ads until count views exist or the SDK returns null. With count 3 and two
                // ads available, two views are posted. A count of 0 or less builds no view and
                // ends in the failure event with code -1.
                while (views.size() < count && (nativeAd = request[0].getNativeAd()) != null) {
                    views.add(render(nativeAd));
                }
                if (views.isEmpty()) {
                    post(new ADEvent(2, -1, ""));
                    return;
                }
                post(new ADEvent(1, views));
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                post(new ADEvent(2, error.getCode(), error.getDesc()));
            }
        });
        request[0].makeAdRequest();
    }

    private View render(NativeAd nativeAd) {
        ATNativeAdView adView = new ATNativeAdView(context);
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
                post(new ADEvent(4, adInfo.getNetworkFirmId(), adInfo.getEcpm()));
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
                post(new ADEvent(3));
            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo) {
                post(new ADEvent(7));
            }
        });
        nativeAd.renderAdContainer(adView, null);
        return adView;
    }

    /**
     * Every event, from loading and from each rendered view, goes through this null check, so the
     * current listener is read at the moment the event fires.
     */
    private void post(ADEvent event) {
        if (listener != null) {
            listener.onADEvent(event);
        }
    }
}
