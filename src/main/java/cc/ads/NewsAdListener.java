/*
 * Receives the outcome of a news-feed request: the loaded items, an error message with its code,
 * or a dislike on the item at a given position.
 */
package cc.ads;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

/**
 * 资讯（百度内容联盟）请求的结果
 */
public interface NewsAdListener {
    void onAdLoaded(List<IBasicCPUData> dataList);

    void onAdError(String message, int code);

    void onDisLikeAdClick(int position, String reason);
}
