/*
 * Base for a main-screen fragment that runs or restores a junk scan and drives views supplied by
 * subclasses through abstract hooks. CleanViewModel is created lazily and scoped to this
 * fragment's own store through the two provider classes. onViewCreated registers with EventBus and
 * wires the scan progress and finish callbacks. Each onResume re-checks the scan state, records
 * statistics and loads the banner ad. The finish listener fills ScanResultCache, and
 * checkScanState reuses the cached result when it is larger than 50 MB instead of scanning again.
 */
package com.solroto.clean.ui.clean;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import cc.ads.AdEventListener;
import cc.ads.AdLoader;
import cc.ads.DeviceStateChecker;
import cc.ads.EventMessage;
import cc.ads.PreferenceHelper;
import cc.ads.ScaleProvider;
import cc.ads.ScanResultCache;
import cc.ads.SizeFormatter;
import cc.ads.StatisticsManager;
import cc.ads.StatusBarUtils;
import cc.ads.StringDecoder;

import cn.solroto.config.ConfigManager;

import com.google.gson.Gson;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.news.view.NestedScrollView2;
import com.solroto.adsdk.news.view.NewsTabView;
import com.solroto.clean.R;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 页面描述：首页
 */
public abstract class BaseCleanMainFragment extends Fragment {

    /**
     * Kotlin Lazy that builds the CleanViewModel on first getValue rather than in the constructor.
     */
    private final Lazy viewModel$delegate;

