/*
 * Turns a callback-based native express ad load into a suspending call that yields the loaded
 * View. On first run it registers a NativeExpressAdListener bound to a cancellable continuation,
 * starts the load and suspends until the listener resumes the continuation. The value the listener
 * resumes with becomes the coroutine's result. The five captured arguments are also kept in L$0 to
 * L$4 across the suspension.
 */
package cc.ads;

import android.view.View;

import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   f = "MadStrategyProvider.kt",
   l = {647},
   m = "invokeSuspend",
   c = "com.solroto.adsdk.provider.MadStrategyProvider$loadBanner$view$1"
)
public final class LoadBannerViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super View>, Object> {
   // While suspended, L$0 to L$4 hold the ad, code id model, ad info, layer and callback in that
   // order, and the resume branch reads them back in the same order.
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public int label;
   public final BaseNativeExpressAd capturedAd;
   public final AdCodeIdModel capturedModel;
   public final AdInfo capturedInfo;
   public final AdLayerModel capturedLayer;
   public final AdEventListener capturedCallback;

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
         }
         AdEventListener callback = (AdEventListener) this.L$4;
         AdLayerModel layer = (AdLayerModel) this.L$3;
         AdInfo info = (AdInfo) this.L$2;
         AdCodeIdModel model = (AdCodeIdModel) this.L$1;
         BaseNativeExpressAd ad = (BaseNativeExpressAd) this.L$0;
         ResultKt.throwOnFailure($result);
      } else {
         ResultKt.throwOnFailure($result);
         BaseNativeExpressAd ad = this.capturedAd;
         AdCodeIdModel model = this.capturedModel;
         AdInfo info = this.capturedInfo;
         AdLayerModel layer = this.capturedLayer;
         AdEventListener callback = this.capturedCallback;
         this.L$0 = ad;
         this.L$1 = model;
         this.L$2 = info;
         this.L$3 = layer;
         this.L$4 = callback;
         this.label = 1;
         // initCancellability links the continuation to this coroutine's job before the listener
         // can resume it.
         CancellableContinuationImpl<View> cont = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
         cont.initCancellability();
         // The listener resumes the continuation with the loaded view, or null on failure
         ad.setAdListener(new NativeExpressAdListener(cont, model, info, layer, callback));
         // The load starts only after the listener is set, so none of its events are missed. The
         // listener may resume the continuation before getResult runs, and then the view is
         // returned directly without suspending.
         ad.loadAD(1);
         $result = cont.getResult();
         if ($result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Reports the suspension to debug probes only; it does not change the result.
            DebugProbesKt.probeCoroutineSuspended(this);
         }

         if ($result == suspended) {
            return suspended;
         }
      }
      // Holds whatever the listener resumed with, both on the direct path and after a resume
      // through the label 1 branch.
      return $result;
   }

   public LoadBannerViewCoroutine(BaseNativeExpressAd ad, AdCodeIdModel model, AdInfo info, AdLayerModel layer, AdEventListener callback, Continuation<? super LoadBannerViewCoroutine> completion) {
      super(2, (Continuation) completion);
      this.capturedAd = ad;
      this.capturedModel = model;
      this.capturedInfo = info;
      this.capturedLayer = layer;
      this.capturedCallback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new LoadBannerViewCoroutine(this.capturedAd, this.capturedModel, this.capturedInfo, this.capturedLayer, this.capturedCallback, (Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super View> completion) {
      return ((LoadBannerViewCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
