package cc.ads;

import android.view.View;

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

import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

@tp(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadNativeTemplate$view$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class NativeTemplateViewLoader extends cg1 implements c10<tn, an<? super View>, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public final BaseNativeExpressAd $ad;
    public final AdInfo $adInfo;
    public final AdLayerModel $layerModel;
    public final AdCodeIdModel $codeIdModel;
    public final AdEventListener $listener;

    public NativeTemplateViewLoader(final BaseNativeExpressAd ad, final AdInfo adInfo, final AdLayerModel layerModel, final AdCodeIdModel codeIdModel, final AdEventListener listener, final an<? super NativeTemplateViewLoader> completion) {
        super(2, (an) completion);
        this.$ad = ad;
        this.$adInfo = adInfo;
        this.$layerModel = layerModel;
        this.$codeIdModel = codeIdModel;
        this.$listener = listener;
    }

    @Override
    public final an<ll1> create(final Object value, final an<?> completion) {
        return (an<ll1>) (an) new NativeTemplateViewLoader(this.$ad, this.$adInfo, this.$layerModel, this.$codeIdModel, this.$listener, (an) completion);
    }

    @Override
    public final Object invoke(final tn scope, final an<? super View> completion) {
        return ((NativeTemplateViewLoader) (Object) this.create(scope, (an) completion)).invokeSuspend(ll1.a);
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
                this.label = 1;
                // Suspends until the ad listener resumes with the loaded view
                final gg cancellableContinuation = new gg(ha0.b(this), 1);
                cancellableContinuation.y();
                ad.setAdListener(new NativeTemplateAdListener(cancellableContinuation, adInfo, layerModel, codeIdModel, listener));
                ad.loadAD(1);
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
                final AdEventListener savedListener = (AdEventListener) this.L$4;
                final AdCodeIdModel savedCodeIdModel = (AdCodeIdModel) this.L$3;
                final AdLayerModel savedLayerModel = (AdLayerModel) this.L$2;
                final AdInfo savedAdInfo = (AdInfo) this.L$1;
                final BaseNativeExpressAd savedAd = (BaseNativeExpressAd) this.L$0;
                z31.b(result);
                break;
            }
        }
        return result;
    }
}
