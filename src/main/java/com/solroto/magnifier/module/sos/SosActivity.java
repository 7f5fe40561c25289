/*
 * Shows an SOS screen that starts the flash controller and plays a bundled sound when created, and
 * stops both when destroyed. Two nullable intent extras are read through read-only property
 * delegates. They decide whether the toolbar uses a white icon and title, and which background
 * color its root gets. ToolbarConfigurer builds the toolbar, and its back button calls
 * onBackPressed. The close text view finishes the activity.
 */
package com.solroto.magnifier.module.sos;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.ads.StatusBarStyle;
import cc.ads.ContextHolder;
import cc.ads.FlashController;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadOnlyProperty;
import cc.ads.IntentExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import cc.ads.StringDecoder;
import kotlin.jvm.functions.Function1;
import cc.ads.ToolbarCreator;
import kotlin.Unit;
import cc.ads.ViewClicks;

import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.databinding.SpringToolbarBinding;
import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfActivitySosBinding;

public final class SosActivity extends BindingActivity<MfActivitySosBinding> {
    /**
     * Property metadata handed to the two delegates: index 0 belongs to isBlack and index 1 to
     * bgColor, so this order must match the getters below.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(SosActivity.class, StringDecoder.decode(""),
                    StringDecoder.decode(""), 0)),
            Reflection.property1(new PropertyReference1Impl(SosActivity.class, StringDecoder.decode(""),
                    StringDecoder.decode(""), 0))};
    private final ReadOnlyProperty isBlack$delegate = IntentExtras.extra(StringDecoder.decode(""));
    private final ReadOnlyProperty bgColor$delegate = IntentExtras.extra(StringDecoder.decode(""));

    @Nullable
    private final Boolean isBlack() {
        // The result is nullable; configure compares it with Boolean.TRUE, so null counts the same
        // as false.
        return (Boolean) isBlack$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Nullable
    private final Integer getBgColor() {
        return (Integer) bgColor$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlashController.instance.start(this);
        // MediaPlayer.create returns null on failure, and any throw is caught. Either way
        // mMediaPlayer ends up null and the screen continues with the flash only.
        try {
            mMediaPlayer = MediaPlayer.create(ContextHolder.INSTANCE.getContext(), R.raw.a);
        } catch(Throwable e) {
            e.printStackTrace();
            mMediaPlayer = null;
        }
        if(mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        ViewClicks.bind(getBinding().tvClose, it -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    private MediaPlayer mMediaPlayer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the flash pairs with the start call in onCreate; the player is stopped and
        // released only if creation succeeded.
        FlashController.instance.stop(this);
        if(mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }

    @Override
    public StatusBarStyle attachStyle() {
        return StatusBarStyle.Default.create();
    }

    @Override
    public View createToolbar() {
        return ToolbarCreator.create(this, new ToolbarConfigurer());
    }

    /**
     * One-argument function that ToolbarCreator invokes with the toolbar binding. As an inner
     * class it reads the activity's extras through SosActivity.this.
     */
    final class ToolbarConfigurer extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            configure((SpringToolbarBinding) o);
            return Unit.INSTANCE;
        }

        ToolbarConfigurer() {
            super(1);
        }

        final void configure(@NonNull SpringToolbarBinding binding) {
            binding.title.setText(StringDecoder.decode(""));
            ImageView back = binding.back;
            // 0 is View.VISIBLE, so the back arrow is shown whatever the extras say.
            back.setVisibility(0);
            if(Boolean.TRUE.equals(SosActivity.this.isBlack())) {
                // -1 is the ARGB int 0xFFFFFFFF, opaque white, used for both the icon tint and the
                // title text.
                binding.back.setColorFilter(-1);
                binding.title.setTextColor(-1);
                // The background changes only when isBlack is true and a color extra is present.
                if(SosActivity.this.getBgColor() != null) {
                    FrameLayout root = binding.getRoot();
                    Integer bgColor = SosActivity.this.getBgColor();
                    root.setBackgroundColor(bgColor);
                }
            }

            back = binding.back;
            back.setOnClickListener(view -> SosActivity.this.onBackPressed());
        }
    }
}
