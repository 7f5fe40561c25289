package cc.ads;

import com.solroto.adsdk.model.AdInfo;

/**
 * 开屏广告回调，按需覆写
 */
public abstract class AdCallbackAdapter {

    /** 广告加载成功并已展示 */
    public void onAdLoaded(String type, AdInfo adInfo) {
    }

    /** 广告加载失败 */
    public void onAdError(String type, String errorCode, String errorMsg) {
    }

    /** 广告流程结束（关闭、跳过或失败），页面可继续 */
    public void onAdFinished() {
    }
}
