/*
 * Handles reward video ad events. It resumes the waiting loader with true on load or false on
 * failure, and it turns later events into logs, tracking events and AdEventListener callbacks.
 * Both load branches check isActive, so only the first of them resumes the continuation, and
 * neither resumes a cancelled one. The AdInfo record is marked valid on load and cleared by show,
 * click, reward and close; the reward branch also sets rewarded. When the ad closes and
 * PreloadConfig is enabled, a new load of the same position is started through
 * MadStrategyProvider.
 */
package cc.ads;


import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CancellableContinuation;

public final class RewardVideoAdListener implements ADListener {
    
    public final AdLayerModel $layerModel;
    
    public final AdEventListener $listener;
    
    public final AdInfo $adInfo;
    
    public final AdCodeIdModel $codeIdModel;
    
    /**
     * The continuation that RewardVideoStatus suspends on. True means loaded; false means the load
     * failed.
     */
    public final CancellableContinuation<Boolean> $continuation;

    public RewardVideoAdListener(final AdLayerModel layerModel, final AdEventListener listener, final AdInfo adInfo, final AdCodeIdModel codeIdModel, final CancellableContinuation<? super Boolean> continuation) {
        this.$layerModel = layerModel;
        this.$listener = listener;
        this.$adInfo = adInfo;
        this.$codeIdModel = codeIdModel;
        this.$continuation = (CancellableContinuation<Boolean>) continuation;
    }

    @Override
    public final void onADEvent(final ADEvent adEvent) {
        // Event types without a branch are ignored.
        switch (adEvent.getType()) {
            default: {
                break;
            }
            // Load failed: resume with false
            case 9: {
                // The guard keeps a failure that arrives after a load, or after cancellation, from
                // resuming again.
                if (this.$continuation.isActive()) {
                    // getOrNull makes missing parameters appear as null in the log rather than
                    // throw.
                    final Object firstParam = ArraysKt.getOrNull(adEvent.getParas(), 0);
                    final Object secondParam = ArraysKt.getOrNull(adEvent.getParas(), 1);
                    // The message holds the position id, then the union, the code id and both
                    // parameters separated by '/'.
                    final StringBuilder append = new StringBuilder().append(StringDecoder.decode("")).append(this.$layerModel.getAdPositionId()).append(StringDecoder.decode("")).append(this.$codeIdModel.getUnion()).append('/').append(this.$codeIdModel.getCode_id()).append('/').append(firstParam).append('/').append(secondParam);
                    AdLogger.log(append.toString());
                    final CancellableContinuation<Boolean> continuation = this.$continuation;
                    final Result.Companion companion = Result.Companion;
                    // Resuming with false lets the waiting load finish with a failure status
                    // instead of hanging.
                    continuation.resumeWith(
                            (Boolean.FALSE));
                }
                break;
            }
            // Closed: optionally load the position again
            case 8: {
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                // The close branch notifies the listener and clears valid whether or not
                // preloading follows.
                this.$listener.dismissAd(this.$adInfo);
                this.$adInfo.setValid(false);
                // When preloading is enabled, a new load for the same position starts as soon as
                // this ad closes. It uses a new AdSize() and the layer's ad type.
                if (PreloadConfig.INSTANCE.isEnabled()) {
                    AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId());
                    MadStrategyProvider.loadWithCallback$default(MadStrategyProvider.INSTANCE, this.$layerModel.getAdPositionId(), new AdSize(), this.$layerModel.getAd_type(), null, 8, null);
                }
                break;
            }
            case 6: {
                EventTracker.logEvent(this.$layerModel.getAdPositionId());
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                this.$listener.onAdClick(this.$adInfo);
                this.$adInfo.setValid(false);
                break;
            }
            case 5: {
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                // The reward branch records the reward on AdInfo and clears valid. Unlike show and
                // click, it calls no listener method and records no tracking event.
                this.$adInfo.setRewarded(true);
                this.$adInfo.setValid(false);
                break;
            }
            case 4: {
                // A non-Integer first parameter becomes -1 and a non-Double second parameter
                // becomes 0.0. For example, paras [2, 0.8] log 2 and 0.8, and empty paras log -1
                // and 0.0.
                final Object firstParam = ArraysKt.getOrNull(adEvent.getParas(), 0);
                int intValue;
                if (firstParam instanceof Integer) {
                    intValue = ((Number) firstParam).intValue();
                }
                else {
                    intValue = -1;
                }
                final Object secondParam = ArraysKt.getOrNull(adEvent.getParas(), 1);
                double doubleValue = 0.0;
                if (secondParam instanceof Double) {
                    doubleValue = ((Number) secondParam).doubleValue();
                }
                EventTracker.logValueEvent(this.$layerModel.getAdPositionId(), intValue, doubleValue);
                this.$listener.onAdShow(this.$adInfo);
                this.$adInfo.setValid(false);
                break;
            }
            // Loaded: resume with true
            case 2: {
                // The log line is written even when the continuation is no longer active. Only
                // setting valid and resuming are guarded.
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$layerModel.getAd_type() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                if (this.$continuation.isActive()) {
                    this.$adInfo.setValid(true);
                    final CancellableContinuation<Boolean> continuation = this.$continuation;
                    final Result.Companion companion = Result.Companion;
                    continuation.resumeWith((Boolean.TRUE));
                }
                break;
            }
        }
    }
}
