/*
 * Adapts Baidu feed ads to the mediation BaseNativeExpressAd contract. The constructor initializes
 * Baidu with a string resource and creates a BaiduNativeManager for the slot. loadAD requests feed
 * ads and turns Baidu callbacks into ADEvents for the listener set through setAdListener: 1 on no
 * ad, failure or an empty result, 2 with the built views, 5 on exposure, 6 on click, 7 on dislike.
 * Each response becomes a FeedNativeView whose interaction tracking is registered later on the
 * view's queue. Video, ECPM and duration settings are accepted and ignored.
 */
package cc.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.solroto.adsdk.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SlotOneSizedNativeExpressAd extends BaseNativeExpressAd {
   public final String posId;

   public final BaiduNativeManager nativeManager;

   public final Context context;
   public ADListener adListener;

   public SlotOneSizedNativeExpressAd(Context context, ADSize oneSize,
                                      String appId, String posId, String userId) {

      super(context, oneSize, appId, posId, userId);
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(oneSize, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(posId, StringDecoder.decode(""));

      this.context = context;
      this.posId = posId;
      // Runs before the manager is created, so Baidu is initialized before any request can be
      // made.
      BaiduInitHelper.init(context, context.getString(R.string.a));
      nativeManager = new BaiduNativeManager(context, posId);
   }

   @Override
   public void setAdListener(ADListener adListener) {
      this.adListener = adListener;
   }

   @Override
   public void loadAD(int count, LoadAdParams loadAdParams) {
      // Ignores the LoadAdParams and uses only the count.
      this.loadAD(count);
   }

   @Override
   public int getECPM() {
      // Always -1; this adapter reports no price.
      return -1;
   }

   @Override
   public void setECPMLevel(String preSid) {
   }

   @Override
   public void setMaxVideoDuration(int maxDuration) {
   }

   @Override
   public void setMinVideoDuration(int minDuration) {
   }

   @Override
   public void setVideoOption(VideoOption videoOption) {
   }

   @Override
   public void setVideoPlayPolicy(int playPolicy) {
   }

   @Override
   public void loadAD(int count) {
      // Download-confirm policy is 2 when AdConfig asks for confirmation, otherwise 3; the values
      // go to Baidu as they are.
      RequestParameters requestParameters = new RequestParameters.Builder()
              .downloadAppConfirmPolicy(
                      AdConfig.INSTANCE.isConfirmDownload() ? 2 : 3)
              .build();

      Intrinsics.checkNotNullExpressionValue(requestParameters, StringDecoder.decode(""));
      nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
         public static final void onDislike(SlotOneSizedNativeExpressAd ad) {
            Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(""));
            ADListener adListener = SlotOneSizedNativeExpressAd.getAdListener(ad);
            if (adListener != null) {
               adListener.onADEvent(new ADEvent(7));
            }
         }

         public static final void bindExposure(FeedNativeView adView, XAdNativeResponse response, SlotOneSizedNativeExpressAd ad) {
            Intrinsics.checkNotNullParameter(adView, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(response, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(""));
            // Tracking needs the view's parent. If adView is not yet inside a ViewGroup when the
            // posted runnable runs, nothing is registered and no exposure or click events reach
            // the listener.
            ViewParent viewParent = adView.getParent();
            ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;

            if (parent == null) {
               return;
            }

            // Only exposure (event 5) and click (event 6) are forwarded; exposure failure, status
            // change and union click are ignored.
            response.registerViewForInteraction(parent, new NativeResponse.AdInteractionListener() {
               @Override
               public void onADExposed() {
                  ADListener listener = SlotOneSizedNativeExpressAd.getAdListener(ad);
                  if (listener != null) {
                     listener.onADEvent(new ADEvent(5));
                  }
               }

               @Override
               public void onADExposureFailed(int code) {

               }

               @Override
               public void onADStatusChanged() {

               }

               @Override
               public void onAdClick() {
                  ADListener listener = SlotOneSizedNativeExpressAd.getAdListener(ad);
                  if (listener != null) {
                     listener.onADEvent(new ADEvent(6));
                  }
               }

               @Override
               public void onAdUnionClick() {

               }
            });
         }

         @Override
         public void onLpClosed() {
         }

         // Reports event 1 with the Baidu code and message, the same shape onNativeFail uses.
         @Override
         public void onNoAd(int i, String s) {
            Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));
            ADListener listener = SlotOneSizedNativeExpressAd.getAdListener(SlotOneSizedNativeExpressAd.this);
            if (listener != null) {
               listener.onADEvent(new ADEvent(1, new Object[]{Integer.valueOf(i), s}));
            }
         }

         @Override
         public void onNativeFail(int i, String s) {
            Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));
            ADListener listener = SlotOneSizedNativeExpressAd.getAdListener(SlotOneSizedNativeExpressAd.this);
            if (listener != null) {
               listener.onADEvent(new ADEvent(1, new Object[]{Integer.valueOf(i), s}));
            }
         }

         @Override
         public void onNativeLoad(List<? extends NativeResponse> list) {
            Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
            // An empty result is reported as event 1 with a single -1 instead of a code and
            // message.
            if (list.isEmpty()) {
               ADListener listener = SlotOneSizedNativeExpressAd.getAdListener(SlotOneSizedNativeExpressAd.this);
               if (listener != null) {
                  listener.onADEvent(new ADEvent(1, new Integer[]{Integer.valueOf(-1)}));
               }
               return;
            } else {
               NativeResponse response;
               SlotOneSizedNativeExpressAd target = SlotOneSizedNativeExpressAd.this;
               Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

               Iterator<? extends NativeResponse> iterator = list.iterator();

               while(iterator.hasNext()) {
                  response = (NativeResponse)iterator.next();
                  final FeedNativeView adView = new FeedNativeView(target.getContext());
                  // Each response is cast to XAdNativeResponse; any other type throws
                  // ClassCastException and stops the loop.
                  final XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) response;
                  xAdNativeResponse.setAdDislikeListener(() -> {
                     onDislike(target);
                  });
                  adView.setAdData((XAdNativeResponse) response);
                  // Binding waits for the posted runnable, so the parent check in bindExposure
                  // runs on a later pass rather than now, when the new view has no parent.
                  adView.post(() -> {
                     bindExposure(adView, xAdNativeResponse, target);
                  });
                  destination.add(adView);
               }
               ADListener listener = SlotOneSizedNativeExpressAd.getAdListener(SlotOneSizedNativeExpressAd.this);
               if (listener != null) {
                  // The listener receives event 2 with a one-element array holding the list of
                  // views, one per response, in response order.
                  listener.onADEvent(new ADEvent(2, new List[]{(List)destination}));
               }
               return;

            }
         }

         @Override
         public void onVideoDownloadSuccess() {
         }

         @Override
         public void onVideoDownloadFailed() {
         }
      });
   }

   public final Context getContext() {
      return context;
   }

   /**
    * Reads the field at call time, so a listener set after loadAD still receives later callbacks.
    */
   public static final ADListener getAdListener(SlotOneSizedNativeExpressAd ad) {
      return ad.adListener;
   }
}
