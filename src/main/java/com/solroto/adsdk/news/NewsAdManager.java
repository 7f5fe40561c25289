/*
 * Singleton that issues Baidu NativeCPUManager content requests and caches returned items so it
 * can hand out hot words. loadWithTimeout fills the cache with an articleType 1090 request when it
 * is empty, or dispatches from the cache at once. It also starts a 4-second timer that dispatches
 * again, so a callback can receive a hot word twice. requestCpuAd needs a current Activity and
 * sends a persisted 16-character user id. It also sets a list scene chosen by articleType and a
 * 5-second timeout.
 */
package com.solroto.adsdk.news;

import android.app.Activity;
import android.text.TextUtils;

import cc.ads.ActivityTracker;
import cc.ads.ApiClientProvider;
import cc.ads.HotWordCallback;
import cc.ads.NewsAdListener;
import cc.ads.PreferenceStore;
import cc.ads.StringDecoder;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NewsAdManager {

    /**
     * Double-checked locking; the field's volatile keeps other threads from seeing a partly built
     * instance.
     */
    public static volatile NewsAdManager instance;

    /**
     * Shared cache. It is replaced only by a non-empty result and is otherwise never cleared.
     */
    public List<IBasicCPUData> adDataList = new ArrayList<>();

    public static NewsAdManager getInstance() {
        if (instance == null) {
            synchronized (NewsAdManager.class) {
                if (instance == null) {
                    instance = new NewsAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param bdAppId 百度cpu广告id
     * @param call    分发热词结果
     */
    public Disposable loadWithTimeout(String bdAppId, HotWordCallback call) {
        if (adDataList.isEmpty()) {
            loadAd(bdAppId, 1090, 1, new NewsAdListener() {
                @Override
                public void onAdError(String message, int code) {
                }

                @Override
                public void onAdLoaded(List<IBasicCPUData> dataList) {
                    // A null or empty result leaves the cache as it was. The dispatch still runs
                    // and then yields an empty string.
                    if (dataList != null && dataList.size() > 0) {
                        adDataList.clear();
                        adDataList.addAll(dataList);
                    }
                    dispatchRandomHotWord(call);
                }

                @Override
                public void onDisLikeAdClick(int position, String reason) {
                }
            });
        } else {
            dispatchRandomHotWord(call);
        }

        // The returned Disposable cancels only the timed dispatch, not the ad request. The timer
        // fires even if the load failed or was never sent.
        return Observable.timer(4000, TimeUnit.MILLISECONDS)
                .subscribeOn(ApiClientProvider.backgroundScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        dispatchRandomHotWord(call);
                    }
                });
    }

    public final void dispatchRandomHotWord(HotWordCallback call) {
        if (null != call) {
            try {
                // r is between 0 and 7. Index r is used when the cache has more than r items, else
                // item 0. Example: with 3 cached items, r=2 picks item 2 and r=5 picks item 0. An
                // empty cache sends "". Any exception, including one thrown by the callback, is
                // swallowed.
                int r = new Random().nextInt(8);
                call.onHotWord(null != adDataList && adDataList.size() > 0
                        ? (adDataList.size() > r ? adDataList.get(r).getHotWord()
                        : adDataList.get(0).getHotWord())
                        : "");
            } catch (Exception e) {
            }
        }
    }

    public void loadAd(String bdAppId, int articleType, int adCount, NewsAdListener listener) {
        requestCpuAd(bdAppId, articleType, adCount, "", listener);
    }

    public void requestCpuAd(String bdAppId, int articleType, int adCount, String hotWord,
                             NewsAdListener listener) {
        // Without a current Activity the request is dropped silently, and no listener callback
        // ever fires.
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // A new manager is built per request, and each callback is forwarded only when a listener
        // was given.
        NativeCPUManager mCpuManager = new NativeCPUManager(activity, bdAppId,
                new NativeCPUManager.CPUAdListener() {
                    @Override
                    public void onAdLoaded(List<IBasicCPUData> list) {
                        if (null != listener) {
                            listener.onAdLoaded(list);
                        }
                    }

                    @Override
                    public void onAdError(String s, int i) {
                        if (null != listener) {
                            listener.onAdError(s, i);
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                    }

                    @Override
                    public void onDisLikeAdClick(int i, String s) {
                        if (null != listener) {
                            listener.onDisLikeAdClick(i, s);
                        }
                    }
                });
        // 设置CPU请求参数
        CPUAdRequest.Builder adRequest = new CPUAdRequest.Builder();
        adRequest.setLpFontSize(CpuLpFontSize.REGULAR); // 设置落地页字体大小
        adRequest.setLpDarkMode(false); // 设置落地页暗黑模式
        adRequest.setDownloadAppConfirmPolicy(1); // 下载弹窗策略
        // 无缓存时生成16位用户id并保存
        PreferenceStore pref = PreferenceStore.getInstance();
        // The id is generated only when nothing is stored: a UUID string with one substring
        // removed, cut to its first 16 characters. It is saved so later requests reuse it.
        String userId = pref.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString().replace(StringDecoder.decode(""), "")
                    .substring(0, 16);
            pref.putString(StringDecoder.decode(""), userId);
        }
        adRequest.setCustomUserId(userId);

        // Only 1090 and 1022 set a scene; only 1022 sends keywords. Other article types send
        // neither.
        if (articleType == 1090) {
            adRequest.setListScene(19);
        } else if (articleType == 1022) {
            adRequest.setListScene(15);
            adRequest.setKeyWords(hotWord);
        }

        mCpuManager.setRequestParameter(adRequest.build());

        mCpuManager.setRequestTimeoutMillis(5000);

        // adCount is forwarded as the first loadAd argument; ESActivity passes its page index
        // here.
        mCpuManager.loadAd(adCount, articleType, true);
    }
}
