/*
 * Fixes the views of this binding as final fields. The subclass finds a title layout, a Lottie
 * animation, two text views and the root, then passes them to this constructor once. No bindable
 * variables are declared, so callers set text and animation state on the fields directly.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.widget.CommonTitleLayout;

/**
 * Binding of activity_virus_kill_overall.
 */
public abstract class ActivityVirusKillOverallBinding extends ViewDataBinding {

    public final CommonTitleLayout pageTitleView;
    public final LottieAnimationView lottieVirusKillOverall;
    public final TextView tvProgress;
    public final TextView tvScanningProgressFile;
    public final View rootView;

    protected ActivityVirusKillOverallBinding(Object bindingComponent, View root, int localFieldCount,
                                              CommonTitleLayout pageTitleView,
                                              LottieAnimationView lottieVirusKillOverall, TextView tvProgress,
                                              TextView tvScanningProgressFile, View rootView) {
        // localFieldCount tells ViewDataBinding how many observable fields to track, and the
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.pageTitleView = pageTitleView;
        this.lottieVirusKillOverall = lottieVirusKillOverall;
        this.tvProgress = tvProgress;
        this.tvScanningProgressFile = tvScanningProgressFile;
        this.rootView = rootView;
    }
}
