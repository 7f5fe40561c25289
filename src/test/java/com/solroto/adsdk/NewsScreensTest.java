/*
 * Exercises the news screens through Robolectric: setUp initialises statistics and the ad manager
 * with a default InitConfig, then tests build the host activity and idle the main looper so
 * fragments attach and requests settle. One test checks the tab strip, the pager and the feed's
 * views after a failed request; another finds the visible feed fragment and feeds it an empty page
 * to end a refresh; the last loads a hot word and checks that ESActivity is started with it as an
 * extra.
 */
package com.solroto.adsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cc.ads.AdManager;
import cc.ads.InitConfig;
import cc.ads.StatisticsManager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.solroto.adsdk.news.ESActivity;
import com.solroto.adsdk.news.HRActivity;
import com.solroto.adsdk.news.NewsAdManager;
import com.solroto.adsdk.news.fragment.MadNewsBdFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** News feed and hot-word search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsScreensTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Statistics are set up before the ad manager, matching the order used in the ad-loading
        // tests.
        StatisticsManager.INSTANCE.preInit(app, "", "test");
        AdManager.INSTANCE.init(app, new InitConfig.Builder().build());
    }

    /** The channel pages get their arguments under "" keys, so no app id reaches the feed request: it ends with its empty view. */
    @Test
    public void newsTabShowsChannelsAndTheFeedsEmptyView() {
        HRActivity activity = Robolectric.buildActivity(HRActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.news_tablayout);
        ViewPager pager = activity.findViewById(R.id.news_viewpager);
        // The tab strip and the pager adapter must agree on the channel count, 11 here.
        assertEquals(11, tabs.getTabCount());
        assertEquals(11, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, pager.findViewById(R.id.O).getVisibility());
        // The view with id n0 is expected gone once the failed request has returned.
        assertEquals("the failed request ends the loading", View.GONE, pager.findViewById(R.id.n0).getVisibility());
    }

    @Test
    public void emptyPageEndsTheRefresh() {
        HRActivity activity = Robolectric.buildActivity(HRActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MadNewsBdFragment feed = null;
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.news_container);
        // Scans the nested fragments and keeps the last MadNewsBdFragment that has a view, meaning
        // one the pager has actually created.
        for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
            if (fragment instanceof MadNewsBdFragment && fragment.getView() != null) {
                feed = (MadNewsBdFragment) fragment;
            }
        }
        SmartRefreshLayout refresh = feed.getView().findViewById(R.id.y0);
        // Puts the layout into its refreshing state without running a real refresh, so only the
        // empty page below can end it.
        refresh.autoRefreshAnimationOnly();
        feed.onAdLoaded(Collections.emptyList());
        // Two seconds of looper time let the finishing refresh run to completion before the state
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // RefreshState.None means the refresh has fully ended, not merely started to finish.
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void hotWordFromTheFeedOpensTheSearch() {
        HRActivity host = Robolectric.buildActivity(HRActivity.class).setup().get();
        final List<String> hotWords = new ArrayList<>();
        // The callback adds each hot word it receives; after one idle the first entry is expected
        // to be "channel 1090".
        NewsAdManager.getInstance().loadWithTimeout("app", hotWords::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("channel 1090", hotWords.get(0));

        ESActivity.start(host, "app", hotWords.get(0));
        // start only queues the intent on the host; the shadow hands it back without launching the
        // search screen.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ESActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("channel 1090", started.getStringExtra(""));
    }
}
