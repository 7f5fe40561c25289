package com.solroto.magnifier.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import cc.ads.ActivityNavigator;
import cc.ads.AdLoader;
import cc.ads.ImmersionBar;
import cc.ads.Intrinsics;
import cc.ads.Lambda;
import cc.ads.Pair;
import cc.ads.ScreenUtils;
import cc.ads.StringDecoder;
import cc.ads.ThrowableConsumer;
import cc.ads.TorchController;
import cc.ads.Unit;
import cc.ads.ViewClickUtils;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroto.adsdk.model.AdSize;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.ixnovik.magnifier.R$string;
import com.ixnovik.magnifier.databinding.MfFragmentMagnigfierMainV2Binding;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;

import java.util.Arrays;

public final class MagnifierMainV2Fragment extends BindingFragment<MfFragmentMagnigfierMainV2Binding> {
  @Override
  public void initImmersionBar(ImmersionBar immersionBar) {
    if (immersionBar != null) {
      ImmersionBar bar = immersionBar;
      if (bar != null && (
          bar = bar.a0(false)) != null && (
          bar = bar.Z(0)) != null && (
          bar = bar.J(0)) != null && (
          bar = bar.i(false)) != null) {
        bar.B();
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.e(view, StringDecoder.decode(""));
    super.onViewCreated(view, savedInstanceState);
    TextView textView = ((MfFragmentMagnigfierMainV2Binding)getBinding()).tvPersonal;
    Intrinsics.d(textView, StringDecoder.decode(""));
    final class OpenPrivacySettingsClick extends Lambda implements ThrowableConsumer {
      public void onClick(View view) {
        Intrinsics.e(view, StringDecoder.decode(""));
        MagnifierMainV2Fragment fragment = MagnifierMainV2Fragment.this;
        Pair[] params = new Pair[0];
        Intent intent = new Intent(ActivityNavigator.getActivity(fragment), PrivacySettingsActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(params, params.length)));
        ActivityNavigator.startActivity(fragment, intent, (Bundle)null);
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.a;
      }

      public OpenPrivacySettingsClick() {
        super(1);
      }
    };
    ViewClickUtils.setOnClick(textView, new OpenPrivacySettingsClick());
    RadiusTextView radiusTextView = ((MfFragmentMagnigfierMainV2Binding)getBinding()).tvScale;
    Intrinsics.d(radiusTextView, StringDecoder.decode(""));
    final class OpenCameraClick extends Lambda implements ThrowableConsumer {
      public void onClick(View view) {
        Intrinsics.e(view, StringDecoder.decode(""));
        MagnifierMainV2Fragment fragment = MagnifierMainV2Fragment.this;
        Pair[] params = new Pair[0];
        Intent intent = new Intent(ActivityNavigator.getActivity(fragment), CameraActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(params, params.length)));
        ActivityNavigator.startActivity(fragment, intent, (Bundle)null);
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.a;
      }

      public OpenCameraClick() {
        super(1);
      }
    };
    ViewClickUtils.setOnClick(radiusTextView, new OpenCameraClick());
    FrameLayout frameLayout = ((MfFragmentMagnigfierMainV2Binding)getBinding()).actionScale;
    Intrinsics.d(frameLayout, StringDecoder.decode(""));
    final class OpenScalePicClick extends Lambda implements ThrowableConsumer {
      public void onClick(View view) {
        Intrinsics.e(view, StringDecoder.decode(""));
        MagnifierMainV2Fragment fragment = MagnifierMainV2Fragment.this;
        Pair[] params = new Pair[0];
        Intent intent = new Intent(ActivityNavigator.getActivity(fragment), ScalePicV2Activity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(params, params.length)));
        ActivityNavigator.startActivity(fragment, intent, (Bundle)null);
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.a;
      }

      public OpenScalePicClick() {
        super(1);
      }
    };
    ViewClickUtils.setOnClick(frameLayout, new OpenScalePicClick());
    FrameLayout actionTorch = ((MfFragmentMagnigfierMainV2Binding)getBinding()).actionTorch;
    Intrinsics.d(actionTorch, StringDecoder.decode(""));
    final class TorchToggleClick extends Lambda implements ThrowableConsumer {
      public void onClick(View view) {
        Intrinsics.e(view, StringDecoder.decode(""));
        TorchController torchController = TorchController.instance;
        Context context = MagnifierMainV2Fragment.this.requireContext();
        Intrinsics.d(context, StringDecoder.decode(""));
        torchController.toggle(context);
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.a;
      }

      public TorchToggleClick() {
        super(1);
      }
    };
    ViewClickUtils.setOnClick(actionTorch, new TorchToggleClick());
    FrameLayout adContainer = ((MfFragmentMagnigfierMainV2Binding)getBinding()).adContainer;
    Intrinsics.d(adContainer, StringDecoder.decode(""));
    AdLoader.load(adContainer, R$string.a, new AdSize(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20), 0, 0.0F, 6, null));
  }
}
