/*
 * Adapts the ByteDance banner express ad to the GDT mediation contract by translating SDK
 * callbacks into ADEvent objects for one registered ADListener. The caller sets a listener with
 * setAdListener and then calls loadAD. loadAD builds an AdSlot and asks the SDK for ads. The load
 * callback wires ExpressInteraction and DislikeCallback to each returned ad, and those helpers
 * read the listener back through getListener. Every event is dropped while no listener is set.
 */
package cc.ads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.solroto.adsdk.model.ErrorCode;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BannerExpressAd extends BaseNativeExpressAd {
    /**
     * Read at each callback rather than captured at load time, so a listener set after loadAD
     * still receives that load's events.
     */
    public ADListener listener;
    public final String codeId;
    public final TTAdNative adNative;

    /**
     * Only placementId is kept, as the SDK code id; id is passed to the superclass without a null
     * check here.
     */
    public BannerExpressAd(Context context, ADSize size, String appId, String placementId, String id) {
        super(context, size, appId, placementId, id);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(size, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        this.codeId = placementId;
        this.adNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    public final ADListener getListener() {
        return this.listener;
    }

    @Override
    public void loadAD(int i) {
        Context context;
        // Requests i ads whose express width is the screen width converted to dp, with a height of
        // 0 and a 640 by 320 image size.
        AdSlot builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(i).setExpressViewAcceptedSize(ScreenUtils.pxToDp(ScreenUtils.getScreenWidth()), 0.0f).setImageAcceptedSize(640, 320).build();
        // When no context is held, the load ends here and the listener gets no event at all.
        if ((context = ContextHolder.getContext()) == null) {
            return;
        }
        // Each load creates its own ad native from the held context instead of using the one built
        // in the constructor.
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(builder, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i2, String s) {
                Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));
                ADListener listener = BannerExpressAd.this.getListener();
                if (listener != null) {
                    // An SDK failure becomes event type 1 carrying the SDK's code and message.
                    listener.onADEvent(new ADEvent(1, Integer.valueOf(i2), s));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<? extends TTNativeExpressAd> list) {
                Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
                // An empty result is reported as event type 1 with the AD_LOAD_EMPTY code and
                // message, so the caller never receives a type 2 with no view.
                if (list.isEmpty()) {
                    ErrorCode code = ErrorCode.AD_LOAD_EMPTY;
                    ADListener listener = BannerExpressAd.this.getListener();
                    if (listener != null) {
                        listener.onADEvent(new ADEvent(1, code.errorCode, code.errorMsg));
                        return;
                    }
                    return;
                }
                BannerExpressAd bannerExpressAd = BannerExpressAd.this;
                // Every returned ad gets its listener and starts rendering, but only the first
                // ad's view is handed on below.
                for (TTNativeExpressAd ad : list) {
                    ad.setExpressInteractionListener(new ExpressInteraction(bannerExpressAd));
                    ad.render();
                    // The dislike callback needs an activity, so it is skipped for an ad when no
                    // top activity is tracked.
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity != null) {
                        ad.setDislikeCallback(activity, new DislikeCallback(bannerExpressAd));
                    }
                }
                ADListener listener2 = BannerExpressAd.this.getListener();
                if (listener2 != null) {
                    // Event type 2 carries the first ad's express view.
                    listener2.onADEvent(new ADEvent(2, list.get(0).getExpressAdView()));
                }
            }
        });
    }

    @Override
    public void loadAD(int i, LoadAdParams loadAdParams) {
        // The params are only null-checked and do not affect the request.
        Intrinsics.checkNotNullParameter(loadAdParams, StringDecoder.decode(""));
        loadAD(i);
    }

    @Override
    public void setAdListener(ADListener aDListener) {
        Intrinsics.checkNotNullParameter(aDListener, StringDecoder.decode(""));
        this.listener = aDListener;
    }

    @Override
    public int getECPM() {
        // A fixed -1 is returned; the ECPM and video setters below have no effect.
        return -1;
    }

    @Override
    public void setECPMLevel(String str) {
    }

    @Override
    public void setMaxVideoDuration(int i) {
    }

    @Override
    public void setMinVideoDuration(int i) {
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
        Intrinsics.checkNotNullParameter(videoOption, StringDecoder.decode(""));
    }

    @Override
    public void setVideoPlayPolicy(int i) {
    }
}
