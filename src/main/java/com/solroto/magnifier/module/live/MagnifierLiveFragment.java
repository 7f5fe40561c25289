/*
 * Wires four text buttons and two ad slots once the fragment's view is created. The picture-scale
 * and mirror buttons open ScalePicV2Activity and MirrorActivity with empty extras. The SOS button
 * opens SosActivity with a boolean and a color taken from resources, and the torch button toggles
 * the shared FlashController instance. Each handler is a local Function1 class whose invoke casts
 * its argument to View and delegates to onClick; it is then handed to ViewClicks.bind. Both ads
 * are sized to the screen width minus ScreenUtils.dp2px(20).
 */
package com.solroto.magnifier.module.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

import cc.ads.AdLoader;
import cc.ads.Navigator;
import cc.ads.ScreenUtils;
import cc.ads.StringDecoder;
import cc.ads.FlashController;
import cc.ads.ViewClicks;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Lambda;

import com.solroto.adsdk.model.AdSize;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.MirrorActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.solroto.magnifier.module.sos.SosActivity;
import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfFragmentMagnifierLiveBinding;

import java.util.Arrays;

public final class MagnifierLiveFragment extends BindingFragment<MfFragmentMagnifierLiveBinding> {

    @Override
    public void initImmersionBar(@Nullable ImmersionBar immersionBar) {
        // Same chain as in the mirror screen, except that statusBarDarkFont(true) gives dark
        // status bar icons; a null at any step skips init.
        if (immersionBar == null) {
            return;
        }
        ImmersionBar bar = immersionBar.statusBarDarkFont(true);
        if (bar == null) {
            return;
        }
        bar = bar.statusBarColorInt(0);
        if (bar == null) {
            return;
        }
        bar = bar.navigationBarColorInt(0);
        if (bar == null) {
            return;
        }
        bar = bar.fitsSystemWindows(false);
        if (bar == null) {
            return;
        }
        bar.init();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Throws at once if the framework passes a null view, before super or any binding access
        // runs.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);

        TextView tvLivePicScale = getBinding().tvLivePicScale;
        // Each binding field is null-checked this way before a listener is bound to it.
        Intrinsics.checkNotNullExpressionValue(tvLivePicScale, StringDecoder.decode(""));

        // Opens ScalePicV2Activity; the class captures the fragment so the intent can be built
        // from its activity.
        final class PicScaleClickListener extends Lambda implements Function1 {

            PicScaleClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

                // An empty pair array gives an empty Bundle, so putExtras adds no extras; the same
                // pattern repeats in the mirror handler.
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierLiveFragment.this), ScalePicV2Activity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierLiveFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                // The argument must be a View, or the cast throws ClassCastException; Unit is
                // returned to satisfy Function1.
                onClick((View) o);
                return Unit.INSTANCE;
            }

        }
        ViewClicks.bind(tvLivePicScale, new PicScaleClickListener());

        TextView tvLiveTorch = getBinding().tvLiveTorch;
        Intrinsics.checkNotNullExpressionValue(tvLiveTorch, StringDecoder.decode(""));

        final class TorchClickListener extends Lambda implements Function1 {

            TorchClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                FlashController.instance.toggle(MagnifierLiveFragment.this.requireContext());
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

        }
        ViewClicks.bind(tvLiveTorch, new TorchClickListener());

        TextView tvLiveSos = getBinding().tvLiveSos;
        Intrinsics.checkNotNullExpressionValue(tvLiveSos, StringDecoder.decode(""));

        final class SosClickListener extends Lambda implements Function1 {

            SosClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

                // Two extras: the boolean resource R.bool.a and the color int R.color.a, each read
                // from the fragment's resources at click time, so they follow the current
                // configuration.
                Pair[] pairs = {TuplesKt.to(StringDecoder.decode(""),
                        MagnifierLiveFragment.this.getResources().getBoolean(R.bool.a)),
                        TuplesKt.to(StringDecoder.decode(""), MagnifierLiveFragment.this.getResources().getColor(R.color.a))};
                Intent intent = new Intent(Navigator.getActivity(MagnifierLiveFragment.this), SosActivity.class);
                // copyOf with length 2 keeps both pairs; bundleOf stores the first as a boolean
                // and the second as an int.
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
                Navigator.startActivity(MagnifierLiveFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

        }
        ViewClicks.bind(tvLiveSos, new SosClickListener());

        TextView tvLiveMirror = getBinding().tvLiveMirror;
        Intrinsics.checkNotNullExpressionValue(tvLiveMirror, StringDecoder.decode(""));

        // Opens MirrorActivity, which handles its own permission request before showing the
        // camera.
        final class MirrorClickListener extends Lambda implements Function1 {

            MirrorClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierLiveFragment.this), MirrorActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierLiveFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

        }
        ViewClicks.bind(tvLiveMirror, new MirrorClickListener());

        FrameLayout adContainer = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, StringDecoder.decode(""));

        // Slot width is the screen width less ScreenUtils.dp2px(20); for example, if
        // getScreenWidth returns 1080 and dp2px(20) returns 60, the ad is asked for 1020 wide.
        AdLoader.load(adContainer, R.string.c,
                AdSize.width(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20)));

        FrameLayout adContainer2 = getBinding().adContainer2;
        Intrinsics.checkNotNullExpressionValue(adContainer2, StringDecoder.decode(""));

        // The second slot uses the same width formula with a different resource, R.string.b.
        AdLoader.load(adContainer2, R.string.b,
                AdSize.width(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20)));
    }

}
