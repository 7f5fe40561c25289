/*
 * Drives the security home screen as the view side of a presenter contract. It fills a title, a
 * head view, a recommend bar, a function grid and two function bars, and routes their clicks to
 * navigation, presenter calls and tracking. initView runs setup in a fixed order: base data,
 * recommend panel, bars, head state, then listeners, with initEvent registering on the default
 * EventBus until onDestroyView. FunctionCompleteEvent and LifecycleChangeEvent posts refresh the
 * grid, presenter state or head colors. Two flags, window focus and visibility, decide in
 * postHeadViewLifecycle whether the head view is resumed or paused.
 */
package com.solroto.clean.ui.securitycenter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cc.ads.FragmentComponent;
import cc.ads.FunctionCompleteEvent;
import cc.ads.LifecycleChangeEvent;
import cc.ads.ScaleProvider;
import cc.ads.SecurityFunctionBarData;
import cc.ads.SecurityHomeContract;
import cc.ads.SecurityHomePresenter;
import cc.ads.SecurityHomeTracker;
import cc.ads.SecurityNavigator;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.securitycenter.view.SecurityFunctionBarView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeHeadView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeRecommendBarView;
import com.solroto.clean.widget.CommonTitleLayout;

import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mPresenter, inherited from BaseMvpFragment, is used without a null check in initBaseData,
 * loadRecommendView and the click handlers, so it must be set before initView runs.
 */
public final class SecurityHomeFragment extends BaseMvpFragment<SecurityHomePresenter> implements SecurityHomeContract {

    public static final Companion Companion = new Companion(null);
    /**
     * False until onHiddenChanged or setNotHidden sets it; together with mHasFocus it decides
     * whether the head view runs.
     */
    private boolean notHidden;
    private boolean mHasFocus;
    /**
     * Created in initBaseData; reading it through getFunctionBarData before then throws.
     */
    public SecurityFunctionBarData functionBarData;

