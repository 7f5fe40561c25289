/*
 * Plays a junk-cleaning animation and then hands off to a result screen. onCreate reads the size
 * and a mode value from the launching intent, starts two Lottie animations, and counts the shown
 * size down as the top animation advances while the background views fade in turn. When the top
 * animation ends, cleanComplete posts completion events on the EventBus, saves the cleaned size,
 * opens the result screen with a bundle of the figures and closes this activity. The static start
 * methods put the extras under the same keys onCreate reads.
 */
package com.solroto.clean.ui.clean.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.ads.CleanEvent;
import cc.ads.CleanFinishEvent;
import cc.ads.CleanFunctionTracker;
import cc.ads.CleanTextEvent;
import cc.ads.LogUtil;
import cc.ads.NumberFormatter;
import cc.ads.RouterHelper;
import cc.ads.ScaleProvider;
import cc.ads.ShowFrequencyManager;
import cc.ads.StatusBarHelper;
import cc.ads.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.widget.FuturaRoundTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//垃圾深度清理
public class SuperCleanActivity extends AppCompatActivity {
    /**
     * Extra key for the starting size, shared by both start methods and onCreate so the writer and
     * reader agree.
     */
    private static final String INTENT_KEY_SIZE = StringDecoder.decode("");
    @BindView(R.id.view_lottie_bottom)
    public LottieAnimationView view_lottie_bottom;
    @BindView(R.id.view_lottie_top)
    public LottieAnimationView view_lottie_top;
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.tv_clean_count)
    public FuturaRoundTextView tv_clean_count;
    @BindView(R.id.tv_clean_unit)
    public FuturaRoundTextView tv_clean_unit;


    /**
     * Unit text shown next to the count; set once in onCreate and passed on unchanged to the
     * result bundle and saved size.
     */
    private String cleanTotalUnit;
    /**
     * Mode value from the intent, 0 when absent; values 1 and 2 skip the extra log lines in the
     * animation listener.
     */
    private int isInstall;
    /**
     * Set in onCreate so setCleanJunkOver can measure how long the animation ran.
     */
    private long startCleanTime;

    /**
     * Size taken from the intent; the countdown scales this value and the result bundle reports it
     * as a string.
     */
    private int cleanTotalSize;
    @BindView(R.id.iv_clean_bg01)
    public TextView iv_clean_bg01;

    @BindView(R.id.iv_clean_bg02)
    public TextView iv_clean_bg02;

    @BindView(R.id.iv_clean_bg03)
    public TextView iv_clean_bg03;
    /**
     * Background views in layout order; showColorChange walks it from the last index downward.
     */
    private TextView[] ivs;
    private int shouIndex = 2;


    /**
     * Runs when the top animation ends: it records use and display frequency, posts a CleanEvent
     * of type 0, then CleanFinishEvent and CleanTextEvent, stores the size and unit, opens the
     * result screen and finishes. The activity is finished only after the result screen is
     * started, so the hand-off has a screen to go to.
     */
    private void cleanComplete() {
        CleanFunctionTracker.getInstance().markUsed(StringDecoder.decode(""));
        if (ScaleProvider.needsReset()) {
            ScaleProvider.reset();
        }
        ShowFrequencyManager.getInstance().recordShow(NumberFormatter.parseInt(StringDecoder.decode("")));
        CleanEvent cleanFinishEvent = new CleanEvent();
        cleanFinishEvent.setTitle(StringDecoder.decode(""));
        cleanFinishEvent.setType(0);
        EventBus.getDefault().post(cleanFinishEvent);
        // Takes the elapsed time before the finished flag and events that follow.
        setCleanJunkOver();
        ScaleProvider.setCleanFinished(true);
        EventBus.getDefault().post(new CleanFinishEvent());
        EventBus.getDefault().post(new CleanTextEvent(getString(R.string.p0)));
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), getResources().getString(R.string.p0));
        bundle.putString(StringDecoder.decode(""), String.valueOf(cleanTotalSize));
        bundle.putString(StringDecoder.decode(""), cleanTotalUnit);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putInt(StringDecoder.decode(""), isInstall);
        // Saved in the same string form as the bundle value, so both carry identical figures.
        ScaleProvider.saveLastCleanSize(String.valueOf(cleanTotalSize), cleanTotalUnit);
        RouterHelper.INSTANCE.startResult(this, bundle);
        finish();
    }

    /**
     * Starts without a mode extra, so onCreate reads isInstall as 0. NEW_TASK with CLEAR_TASK
     * clears any existing task, making this activity its root and letting a non-Activity context
     * launch it.
     */
    public static void start(Context context, int size) {
        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, size);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k);
        ButterKnife.bind(this);
        StatusBarHelper.setImmersive(this);
        if (getIntent() != null) {
            // Reads the mode under the same key the three-argument start writes.
            isInstall = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        }
        view_lottie_bottom.clearAnimation();
        view_lottie_bottom.clearAnimation();
        // Filled after ButterKnife.bind, since the bound fields are null before it.
        ivs = new TextView[]{iv_clean_bg01, iv_clean_bg02, iv_clean_bg03};
        view_lottie_bottom.setAnimation(StringDecoder.decode(""));
        view_lottie_bottom.setImageAssetsFolder(StringDecoder.decode(""));
        view_lottie_top.setAnimation(StringDecoder.decode(""));
        view_lottie_top.setImageAssetsFolder(StringDecoder.decode(""));

        LogUtil.i(StringDecoder.decode("") + isInstall);
        // Which end overload the framework calls depends on the platform level; both call
        // cleanComplete, and the count and unit are hidden first so they do not flash during the
        // hand-off.
        view_lottie_top.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tv_clean_count.setVisibility(View.GONE);
                tv_clean_unit.setVisibility(View.GONE);
                if (isInstall == 2 || isInstall == 1) {
                } else {
                    LogUtil.i(StringDecoder.decode("") + isInstall);
                }
                cleanComplete();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.i(StringDecoder.decode("") + isInstall);
                if (isInstall == 2 || isInstall == 1) {
                } else {
                    LogUtil.i(StringDecoder.decode("") + isInstall);
                }
            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                if (isInstall == 2 || isInstall == 1) {
                } else {
                    LogUtil.i(StringDecoder.decode("") + isInstall);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                if (isInstall == 2) {
                } else if (isInstall == 1) {
                }
                cleanComplete();
            }
        });
        startCleanTime = System.currentTimeMillis();
        // Falls back to 52 when the launching intent carries no size extra.
        cleanTotalSize = getIntent().getIntExtra(INTENT_KEY_SIZE, 52);
        cleanTotalUnit = StringDecoder.decode("");
        tv_clean_count.setText(String.valueOf(cleanTotalSize));
        tv_clean_unit.setText(cleanTotalUnit);
        // Counts the size down at 1.5 times the animation's pace, floored to two decimals. With
        // size 52 and fraction 0.5, percent2 is 0.75, f is 0.25 and the value is 13.0. Once
        // percent2 passes 0.99, near fraction 0.66, the text is hidden, so values that would go
        // below zero are not seen.
        view_lottie_top.addAnimatorUpdateListener((ValueAnimator valueAnimator) -> {
            float percent = valueAnimator.getAnimatedFraction();
            float percent2 = percent * 1.5f;
            float f = 1.0f - percent2;
            float value = cleanTotalSize * f;
            BigDecimal b = new BigDecimal(value);
            float f1 = b.setScale(2, BigDecimal.ROUND_FLOOR).floatValue();
            tv_clean_count.setText(String.format(StringDecoder.decode(""), f1));
            tv_clean_unit.setText(cleanTotalUnit);
            if (percent2 > 0.99f) {
                tv_clean_unit.setVisibility(View.GONE);
                tv_clean_count.setVisibility(View.GONE);
            }
        });

        // Each animation is started only if not already running, so a second start is not issued.
        if (!view_lottie_bottom.isAnimating()) {
            view_lottie_bottom.playAnimation();
        }
        if (!view_lottie_top.isAnimating()) {
            view_lottie_top.playAnimation();
        }

        // Begins at the last of the three views; showColorChange counts down from here.
        shouIndex = 2;
        showColorChange(ivs, shouIndex);
    }

    @Override
    public void onDestroy() {
        // Null checks cover a create that failed before binding.
        if (view_lottie_bottom != null) {
            view_lottie_bottom.clearAnimation();
        }
        if (view_lottie_top != null) {
            view_lottie_top.clearAnimation();
        }
        super.onDestroy();
    }

    /**
     * Left empty without calling super, so the back key cannot leave the animation before it
     * finishes.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Elapsed time is the gap between now and startCleanTime from onCreate.
     */
    public void setCleanJunkOver() {
        long times = System.currentTimeMillis() - startCleanTime;

        Map<String, Long> maps = new HashMap<>();
        maps.put(StringDecoder.decode(""), times);
    }

    /**
     * Animates one view's background drawable property to 0 over 1000 ms, then calls itself with
     * the next lower index when that animation ends. Starting from 2, views 2 and 1 animate; index
     * 0 fails the check, so the chain stops there. The parameter shadows the shouIndex field,
     * which does not change.
     */
    public void showColorChange(final TextView[] views, final int shouIndex) {
        if (views.length == 3 && shouIndex <= 2 && shouIndex > 0) {
            Drawable background = views[shouIndex].getBackground();
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(background, PropertyValuesHolder.ofInt(StringDecoder.decode(""), 0));
            objectAnimator.setTarget(background);
            objectAnimator.setDuration(1000);
            if (!objectAnimator.isRunning()) {
                objectAnimator.start();
            }
            // Added after start, which still works because the end callback comes later on the
            // main thread.
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    showColorChange(views, shouIndex - 1);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    /**
     * Same launch as the two-argument start but also stores the mode, which onCreate reads into
     * isInstall.
     */
    public static void start(Context context, int size, int isInstall) {
        LogUtil.i(StringDecoder.decode("") + isInstall);
        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, size);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringDecoder.decode(""), isInstall);
        context.startActivity(intent);
    }

}
