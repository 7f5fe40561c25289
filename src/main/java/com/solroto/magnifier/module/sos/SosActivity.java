package com.solroto.magnifier.module.sos;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.ads.ActivityStyle;
import cc.ads.AppGlobals;
import cc.ads.FlashController;
import cc.ads.KProperty;
import cc.ads.Lambda;
import cc.ads.PropertyDelegate;
import cc.ads.PropertyDelegates;
import cc.ads.Reflection;
import cc.ads.SosPropertyReference;
import cc.ads.StringDecoder;
import cc.ads.ThrowableConsumer;
import cc.ads.ToolbarFactory;
import cc.ads.Unit;
import cc.ads.ViewClickBinder;

import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.databinding.SpringToolbarBinding;
import com.ixnovik.magnifier.R$raw;
import com.ixnovik.magnifier.databinding.MfActivitySosBinding;

public final class SosActivity extends BindingActivity<MfActivitySosBinding> {
    public static final KProperty[] $$delegatedProperties = {
            Reflection.f(new SosPropertyReference(SosActivity.class, StringDecoder.decode(""),
                    StringDecoder.decode(""), 0)),
            Reflection.f(new SosPropertyReference(SosActivity.class, StringDecoder.decode(""),
                    StringDecoder.decode(""), 0))};
    private final PropertyDelegate isBlack$delegate = PropertyDelegates.create(StringDecoder.decode(""));
    private final PropertyDelegate bgColor$delegate = PropertyDelegates.create(StringDecoder.decode(""));

    @Nullable
    private final Boolean isBlack() {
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
        try {
            mMediaPlayer = MediaPlayer.create(AppGlobals.INSTANCE.getContext(), R$raw.a);
        } catch(Throwable e) {
            e.printStackTrace();
            mMediaPlayer = null;
        }
        if(mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        ViewClickBinder.bind(getBinding().tvClose, it -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    private MediaPlayer mMediaPlayer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        FlashController.instance.stop(this);
        if(mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    @Override
    public ActivityStyle attachStyle() {
        return ActivityStyle.instance.defaultStyle();
    }

    @Override
    public View createToolbar() {
        return ToolbarFactory.create(this, new ToolbarConfigurer());
    }

    final class ToolbarConfigurer extends Lambda implements ThrowableConsumer {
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
            back.setVisibility(0);
            if(Boolean.TRUE.equals(SosActivity.this.isBlack())) {
                binding.back.setColorFilter(-1);
                binding.title.setTextColor(-1);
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
