package cc.ads;

import cc.ads.b7;
import cc.ads.fg;
import cc.ads.x31;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;

public final class RewardVideoAdListener implements ADListener {
    
    public final AdLayerModel $layerModel;
    
    public final AdEventListener $listener;
    
    public final AdInfo $adInfo;
    
    public final AdCodeIdModel $codeIdModel;
    
    public final fg<Boolean> $continuation;

    public RewardVideoAdListener(final AdLayerModel layerModel, final AdEventListener listener, final AdInfo adInfo, final AdCodeIdModel codeIdModel, final fg<? super Boolean> continuation) {
        this.$layerModel = layerModel;
        this.$listener = listener;
        this.$adInfo = adInfo;
        this.$codeIdModel = codeIdModel;
        this.$continuation = (fg<Boolean>) continuation;
    }

    @Override
    public final void onADEvent(final ADEvent adEvent) {
        switch (adEvent.getType()) {
            default: {
                break;
            }
            // Load failed: resume with false
            case 9: {
                if (this.$continuation.isActive()) {
                    final Object firstParam = b7.s(adEvent.getParas(), 0);
                    final Object secondParam = b7.s(adEvent.getParas(), 1);
                    final StringBuilder append = new StringBuilder().append(StringDecoder.decode("")).append(this.$layerModel.getAdPositionId()).append(StringDecoder.decode("")).append(this.$codeIdModel.getUnion()).append('/').append(this.$codeIdModel.getCode_id()).append('/').append(firstParam).append('/').append(secondParam);
                    AdLogger.log(append.toString());
                    final fg<Boolean> continuation = this.$continuation;
                    final x31.a companion = x31.q;
                    continuation.resumeWith(
                            x31.a(Boolean.FALSE));
                }
                break;
            }
            // Closed: optionally load the position again
            case 8: {
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                this.$listener.onAdClosed(this.$adInfo);
                this.$adInfo.setValid(false);
                if (PreloadConfig.INSTANCE.isEnabled()) {
                    AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId());
                    MadStrategyProvider.loadAd$default(MadStrategyProvider.INSTANCE, this.$layerModel.getAdPositionId(), new AdSize(0, 0, 0.0f, 7, null), this.$layerModel.getAd_type(), null, 8, null);
                }
                break;
            }
            case 6: {
                EventReporter.reportClick(this.$layerModel.getAdPositionId());
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                this.$listener.onAdClicked(this.$adInfo);
                this.$adInfo.setValid(false);
                break;
            }
            case 5: {
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                this.$adInfo.setRewarded(true);
                this.$adInfo.setValid(false);
                break;
            }
            case 4: {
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
            // Loaded: resume with true
            case 2: {
                AdLogger.log(StringDecoder.decode("") + this.$layerModel.getAdPositionId() + '/' + this.$layerModel.getAd_type() + '/' + this.$codeIdModel.getUnion() + '/' + this.$codeIdModel.getCode_id());
                if (this.$continuation.isActive()) {
                    this.$adInfo.setValid(true);
                    final fg<Boolean> continuation = this.$continuation;
                    final x31.a companion = x31.q;
                    continuation.resumeWith(x31.a(Boolean.TRUE));
                }
                break;
            }
        }
    }
}
