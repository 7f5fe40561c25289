/*
 * Suspends until a splash ad fetch reports its outcome, as a coroutine state machine: label 0
 * installs SplashListener and calls fetchAdOnly, then returns the continuation's result or the
 * suspended marker; label 1 returns the value the listener resumed with. After resumption the same
 * listener keeps forwarding show, click and close events to the AdEventListener.
 */
package cc.ads;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseSplashAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * 拉取开屏广告，挂起到适配器回调加载结果（加载成功 true / 无广告 false）；之后的展示、点击、关闭事件转给页面回调
 */
public final class LoadSplashViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;
    public final BaseSplashAd $ad;
    public final AdEventListener $listener;
    public final AdInfo $adInfo;
    public final AdLayerModel $layerModel;
    public final AdCodeIdModel $codeIdModel;

    public LoadSplashViewCoroutine(BaseSplashAd ad, AdEventListener listener, AdInfo adInfo, AdLayerModel layerModel,
            AdCodeIdModel codeIdModel, Continuation<? super LoadSplashViewCoroutine> completion) {
        // Arity 2 matches invoke's scope and continuation.
        super(2, (Continuation) completion);
        this.$ad = ad;
        this.$listener = listener;
        this.$adInfo = adInfo;
        this.$layerModel = layerModel;
        this.$codeIdModel = codeIdModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance carrying the same ad, listener and models, so its
        // label starts at 0.
        return (Continuation<Unit>) (Continuation) new LoadSplashViewCoroutine($ad, $listener, $adInfo, $layerModel, $codeIdModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
        return ((LoadSplashViewCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                // Mode 1 makes the wait cancellable; initCancellability links it to the caller's
                // Job, so cancelling the caller ends the wait.
                final CancellableContinuationImpl<Boolean> continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
                continuation.initCancellability();
                $ad.setADListener(new SplashListener(continuation));
                $ad.fetchAdOnly();
                // If the listener already resumed during fetchAdOnly, the value comes back at once
                // without suspending.
                Object value = continuation.getResult();
                return value == suspended ? suspended : value;
            }
            case 1:
                // Rethrows a failure the continuation was resumed with, cancellation included;
                // otherwise result is the Boolean outcome.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    /** 开屏适配器事件：1 关闭、2 无广告、3 展示、4 点击、6 曝光、7 加载成功 */
    final class SplashListener implements ADListener {
        private final CancellableContinuation<Boolean> continuation;

        SplashListener(CancellableContinuation<Boolean> continuation) {
            this.continuation = continuation;
        }

        @Override
        public void onADEvent(ADEvent event) {
            switch (event.getType()) {
                case 7:
                    // isActive turns false once resumed or cancelled, so a late load event cannot
                    // resume a second time, which would throw.
                    if (continuation.isActive()) {
                        $adInfo.setValid(true);
                        continuation.resumeWith(Boxing.boxBoolean(true));
                    }
                    break;
                case 2:
                    AdLogger.log(StringDecoder.decode("") + $layerModel.getAdPositionId() + "" + $codeIdModel.getUnion() + ""
                            + $codeIdModel.getCode_id());
                    $adInfo.setValid(false);
                    // Before any outcome this reports no ad; after one, a no-ad event closes the
                    // ad instead.
                    if (continuation.isActive()) {
                        continuation.resumeWith(Boxing.boxBoolean(false));
                    } else {
                        $listener.dismissAd($adInfo);
                    }
                    break;
                case 6:
                    EventTracker.logEvent($layerModel.getAdPositionId());
                    $listener.onAdShow($adInfo);
                    // After exposure the ad info no longer counts as valid.
                    $adInfo.setValid(false);
                    break;
                case 4:
                    $listener.onAdClick($adInfo);
                    break;
                case 1:
                    $listener.dismissAd($adInfo);
                    break;
                // Other types are ignored, the show event 3 among them.
                default:
                    break;
            }
        }
    }
}
