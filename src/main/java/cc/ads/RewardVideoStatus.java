/*
 * Loads a reward video ad inside a coroutine and suspends until RewardVideoAdListener resumes it
 * with true on load or false on failure. The constructor captures the ad, the models, the listener
 * and the AdInfo record. create copies them into a fresh instance that invoke runs from label 0.
 * The body attaches the listener before calling loadAD, so an event raised during that call still
 * completes the continuation. The status is returned immediately if already known; otherwise it is
 * returned from the label 1 branch after resumption.
 */
package cc.ads;


import com.qq.e.mediation.interfaces.BaseRewardAd;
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

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadRewardVideo$status$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class RewardVideoStatus extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    // These slots follow the constructor's order, so L$2 holds the listener and L$4 the code-id
    // model. They are written at label 0 and only read back at label 1.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    // This is 0 on first entry and 1 after suspension. Other values make invokeSuspend throw.
    public int label;
    public final BaseRewardAd $ad;
    public final AdLayerModel $layerModel;
    public final AdEventListener $listener;
    public final AdInfo $adInfo;
    public final AdCodeIdModel $codeIdModel;

    public RewardVideoStatus(final BaseRewardAd ad, final AdLayerModel layerModel, final AdEventListener listener, final AdInfo adInfo, final AdCodeIdModel codeIdModel, final Continuation<? super RewardVideoStatus> completion) {
        super(2, (Continuation) completion);
        this.$ad = ad;
        this.$layerModel = layerModel;
        this.$listener = listener;
        this.$adInfo = adInfo;
        this.$codeIdModel = codeIdModel;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RewardVideoStatus(this.$ad, this.$layerModel, this.$listener, this.$adInfo, this.$codeIdModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Boolean> completion) {
        return ((RewardVideoStatus) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            case 0: {
                // A failed incoming result is rethrown before the ad is touched.
                ResultKt.throwOnFailure(result);
                final BaseRewardAd ad = this.$ad;
                final AdLayerModel layerModel = this.$layerModel;
                final AdEventListener listener = this.$listener;
                final AdInfo adInfo = this.$adInfo;
                final AdCodeIdModel codeIdModel = this.$codeIdModel;
                this.L$0 = ad;
                this.L$1 = layerModel;
                this.L$2 = listener;
                this.L$3 = adInfo;
                this.L$4 = codeIdModel;
                // The label is set before loading so that a resume through the continuation enters
                // the label 1 branch.
                this.label = 1;
                // Suspends until the ad listener resumes with the load status
                final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                cancellableContinuation.initCancellability();
                // Attaching the listener before loadAD means the continuation is reachable from
                // any callback raised during loading.
                ad.setAdListener(new RewardVideoAdListener(layerModel, listener, adInfo, codeIdModel, cancellableContinuation));
                ad.loadAD();
                // If the listener resumed inside loadAD, this is already the Boolean; otherwise it
                // is the suspended marker.
                final Object value = cancellableContinuation.getResult();
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    DebugProbesKt.probeCoroutineSuspended(this);
                }
                // Returning the marker leaves the coroutine waiting for the listener. A Boolean
                // ends the body now.
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
            case 1: {
                final AdCodeIdModel savedCodeIdModel = (AdCodeIdModel) this.L$4;
                final AdInfo savedAdInfo = (AdInfo) this.L$3;
                final AdEventListener savedListener = (AdEventListener) this.L$2;
                final AdLayerModel savedLayerModel = (AdLayerModel) this.L$1;
                final BaseRewardAd savedAd = (BaseRewardAd) this.L$0;
                // A failure delivered by resumption is rethrown; otherwise the Boolean becomes the
                // return value.
                ResultKt.throwOnFailure(result);
                break;
            }
        }
        return result;
    }
}