    /**
     * True while the scroll view is away from the top, and reset to false once it returns to y ==
     * 0.
     */
    private boolean isSlide;

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Returns the bar data, or throws UninitializedPropertyAccessException through Intrinsics when
     * it was never set, so the trailing return null is never reached.
     */
    public final SecurityFunctionBarData getFunctionBarData() {
        SecurityFunctionBarData functionBarData = this.functionBarData;
        if (functionBarData != null) {
            return functionBarData;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        return null;
    }

    /**
     * A null argument throws from checkNotNullParameter before anything is stored.
     */
    public final void setFunctionBarData(SecurityFunctionBarData functionBarData) {
        Intrinsics.checkNotNullParameter(functionBarData, StringDecoder.decode(""));
        this.functionBarData = functionBarData;
    }

    public final boolean getNotHidden() {
        return this.notHidden;
    }

    public final void setNotHidden(boolean notHidden) {
        this.notHidden = notHidden;
    }

    public final boolean getMHasFocus() {
        return this.mHasFocus;
    }

    public final void setMHasFocus(boolean mHasFocus) {
        this.mHasFocus = mHasFocus;
    }

    @Override
    public int getLayoutId() {
        return R.layout.T0;
    }

    /**
     * The order matters. initBaseData must run before loadBarListView, which reads the bar data,
     * and updateHeadState comes after the first title color, so its color replaces it. Each
     * findViewById cast is used without a null check, so this must only run while getView()
     * returns the fragment view.
     */
    @Override
    public void initView() {
        //设置标题栏颜色
        View titleRoot = getView();
        ((CommonTitleLayout) (titleRoot == null ? null : titleRoot.findViewById(R.id.t0))).setup().setBgColor(R.color.F);
        //初始化基础数据
        initBaseData();
        //加载推荐面板
        loadRecommendView();
        //加载功能栏面板
        loadBarListView();
        updateHeadState();
        //初始化事件
        initEvent();

        // Resets the page to the top after all panels are filled.
        View scrollRoot = getView();
        ((ObservableScrollView) (scrollRoot != null ? scrollRoot.findViewById(R.id.z5) : null)).scrollTo(0, 0);
    }

    @Override
    public void netError() {

    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // A null component skips injection entirely.
        if (fragmentComponent == null) {
            return;
        }
        fragmentComponent.inject(this);
    }

    /**
     * Keeps notHidden in step with visibility and re-checks the head view; the checks after that
     * only return early.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        notHidden = !hidden;
        postHeadViewLifecycle();
        if (hidden) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

    }

    /**
     * Fragments get no window focus callback of their own, so the host must forward focus changes
     * here for the head view to follow them.
     */
    public final void onWindowFocusChanged(boolean hasFocus) {
        mHasFocus = hasFocus;
        postHeadViewLifecycle();
    }

    /**
     * Resumes the head view only when the window has focus and the fragment is shown. Every other
     * combination pauses it; for example, focus true with notHidden false pauses. A missing view
     * or head view makes this do nothing.
     */
    public final void postHeadViewLifecycle() {
        if (mHasFocus && notHidden) {
            View root = getView();
            SecurityHomeHeadView headView = (SecurityHomeHeadView) (root != null ? root.findViewById(R.id.x1) : null);
            if (headView != null) {
                headView.onResume();
            }
        } else {
            View root = getView();
            SecurityHomeHeadView headView = (SecurityHomeHeadView) (root != null ? root.findViewById(R.id.x1) : null);
            if (headView != null) {
                headView.onPause();
            }
        }
    }

    /**
     * Replaces any earlier bar data with a fresh object, then asks the presenter to load its data.
     */
    public final void initBaseData() {
        setFunctionBarData(new SecurityFunctionBarData());
        mPresenter.initData();
    }

    public final void initEvent() {
        EventBus.getDefault().register(this);
        View recommendRoot = getView();
        ((SecurityHomeRecommendBarView) (recommendRoot == null ? null : recommendRoot.findViewById(R.id.Y7))).setListener(new SecurityHomeRecommendBarView.Listener() {
            // Clicks on the recommend bar and on the grid both go through functionViewClick with
            // their function key.
            @Override
            public void onFunctionClick(String function) {
                functionViewClick(function);
            }
        });

        View gridRoot = getView();
        ((SecurityHomeFunctionGridView) (gridRoot == null ? null : gridRoot.findViewById(R.id.m1))).setOnItemClickListener(new SecurityHomeFunctionGridView.OnItemClickListener() {
            @Override
            public void onItemClick(String function) {
                Intrinsics.checkNotNullParameter(function, StringDecoder.decode(""));
                functionViewClick(function);
            }
        });

        // Both function bars ignore the key they receive and call the handler fixed for their view
        // id: t for the camera bar and s for the battery bar.
        View cameraRoot = getView();
        ((SecurityFunctionBarView) (cameraRoot == null ? null : cameraRoot.findViewById(R.id.t))).setListener(new SecurityFunctionBarView.Listener() {
            @Override
            public void onBarClick(String function) {
                onCameraBarClick();
            }
        });

        View batteryRoot = getView();
        ((SecurityFunctionBarView) (batteryRoot == null ? null : batteryRoot.findViewById(R.id.s))).setListener(new SecurityFunctionBarView.Listener() {
            @Override
            public void onBarClick(String function) {
                onBatteryBarClick();
            }
        });

        // The sb button opens the virus kill page through goAllKillVirus.
        View buttonRoot = getView();
        ((TextView) (buttonRoot == null ? null : buttonRoot.findViewById(R.id.sb))).setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(SecurityHomeFragment.this, StringDecoder.decode(""));
            goAllKillVirus();
        });

        View scrollRoot = getView();
        ((ObservableScrollView) (scrollRoot != null ? scrollRoot.findViewById(R.id.z5) : null)).setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollStateChanged(int state) {
                LogUtils.i(StringDecoder.decode("") + state);
            }

