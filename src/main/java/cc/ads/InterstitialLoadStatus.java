/*
 * Runs a coroutine body that loads an interstitial ad and suspends until the listener attached to
 * that ad resumes it with a Boolean status. The constructor captures the ad, its layer and code-id
 * models, the AdInfo record and the event listener, and create copies them into a new instance
 * bound to a fresh completion that invoke runs from label 0. The body attaches the listener before
 * calling loadAd, so a callback fired during loading already finds the continuation. If the
 * listener resumes later, the body re-enters at label 1 and returns the delivered value.
 */
package cc.ads;


import com.qq.e.mediation.interfaces.BaseInterstitialAd;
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

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadInterstitial$status$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class InterstitialLoadStatus extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    // L$0 to L$4 keep the captured values across the suspension. They are written at label 0 and
    // read back at label 1 without further use.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    // This is 0 before the load starts and 1 after the suspension point. Any other value makes
    // invokeSuspend throw.
    public int label;
    public final BaseInterstitialAd $ad;
    public final AdLayerModel $layerModel;
    public final AdCodeIdModel $codeIdModel;
    public final AdInfo $adInfo;
    public final AdEventListener $listener;

    public InterstitialLoadStatus(final BaseInterstitialAd ad, final AdLayerModel layerModel, final AdCodeIdModel codeIdModel, final AdInfo adInfo, final AdEventListener listener, final Continuation<? super InterstitialLoadStatus> completion) {
        super(2, (Continuation) completion);
        this.$ad = ad;
        this.$layerModel = layerModel;
        this.$codeIdModel = codeIdModel;
        this.$adInfo = adInfo;
        this.$listener = listener;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InterstitialLoadStatus(this.$ad, this.$layerModel, this.$codeIdModel, this.$adInfo, this.$listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Boolean> completion) {
        return ((InterstitialLoadStatus) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            case 0: {
                // This rethrows if the incoming result is a failure. At label 0 the result is the
                // Unit passed by invoke.
                ResultKt.throwOnFailure(result);
                final BaseInterstitialAd ad = this.$ad;
                final AdLayerModel layerModel = this.$layerModel;
                final AdCodeIdModel codeIdModel = this.$codeIdModel;
                final AdInfo adInfo = this.$adInfo;
                final AdEventListener listener = this.$listener;
                this.L$0 = ad;
                this.L$1 = layerModel;
                this.L$2 = codeIdModel;
                this.L$3 = adInfo;
                this.L$4 = listener;
                // The label is set before loading so that a resume through the continuation
                // re-enters at the label 1 branch.
                this.label = 1;
                // Suspends until the ad listener resumes with the load status
                final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                cancellableContinuation.initCancellability();
                // The listener receives the continuation to complete. Attaching it before loadAd
                // means an event raised during that call is not lost.
                ad.setAdListener(new UnifiedBannerListener(layerModel, codeIdModel, cancellableContinuation, adInfo, listener));
                ad.loadAd();
                // getResult yields the value at once if the listener already resumed inside
                // loadAd; otherwise it yields the suspended marker.
                final Object value = cancellableContinuation.getResult();
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    DebugProbesKt.probeCoroutineSuspended(this);
                }
                // Returning the marker hands control back while the ad loads. A direct value ends
                // the body without ever reaching label 1.
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
            case 1: {
                final AdEventListener savedListener = (AdEventListener) this.L$4;
                final AdInfo savedAdInfo = (AdInfo) this.L$3;
                final AdCodeIdModel savedCodeIdModel = (AdCodeIdModel) this.L$2;
                final AdLayerModel savedLayerModel = (AdLayerModel) this.L$1;
                final BaseInterstitialAd savedAd = (BaseInterstitialAd) this.L$0;
                // A failure delivered through resumption is rethrown here; otherwise the Boolean
                // is returned unchanged.
                ResultKt.throwOnFailure(result);
                break;
            }
        }
        return result;
    }
}
