package cc.ads;

import android.view.View;

import cc.ads.b7;
import cc.ads.fg;
import cc.ads.x31;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import java.util.List;

public final class NativeTemplateAdListener implements ADListener {
    
    public final fg<View> $continuation;
    
    public final AdInfo $adInfo;
    
    public final AdLayerModel $layerModel;
    
    public final AdCodeIdModel $codeIdModel;
    
    public final AdEventListener $listener;

    public NativeTemplateAdListener(final fg<? super View> continuation, final AdInfo adInfo, final AdLayerModel layerModel, final AdCodeIdModel codeIdModel, final AdEventListener listener) {
        this.$continuation = (fg<View>) continuation;
        this.$adInfo = adInfo;
        this.$layerModel = layerModel;
        this.$codeIdModel = codeIdModel;
        this.$listener = listener;
    }

    @Override
    public final void onADEvent(final ADEvent adEvent) {
        switch (adEvent.getType()) {
            default: {
                break;
            }
            // Load failed: resume without a view
            case 1: {
                if (this.$continuation.isActive()) {
                    final Object firstParam = b7.s(adEvent.getParas(), 0);
                    final Object secondParam = b7.s(adEvent.getParas(), 1);
                    final StringBuilder append = new StringBuilder().append(StringDecoder.decode("")).append(this.$layerModel.getAdPositionId()).append(StringDecoder.decode("")).append(this.$codeIdModel.getUnion()).append('/').append(this.$codeIdModel.getCode_id()).append('/').append(firstParam).append('/').append(secondParam);
                    AdLogger.log(append.toString());
                    final fg<View> continuation = this.$continuation;
                    final x31.a companion = x31.q;
                    continuation.resumeWith(
                            x31.a(null));
                }
                break;
            }
            // Loaded: resume with the first view of the list
            case 2: {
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
                    this.$adInfo.setValid(true);
                    final fg<View> continuation = this.$continuation;
                    final x31.a companion = x31.q;
                    continuation.resumeWith(
                            x31.a(view));
                }
                break;
            }
            case 5: {
                final Object firstParam = b7.s(adEvent.getParas(), 0);
                int intValue;
                if (firstParam instanceof Integer) {
                    intValue = ((Number) firstParam).intValue();
                }
                else {
                    intValue = -1;
                }
                final Object secondParam = b7.s(adEvent.getParas(), 1);
                double doubleValue = 0.0;
                if (secondParam instanceof Double) {
                    doubleValue = ((Number) secondParam).doubleValue();
                }
                EventReporter.reportExposure(this.$layerModel.getAdPositionId(), intValue, doubleValue);
                this.$listener.onAdExposed(this.$adInfo);
                this.$adInfo.setValid(false);
                break;
            }
            case 6: {
                EventReporter.reportClick(this.$layerModel.getAdPositionId());
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                this.$listener.onAdClicked(this.$adInfo);
                this.$adInfo.setValid(false);
                break;
            }
            case 7: {
                this.$listener.onAdClosed(this.$adInfo);
                this.$adInfo.setValid(false);
                break;
            }
        }
    }
}