            // Only y is used: any nonzero y marks the page as slid, and y == 0 clears the flag.
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY, boolean fromTouch) {
                if (y == 0) {
                    if (isSlide) {
                        isSlide = false;
                    }
                } else {
                    isSlide = true;
                }
            }
        });

    }


    /**
     * Tracks the click before navigating. getActivity() must be non-null, since
     * Intrinsics.checkNotNull throws NullPointerException otherwise, so calling this after detach
     * throws.
     */
    public final void goAllKillVirus() {
        SecurityHomeTracker.Companion.onAllKillVirusClick();

        SecurityNavigator.Companion navigator = SecurityNavigator.Companion;

        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
        navigator.openVirusKillPage(activity);

    }

    /**
     * 相机栏点击事件
     */
    public final void onCameraBarClick() {
        // Leaves navigation to the presenter instead of opening a page here, unlike the battery
        // bar; goCameraDetectionView is the contract method that opens the camera page.
        mPresenter.handleCameraBarClick();
        SecurityHomeTracker.Companion.onCameraBarClick();
    }

    /**
     * Opens the camera detection page and needs a non-null activity, as goAllKillVirus does.
     */
    @Override
    public void goCameraDetectionView() {
        SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
        navigator.openCameraDetectionPage(activity);
    }

    /**
     * 电池栏点击事件
     */
    public final void onBatteryBarClick() {
        // Navigates first and tracks afterwards, the reverse of the camera bar order.
        SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
        navigator.openBatteryPage(activity);
        SecurityHomeTracker.Companion.onBatteryBarClick();
    }

    /**
     * A missing activity or a null key returns before anything else, so no page opens and no
     * refresh or tracking happens.
     */
    public final void functionViewClick(String function) {
        if (getActivity() == null) {
            return;
        }
        if (function == null) {
            return;
        }
        // hashCode selects the case and equals confirms it, so a key whose hash matches but whose
        // text differs opens nothing. Of the nine cases, two open the check page, two the tool
        // page and two the function page; the other three open the guard, auto kill and soft
        // detection pages.
        switch (function.hashCode()) {
            case -2141182506:
                if (function.equals(StringDecoder.decode(""))) {
                    toSoftDetection();
                    break;
                }
                break;
            case -2141069119:
                if (function.equals(StringDecoder.decode(""))) {
                    SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                    navigator.openCheckPage(activity);
                    break;
                }
                break;
            case -1914501948:
                if (function.equals(StringDecoder.decode(""))) {
                    SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                    navigator.openCheckPage(activity);
                    break;
                }
                break;
            case -1331312137:
                if (function.equals(StringDecoder.decode(""))) {
                    SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                    navigator.openGuardPage(activity);
                    break;
                }
                break;
            case -338859751:
                if (function.equals(StringDecoder.decode(""))) {
                    SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                    navigator.openToolPage(activity);
                    break;
                }
                break;
            case -281304546:
                if (function.equals(StringDecoder.decode(""))) {
                    SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                    navigator.openFunctionPage(activity);
                    break;
                }
                break;
            case 806307266:
                if (function.equals(StringDecoder.decode(""))) {
                    toAutoKill();
                    break;
                }
                break;
            case 1177852284:
                if (function.equals(StringDecoder.decode(""))) {
                    SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                    navigator.openToolPage(activity);
                    break;
                }
                break;
            case 1744693505:
                if (function.equals(StringDecoder.decode(""))) {
                    SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                    navigator.openFunctionPage(activity);
                    break;
                }
                break;
        }

        // Runs for every key that got past the guards, matched or not, so unknown keys still reach
        // the presenter and the tracker.
        mPresenter.refreshFunctionState(function);
        SecurityHomeTracker.Companion.onFunctionClick(function);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs the register in initEvent, so no handler runs once the view is gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reads getFunctionBarData, so initBaseData must have run first. showMark goes to the s view,
     * the battery bar, after its data is set.
     */
    public final void loadBarListView() {
        //设置相机栏数据
        View cameraRoot = getView();
        ((SecurityFunctionBarView) (cameraRoot == null ? null : cameraRoot.findViewById(R.id.t))).setViewData(getFunctionBarData().getCameraBarData());
        //设置电池栏数据
        View batteryRoot = getView();
        ((SecurityFunctionBarView) (batteryRoot == null ? null : batteryRoot.findViewById(R.id.s))).setViewData(getFunctionBarData().getBatteryBarData());
        View markRoot = getView();
        ((SecurityFunctionBarView) (markRoot != null ? markRoot.findViewById(R.id.s) : null)).showMark();
    }

    /**
     * Asks the presenter for recommend data, then refreshes the grid view.
     */
    public final void loadRecommendView() {
        mPresenter.loadRecommendData();
        View gridRoot = getView();
        ((SecurityHomeFunctionGridView) (gridRoot == null ? null : gridRoot.findViewById(R.id.m1))).refresh();
    }

    @Override
    public void setRecommendBarViewData(SecurityHomeFunctionGridView.FunctionItem item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        View recommendRoot = getView();
        ((SecurityHomeRecommendBarView) (recommendRoot == null ? null : recommendRoot.findViewById(R.id.Y7))).setData(item);
    }

    /**
     * Visibility 8 is View.GONE, so the bar also gives up its layout space.
     */
    @Override
    public void inVisibleRecommendBarView() {
        View recommendRoot = getView();
        ((SecurityHomeRecommendBarView) (recommendRoot == null ? null : recommendRoot.findViewById(R.id.Y7))).setVisibility(8);
    }

    /**
     * Handles completion by code. Codes 101, 102 and 105 each make the presenter refresh one
     * function state by key, 104 refreshes the grid's soft detection state and 107 recomputes the
     * head colors. Any other code is ignored.
     */
    @Subscribe
    public final void fromFunctionCompleteEvent(FunctionCompleteEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 101:
                mPresenter.refreshFunctionState(StringDecoder.decode(""));
                break;
            case 102:
                mPresenter.refreshFunctionState(StringDecoder.decode(""));
                break;
            case 104:
                View gridRoot = getView();
                ((SecurityHomeFunctionGridView) (gridRoot == null ? null : gridRoot.findViewById(R.id.m1))).updateSoftDetectionState();
                break;
            case 105:
                mPresenter.refreshFunctionState(StringDecoder.decode(""));
                break;
            case 107:
                updateHeadState();
                break;
        }
    }


    /**
     * Any lifecycle change refreshes the grid and the head state; the event's content is not read.
     */
    @Subscribe
    public final void changeLifeCycleEvent(LifecycleChangeEvent event) {
        View gridRoot = getView();
        ((SecurityHomeFunctionGridView) (gridRoot == null ? null : gridRoot.findViewById(R.id.m1))).refresh();
        updateHeadState();
    }


    /**
     * ScaleProvider.isHalfHourElapsed picks one of two looks. True puts color u on the title and
     * the Ed line and shows the head's elapsed state; false uses color d and the normal state. The
     * title and line casts are not null-checked, so this needs a live view; only the head view is
     * checked.
     */
    public final void updateHeadState() {
        if (ScaleProvider.isHalfHourElapsed()) {
            View titleRoot = getView();
            ((CommonTitleLayout) (titleRoot == null ? null : titleRoot.findViewById(R.id.t0))).setup().setBgColor(R.color.u);

            View lineRoot = getView();
            ((TextView) (lineRoot == null ? null : lineRoot.findViewById(R.id.Ed))).setBackgroundColor(getResources().getColor(R.color.u));
            View headRoot = getView();
            SecurityHomeHeadView headView = (SecurityHomeHeadView) (headRoot != null ? headRoot.findViewById(R.id.x1) : null);
            if (headView != null) {
                headView.showElapsedState();
            }
        } else {
            View titleRoot = getView();
            ((CommonTitleLayout) (titleRoot == null ? null : titleRoot.findViewById(R.id.t0))).setup().setBgColor(R.color.d);
            View lineRoot = getView();
            ((TextView) (lineRoot == null ? null : lineRoot.findViewById(R.id.Ed))).setBackgroundColor(getResources().getColor(R.color.d));
            View headRoot = getView();
            SecurityHomeHeadView headView = (SecurityHomeHeadView) (headRoot != null ? headRoot.findViewById(R.id.x1) : null);
            if (headView != null) {
                headView.showNormalState();
            }
        }
    }

    /**
     * 自动加速
     */
    public final void toAutoKill() {
        // Opens the auto kill page, then updates the grid's auto kill state; like the other
        // navigation methods it needs a non-null activity.
        SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
        navigator.openAutoKillPage(activity);
        View gridRoot = getView();
        ((SecurityHomeFunctionGridView) (gridRoot == null ? null : gridRoot.findViewById(R.id.m1))).updateAutoKillState();
    }

    /**
     * Same steps as toAutoKill for the soft detection page; code 104 in fromFunctionCompleteEvent
     * triggers the same grid update.
     */
    public final void toSoftDetection() {
        SecurityNavigator.Companion navigator = SecurityNavigator.Companion;
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
        navigator.openSoftDetectionPage(activity);
        View gridRoot = getView();
        ((SecurityHomeFunctionGridView) (gridRoot == null ? null : gridRoot.findViewById(R.id.m1))).updateSoftDetectionState();
    }

    /**
     * Holds no state. The constructor that takes the marker only delegates to the no-argument one,
     * and the single instance lives in the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
