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
import cc.ads.TorchManager;
import cc.ads.ViewClicks;
import cc.ads.b90;
import cc.ads.cs0;
import cc.ads.fa0;
import cc.ads.ll1;
import cc.ads.o00;
import cc.ads.sk1;
import cc.ads.wd0;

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
    public void initImmersionBar(@Nullable b90 immersionBar) {
        if (immersionBar == null) {
            return;
        }
        b90 bar = immersionBar.a0(true);
        if (bar == null) {
            return;
        }
        bar = bar.Z(0);
        if (bar == null) {
            return;
        }
        bar = bar.J(0);
        if (bar == null) {
            return;
        }
        bar = bar.i(false);
        if (bar == null) {
            return;
        }
        bar.B();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        fa0.e(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);

        TextView tvLivePicScale = getBinding().tvLivePicScale;
        fa0.d(tvLivePicScale, StringDecoder.decode(""));

        final class PicScaleClickListener extends wd0 implements o00 {

            PicScaleClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                fa0.e(v, StringDecoder.decode(""));

                cs0[] pairs = new cs0[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierLiveFragment.this), ScalePicV2Activity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierLiveFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return ll1.a;
            }

        }
        ViewClicks.bind(tvLivePicScale, new PicScaleClickListener());

        TextView tvLiveTorch = getBinding().tvLiveTorch;
        fa0.d(tvLiveTorch, StringDecoder.decode(""));

        final class TorchClickListener extends wd0 implements o00 {

            TorchClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                fa0.e(v, StringDecoder.decode(""));

                TorchManager.instance.toggle(MagnifierLiveFragment.this.requireContext());
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return ll1.a;
            }

        }
        ViewClicks.bind(tvLiveTorch, new TorchClickListener());

        TextView tvLiveSos = getBinding().tvLiveSos;
        fa0.d(tvLiveSos, StringDecoder.decode(""));

        final class SosClickListener extends wd0 implements o00 {

            SosClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                fa0.e(v, StringDecoder.decode(""));

                cs0[] pairs = {sk1.a(StringDecoder.decode(""),
                        MagnifierLiveFragment.this.getResources().getBoolean(R.bool.a)),
                        sk1.a(StringDecoder.decode(""), MagnifierLiveFragment.this.getResources().getColor(R.color.a))};
                Intent intent = new Intent(Navigator.getActivity(MagnifierLiveFragment.this), SosActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
                Navigator.startActivity(MagnifierLiveFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return ll1.a;
            }

        }
        ViewClicks.bind(tvLiveSos, new SosClickListener());

        TextView tvLiveMirror = getBinding().tvLiveMirror;
        fa0.d(tvLiveMirror, StringDecoder.decode(""));

        final class MirrorClickListener extends wd0 implements o00 {

            MirrorClickListener() {
                super(1);
            }

            public final void onClick(@NonNull View v) {
                fa0.e(v, StringDecoder.decode(""));

                cs0[] pairs = new cs0[0];
                Intent intent = new Intent(Navigator.getActivity(MagnifierLiveFragment.this), MirrorActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                Navigator.startActivity(MagnifierLiveFragment.this, intent, null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return ll1.a;
            }

        }
        ViewClicks.bind(tvLiveMirror, new MirrorClickListener());

        FrameLayout adContainer = getBinding().adContainer;
        fa0.d(adContainer, StringDecoder.decode(""));

        AdLoader.load(adContainer, R.string.c,
                new AdSize(ScreenUtils.getScreenWidth() - ScreenUtils.dp(20), 0, 0.0F, 6, null));

        FrameLayout adContainer2 = getBinding().adContainer2;
        fa0.d(adContainer2, StringDecoder.decode(""));

        AdLoader.load(adContainer2, R.string.b,
                new AdSize(ScreenUtils.getScreenWidth() - ScreenUtils.dp(20), 0, 0.0F, 6, null));
    }

}
