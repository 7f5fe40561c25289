/*
 * Both public entry points funnel into the package-private load, which hands position id, size,
 * type and listener to MadStrategyProvider; the container variant shows a loaded ad inside the
 * container and hides the container once the ad is dismissed.
 */
package cc.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

/**
 * 页面加载广告的入口：按广告位id加载模板/Banner广告并展示到容器中
 */
public final class AdLoader {

    private AdLoader() {
    }

    /** 加载 [adIdRes] 广告位的广告到 [container]，关闭后隐藏容器 */
    public static void load(final ViewGroup container, int adIdRes, AdSize adSize) {
        // adIdRes must be a string resource id; its text is the ad position id.
        loadBanner(container.getContext().getString(adIdRes), adSize, new AdEventListener() {
            @Override
            public void onAdLoad(@NonNull AdInfo adInfo) {
                adInfo.showAd(container);
            }

            @Override
            public void dismissAd(@NonNull AdInfo adInfo) {
                // Runs the listener's own dismissal handling before hiding the container.
                super.dismissAd(adInfo);
                container.setVisibility(View.GONE);
            }
        });
    }

    /** 加载 [adPositionId] 广告位的广告，结果回调给 [listener] */
    public static void loadBanner(String adPositionId, AdSize adSize, AdEventListener listener) {
        load(adPositionId, adSize, AdType.NATIVE_TEMPLATE, listener);
    }

    static void load(String adPositionId, AdSize adSize, AdType adType, AdEventListener listener) {
        MadStrategyProvider.INSTANCE.load(adPositionId, adSize, adType, listener);
    }
}
