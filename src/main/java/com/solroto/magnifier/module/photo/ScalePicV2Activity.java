/*
 * Shows a picture under a magnifier whose zoom follows a progress bar, with a toolbar button for
 * choosing another image from MediaStore. onCreate registers the result launcher, hooks the bar to
 * setScaleFactor and shows a bundled drawable. A pick goes from PickImageClickListener through
 * pickLauncher to handlePickResult, which passes the loaded bitmap to setPreview. Intent extras
 * choose white toolbar styling and an optional background colour.
 */
package com.solroto.magnifier.module.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Objects;

import cc.ads.ScreenUtils;
import cc.ads.IntentExtras;
import cc.ads.StringDecoder;
import cc.ads.ToolbarCreator;
import cc.ads.ViewClicks;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadOnlyProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfActivityScalePivV2Binding;

public final class ScalePicV2Activity extends BindingActivity<MfActivityScalePivV2Binding> {

    /**
     * isBlack reads slot 0 of $$delegatedProperties and getBgColor reads slot 1, so the getters
     * and that array must stay in step.
     */
    private final ReadOnlyProperty isBlack$delegate;
    private final ReadOnlyProperty bgColor$delegate;
    private final Lazy pickIntent$delegate;
    /**
     * Package-private so PickImageClickListener can read it, and null until onCreate registers it.
     */
    ActivityResultLauncher<Intent> pickLauncher;

    // create properties
    public static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(ScalePicV2Activity.class, StringDecoder.decode(""), StringDecoder.decode(""), 0)),
            Reflection.property1(new PropertyReference1Impl(ScalePicV2Activity.class, StringDecoder.decode(""), StringDecoder.decode(""), 0))
    };

    public ScalePicV2Activity() {
        super();
        isBlack$delegate = IntentExtras.extra(StringDecoder.decode(""));
        bgColor$delegate = IntentExtras.extra(StringDecoder.decode(""));

        // The picker intent is built on the first getPickIntent call and reused for later picks.
        pickIntent$delegate = LazyKt.lazy(PickIntentFactory.INSTANCE);
    }

    private Integer getBgColor() {
        return (Integer) bgColor$delegate.getValue(this, $$delegatedProperties[1]);
    }

    // using lazy property for pickIntent
    final Intent getPickIntent() {
        return (Intent) pickIntent$delegate.getValue();
    }

    private Boolean isBlack() {
        return (Boolean) isBlack$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public View createToolbar() {
        // Wires the back icon, adds a 44dp pick button with 4dp padding at the end side with an
        // 8dp end margin, and applies the dark styling when asked.
        return ToolbarCreator.create(this, binding -> {
            Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
            ImageView view = binding.back;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
            ViewClicks.bind(view, new PreviewBackClickListener(this));
            // 标题
            binding.title.setText(StringDecoder.decode(""));
            ImageView ivPick = new ImageView(binding.getRoot().getContext());
            ivPick.setPadding(ScreenUtils.dp2px(4), ScreenUtils.dp2px(4),
                    ScreenUtils.dp2px(4), ScreenUtils.dp2px(4));
            ivPick.setImageResource(R.drawable.d);
            ViewClicks.bind(ivPick, new PickImageClickListener(this));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.dp2px(44), ScreenUtils.dp2px(44));
            params.gravity = Gravity.END;
            params.setMarginEnd(ScreenUtils.dp2px(8));
            binding.getRoot().addView(ivPick, params);
            View view2 = binding.back;
            Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode(""));
            view2.setVisibility(View.VISIBLE);
            // Objects.equals treats a missing (null) extra as not black, so the white styling
            // applies only when the extra is true.
            if (Objects.equals(isBlack(), true)) {
                binding.back.setColorFilter(Color.WHITE);
                binding.title.setTextColor(Color.WHITE);
                // background color
                if (getBgColor() != null) {
                    binding.getRoot().setBackgroundColor(getBgColor());
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // AndroidX requires registerForActivityResult to run before the activity starts, which is
        // why it is called here; every result is routed to handlePickResult.
        ActivityResultLauncher<Intent> result = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result2 -> { handlePickResult(this, result2); });
        
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
        pickLauncher = result;

        // add listener
        getBinding().myProgressBar.setProgressListener((progress, fromUser) -> {
            setScaleFactor(((Number) progress).intValue());
            return Unit.INSTANCE;
        });

        // If the listener fires, setScaleFactor maps 20 to a fifth of the way from the minimum
        // zoom to the maximum.
        getBinding().myProgressBar.setProgress(20);
        Bitmap iv = BitmapFactory.decodeResource(getResources(), R.drawable.j);
        Intrinsics.checkNotNullExpressionValue(iv, StringDecoder.decode(""));
        setPreview(iv);
    }

    private final void setPreview(Bitmap iv) {
        // The background image and the magnifier get the same bitmap so they show the same
        // picture.
        getBinding().ivBg.setImageBitmap(iv);
        getBinding().magnifierView.setBitmap(iv);
    }

    /**
     * Maps progress 0..100 linearly onto the magnifier's min..max zoom after clamping. With min 1
     * and max 3, progress 20 gives 0.2 * 2 + 1 = 1.4, and 150 is clamped to 100, giving 3.
     */
    private final void setScaleFactor(int progress) {
        int scaledProgress = Math.max(0, Math.min(100, progress));
        float scaleFactor = (scaledProgress / 100.0f) *
                (getBinding().magnifierView.getMaxScaleFactor() -
                        getBinding().magnifierView.getMinScaleFactor()) +
                getBinding().magnifierView.getMinScaleFactor();
        getBinding().magnifierView.setScaleFactor(scaleFactor);
    }

    private static final void handlePickResult(ScalePicV2Activity activity, ActivityResult it) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick leaves the preview as it is.
        if (it.getResultCode() == -1) {
            // If the result has no intent, a null Uri is passed on. Any exception from loading or
            // from the null check is caught and only printed, so the old preview stays.
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(),
                        (it.getData() == null) ? null : it.getData().getData());
                Intrinsics.checkNotNullExpressionValue(bitmap, StringDecoder.decode(""));
                activity.setPreview(bitmap);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
