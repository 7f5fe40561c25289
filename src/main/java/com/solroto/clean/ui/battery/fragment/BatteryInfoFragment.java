/*
 * Shows battery figures read from BatteryInfo, TimeEstimator and ScaleProvider, together with a
 * Lottie animation, a back button and an optimize button. initViews must run before initData,
 * because it wires the views and creates the optimize fragment that the button's handler requires.
 * initData reads every value into the nullable fields and then writes them into the text views.
 * The optimize button adds a BatteryOptimizeFragment into the same k1 container under fragmentTag,
 * and the lifecycle callbacks pause, resume and cancel the animation.
 */
package com.solroto.clean.ui.battery.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cc.ads.BatteryInfo;
import cc.ads.ScaleProvider;
import kotlin.jvm.internal.Intrinsics;
import cc.ads.StringDecoder;
import cc.ads.TimeEstimator;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;

import java.text.DecimalFormat;

public final class BatteryInfoFragment extends BaseFragment {
    
    /**
     * Created at the end of initViews and required to be non-null by the optimize click handler.
     */
    private BatteryOptimizeFragment fragmentBatteryOptimize;
    
    /**
     * Used both to add the optimize fragment and to look it up, so repeated taps find the existing
     * one instead of stacking copies.
     */
    private final String fragmentTag = StringDecoder.decode("");
    
    private Integer electricity;
    
    private Integer restHour;
    
    private Integer restSeconds;
    
    private Integer health;
    
    private Float temperature;
    
    private Double totalCapacity;
    
    private Double currentCapacity;
    
    private String voltage;
    
    private String technology;
    
    /**
     * Sets the animation and its image assets folder before playing, since the assets must be
     * known when playback starts.
     */
    private final void batteryCheckAnimation() {

        LottieAnimationView view = getView() == null ? null : (LottieAnimationView) getView().findViewById(R.id.v7);
        view.setAnimation(StringDecoder.decode(""));

        LottieAnimationView view2 = getView() == null ? null : (LottieAnimationView) getView().findViewById(R.id.v7);
        view2.setImageAssetsFolder(StringDecoder.decode(""));

        (view2 = getView() == null ? null : (LottieAnimationView) getView().findViewById(R.id.v7)).playAnimation();
    }

    private final String formatVol(int vol) {
        // The raw value is divided by 1000, so 3850 becomes 3.85 before formatting.
        float power = (float) vol / 1000.0F;

        String powerStr;
        // This decoded default is returned if formatting throws.
        powerStr = StringDecoder.decode("");

        try {
            DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
            powerStr = df.format(power);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return powerStr;
    }
    
    private final void getBatteryInfo() {
        final BatteryInfo bi = new BatteryInfo(getContext());
        electricity = bi.getLevel();
        health = bi.getHealth();
        temperature = bi.getTemperature();
        totalCapacity = bi.getCapacity();
        // This is an estimate of capacity scaled by the charge percentage. For example, capacity
        // 4000 at level 50 gives 2000.
        currentCapacity = bi.getCapacity() * bi.getLevel() / 100;
        voltage = this.formatVol(bi.getVoltage());
        technology = bi.getTechnology();
        Context context = getContext();
        // The remaining hours stay null when there is no context, and setValueToViews then shows
        // "null".
        restHour = context == null ? null : TimeEstimator.INSTANCE.getEstimator().remainingHours(context);
        restSeconds = ScaleProvider.getMaxItems();
    }

    private final void setHeaderTitle() {
        final TextView titleView = getView() == null ? null : (TextView) getView().findViewById(R.id.Ce);
        titleView.setText(StringDecoder.decode(""));
    }

    private final void setOnBackClickListener() {
        final BatteryInfoFragment fragment = this;
        View backView = getView() == null ? null : getView().findViewById(R.id.C2);

        ImageView backButton = (ImageView) backView;
        // Goes back through the activity's back handling; nothing happens once the fragment is
        // detached.
        backButton.setOnClickListener( view -> {
            Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }

        });
    }

