/*
 * Records statistics over the fragment's visible time and wires six tappable groups plus one ad
 * slot. onResume records an event and starts a timed event, and onPause ends it, so each resume
 * and pause pair brackets one span. Clicks open PrivacySettingsActivity, CameraActivity or
 * ScalePictureActivity with empty extras, toggle the shared FlashController, or go to the shared
 * TrashCleanClickListener and KillVirusClickListener instances. Every handler except the personal
 * one records an event when clicked.
 */
package com.solroto.magnifier.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;

import cc.ads.AdLoader;
import cc.ads.Navigator;
import cc.ads.ScreenUtils;
import cc.ads.StatisticsManager;
import cc.ads.StringDecoder;
import cc.ads.FlashController;
import cc.ads.ViewClicks;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.solroto.adsdk.model.AdSize;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfFragmentMainBinding;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;

import java.util.Arrays;

public final class MagnifierMainFragment extends BindingFragment<MfFragmentMainBinding> {

    @Override
    public void onResume() {
        super.onResume();

        // Counted again on each resume, so returning from a child screen records it once more.
        StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));

        // Opens the timed event that onPause closes; the start and end must stay paired across
        // these two callbacks.
        StatisticsManager.INSTANCE.recordEventStart(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Ends the span started in onResume, after super.onPause has run.
        StatisticsManager.INSTANCE.recordEventEnd(StringDecoder.decode(""));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A null view throws here, before super.onViewCreated or any binding lookup.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);

        LinearLayout groupPersonal = getBinding().groupPersonal;
        Intrinsics.checkNotNullExpressionValue(groupPersonal, StringDecoder.decode(""));

        // The only handler here that records no statistics; it just opens PrivacySettingsActivity.
        final class PersonalClickListener extends Lambda implements Function1 {

            PersonalClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierMainFragment.this), PrivacySettingsActivity.class);
                // Zero pairs give an empty Bundle, so the started screen gets no extras; the zoom
                // and picture-scale handlers do the same.
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierMainFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                // A non-View argument makes this cast throw ClassCastException.
                onClick((View) o);
                return Unit.INSTANCE;
            }

        }
        ViewClicks.bind(groupPersonal, new PersonalClickListener());

        ConstraintLayout groupZoom = getBinding().groupZoom;
        Intrinsics.checkNotNullExpressionValue(groupZoom, StringDecoder.decode(""));

        final class ZoomClickListener extends Lambda implements Function1 {

            ZoomClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

                // The event is recorded before the intent is built, so it is counted even if
                // starting the activity fails.
                StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));

                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierMainFragment.this), CameraActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierMainFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

        }
        ViewClicks.bind(groupZoom, new ZoomClickListener());

        ConstraintLayout groupPicScale = getBinding().groupPicScale;
        Intrinsics.checkNotNullExpressionValue(groupPicScale, StringDecoder.decode(""));

        final class PicScaleClickListener extends Lambda implements Function1 {

            PicScaleClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

                // Recorded before ScalePictureActivity is opened, as in the zoom handler.
                StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));

                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierMainFragment.this), ScalePictureActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierMainFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

        }
        ViewClicks.bind(groupPicScale, new PicScaleClickListener());

        ConstraintLayout groupFlashlight = getBinding().groupFlashlight;
        Intrinsics.checkNotNullExpressionValue(groupFlashlight, StringDecoder.decode(""));

        final class FlashlightClickListener extends Lambda implements Function1 {

            FlashlightClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                Intrinsics.checkNotNullParameter(v, StringDecoder.decode(""));

                // The event is logged on every tap, whether the toggle turns the light on or off.
                StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));

                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                FlashController.instance.toggle(MagnifierMainFragment.this.requireContext());
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

        }
        ViewClicks.bind(groupFlashlight, new FlashlightClickListener());

        ConstraintLayout groupTrashClean = getBinding().groupTrashClean;
        Intrinsics.checkNotNullExpressionValue(groupTrashClean, StringDecoder.decode(""));

        // Shared singletons are bound directly, since these handlers need no reference to the
        // fragment.
        ViewClicks.bind(groupTrashClean, TrashCleanClickListener.instance);

        ConstraintLayout groupKillVirus = getBinding().groupKillVirus;
        Intrinsics.checkNotNullExpressionValue(groupKillVirus, StringDecoder.decode(""));

        ViewClicks.bind(groupKillVirus, KillVirusClickListener.instance);

        FrameLayout adContainer = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, StringDecoder.decode(""));

        // Width is the screen width less ScreenUtils.dp2px(20); with a 1080 screen width and a 60
        // margin, the slot is 1020 wide.
        AdLoader.load(adContainer, R.string.a,
                AdSize.width(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20)));
    }

}
