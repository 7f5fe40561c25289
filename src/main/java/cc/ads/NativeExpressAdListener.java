/*
 * Maps event types from the native express ad SDK onto a waiting continuation and onto the
 * app-side AdEventListener. Types 1 and 2 settle the load, and each resumes the continuation only
 * while it is still active, so a late or repeated load event is ignored. Types 5, 6 and 7 report
 * show, click and dismiss to the callback and mark the ad info invalid. Types 3, 4 and any others
 * are ignored.
 */
package cc.ads;

import android.view.View;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class NativeExpressAdListener implements ADListener {
   public final CancellableContinuation<View> continuation;
   public final AdCodeIdModel codeIdModel;
   public final AdInfo adInfo;
   public final AdLayerModel layerModel;
   public final AdEventListener callback;

   @Override
   public final void onADEvent(ADEvent event) {
      switch(event.getType()) {
      case 1:
         if (this.continuation.isActive()) {
            // getOrNull gives null for a missing parameter instead of an out-of-bounds error, so
            // the log line still builds from a short array.
            Object code = ArraysKt.getOrNull(event.getParas(), 0);
            Object err = ArraysKt.getOrNull(event.getParas(), 1);
            AdLogger.log(StringDecoder.decode("") + this.layerModel.getAdPositionId() + StringDecoder.decode("")
                    + this.codeIdModel.getUnion() + "" + this.codeIdModel.getCode_id() + "" + code + "" + err);
            Continuation cont = this.continuation;
            Result.Companion companion = Result.Companion;
            cont.resumeWith((null));
         }
         break;
      case 2:
         // A first parameter that is not a View leaves the view as null.
         Object first = event.getParas()[0];
         View view = null;
         if (first instanceof View) {
            view = (View) first;
         }

         if (this.continuation.isActive()) {
            // Impression logging and marking the info valid happen only for a load event that
            // finds the continuation still active.
            EventTracker.logImpression(this.codeIdModel.getCode_id());
            this.adInfo.setValid(true);
            Continuation cont = this.continuation;
            Result.Companion companion = Result.Companion;
            cont.resumeWith((view));
         }
         break;
      case 3:
      case 4:
      default:
         return;
      case 5:
         Object platformParam = ArraysKt.getOrNull(event.getParas(), 0);
         Integer platform;
         if (platformParam instanceof Integer) {
            platform = (Integer) platformParam;
         } else {
            platform = null;
         }

         Object valueParam = ArraysKt.getOrNull(event.getParas(), 1);
         Double value = null;
         if (valueParam instanceof Double) {
            value = (Double) valueParam;
         }

         // A parameter that is absent or of another type falls back to platform -1 and value 0.0.
         // For example, paras [3, 1.5] log platform 3 and value 1.5, while ["x"] logs -1 and 0.0.
         EventTracker.logValueEvent(this.layerModel.getAdPositionId(), platform != null ? platform : -1, value != null ? value : 0.0D);
         this.callback.onAdShow(this.adInfo);
         // After being shown, clicked or dismissed, the ad info is marked invalid.
         this.adInfo.setValid(false);
         break;
      case 6:
         EventTracker.logEvent(this.layerModel.getAdPositionId());
         AdLogger.log(StringDecoder.decode("") + this.layerModel.getAdPositionId() + "" + this.codeIdModel.getUnion() + ""
                 + this.codeIdModel.getCode_id());
         this.callback.onAdClick(this.adInfo);
         this.adInfo.setValid(false);
         break;
      case 7:
         this.callback.dismissAd(this.adInfo);
         this.adInfo.setValid(false);
      }

   }

   public NativeExpressAdListener(CancellableContinuation<? super View> continuation, AdCodeIdModel codeIdModel, AdInfo adInfo, AdLayerModel layerModel, AdEventListener callback) {
      this.continuation = (CancellableContinuation<View>) continuation;
      this.codeIdModel = codeIdModel;
      this.adInfo = adInfo;
      this.layerModel = layerModel;
      this.callback = callback;
   }
}