    public BaseCleanMainFragment() {
        final BaseCleanMainFragment$FragmentProvider baseCleanMainFragment$FragmentProvider =
                new BaseCleanMainFragment$FragmentProvider(this);
        // The store producer resolves to this fragment's own store. With a null factory producer,
        // createViewModelLazy uses the fragment's default factory, and the extras come from
        // getDefaultViewModelCreationExtras.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CleanViewModel.class),
                new BaseCleanMainFragment$ViewModelStoreProvider(baseCleanMainFragment$FragmentProvider),
                this::getDefaultViewModelCreationExtras, null);
    }

    /**
     * 检查扫描状态
     */
    public final void checkScanState() {
        // Starts from the scan view; only the not-due branch can switch to the complete view.
        scanView().setVisibility(View.VISIBLE);
        completeView().setVisibility(View.GONE);
        if (DeviceStateChecker.check(getActivity())) {
            onHasPermission();
            if (ScaleProvider.isFiveMinuteDue()) {
                ScaleProvider.saveFlagAsync(false);
                // Reuse the cached result when it is complete and larger than 50 MB
                if (ScanResultCache.getInstance().getState() > 0
                        && ScanResultCache.getInstance().getCountEntity() != null
                        && ScanResultCache.getInstance().getTotalSize() > 52428800L) {
                    // A cached total of 60 MB (62914560 bytes) passes the 52428800 check and is
                    // replayed through onScanProgress without onScanBegin. Exactly 50 MB falls
                    // through to a fresh scan.
                    CountEntity countEntity =
                            SizeFormatter.toCountEntity(ScanResultCache.getInstance().getTotalSize());
                    onScanProgress(countEntity);
                } else {
                    // The subclass is told that a scan is starting before the view model readies
                    // and runs the scan, in this order.
                    onScanBegin();
                    getViewModel().readyScanningJunk();
                    getViewModel().scanningJunk();
                }
            } else {
                // Gson returns null for an empty string, which the next check handles. Malformed
                // JSON throws JsonSyntaxException.
                String result = PreferenceHelper.getString(StringDecoder.decode(""), "");
                CountEntity countEntity = new Gson().fromJson(result, CountEntity.class);
                if (countEntity != null && !TextUtils.isEmpty(countEntity.getResultSize())) {
                    scanView().setVisibility(View.GONE);
                    completeView().setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The isAdded check keeps onNoPermission from running after the fragment detaches.
            if (isAdded()) {
                onNoPermission();
            }
        }
    }

    public final CleanViewModel getViewModel() {
        // The cast is needed because the Lazy field is raw.
        return (CleanViewModel) viewModel$delegate.getValue();
    }

    public void initViewModel() {
        // Adapts the view model's Kotlin callback: each progress value arrives boxed as a Number
        // of bytes and is passed on to the subclass as a CountEntity.
        final class ScanProgressListener extends Lambda implements Function1 {
            ScanProgressListener() {
                super(1);
            }

            public final void dispatchProgress(long size) {
                CountEntity countEntity = SizeFormatter.toCountEntity(size);
                onScanProgress(countEntity);
            }

            @Override
            public Object invoke(Object p1) {
                dispatchProgress(((Number) p1).longValue());
                return Unit.INSTANCE;
            }
        }
        getViewModel().setScanJunkListener(new ScanProgressListener());
        final class ScanFinishListener extends Lambda implements Function1 {
            ScanFinishListener() {
                super(1);
            }

            /**
             * Sums mSize over all groups. For example, groups of 10 MB and 30 MB give 41943040
             * bytes, which is below the 50 MB reuse threshold, so the next due check scans again.
             */
            public final void dispatchFinish(LinkedHashMap<ScanningResultType, JunkGroup> map) {
                long totalJunkSize = 0L;
                for (Map.Entry<ScanningResultType, JunkGroup> junkGroupEntry : map.entrySet()) {
                    totalJunkSize += junkGroupEntry.getValue().mSize;
                }
                CountEntity countEntity = SizeFormatter.toCountEntity(totalJunkSize);
                ScanResultCache.getInstance().setTotalSize(totalJunkSize);
                ScanResultCache.getInstance().setCountEntity(countEntity);
                ScanResultCache.getInstance().setResultMap(map);
                // State is set last, after size, entity and map, so on this thread a reader that
                // sees state > 0 finds the other fields already filled.
                ScanResultCache.getInstance().setState(1);
                onScanFinish();

            }

            @Override
            public Object invoke(Object p1) {
                // Unchecked cast; a value that is not a LinkedHashMap throws ClassCastException.
                dispatchFinish((LinkedHashMap<ScanningResultType, JunkGroup>) p1);
                return Unit.INSTANCE;
            }
        }
        getViewModel().setScanFinishListener(new ScanFinishListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onViewCreated. EventBus throws if the same subscriber
        // registers twice, so each view lifecycle must unregister.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default POSTING thread mode this runs on the thread that posted the event. It only
     * acts on success messages and repeats the saved-result check from checkScanState.
     */
    @Subscribe
    public final void onEventClean(EventMessage message) {
        if (message != null) {
            if (message.isSuccess()) {
                if (isAdded()) {
                    String result = PreferenceHelper.getString(StringDecoder.decode(""), "");
                    CountEntity countEntity = new Gson().fromJson(result, CountEntity.class);
                    if (countEntity != null && !TextUtils.isEmpty(countEntity.getResultSize())) {
                        scanView().setVisibility(View.GONE);
                        completeView().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the timed event that onResume starts, so the two calls bracket each visible period.
        StatisticsManager.INSTANCE.recordEventEnd(StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setLightStatusBar(getActivity(), true);
        // Runs on every resume, so returning to the screen while the flag is due can start a new
        // scan.
        checkScanState();
        StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
        StatisticsManager.INSTANCE.recordEventStart(StringDecoder.decode(""));
        setupAd();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the listeners are wired, and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        initViewModel();
        initListener();
        setupNews();
    }

    /**
     * 初始化资讯
     */
    public void setupNews() {
        final NewsTabView newsTabView = newsTabView();
        if (newsTabView == null) {
            return;
        }

        // The news tab shows only when the global switch is on and info_tab equals 1; otherwise it
        // is hidden.
        if (!ConfigManager.INSTANCE.getAppConfig().getTotalOpen()
                || ConfigManager.INSTANCE.getAppConfig().getSwitch().getInfo_tab() != 1) {
            newsTabView.setVisibility(View.GONE);
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        newsTabView.setup(fragmentManager);
        final BaseCleanMainFragment baseCleanMainFragment = this;
        // Posted so the scroll view has been laid out and reports its real height; the news tab is
        // then sized to one screen of it.
        nestedScrollView2().post(() -> {
            ViewGroup.LayoutParams layoutParams = newsTabView.getLayoutParams();
            layoutParams.height = baseCleanMainFragment.nestedScrollView2().getHeight();
            newsTabView.setLayoutParams(layoutParams);
        });
    }

    /**
     * 初始化广告
     */
    public void setupAd() {
        // 资讯广告预载入
        NewsTabView newsTabView = newsTabView();
        if (newsTabView != null) {
            newsTabView.loadAdWhenReady();
        }

        // Once dismissAd has hidden the container, later resumes return here and load no banner.
        boolean isAdViewVisible = adContainer().getVisibility() == View.VISIBLE;
        if (!isAdViewVisible) {
            return;
        }
        final BaseCleanMainFragment fragment = this;
        // Posted so the container has a measured width; before layout getWidth() returns 0.
        adContainer().post(() -> {
            String string = fragment.getString(R.string.clean_main_banner_ad_id);
            AdLoader.loadBanner(string,
                    AdSize.Companion.width(fragment.adContainer().getWidth()),
                    new AdEventListener() {
                        @Override
                        public void dismissAd(AdInfo info) {
                            super.dismissAd(info);
                            fragment.adContainer().setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoad(AdInfo info) {
                            info.showAd(fragment.adContainer());
                        }
                    });
        });
    }

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Subclasses supply these views and react to the scan and permission hooks that checkScanState
     * and the listeners call.
     */
    public abstract FrameLayout adContainer();

    public abstract View completeView();

    public abstract void initListener();

    public abstract NestedScrollView2 nestedScrollView2();

    public abstract View scanView();

    public abstract NewsTabView newsTabView();

    /**
     * Receives either the replayed cache total or live progress from the view model.
     */
    public abstract void onScanProgress(CountEntity countEntity);

    public abstract void onScanBegin();

    public abstract void onScanFinish();

    public abstract void onNoPermission();

    public abstract void onHasPermission();
}
