/*
 * Hosts the news tab on the home page. setup must run first, because loadAdWhenReady does nothing
 * until the fragment created there is added. After that, each call asks the shared NewsAdManager
 * to preload with a timeout.
 */
package com.solroto.adsdk.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.solroto.adsdk.R;
import com.solroto.adsdk.news.NewsAdManager;
import com.solroto.adsdk.news.fragment.NewsTabFragment;

/**
 * 首页底部的资讯：在自身里放入资讯标签页，并预载入资讯广告
 */
public class NewsTabView extends FrameLayout {

    private NewsTabFragment newsTabFragment;

    public NewsTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(FragmentManager fragmentManager) {
        newsTabFragment = NewsTabFragment.newInstance(false);
        // The transaction targets this view's own ID, so the view needs an ID for the fragment to
        // land in it. State loss is allowed so that setup can still run after the host has saved
        // its state.
        fragmentManager.beginTransaction().replace(getId(), newsTabFragment).commitAllowingStateLoss();
    }

    // 资讯已放入时预载入资讯广告
    public void loadAdWhenReady() {
        if (newsTabFragment == null || !newsTabFragment.isAdded()) {
            return;
        }
        NewsAdManager.getInstance().loadWithTimeout(getContext().getString(R.string.a), null);
    }
}
