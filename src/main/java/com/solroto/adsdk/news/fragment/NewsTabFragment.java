/*
 * Hosts the news screen: a tab strip over a ViewPager of channel pages from NewsPagerAdapter, an
 * optional status-bar spacer, and a banner ad shown in adContainer. The banner is requested on
 * every resume until the user dismisses it. Statistics record an event and a timing start on
 * resume, the timing end on pause, and each tab selection with its title.
 */
package com.solroto.adsdk.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cc.ads.AdEventListener;
import cc.ads.AdLoader;
import cc.ads.StatisticsManager;
import cc.ads.StatusBarUtils;
import cc.ads.StringDecoder;

import com.google.android.material.tabs.TabLayout;
import com.solroto.adsdk.R;
import com.solroto.adsdk.databinding.FragmentNewsTabBinding;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.news.adapter.NewsPagerAdapter;

public class NewsTabFragment extends Fragment {

    private FragmentNewsTabBinding binding;
    private boolean adClosed;
    private boolean showStatusHolder = true;

    public static NewsTabFragment newInstance(boolean showStatusHolder) {
        NewsTabFragment newsTabFragment = new NewsTabFragment();
        Bundle bundle = new Bundle();
        // onViewCreated reads this same key back, defaulting to true.
        bundle.putBoolean(StringDecoder.decode(""), showStatusHolder);
        newsTabFragment.setArguments(bundle);
        return newsTabFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // binding lives with the view and is used later by setupAd and bindData.
        binding = FragmentNewsTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setTransparentStatusBar(getActivity());
        StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
        StatisticsManager.INSTANCE.recordEventStart(StringDecoder.decode(""));
        // Runs on every resume, so the banner loads again each time until adClosed is set.
        setupAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.INSTANCE.recordEventEnd(StringDecoder.decode(""));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read here so it is known before bindData uses it.
            showStatusHolder = arguments.getBoolean(StringDecoder.decode(""), true);
        }

        bindData();
    }

    private void setupAd() {
        if (adClosed) {
            return;
        }

        // Posting waits until after layout, so getWidth gives the measured width instead of 0 on
        // the first resume.
        binding.adContainer.post(() -> {
            AdLoader.loadBanner(getString(R.string.p), AdSize.width(binding.adContainer.getWidth()), new AdEventListener() {
                @Override
                public void dismissAd(@NonNull AdInfo adInfo) {
                    super.dismissAd(adInfo);
                    // After a dismissal no further banners load for this fragment instance.
                    adClosed = true;
                }

                @Override
                public void onAdLoad(@NonNull AdInfo adInfo) {
                    adInfo.showAd(binding.adContainer);
                }
            });
        });
    }

    public void bindData() {
        if (!showStatusHolder) {
            binding.statusBar.setVisibility(View.GONE);
        }
        // The Fragment constructor gives the pages the child FragmentManager and autoRefresh true,
        // so they allow pull-down refresh.
        NewsPagerAdapter adapter = new NewsPagerAdapter(this);
        binding.newsViewpager.setAdapter(adapter);
        binding.newsTablayout.setupWithViewPager(binding.newsViewpager);

        binding.newsTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CharSequence title = tab.getText();
                // A tab without text records no event.
                if (title != null) {
                    StatisticsManager.INSTANCE.recordEventWithParam(
                            StringDecoder.decode(""), StringDecoder.decode(""),
                            title.toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }
}
