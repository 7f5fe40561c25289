/*
 * Builds the main screen: the system bars become transparent with light content, four views are
 * wired to actions, and an ad slot is filled. initImmersionBar configures the bars. onViewCreated
 * binds each click target through ViewClicks.bind with a local Function1 class. Three of those
 * classes start an activity through Navigator with an Intent carrying an empty extras bundle, and
 * the fourth toggles the shared FlashController. Every binding reads views from getBinding(), so
 * it has to run after the view exists, which onViewCreated provides.
 */
package com.solroto.magnifier.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import cc.ads.Navigator;
import cc.ads.AdLoader;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import cc.ads.ScreenUtils;
import cc.ads.StringDecoder;
import kotlin.jvm.functions.Function1;
import cc.ads.FlashController;
import kotlin.Unit;
import cc.ads.ViewClicks;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroto.adsdk.model.AdSize;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfFragmentMagnigfierMainV2Binding;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;

import java.util.Arrays;

public final class MagnifierMainV2Fragment extends BindingFragment<MfFragmentMagnigfierMainV2Binding> {
  /**
   * Chains the ImmersionBar setters and calls init() only if every setter returned a non-null
   * builder, so a null argument leaves the bars untouched. Color int 0 is fully transparent ARGB,
   * so both bars show the content behind them, and fitsSystemWindows(false) lets the layout draw
   * underneath.
   */
  @Override
  public void initImmersionBar(ImmersionBar immersionBar) {
    if (immersionBar != null) {
      ImmersionBar bar = immersionBar;
      if (bar != null && (
          bar = bar.statusBarDarkFont(false)) != null && (
          bar = bar.statusBarColorInt(0)) != null && (
          bar = bar.navigationBarColorInt(0)) != null && (
          bar = bar.fitsSystemWindows(false)) != null) {
        bar.init();
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
    super.onViewCreated(view, savedInstanceState);
    TextView textView = ((MfFragmentMagnigfierMainV2Binding)getBinding()).tvPersonal;
    Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
    // invoke casts its argument to View and forwards it to onClick, returning Unit as a Kotlin
    // Function1 must; a non-View argument would throw ClassCastException. The two classes after it
    // follow the same shape.
    final class OpenPrivacySettingsClick extends Lambda implements Function1 {
      public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        MagnifierMainV2Fragment fragment = MagnifierMainV2Fragment.this;
        // The empty Pair array gives an empty Bundle from bundleOf, so the Intent carries no
        // extras; adding Pair entries here is how arguments would reach the next screen.
        Pair[] params = new Pair[0];
        // The value of Navigator.getActivity(fragment) is the Context the Intent uses to target
        // the activity class.
        Intent intent = new Intent(Navigator.getActivity(fragment), PrivacySettingsActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(params, params.length)));
        // The null third argument passes no activity options.
        Navigator.startActivity(fragment, intent, (Bundle)null);
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
      }

      public OpenPrivacySettingsClick() {
        super(1);
      }
    };
    ViewClicks.bind(textView, new OpenPrivacySettingsClick());
    // tvScale opens CameraActivity and actionScale opens ScalePicV2Activity, each with the same
    // empty-extras Intent pattern as the privacy click.
    RadiusTextView radiusTextView = ((MfFragmentMagnigfierMainV2Binding)getBinding()).tvScale;
    Intrinsics.checkNotNullExpressionValue(radiusTextView, StringDecoder.decode(""));
    final class OpenCameraClick extends Lambda implements Function1 {
      public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        MagnifierMainV2Fragment fragment = MagnifierMainV2Fragment.this;
        Pair[] params = new Pair[0];
        Intent intent = new Intent(Navigator.getActivity(fragment), CameraActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(params, params.length)));
        Navigator.startActivity(fragment, intent, (Bundle)null);
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
      }

      public OpenCameraClick() {
        super(1);
      }
    };
    ViewClicks.bind(radiusTextView, new OpenCameraClick());
    FrameLayout frameLayout = ((MfFragmentMagnigfierMainV2Binding)getBinding()).actionScale;
    Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));
    final class OpenScalePicClick extends Lambda implements Function1 {
      public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        MagnifierMainV2Fragment fragment = MagnifierMainV2Fragment.this;
        Pair[] params = new Pair[0];
        Intent intent = new Intent(Navigator.getActivity(fragment), ScalePicV2Activity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(params, params.length)));
        Navigator.startActivity(fragment, intent, (Bundle)null);
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
      }

      public OpenScalePicClick() {
        super(1);
      }
    };
    ViewClicks.bind(frameLayout, new OpenScalePicClick());
    FrameLayout actionTorch = ((MfFragmentMagnigfierMainV2Binding)getBinding()).actionTorch;
    Intrinsics.checkNotNullExpressionValue(actionTorch, StringDecoder.decode(""));
    // Unlike the other handlers this one starts no screen; it toggles through the shared
    // FlashController.instance, and requireContext throws IllegalStateException if the fragment is
    // detached when the click arrives.
    final class TorchToggleClick extends Lambda implements Function1 {
      public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        FlashController torchController = FlashController.instance;
        Context context = MagnifierMainV2Fragment.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        torchController.toggle(context);
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
      }

      public TorchToggleClick() {
        super(1);
      }
    };
    ViewClicks.bind(actionTorch, new TorchToggleClick());
    FrameLayout adContainer = ((MfFragmentMagnigfierMainV2Binding)getBinding()).adContainer;
    Intrinsics.checkNotNullExpressionValue(adContainer, StringDecoder.decode(""));
    // The width passed is the screen width minus 20 dp converted to pixels; for example, if
    // getScreenWidth returns 1080 and dp2px(20) returns 60, AdSize.width receives 1020.
    AdLoader.load(adContainer, R.string.a, AdSize.width(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20)));
  }
}