    private final void setOnOptimizeClickListener() {
        final BatteryInfoFragment fragment = this;
        View optimizeView = getView() == null ? null : getView().findViewById(R.id.Q);

        Button optimizeButton = (Button) optimizeView;

        optimizeButton.setOnClickListener( view -> {
            Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
            Fragment optimizeFragment = fragment.fragmentBatteryOptimize;
            Intrinsics.checkNotNull(optimizeFragment);
            // The fragment is added only if it is not already added and no fragment is found under
            // the tag, so a second tap while it is showing does nothing.
            if (!optimizeFragment.isAdded()) {
                FragmentManager fragmentManager = fragment.getFragmentManager();
                FragmentTransaction transaction;

                if ((fragmentManager == null ? null : fragmentManager.findFragmentByTag(fragment.fragmentTag)) == null) {
                    fragmentManager = fragment.getFragmentManager();
                    if (fragmentManager != null) {
                        transaction = fragmentManager.beginTransaction();
                        if (transaction != null) {
                            int containerId = R.id.k1;
                            final BatteryOptimizeFragment batteryOptimizeFragment = fragment.fragmentBatteryOptimize;
                            Intrinsics.checkNotNull(batteryOptimizeFragment);
                            // It goes into the same k1 container as this fragment, on top of it,
                            // with the shared tag so the check above finds it.
                            transaction = transaction.add(containerId, batteryOptimizeFragment, fragment.fragmentTag);
                            if (transaction != null) {
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    }
                }
            }

        });
    }

    private final void setTextThickness() {
        TextView textView = getView() == null ? null : (TextView) getView().findViewById(R.id.Cc);
        TextPaint paint;
        paint = textView.getPaint();

        // Fake bold thickens the drawn glyphs through the paint without changing the typeface; the
        // same is done for each of the six labels.
        paint.setFakeBoldText(true);
        textView = getView() == null ? null : (TextView) getView().findViewById(R.id.se);
        paint = textView.getPaint();

        paint.setFakeBoldText(true);
        textView = getView() == null ? null : (TextView) getView().findViewById(R.id.Ge);
        paint = textView.getPaint();

        paint.setFakeBoldText(true);
        textView = getView() == null ? null : (TextView) getView().findViewById(R.id.ec);
        paint = textView.getPaint();

        paint.setFakeBoldText(true);
        textView = getView() == null ? null : (TextView) getView().findViewById(R.id.We);
        paint = textView.getPaint();

        paint.setFakeBoldText(true);
        textView = getView() == null ? null : (TextView) getView().findViewById(R.id.re);
        paint = textView.getPaint();

        paint.setFakeBoldText(true);
    }

    private final void setToolBarMargin() {
        View toolBar = getView() == null ? null : getView().findViewById(R.id.L2);
        ViewGroup.LayoutParams layoutParams = toolBar.getLayoutParams();
        // The layout params must exist and be LinearLayout params, because the cast below assumes
        // the toolbar's parent is a LinearLayout.
        if (layoutParams == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            // The toolbar is pushed down by the status bar height so it sits below that bar.
            linearParams.topMargin = BaseActivity.getStatusBarHeight();
        }
    }

    @SuppressLint("")
    private final void setValueToViews() {
        View view = getView() == null ? null : (TextView) getView().findViewById(R.id.qe);
        TextView textView = (TextView) view;
        // The charge is shown as a leading space, the value and "%"; for example, 80 becomes "
        // 80%".
        StringBuilder builder = (new StringBuilder()).append(" ").append(this.electricity);

        textView.setText(builder.append("%").toString());
        view = getView() == null ? null : (TextView) getView().findViewById(R.id.yb);
        textView = (TextView) view;
        builder = (new StringBuilder()).append(" ").append(this.restHour);

        textView.setText(builder.append(" ").toString());
        view = getView() == null ? null : (TextView) getView().findViewById(R.id.zb);
        textView = (TextView) view;
        builder = (new StringBuilder()).append(" ").append(this.restSeconds);

        textView.setText(builder.append(" ").toString());
        view = getView() == null ? null : (TextView) getView().findViewById(R.id.se);
        textView = (TextView) view;
        builder = new StringBuilder();

        // Each remaining value is appended with String.valueOf semantics, so a null field shows as
        // "null".
        textView.setText(builder.append(this.temperature).append("").toString());
        view = getView() == null ? null : (TextView) getView().findViewById(R.id.Ge);
        textView = (TextView) view;
        builder = new StringBuilder();

        textView.setText(builder.append(this.totalCapacity).append(StringDecoder.decode("")).toString());
        view = getView() == null ? null : (TextView) getView().findViewById(R.id.ec);
        textView = (TextView) view;
        builder = new StringBuilder();

        textView.setText(builder.append(this.currentCapacity).append(StringDecoder.decode("")).toString());
        view = getView() == null ? null : (TextView) getView().findViewById(R.id.We);
        textView = (TextView) view;

        textView.setText(this.voltage + StringDecoder.decode(""));
    }
    
    /**
     * Reads first and then displays, since setValueToViews only formats the fields getBatteryInfo
     * fills.
     */
    @Override
    public void initData() {
        this.getBatteryInfo();
        this.setValueToViews();
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        this.setHeaderTitle();
        this.setToolBarMargin();
        this.setOnBackClickListener();
        this.setOnOptimizeClickListener();
        this.batteryCheckAnimation();
        this.setTextThickness();
        // Created last, but before any click can run, so the optimize handler's non-null check
        // passes.
        this.fragmentBatteryOptimize = new BatteryOptimizeFragment();
    }
    
    @Override
    public Boolean onBackPressed() {
        // Delegates to the base class and asserts that it gave a non-null result.
        Boolean result = super.onBackPressed();
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
        return result;
    }
    
    @Override
    public void onDestroy() {
        // The animation is cancelled before the base teardown while the view may still be
        // reachable; a null view is skipped.
        LottieAnimationView animationView = getView() == null ? null : (LottieAnimationView) getView().findViewById(R.id.v7);
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        // The animation is paused when the fragment pauses and resumed in onResume, so it does not
        // run while the screen is not in the foreground.
        super.onPause();
        LottieAnimationView animationView = getView() == null ? null : (LottieAnimationView) getView().findViewById(R.id.v7);
        if (animationView != null) {
            animationView.pauseAnimation();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        LottieAnimationView animationView = getView() == null ? null : (LottieAnimationView) getView().findViewById(R.id.v7);
        if (animationView != null) {
            animationView.resumeAnimation();
        }
    }
    
    @Override
    public int setLayout() {
        // Supplies the layout resource that BaseFragment inflates for this screen.
        return R.layout.I0;
    }
}
