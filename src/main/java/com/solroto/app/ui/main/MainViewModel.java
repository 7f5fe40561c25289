/*
 * Holds the fixed list of bottom tabs the main screen can show, built once per view model
 * instance. The list has ids 1, 6 and 7 in that order, each with drawable resources, strings and a
 * fragment class. Ids 4 and 5, which MainActivity filters by config, are not in it, so that filter
 * keeps all three.
 */
package com.solroto.app.ui.main;

import androidx.lifecycle.ViewModel;

import cc.ads.BottomTab;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import cc.ads.StringDecoder;

import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.main.MagnifierMainV2Fragment;
import com.ixnovik.privacy.ui.PrivacySettingsFragment;

import java.util.List;

public final class MainViewModel extends ViewModel {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Tab id constants; the list below passes the literal values 1, 6 and 7 rather than these
     * names.
     */
    public static final int TAB_HOME = 1;
    public static final int TAB_15DAY = 2;
    public static final int TAB_AIR = 3;
    public static final int TAB_NEWS = 4;
    public static final int TAB_CLEAN = 5;
    public static final int TAB_TOOL = 6;
    public static final int TAB_MINE = 7;
    private final List<BottomTab> defaultBottomTabs;

    public final List<BottomTab> getDefaultBottomTabs() {
        return this.defaultBottomTabs;
    }

    public MainViewModel() {
        // The order here fixes the order of the strip items and pager pages.
        List<BottomTab> tabs = CollectionsKt.listOf(new BottomTab[]{new BottomTab(1, cn.tutu.fang.R.drawable.icon_tab_magnifier_normal, "", StringDecoder.decode(""), MagnifierMainV2Fragment.class, cn.tutu.fang.R.drawable.icon_tab_magnifier_normal), new BottomTab(6, cn.tutu.fang.R.drawable.icon_tab_live_normal, "", StringDecoder.decode(""), MagnifierLiveFragment.class, cn.tutu.fang.R.drawable.icon_tab_live_normal), new BottomTab(7, cn.tutu.fang.R.drawable.icon_tab_mine_normal, "", StringDecoder.decode(""), PrivacySettingsFragment.class, cn.tutu.fang.R.drawable.icon_tab_mine_normal)});
        this.defaultBottomTabs = tabs;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Takes a marker argument it never uses and only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
