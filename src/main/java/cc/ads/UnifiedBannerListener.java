/*
 * Bridges unified banner callbacks to a suspended Boolean load and to the app-side
 * AdEventListener. onADReceive settles the load with true and onNoAD with false, each only while
 * the continuation is still active, so whichever arrives first decides the result. Price reports,
 * clicks and closes are forwarded as show, click and dismiss and mark the ad info invalid. The
 * render, exposure, video, left-application and open callbacks do nothing.
 */
package cc.ads;

import com.qq.e.comm.util.AdError;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class UnifiedBannerListener implements BannerAdListener {
   public final AdLayerModel layerModel;
   public final AdCodeIdModel codeIdModel;
   public final CancellableContinuation<Boolean> continuation;
   public final AdInfo adInfo;
   public final AdEventListener callback;

   @Override
   public void onADReceive() {
      AdLogger.log(StringDecoder.decode("") + this.layerModel.getAdPositionId() + "" + this.layerModel.getAd_type() + ""
              + this.codeIdModel.getUnion() + "" + this.codeIdModel.getCode_id());
      if (this.continuation.isActive()) {
         // The info is marked valid before the resume, so code that runs after the suspended load
         // returns true already sees it as valid.
         this.adInfo.setValid(true);
         Continuation cont = this.continuation;
         Boolean loaded = Boolean.TRUE;
         Result.Companion companion = Result.Companion;
         cont.resumeWith((loaded));
      }

   }

   @Override
   public void onRenderSuccess() {
   }

   @Override
   public void onRenderFail() {
   }

   @Override
   public void onADExposure() {
   }

   @Override
   public void onADClicked() {
      EventTracker.logEvent(this.layerModel.getAdPositionId());
      AdLogger.log(StringDecoder.decode("") + this.layerModel.getAdPositionId() + "" + this.codeIdModel.getUnion() + ""
              + this.codeIdModel.getCode_id());
      this.callback.onAdClick(this.adInfo);
      this.adInfo.setValid(false);
   }

   @Override
   public void onPriceReported(int platform, double value) {
      // Runs the interface's default handling first, then logs the value and reports the show.
      BannerAdListener.DefaultImpls.onPriceReported(this, platform, value);
      // Here the price report, not onADExposure, is what triggers onAdShow.
      EventTracker.logValueEvent(this.layerModel.getAdPositionId(), platform, value);
      this.callback.onAdShow(this.adInfo);
      this.adInfo.setValid(false);
   }

   @Override
   public void onVideoCached() {
   }

   @Override
   public void onADLeftApplication() {
   }

   @Override
   public void onADOpened() {
   }

   @Override
   public void onADClosed() {
      this.callback.dismissAd(this.adInfo);
      this.adInfo.setValid(false);
   }

   @Override
   public void onNoAD(AdError error) {
      if (this.continuation.isActive()) {
         // The error code and message are read only for the log line; the load result is simply
         // false.
         int errCode = error.getErrorCode();
         String errMsg = error.getErrorMsg();
         AdLogger.log(StringDecoder.decode("") + this.layerModel.getAdPositionId() + StringDecoder.decode("")
                 + this.codeIdModel.getUnion() + "" + this.codeIdModel.getCode_id() + "" + errCode + "" + errMsg);
         Continuation cont = this.continuation;
         Boolean loaded = Boolean.FALSE;
         Result.Companion companion = Result.Companion;
         // Resuming with false lets the waiting load end rather than stay suspended until
         // cancellation.
         cont.resumeWith((loaded));
      }

   }

   public UnifiedBannerListener(AdLayerModel layerModel, AdCodeIdModel codeIdModel, CancellableContinuation<? super Boolean> continuation, AdInfo adInfo, AdEventListener callback) {
      this.layerModel = layerModel;
      this.codeIdModel = codeIdModel;
      this.continuation = (CancellableContinuation<Boolean>) continuation;
      this.adInfo = adInfo;
      this.callback = callback;
   }
}
