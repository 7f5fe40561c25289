package com.solroto.adsdk.news.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cc.ads.DefaultConstructorMarker;
import cc.ads.EmptyLists;
import cc.ads.Pair;
import cc.ads.Preconditions;
import cc.ads.StringDecoder;
import cc.ads.Tuples;

import com.solroto.adsdk.news.fragment.MadNewsBdFragment;

import java.util.List;

public final class NewsPagerAdapter extends FragmentPagerAdapter {

    public static final NewsPagerCompanion Companion = new NewsPagerCompanion(null);

    private static final List<Pair<Integer, String>> channelList = EmptyLists.listOf(
            Tuples.of(1081, StringDecoder.decode("")),
            Tuples.of(1022, StringDecoder.decode("")),
            Tuples.of(1057, StringDecoder.decode("")),
            Tuples.of(1043, StringDecoder.decode("")),
            Tuples.of(1035, StringDecoder.decode("")),
            Tuples.of(1021, StringDecoder.decode("")),
            Tuples.of(1068, StringDecoder.decode("")),
            Tuples.of(1025, StringDecoder.decode("")),
            Tuples.of(1034, StringDecoder.decode("")),
            Tuples.of(1080, StringDecoder.decode("")),
            Tuples.of(1008, StringDecoder.decode(""))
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
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Preconditions.checkNotNull(fragmentManager, StringDecoder.decode(""));
    }

    public NewsPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
        this.autoRefresh = true;
    }

    @Override
    public int getCount() {
        return channelList.size();
    }

    @Override
    public Fragment getItem(int i) {
        MadNewsBdFragment madNewsBdFragment = MadNewsBdFragment.instance(
                channelList.get(i).firstItem(), autoRefresh);
        Preconditions.checkNotNullExpressionValue(madNewsBdFragment, StringDecoder.decode(""));
        return madNewsBdFragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return channelList.get(i).secondItem();
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Preconditions.checkNotNull(viewGroup, StringDecoder.decode(""));
        Preconditions.checkNotNull(obj, StringDecoder.decode(""));
        super.setPrimaryItem(viewGroup, i, obj);
        if (!(obj instanceof MadNewsBdFragment)) {
            obj = null;
        }
        this.currentFragment = (MadNewsBdFragment) obj;
    }

    public static final class NewsPagerCompanion {
        public NewsPagerCompanion() {
        }

        public NewsPagerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
