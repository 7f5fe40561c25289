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
import cc.ads.CleanPrefs;
import cc.ads.CountEntityFactory;
import cc.ads.EventMessage;
import cc.ads.Function1;
import cc.ads.Lambda;
import cc.ads.Lazy;
import cc.ads.PermissionUtils;
import cc.ads.Reflection;
import cc.ads.ScanResultStore;
import cc.ads.SpHelper;
import cc.ads.StatisticsManager;
import cc.ads.StatusBarHelper;
import cc.ads.StringDecoder;
import cc.ads.Unit;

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

/**
 * 页面描述：首页
 */
public abstract class BaseCleanMainFragment extends Fragment {

    private final Lazy viewModel$delegate;

    public BaseCleanMainFragment() {
        final BaseCleanMainFragment$FragmentProvider baseCleanMainFragment$FragmentProvider =
                new BaseCleanMainFragment$FragmentProvider(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CleanViewModel.class),
                new BaseCleanMainFragment$ViewModelStoreProvider(baseCleanMainFragment$FragmentProvider), null);
    }

    /**
     * 检查扫描状态
     */
    public final void checkScanState() {
        scanView().setVisibility(View.VISIBLE);
        completeView().setVisibility(View.GONE);
        if (PermissionUtils.hasPermission(getActivity())) {
            onHasPermission();
            if (CleanPrefs.isFiveMinuteDue()) {
                CleanPrefs.saveFlagAsync(false);
                // Reuse the cached result when it is complete and larger than 50 MB
                if (ScanResultStore.getInstance().getScanState() > 0
                        && ScanResultStore.getInstance().getScanResult() != null
                        && ScanResultStore.getInstance().getTotalSize() > 52428800L) {
                    CountEntity countEntity =
                            CountEntityFactory.create(ScanResultStore.getInstance().getTotalSize());
                    onScanProgress(countEntity);
                } else {
                    onScanBegin();
                    getViewModel().readyScanningJunk();
                    getViewModel().scanningJunk();
                }
            } else {
                String result = SpHelper.getString(StringDecoder.decode(""), "");
                CountEntity countEntity = new Gson().fromJson(result, CountEntity.class);
                if (countEntity != null && !TextUtils.isEmpty(countEntity.getResultSize())) {
                    scanView().setVisibility(View.GONE);
                    completeView().setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (isAdded()) {
                onNoPermission();
            }
        }
    }

    public final CleanViewModel getViewModel() {
        return (CleanViewModel) viewModel$delegate.getValue();
    }

    public void initViewModel() {
        final class ScanProgressListener extends Lambda implements Function1 {
            ScanProgressListener() {
                super(1);
            }

            public final void dispatchProgress(long size) {
                CountEntity countEntity = CountEntityFactory.create(size);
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

            public final void dispatchFinish(LinkedHashMap<ScanningResultType, JunkGroup> map) {
                long totalJunkSize = 0L;
                for (Map.Entry<ScanningResultType, JunkGroup> junkGroupEntry : map.entrySet()) {
                    totalJunkSize += junkGroupEntry.getValue().mSize;
                }
                CountEntity countEntity = CountEntityFactory.create(totalJunkSize);
                ScanResultStore.getInstance().setTotalSize(totalJunkSize);
                ScanResultStore.getInstance().setCountEntity(countEntity);
                ScanResultStore.getInstance().setJunkGroups(map);
                ScanResultStore.getInstance().setScanState(1);
                onScanFinish();

            }

            @Override
            public Object invoke(Object p1) {
                dispatchFinish((LinkedHashMap<ScanningResultType, JunkGroup>) p1);
                return Unit.INSTANCE;
            }
        }
        getViewModel().setScanFinishListener(new ScanFinishListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onEventClean(EventMessage message) {
        if (message != null) {
            if (message.isSuccess()) {
                if (isAdded()) {
                    String result = SpHelper.getString(StringDecoder.decode(""), "");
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
        StatisticsManager.INSTANCE.recordEventEnd(StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.setTransparent(getActivity(), true);
        checkScanState();
        StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
        StatisticsManager.INSTANCE.recordEventStart(StringDecoder.decode(""));
        setupAd();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

        if (!ConfigManager.INSTANCE.getAppConfig().getTotalOpen()
                || ConfigManager.INSTANCE.getAppConfig().getSwitch().getInfo_tab() != 1) {
            newsTabView.setVisibility(View.GONE);
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        newsTabView.setup(fragmentManager);
        final BaseCleanMainFragment baseCleanMainFragment = this;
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

        boolean isAdViewVisible = adContainer().getVisibility() == View.VISIBLE;
        if (!isAdViewVisible) {
            return;
        }
        final BaseCleanMainFragment fragment = this;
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

    public abstract FrameLayout adContainer();

    public abstract View completeView();

    public abstract void initListener();

    public abstract NestedScrollView2 nestedScrollView2();

    public abstract View scanView();

    public abstract NewsTabView newsTabView();

    public abstract void onScanProgress(CountEntity countEntity);

    public abstract void onScanBegin();

    public abstract void onScanFinish();

    public abstract void onNoPermission();

    public abstract void onHasPermission();
}
