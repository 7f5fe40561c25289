/*
 * Runs the main screen: a bottom tab strip paired with a ViewPager2 whose pages are the view
 * model's default tabs, filtered by remote config. onCreate builds the strip and pager in
 * initView, then initData registers a method-channel handler that lets other code switch tabs by
 * tab id, and onDestroy removes that handler again. Tab changes on the strip move the pager and
 * record a statistics event for some tab ids. navigationController is set in initView and read by
 * both the tab listener and the channel handler. Back presses can show a wallpaper overlay once,
 * then an exit hint.
 */
package com.solroto.app.ui.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import cc.ads.AdManager;
import cc.ads.BottomTab;
import cc.ads.ExitDialogHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import cc.ads.WallpaperHelper;
import cc.ads.PreferenceHelper;
import kotlin.jvm.internal.Reflection;
import cc.ads.StatisticsManager;
import cc.ads.StatusBarUtils;
import cc.ads.StringDecoder;
import cc.ads.TabItemView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import cn.solroto.config.ConfigManager;

import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.base.binding.BindingActivity;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class MainActivity extends BindingActivity<ActivityMainBinding> {
    /**
     * The view model is built on the first getViewModel call from this activity's ViewModelStore
     * and default factory, so it lives as long as that store does.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Assigned only in initView; before that it is null and the uninitialized-property checks
     * below throw.
     */
    private NavigationController navigationController;
    private MainTabAdapter adapter;

    private final MethodChannel methodChannel = new MethodChannel(StringDecoder.decode(""));
    /**
     * Held in a field so that onDestroy removes the same instance that initData added.
     */
    private final Function2<MethodCall, Function1<? super Result, Unit>, Unit> methodCallHandler = (Function2) new MethodCallHandler();

    // Selects the bottom tab whose id is passed as the call's argument.
    private final class MethodCallHandler extends Lambda implements Function2 {

        MethodCallHandler() {
            super(2);
        }

        /**
         * Only the single method name compared below is handled; any other call returns without
         * ever invoking result. If the argument is not an Integer, the call is dropped with no
         * reply either.
         */
        public final void handleCall(MethodCall methodCall, Function1<? super Result, Unit> result) {
            Intrinsics.checkNotNullParameter(methodCall, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
            if (Intrinsics.areEqual(methodCall.getMethod(), StringDecoder.decode(""))) {
                Object arguments = methodCall.getArguments();
                Integer tabIdValue = (Integer)(arguments instanceof Integer ? arguments : null);
                if (tabIdValue == null) {
                    return;
                }

                int tabId = tabIdValue;
                // Finds the position of tabId in the default tab list. Example: ids 1, 6, 7 with
                // tabId 6 give index 1, while an unknown id such as 9 runs off the end and gives
                // -1.
                Iterator<BottomTab> iterator = MainActivity.this.getViewModel().getDefaultBottomTabs().iterator();

                int index = 0;
                while(true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }

                    if (iterator.next().getTabId() == tabId) {
                        break;
                    }

                    index++;
                }

                // An id that is not found leaves the selection as it is, but the call still gets a
                // success reply below.
                if (index >= 0) {
                    NavigationController controller = MainActivity.this.navigationController;
                    if (controller == null) {
                        // Throws if initView has not built the controller yet; the assignment
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        controller = null;
                    }

                    controller.setSelect(index);
                }

                result.invoke(new Result.Success(Boolean.TRUE));
            }

        }

        @Override
        public Object invoke(Object call, Object result) {
            this.handleCall((MethodCall)call, (Function1)result);
            return Unit.INSTANCE;
        }
    }



    private final MainViewModel getViewModel() {
        return (MainViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData so the navigation controller exists before any channel
        // call can select a tab.
        this.initView();
        this.initData();
    }

    private final void initData() {
        this.methodChannel.addMethodCallHandler(this.methodCallHandler);
    }

    private final void initView() {
        StatusBarUtils.resetStatusBar(this);
        Iterable<BottomTab> defaultBottomTabs = this.getViewModel().getDefaultBottomTabs();
        List<BottomTab> tabs = new ArrayList<>();
        Iterator<BottomTab> iterator = defaultBottomTabs.iterator();

        // The news and clean tabs are shown only when the remote config enables them.
        while(iterator.hasNext()) {
            BottomTab tab = iterator.next();
            boolean visible;
            switch(tab.getTabId()) {
                case 4:
                    ConfigManager configManager = ConfigManager.INSTANCE;
                    // Tab 4 needs both the global open flag and info_tab equal to 1, while tab 5
                    // needs only clean_tab equal to 1. Every other id is kept.
                    visible = configManager.getAppConfig().getTotalOpen() && configManager.getAppConfig().getSwitch().getInfo_tab() == 1;
                    break;
                case 5:
                    visible = ConfigManager.INSTANCE.getAppConfig().getSwitch().getClean_tab() == 1;
                    break;
                default:
                    visible = true;
            }

            if (visible) {
                tabs.add(tab);
            }
        }

        // Each kept tab gets one TabItemView, added in order, so a strip index equals the position
        // in tabs and in the pager adapter.
        PageNavigationView.CustomBuilder builder = ((ActivityMainBinding)this.getBinding()).navTab.custom();
        Iterator<BottomTab> tabIterator = tabs.iterator();

        while(tabIterator.hasNext()) {
            BottomTab tab = tabIterator.next();
            TabItemView tabView = new TabItemView(this, null, 0, 6, null);
            tabView.setData(tab.getTitle(), tab.getNormalIcon(), tab.getSelectedIcon(), tab.getIconTint());
            builder.addItem(tabView);
        }

        NavigationController controller = builder.build();
        Intrinsics.checkNotNullExpressionValue(controller, StringDecoder.decode(""));
        this.navigationController = controller;
        // The adapter gets the same filtered list, which keeps pages aligned with strip items. The
        // pager then keeps up to four pages alive on each side and has swiping turned off, so only
        // the strip changes pages.
        this.adapter = new MainTabAdapter(this, tabs);
        ((ActivityMainBinding)this.getBinding()).viewPager.setAdapter(this.adapter);
        ((ActivityMainBinding)this.getBinding()).viewPager.setOffscreenPageLimit(4);
        ((ActivityMainBinding)this.getBinding()).viewPager.setUserInputEnabled(false);
        NavigationController navigation = this.navigationController;
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            navigation = null;
        }

        // The listener captures the filtered tabs list, so index is looked up in that list and not
        // in the default tabs.
        navigation.setOnTabChangeListener((index, oldIndex) -> {
            MainActivity.onTabSelected(tabs, this, index, oldIndex);
        });
        AdManager.INSTANCE.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores the current wall-clock time in milliseconds under a preference key each time the
        // activity returns to the foreground.
        PreferenceHelper.putLong(StringDecoder.decode(""), System.currentTimeMillis());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the handler here stops channel calls from selecting tabs on an activity that is
        // being destroyed.
        this.methodChannel.removeMethodCallHandler(this.methodCallHandler);
    }

    /**
     * Maps the new index to a tab id through the captured list and records an event for ids 1, 2,
     * 4 and 5. Other ids record nothing. The pager then switches to the same index without
     * animation.
     */
    private static final void onTabSelected(List tabs, MainActivity activity, int index, int oldIndex) {
        Intrinsics.checkNotNullParameter(tabs, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        switch(((BottomTab)tabs.get(index)).getTabId()) {
            case 1:
                StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
                break;
            case 2:
                StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
                break;
            case 4:
                StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
                break;
            case 5:
                StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
        }

        ((ActivityMainBinding)activity.getBinding()).viewPager.setCurrentItem(index, false);
    }

    @Override
    public void onBackPressed() {
        // The overlay shows at most once: only while config exit_wp_setting is 1 and the stored
        // flag is still false, after which the flag is set to true. The exit hint below shows on
        // every back press, and super.onBackPressed is not called, so back does not finish the
        // activity on its own.
        if (ConfigManager.INSTANCE.getAppConfig().getSwitch().getExit_wp_setting() == 1 && !PreferenceHelper.getBoolean(StringDecoder.decode(""), false)) {
            WallpaperHelper.setOverlayLayout(cn.tutu.fang.R.layout.wallpaper_overlay);
            WallpaperHelper.showOverlay(this);
            PreferenceHelper.putBoolean(StringDecoder.decode(""), true);
        }

        ExitDialogHelper exitDialogHelper = ExitDialogHelper.INSTANCE;
        String backHint = this.getString(cn.tutu.fang.R.string.ad_app_back);
        Intrinsics.checkNotNullExpressionValue(backHint, StringDecoder.decode(""));
        exitDialogHelper.showExitHint(this, backHint);
    }
}
