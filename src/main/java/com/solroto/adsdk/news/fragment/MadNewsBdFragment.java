/*
 * Shows one news channel: reads appId, channelId and enableRefresh from its arguments, hosts a
 * MadNewsBdAdapter list inside a SmartRefreshLayout, and asks NewsAdManager for pages, getting
 * results back through the NewsAdListener callbacks. isRequesting lets one request run at a time,
 * isPullDown decides whether a result replaces or extends the list, and pageIndex grows with each
 * request and drops back to 1 after an error or empty result. The view is inflated and set up
 * once, then reused.
 */
package com.solroto.adsdk.news.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.AdLogger;
import cc.ads.ContextHolder;
import cc.ads.NewsAdListener;
import cc.ads.NewsRefreshFooter;
import cc.ads.NewsRefreshHeader;
import cc.ads.StatisticsManager;
import cc.ads.StringDecoder;

import cn.solroto.config.ConfigManager;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.solroto.adsdk.R;
import com.solroto.adsdk.news.NewsAdManager;
import com.solroto.adsdk.news.adapter.MadNewsBdAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 说明：百度信息流广告
 */
public class MadNewsBdFragment extends BasePagerFragment implements NewsAdListener {
    /**
     * Bundle keys shared by both instance factories and initArguments.
     */
    private static String EXTRA_MIDAS_BD_APP_ID = StringDecoder.decode("");
    private static String EXTRA_MIDAS_BD_CHANNEL_ID = StringDecoder.decode("");
    private static String EXTRA_ENABLE_REFRESH = StringDecoder.decode("");

    private String appId;
    private int channelId;

    private MadNewsBdAdapter madNewsBdAdapter;

    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ViewGroup emptyViewGroup;
    private ProgressBar progressBar;

    /**
     * Only stays true when there are no arguments; otherwise the bundle value wins, and getBoolean
     * yields false if the key is absent.
     */
    private boolean enableRefresh = true;
    private View view;
    private boolean isPullDown = false;
    private boolean isRequesting = false;
    /**
     * loadDbContent increments before asking, so the first request asks for page 2; after an error
     * it is back to 1 and the next request again asks for page 2.
     */
    private int pageIndex = 1;

    private void initArguments() {
        if (getArguments() != null) {
            appId = getArguments().getString(EXTRA_MIDAS_BD_APP_ID);
            // getInt yields 0 when the key is missing.
            channelId = getArguments().getInt(EXTRA_MIDAS_BD_CHANNEL_ID);
            enableRefresh = getArguments().getBoolean(EXTRA_ENABLE_REFRESH);
        }
    }

    /**
     * Always enables refresh and passes the channel through unchanged, so 0 is not mapped to the
     * default here.
     */
    public static MadNewsBdFragment instance(String appId, int channelId) {
        MadNewsBdFragment nrFragment = new MadNewsBdFragment();
        Bundle b = new Bundle();
        b.putString(EXTRA_MIDAS_BD_APP_ID, appId);
        b.putInt(EXTRA_MIDAS_BD_CHANNEL_ID, channelId);
        b.putBoolean(EXTRA_ENABLE_REFRESH, true);
        nrFragment.setArguments(b);
        return nrFragment;
    }

    public static MadNewsBdFragment instance(int channelId, boolean autoRefresh) {
        // 频道为 0 时使用默认频道
        int newChannelId = channelId == 0 ? 1022 : channelId;
        MadNewsBdFragment nfFragment = new MadNewsBdFragment();
        Bundle b = new Bundle();

        // 优先使用配置中的 appId，否则使用内置的
        List<String> adUidList = ConfigManager.INSTANCE.getAppConfig().getBaidu_ad().getInfo();
        if (adUidList.size() > 0 && !adUidList.get(0).isEmpty()) {
            b.putString(EXTRA_MIDAS_BD_APP_ID, adUidList.get(0));
        } else {
            b.putString(EXTRA_MIDAS_BD_APP_ID, ContextHolder.getContext().getString(R.string.a));
        }

        b.putInt(EXTRA_MIDAS_BD_CHANNEL_ID, newChannelId);
        b.putBoolean(EXTRA_ENABLE_REFRESH, autoRefresh);
        nfFragment.setArguments(b);
        return nfFragment;
    }

