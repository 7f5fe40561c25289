/*
 * Settings row view that inflates HbViewSettingItemBinding into itself and exposes an icon, a
 * title and a right-hand area. The right-hand area shows either a text or a switch, never both.
 * The constructor reads the icon, title and showSwitch styled attributes and then hands them to
 * the same setters that callers use. The getters read straight from the bound views, so they
 * always reflect what is on screen.
 */
package com.solroto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import cc.ads.StringDecoder;

import com.solroto.widget.databinding.HbViewSettingItemBinding;

public final class SettingItem extends FrameLayout {

    /**
     * Starts as the inflated rightSwitch. setSwitch replaces only this reference and leaves the
     * layout unchanged, so getShowSwitch and setShowSwitch keep acting on the bound switch.
     */
    public SwitchCompat switchView;

    public final Drawable getIcon() {
        Drawable drawable = this.binding.icon.getDrawable();
        return drawable;
    }

    public final CharSequence getRightText() {
        CharSequence text = this.binding.rightText.getText();
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        return text;
    }

    public final boolean getShowSwitch() {
        View rightSwitch = this.binding.rightSwitch;
        Intrinsics.checkNotNullExpressionValue(rightSwitch, StringDecoder.decode(""));
        // Visibility 0 is View.VISIBLE, so INVISIBLE and GONE both read as hidden.
        return rightSwitch.getVisibility() == 0;
    }

    public final SwitchCompat getSwitch() {
        return this.switchView;
    }

    public final CharSequence getTitle() {
        CharSequence text = this.binding.title.getText();
        Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
        return text;
    }

    public final void setIcon(Drawable icon) {
        this.binding.icon.setImageDrawable(icon);
    }

    public final void setRightText(CharSequence rightText) {
        Intrinsics.checkNotNullParameter(rightText, StringDecoder.decode(""));
        this.binding.rightText.setText(rightText);
    }

    public final void setShowSwitch(boolean showSwitch) {
        View rightSwitch = this.binding.rightSwitch;
        Intrinsics.checkNotNullExpressionValue(rightSwitch, StringDecoder.decode(""));
        // 8 is View.GONE, so the hidden element takes no space. The text and the switch always get
        // opposite visibilities.
        rightSwitch.setVisibility(showSwitch ? 0 : 8);
        View rightText = this.binding.rightText;
        Intrinsics.checkNotNullExpressionValue(rightText, StringDecoder.decode(""));
        rightText.setVisibility(showSwitch ? 8 : 0);
    }

    public final void setSwitch(SwitchCompat switchView) {
        Intrinsics.checkNotNullParameter(switchView, StringDecoder.decode(""));
        this.switchView = switchView;
    }

    public final void setTitle(CharSequence title) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        this.binding.title.setText(title);
    }

    /**
     * Default-argument bridge: bit 2 of i turns attrs into null and bit 4 turns defStyleAttr into
     * 0.
     */
    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker $constructor_marker) {
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public final HbViewSettingItemBinding binding;

    /**
     * Resource-id overload of setIcon. It sets the image from a drawable resource instead of a
     * Drawable object.
     */
    public final void setIcon(@DrawableRes int res) {
        this.binding.icon.setImageResource(res);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr, so XML attributes still reach the three-argument
        // constructor.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    public final HbViewSettingItemBinding getBinding() {
        return this.binding;
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        // With attachToParent true, the inflated row becomes a child of this FrameLayout.
        HbViewSettingItemBinding inflate = HbViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        this.binding = inflate;
        SwitchCompat switchCompat = this.binding.rightSwitch;
        Intrinsics.checkNotNullExpressionValue(switchCompat, StringDecoder.decode(""));
        // The binding has to exist before this point, because switchView is taken from it.
        this.switchView = switchCompat;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingItem, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, StringDecoder.decode(""));
        setIcon(typedArray.getDrawable(R.styleable.SettingItem_icon));
        String string = typedArray.getString(R.styleable.SettingItem_title);
        // A missing title attribute becomes an empty string, because setTitle rejects null.
        setTitle(string == null ? "" : string);
        // The default false shows the right text and hides the switch.
        setShowSwitch(typedArray.getBoolean(R.styleable.SettingItem_showSwitch, false));
        typedArray.recycle();
        this.binding.rightSwitch.setHighlightColor(-16657755);
    }
}
