/*
 * Loads a native template ad inside a coroutine and suspends until NativeTemplateAdListener
 * resumes it with a View, or with null when loading fails. Captured values travel from the
 * constructor through create into a fresh instance, which invoke runs from label 0. At label 0 the
 * body wraps itself in a cancellable continuation, attaches the listener with that continuation
 * and the shared AdInfo, then calls loadAD. The view is returned at once if the listener resumed
 * during loading; otherwise it arrives later through the label 1 branch.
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

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadNativeTemplate$view$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class NativeTemplateViewLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super View>, Object> {
    // These slots hold the captured ad, AdInfo, models and listener across the suspension point.
    // They are only read back at label 1.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    // The label is 0 on first entry and 1 after suspending. Any other value reaches the throwing
    // default branch.
    public int label;
    public final BaseNativeExpressAd $ad;
    public final AdInfo $adInfo;
    public final AdLayerModel $layerModel;
    public final AdCodeIdModel $codeIdModel;
    public final AdEventListener $listener;

    public NativeTemplateViewLoader(final BaseNativeExpressAd ad, final AdInfo adInfo, final AdLayerModel layerModel, final AdCodeIdModel codeIdModel, final AdEventListener listener, final Continuation<? super NativeTemplateViewLoader> completion) {
        super(2, (Continuation) completion);
        this.$ad = ad;
        this.$adInfo = adInfo;
        this.$layerModel = layerModel;
        this.$codeIdModel = codeIdModel;
        this.$listener = listener;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NativeTemplateViewLoader(this.$ad, this.$adInfo, this.$layerModel, this.$codeIdModel, this.$listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super View> completion) {
        return ((NativeTemplateViewLoader) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            case 0: {
                // A failed incoming result is rethrown before any loading begins.
                ResultKt.throwOnFailure(result);
                final BaseNativeExpressAd ad = this.$ad;
                final AdInfo adInfo = this.$adInfo;
                final AdLayerModel layerModel = this.$layerModel;
                final AdCodeIdModel codeIdModel = this.$codeIdModel;
                final AdEventListener listener = this.$listener;
                this.L$0 = ad;
                this.L$1 = adInfo;
                this.L$2 = layerModel;
                this.L$3 = codeIdModel;
                this.L$4 = listener;
                // Setting the label before the listener can fire makes a later resume land in the
                // label 1 branch.
                this.label = 1;
                // Suspends until the ad listener resumes with the loaded view
                final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                cancellableContinuation.initCancellability();
                // The listener must be attached before loadAD so that an event raised
                // synchronously during the call still reaches the continuation.
                ad.setAdListener(new NativeTemplateAdListener(cancellableContinuation, adInfo, layerModel, codeIdModel, listener));
                ad.loadAD(1);
                // If the listener already resumed inside loadAD, this is the view itself;
                // otherwise it is the suspended marker.
                final Object value = cancellableContinuation.getResult();
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    DebugProbesKt.probeCoroutineSuspended(this);
                }
                // The marker means the coroutine is waiting for a listener event. Any other value,
                // including a null view, finishes the body now.
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
            case 1: {
                final AdEventListener savedListener = (AdEventListener) this.L$4;
                final AdCodeIdModel savedCodeIdModel = (AdCodeIdModel) this.L$3;
                final AdLayerModel savedLayerModel = (AdLayerModel) this.L$2;
                final AdInfo savedAdInfo = (AdInfo) this.L$1;
                final BaseNativeExpressAd savedAd = (BaseNativeExpressAd) this.L$0;
                // A failure from resumption is rethrown. A View or null passes through as the
                // result.
                ResultKt.throwOnFailure(result);
                break;
            }
        }
        return result;
    }
}
