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

import cc.ads.Dimens;
import cc.ads.IntentExtras;
import cc.ads.StringDecoder;
import cc.ads.ToolbarCreator;
import cc.ads.ViewClicks;
import cc.ads.cy0;
import cc.ads.de0;
import cc.ads.fa0;
import cc.ads.je0;
import cc.ads.kc0;
import cc.ads.l2;
import cc.ads.ll1;
import cc.ads.t11;

import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfActivityScalePivV2Binding;

public final class ScalePicV2Activity extends BindingActivity<MfActivityScalePivV2Binding> {

    private final l2 isBlack$delegate;
    private final l2 bgColor$delegate;
    private final de0 pickIntent$delegate;
    ActivityResultLauncher<Intent> pickLauncher;

    // create properties
    public static final kc0[] $$delegatedProperties = {
            t11.f(new cy0(ScalePicV2Activity.class, StringDecoder.decode(""), StringDecoder.decode(""), 0)),
            t11.f(new cy0(ScalePicV2Activity.class, StringDecoder.decode(""), StringDecoder.decode(""), 0))
    };

    public ScalePicV2Activity() {
        super();
        isBlack$delegate = IntentExtras.extra(StringDecoder.decode(""));
        bgColor$delegate = IntentExtras.extra(StringDecoder.decode(""));

        pickIntent$delegate = je0.a(PickIntentFactory.INSTANCE);
    }

    private Integer getBgColor() {
        return (Integer) bgColor$delegate.a(this, $$delegatedProperties[1]);
    }

    // using lazy property for pickIntent
    final Intent getPickIntent() {
        return (Intent) pickIntent$delegate.getValue();
    }

    private Boolean isBlack() {
        return (Boolean) isBlack$delegate.a(this, $$delegatedProperties[0]);
    }

    @Override
    public View createToolbar() {
        return ToolbarCreator.create(this, binding -> {
            fa0.e(binding, StringDecoder.decode(""));
            ImageView view = binding.back;
            fa0.d(view, StringDecoder.decode(""));
            ViewClicks.bind(view, new PreviewBackClickListener(this));
            // 标题
            binding.title.setText(StringDecoder.decode(""));
            ImageView ivPick = new ImageView(binding.getRoot().getContext());
            ivPick.setPadding(Dimens.dpToPx(4), Dimens.dpToPx(4),
                    Dimens.dpToPx(4), Dimens.dpToPx(4));
            ivPick.setImageResource(R.drawable.d);
            ViewClicks.bind(ivPick, new PickImageClickListener(this));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    Dimens.dpToPx(44), Dimens.dpToPx(44));
            params.gravity = Gravity.END;
            params.setMarginEnd(Dimens.dpToPx(8));
            binding.getRoot().addView(ivPick, params);
            View view2 = binding.back;
            fa0.d(view2, StringDecoder.decode(""));
            view2.setVisibility(View.VISIBLE);
            if (Objects.equals(isBlack(), true)) {
                binding.back.setColorFilter(Color.WHITE);
                binding.title.setTextColor(Color.WHITE);
                // background color
                if (getBgColor() != null) {
                    binding.getRoot().setBackgroundColor(getBgColor());
                }
            }
            return ll1.a;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityResultLauncher<Intent> result = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result2 -> { handlePickResult(this, result2); });
        
        fa0.d(result, StringDecoder.decode(""));
        pickLauncher = result;

        // add listener
        getBinding().myProgressBar.setOnProgressChangeListener((progress, fromUser) -> {
            setScaleFactor(((Number) progress).intValue());
            return ll1.a;
        });

        getBinding().myProgressBar.setProgress(20);
        Bitmap iv = BitmapFactory.decodeResource(getResources(), R.drawable.j);
        fa0.d(iv, StringDecoder.decode(""));
        setPreview(iv);
    }

    private final void setPreview(Bitmap iv) {
        getBinding().ivBg.setImageBitmap(iv);
        getBinding().magnifierView.setBitmap(iv);
    }

    private final void setScaleFactor(int progress) {
        int scaledProgress = Math.max(0, Math.min(100, progress));
        float scaleFactor = (scaledProgress / 100.0f) *
                (getBinding().magnifierView.getMaxScaleFactor() -
                        getBinding().magnifierView.getMinScaleFactor()) +
                getBinding().magnifierView.getMinScaleFactor();
        getBinding().magnifierView.setScaleFactor(scaleFactor);
    }

    private static final void handlePickResult(ScalePicV2Activity activity, ActivityResult it) {
        fa0.e(activity, StringDecoder.decode(""));
        if (it.getResultCode() == -1) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(),
                        (it.getData() == null) ? null : it.getData().getData());
                fa0.d(bitmap, StringDecoder.decode(""));
                activity.setPreview(bitmap);
                ll1 unit = ll1.a;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
