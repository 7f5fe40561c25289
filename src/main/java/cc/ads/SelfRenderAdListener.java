/*
 * Turns self-render native ad events into a coroutine result, log lines and listener callbacks.
 * The loaded branch resumes the waiting loader with the first View of the delivered list, and the
 * failure branch resumes it with null. Both branches check isActive first, so a second or late
 * event does not resume again. The click, show and dismiss branches notify the AdEventListener and
 * clear the AdInfo valid flag that a successful load set; click and show also record tracking
 * events.
 */
package cc.ads;

import android.view.View;


import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import java.util.List;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CancellableContinuation;

public final class SelfRenderAdListener implements ADListener {
    
    /**
     * SelfRenderViewLoader suspends on this continuation. It receives a View or null.
     */
    public final CancellableContinuation<View> $continuation;
    
    /**
     * This shared record's valid flag is set on load and cleared on click, show and dismiss.
     */
    public final AdInfo $adInfo;
    
    public final AdLayerModel $layerModel;
    
    public final AdCodeIdModel $codeIdModel;
    
    public final AdEventListener $listener;

    public SelfRenderAdListener(final CancellableContinuation<? super View> continuation, final AdInfo adInfo, final AdLayerModel layerModel, final AdCodeIdModel codeIdModel, final AdEventListener listener) {
        this.$continuation = (CancellableContinuation<View>) continuation;
        this.$adInfo = adInfo;
        this.$layerModel = layerModel;
        this.$codeIdModel = codeIdModel;
        this.$listener = listener;
    }

    @Override
    public final void onADEvent(final ADEvent adEvent) {
        // Event types without a branch are ignored.
        switch (adEvent.getType()) {
            default: {
                break;
            }
            // Loaded: resume with the first view of the list
            case 1: {
                // This parameter is read by index, so it must be present. A value that is not a
                // List leaves the view null, and a List must hold at least one element.
                final Object first = adEvent.getParas()[0];
                final List list;
                if (first instanceof List) {
                    list = (List) first;
                }
                else {
                    list = null;
                }
                View view = null;
                if (list != null) {
                    view = (View) list.get(0);
                }
                if (this.$continuation.isActive()) {
                    // This marks the ad usable before the waiting coroutine receives the view.
                    this.$adInfo.setValid(true);
                    final CancellableContinuation<View> continuation = this.$continuation;
                    final Result.Companion companion = Result.Companion;
                    continuation.resumeWith(
                            (view));
                }
                break;
            }
            // Load failed: resume without a view
            case 2: {
                // The guard keeps a failure arriving after a load, or after cancellation, from
                // resuming a second time.
                if (this.$continuation.isActive()) {
                    // getOrNull lets missing parameters log as null instead of throwing.
                    final Object firstParam = ArraysKt.getOrNull(adEvent.getParas(), 0);
                    final Object secondParam = ArraysKt.getOrNull(adEvent.getParas(), 1);
                    // The message carries the position id, then the union, the code id and both
                    // parameters separated by '/'.
                    final StringBuilder append = new StringBuilder().append(StringDecoder.decode("")).append(this.$layerModel.getAdPositionId()).append(StringDecoder.decode("")).append(this.$codeIdModel.getUnion()).append('/').append(this.$codeIdModel.getCode_id()).append('/').append(firstParam).append('/').append(secondParam);
                    AdLogger.log(append.toString());
                    final CancellableContinuation<View> continuation = this.$continuation;
                    final Result.Companion companion = Result.Companion;
                    // Resuming with null makes the waiting loader return no view.
                    continuation.resumeWith(
                            (null));
                }
                break;
            }
            case 3: {
                // The click is tracked and logged before the listener is notified.
                EventTracker.logEvent(this.$layerModel.getAdPositionId());
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                this.$listener.onAdClick(this.$adInfo);
                this.$adInfo.setValid(false);
                break;
            }
            case 4: {
                // A non-Integer first parameter becomes -1 and a non-Double second parameter
                // becomes 0.0. For example, paras [1, 2.5] log 1 and 2.5, while empty paras log -1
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
                // Once shown, the ad no longer counts as valid.
                this.$adInfo.setValid(false);
                break;
            }
            case 7: {
                // Dismissal notifies the listener and clears valid, without logging or tracking.
                this.$listener.dismissAd(this.$adInfo);
                this.$adInfo.setValid(false);
                break;
            }
        }
    }
}
