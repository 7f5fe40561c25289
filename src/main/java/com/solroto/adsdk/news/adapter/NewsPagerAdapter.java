/*
 * Feeds a ViewPager from a fixed table of eleven (channel id, title) pairs, creating one
 * MadNewsBdFragment per channel and remembering which page is primary. autoRefresh is set true
 * only by the Fragment constructor and is passed into every page it creates. The Companion holds
 * no members.
 */
package com.solroto.adsdk.news.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cc.ads.StringDecoder;

import com.solroto.adsdk.news.fragment.MadNewsBdFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsPagerAdapter extends FragmentPagerAdapter {

    public static final NewsPagerCompanion Companion = new NewsPagerCompanion(null);

    /**
     * List order sets tab order, and its size is the page count; the ids go to
     * MadNewsBdFragment.instance.
     */
    private static final List<Pair<Integer, String>> channelList = CollectionsKt.listOf(
            TuplesKt.to(1081, StringDecoder.decode("")),
            TuplesKt.to(1022, StringDecoder.decode("")),
            TuplesKt.to(1057, StringDecoder.decode("")),
            TuplesKt.to(1043, StringDecoder.decode("")),
            TuplesKt.to(1035, StringDecoder.decode("")),
            TuplesKt.to(1021, StringDecoder.decode("")),
            TuplesKt.to(1068, StringDecoder.decode("")),
            TuplesKt.to(1025, StringDecoder.decode("")),
            TuplesKt.to(1034, StringDecoder.decode("")),
            TuplesKt.to(1080, StringDecoder.decode("")),
            TuplesKt.to(1008, StringDecoder.decode(""))
    );

    /**
     * 传给每个页面，决定是否允许下拉刷新
     */
    private boolean autoRefresh;
    private MadNewsBdFragment currentFragment;

    public final MadNewsBdFragment getCurrentFragment() {
        return currentFragment;
    }

    public final void setCurrentFragment(MadNewsBdFragment madNewsBdFragment) {
        currentFragment = madNewsBdFragment;
    }

    public NewsPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the visible page reaches the resumed state; the others stop at
        // started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNull(fragmentManager, StringDecoder.decode(""));
    }

    public NewsPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
        // Only this constructor enables refresh; pages from the FragmentManager constructor get
        // autoRefresh false and start with pull-down refresh off.
        this.autoRefresh = true;
    }

    @Override
    public int getCount() {
        return channelList.size();
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when no fragment for that position is already
        // attached, so each call builds a fresh page.
        MadNewsBdFragment madNewsBdFragment = MadNewsBdFragment.instance(
                channelList.get(i).getFirst(), autoRefresh);
        Intrinsics.checkNotNullExpressionValue(madNewsBdFragment, StringDecoder.decode(""));
        return madNewsBdFragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // TabLayout.setupWithViewPager reads these titles for its tabs.
        return channelList.get(i).getSecond();
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNull(viewGroup, StringDecoder.decode(""));
        Intrinsics.checkNotNull(obj, StringDecoder.decode(""));
        super.setPrimaryItem(viewGroup, i, obj);
        // Any other object type leaves currentFragment null rather than failing the cast.
        if (!(obj instanceof MadNewsBdFragment)) {
            obj = null;
        }
        this.currentFragment = (MadNewsBdFragment) obj;
    }

    /**
     * Empty holder; the marker constructor just delegates to the no-argument one.
     */
    public static final class NewsPagerCompanion {
        public NewsPagerCompanion() {
        }

        public NewsPagerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
