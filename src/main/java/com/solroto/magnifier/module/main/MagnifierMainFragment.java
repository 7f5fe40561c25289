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
import cc.ads.TorchManager;
import cc.ads.ViewClicks;
import cc.ads.cs0;
import cc.ads.fa0;
import cc.ads.ll1;
import cc.ads.o00;
import cc.ads.wd0;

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

        StatisticsManager.instance.recordEvent(StringDecoder.decode(""));

        StatisticsManager.instance.recordEventStart(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();

        StatisticsManager.instance.recordEventEnd(StringDecoder.decode(""));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        fa0.e(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);

        LinearLayout groupPersonal = getBinding().groupPersonal;
        fa0.d(groupPersonal, StringDecoder.decode(""));

        final class PersonalClickListener extends wd0 implements o00 {

            PersonalClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                fa0.e(v, StringDecoder.decode(""));

                cs0[] pairs = new cs0[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierMainFragment.this), PrivacySettingsActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierMainFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return ll1.a;
            }

        }
        ViewClicks.bind(groupPersonal, new PersonalClickListener());

        ConstraintLayout groupZoom = getBinding().groupZoom;
        fa0.d(groupZoom, StringDecoder.decode(""));

        final class ZoomClickListener extends wd0 implements o00 {

            ZoomClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                fa0.e(v, StringDecoder.decode(""));

                StatisticsManager.instance.recordEvent(StringDecoder.decode(""));

                cs0[] pairs = new cs0[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierMainFragment.this), CameraActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierMainFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return ll1.a;
            }

        }
        ViewClicks.bind(groupZoom, new ZoomClickListener());

        ConstraintLayout groupPicScale = getBinding().groupPicScale;
        fa0.d(groupPicScale, StringDecoder.decode(""));

        final class PicScaleClickListener extends wd0 implements o00 {

            PicScaleClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                fa0.e(v, StringDecoder.decode(""));

                StatisticsManager.instance.recordEvent(StringDecoder.decode(""));

                cs0[] pairs = new cs0[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierMainFragment.this), ScalePictureActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierMainFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return ll1.a;
            }

        }
        ViewClicks.bind(groupPicScale, new PicScaleClickListener());

        ConstraintLayout groupFlashlight = getBinding().groupFlashlight;
        fa0.d(groupFlashlight, StringDecoder.decode(""));

        final class FlashlightClickListener extends wd0 implements o00 {

            FlashlightClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                fa0.e(v, StringDecoder.decode(""));

                StatisticsManager.instance.recordEvent(StringDecoder.decode(""));

                TorchManager.instance.toggle(MagnifierMainFragment.this.requireContext());
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return ll1.a;
            }

        }
        ViewClicks.bind(groupFlashlight, new FlashlightClickListener());

        ConstraintLayout groupTrashClean = getBinding().groupTrashClean;
        fa0.d(groupTrashClean, StringDecoder.decode(""));

        ViewClicks.bind(groupTrashClean, TrashCleanClickListener.instance);

        ConstraintLayout groupKillVirus = getBinding().groupKillVirus;
        fa0.d(groupKillVirus, StringDecoder.decode(""));

        ViewClicks.bind(groupKillVirus, KillVirusClickListener.instance);

        FrameLayout adContainer = getBinding().adContainer;
        fa0.d(adContainer, StringDecoder.decode(""));

        AdLoader.load(adContainer, R.string.a,
                AdSize.Companion.width(ScreenUtils.getScreenWidth() - ScreenUtils.dp(20)));
    }

}
