/*
 * Runs a timed battery-optimize screen. initViews sets up the toolbar, title, back button and a
 * Lottie animation, and initData picks a random count and starts a 300 ms interval that counts the
 * shown number down to zero. When the tick value reaches that count, optimizeEnd calls
 * ScaleProvider.markInstallTime, dismisses the notification, opens the finish activity and closes
 * the host activity. The countdown subscription is held in a CompositeDisposable that onDestroy
 * disposes, and the animation is paused and resumed with the fragment.
 */
package com.solroto.clean.ui.battery.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import cc.ads.ScaleProvider;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import cc.ads.NotificationHelper;
import cc.ads.NumberFormatter;
import io.reactivex.Observable;
import cc.ads.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.util.concurrent.TimeUnit;

/**
 * 页面描述：优化电池
 */
public final class BatteryOptimizeFragment extends BaseFragment {

    /**
     * Number of items to count down, drawn by NumberFormatter.randomInt(15, 30) in initData; the
     * countdown ends when currentIndex reaches it.
     */
    private int optimizeListSize;
    /**
     * Last tick value the main thread handled; the filter and the end check both compare it with
     * optimizeListSize.
     */
    private int currentIndex;
    /**
     * Holds the countdown subscription so onDestroy can stop it; adding to a CompositeDisposable
     * that is already disposed disposes the new item at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Looks up the same view three times through getView(), so it needs the fragment's view to
     * exist already.
     */
    private void batteryOptimizeAnimation() {
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_optimize))
                .setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_optimize))
                .setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) getView().findViewById(R.id.lottie_battery_optimize))
                .playAnimation();
    }

    /**
     * Interval ticks 0, 1, 2... every 300 ms. With a count of 20, tick 0 shows 20, tick 19 shows 1
     * and tick 20 shows 0, sets currentIndex to 20 and ends the screen. The interval keeps
     * emitting until disposed, but the filter drops every later tick.
     */
    private void updateView() {
        final BatteryOptimizeFragment fragment = this;
        Disposable disposable = Observable.interval(300L, TimeUnit.MILLISECONDS)
                .filter(aLong -> {
                    // Runs before observeOn, so it reads the index stored by the previous tick:
                    // tick N passes while currentIndex is still N-1.
                    return fragment.currentIndex < fragment.optimizeListSize;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    ((TextView) fragment.getView().findViewById(R.id.tv_optimize_count))
                            .setText(String.valueOf(fragment.optimizeListSize - aLong));
                    // Narrowing to int is enough because ticks stop passing once the index reaches
                    // the count, which is at most 30.
                    fragment.currentIndex = (int) (long) aLong;
                    // Equality fires exactly once, on the tick equal to the count, since the
                    // filter rejects all later ticks.
                    if (fragment.optimizeListSize == fragment.currentIndex) {
                        fragment.optimizeEnd();
                    }
                });
        // Without this registration the interval would keep ticking after the fragment is
        // destroyed.
        compositeDisposable.add(disposable);
    }

    /**
     * The timestamp and notification dismissal come first, then the finish screen is started with
     * 109 and true before the host activity finishes. The null checks skip the steps that need a
     * context or activity once the fragment has detached.
     */
    private void optimizeEnd() {
        ScaleProvider.markInstallTime();
        if (getContext() != null) {
            NotificationHelper.Companion.getInstance().dismiss(getContext());
        }
        if (getActivity() != null) {
            NewCleanSecurityFinishPlusActivity.Companion.start(getActivity(), 109, true);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    private void setHeaderTitle() {
        ((TextView) getView().findViewById(R.id.tv_header_title))
                .setText(StringDecoder.decode(""));
    }

    private void setOnBackClickListener() {
        final BatteryOptimizeFragment fragment = this;
        ((ImageView) getView().findViewById(R.id.iv_back))
                .setOnClickListener(v -> {
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().onBackPressed();
                    }
                });
    }

    /**
     * Moves the toolbar below the status bar. The cast needs the toolbar's parent to be a
     * LinearLayout. The params are changed in place without setLayoutParams, so the change shows
     * only on a later layout pass.
     */
    private void setToolBarMargin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getView().findViewById(R.id.layout_toolbar)
                .getLayoutParams();
        layoutParams.topMargin = BaseActivity.getStatusBarHeight();
    }

    /**
     * Passes the base class result through unchanged.
     */
    @Override
    public Boolean onBackPressed() {
        Boolean onBackPressed = super.onBackPressed();
        return onBackPressed;
    }

    /**
     * Cancels the animation and disposes the countdown before super, so no later tick can reach
     * optimizeEnd or the view. getView() can already be null here, hence the guard.
     */
    @Override
    public void onDestroy() {
        View view = getView();
        LottieAnimationView lottieView =
                (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only the animation pauses; the countdown subscription keeps running while the fragment
        // is paused.
        super.onPause();
        View view = getView();
        LottieAnimationView lottieView =
                (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieView != null) {
            lottieView.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        LottieAnimationView lottieView =
                (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_battery_optimize));
        if (lottieView != null) {
            lottieView.resumeAnimation();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_battery_optimize;
    }

    @Override
    public void initData() {
        // The count is shown in full at once, and the first tick (value 0) shows the same number,
        // so the display does not jump when counting starts.
        optimizeListSize = NumberFormatter.randomInt(15, 30);
        ((TextView) getView().findViewById(R.id.tv_optimize_count))
                .setText(String.valueOf(optimizeListSize));
        ((TextView) getView().findViewById(R.id.tv_optimize_desc))
                .setText(StringDecoder.decode("") + optimizeListSize);
        updateView();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each of these steps calls getView(), so they need the view to be created.
        setToolBarMargin();
        setHeaderTitle();
        setOnBackClickListener();
        batteryOptimizeAnimation();
    }

    public void _$_clearFindViewByIdCache() {
    }
}