    private void initViews() {
        swipeRefreshLayout = view.findViewById(R.id.y0);
        recyclerView = view.findViewById(R.id.r0);
        emptyViewGroup = view.findViewById(R.id.O);
        progressBar = view.findViewById(R.id.n0);


        madNewsBdAdapter = new MadNewsBdAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(madNewsBdAdapter);

        swipeRefreshLayout.setRefreshHeader(new NewsRefreshHeader(getContext()));
        swipeRefreshLayout.setRefreshFooter(new NewsRefreshFooter(getContext()));
        // When off, pull-down stays off only until the first callback, since both onAdError and
        // onAdLoaded switch it back on.
        swipeRefreshLayout.setEnableRefresh(enableRefresh);

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isPullDown = true;
                loadDbContent();
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadDbContent();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
                }
            }

        });

        // The retry view is optional in the layout; autoRefresh plays the header and fires the
        // refresh listener above.
        View againView = view.findViewById(R.id.P);
        if (againView != null) {
            againView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeRefreshLayout.autoRefresh();
                }
            });
        }

        // The first load counts as a pull-down so its result replaces the list.
        isPullDown = true;
        loadDbContent();
    }

    /**
     * A call made while a request is outstanding is dropped; any isPullDown the caller already set
     * stays set, so the pending response is then handled as a refresh.
     */
    private synchronized void loadDbContent() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        pageIndex += 1;
        NewsAdManager.getInstance().loadAd(appId, channelId, pageIndex, this);
    }


    @Override
    public void onAdError(String errorMessage, int errorCode) {
        isRequesting = false;
        // Resets paging so the next request again asks for page 2.
        pageIndex = 1;
        AdLogger.log(StringDecoder.decode("") + errorMessage + StringDecoder.decode("") + errorCode);
        // The empty view appears only when nothing is listed yet.
        emptyViewGroup.setVisibility(madNewsBdAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        swipeRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until a later success turns it back on.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.finishRefresh(false);
        swipeRefreshLayout.finishLoadMore(false);
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> adResponse) {
        isRequesting = false;
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setEnableLoadMore(true);
        if (adResponse != null) {
            AdLogger.log(StringDecoder.decode("") + adResponse.size());
        }
        if (adResponse != null && adResponse.size() > 0) {
            if (isPullDown) {
                madNewsBdAdapter.refreshData(adResponse);
            } else {
                madNewsBdAdapter.loadMoreData(adResponse);
            }
            // Cleared only after a non-empty result; an empty result leaves it set, so the next
            // non-empty result still replaces the list.
            isPullDown = false;
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        } else {
            pageIndex = 1;
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        if (emptyViewGroup != null) {
            emptyViewGroup.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);
        // True when the adapter holds exactly this batch, such as after a refresh or a first
        // append into an empty list; the adapter has already notified once inside refreshData or
        // loadMoreData.
        if (adResponse != null && adResponse.size() > 0 && madNewsBdAdapter.getItemCount() == adResponse.size()) {
            madNewsBdAdapter.notifyDataSetChanged();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments and views are set up only on the first call; later calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.d, container, false);
            initArguments();
            initViews();
        }
        return view;
    }

    /**
     * Ignored when the fragment is not attached to an activity.
     */
    public void refresh() {
        if (getActivity() == null) {
            return;
        }
        isPullDown = true;
        loadDbContent();
    }

    @Override
    public void onDisLikeAdClick(int i, String str) {
        AdLogger.log(StringDecoder.decode("") + i + StringDecoder.decode("") + str);
        // The index is taken as the adapter position of the item to drop.
        madNewsBdAdapter.removeBaiDuAdItem(i);

    }
}
