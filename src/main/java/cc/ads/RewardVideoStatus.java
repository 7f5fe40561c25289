package cc.ads;

import cc.ads.an;
import cc.ads.c10;
import cc.ads.cg1;
import cc.ads.gg;
import cc.ads.ha0;
import cc.ads.ia0;
import cc.ads.ll1;
import cc.ads.tn;
import cc.ads.tp;
import cc.ads.vp;
import cc.ads.z31;

import com.qq.e.mediation.interfaces.BaseRewardAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

@tp(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadRewardVideo$status$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class RewardVideoStatus extends cg1 implements c10<tn, an<? super Boolean>, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public final BaseRewardAd $ad;
    public final AdLayerModel $layerModel;
    public final AdEventListener $listener;
    public final AdInfo $adInfo;
    public final AdCodeIdModel $codeIdModel;

    public RewardVideoStatus(final BaseRewardAd ad, final AdLayerModel layerModel, final AdEventListener listener, final AdInfo adInfo, final AdCodeIdModel codeIdModel, final an<? super RewardVideoStatus> completion) {
        super(2, (an) completion);
        this.$ad = ad;
        this.$layerModel = layerModel;
        this.$listener = listener;
        this.$adInfo = adInfo;
        this.$codeIdModel = codeIdModel;
    }

    @Override
    public final an<ll1> create(final Object value, final an<?> completion) {
        return (an<ll1>) (an) new RewardVideoStatus(this.$ad, this.$layerModel, this.$listener, this.$adInfo, this.$codeIdModel, (an) completion);
    }

    @Override
    public final Object invoke(final tn scope, final an<? super Boolean> completion) {
        return ((RewardVideoStatus) (Object) this.create(scope, (an) completion)).invokeSuspend(ll1.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = ia0.c();
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            case 0: {
                z31.b(result);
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
                this.label = 1;
                // Suspends until the ad listener resumes with the load status
                final gg cancellableContinuation = new gg(ha0.b(this), 1);
                cancellableContinuation.y();
                ad.setAdListener(new RewardVideoAdListener(layerModel, listener, adInfo, codeIdModel, cancellableContinuation));
                ad.loadAD();
                final Object value = cancellableContinuation.v();
                if (value == ia0.c()) {
                    vp.c(this);
                }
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
                z31.b(result);
                break;
            }
        }
        return result;
    }
}
