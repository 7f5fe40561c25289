/*
 * Finds the four child views of hb_view_setting_item and holds them in final fields. inflate
 * creates the layout and passes its root to bind. bind either returns a complete binding or
 * throws, naming the first view it could not find.
 */
package com.solroto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.solroto.widget.R;

/** Binding of hb_view_setting_item, the row of a SettingItem: icon, title, right text or switch. */
public final class HbViewSettingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final SwitchCompat rightSwitch;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private HbViewSettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title,
            @NonNull TextView rightText, @NonNull SwitchCompat rightSwitch) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.rightText = rightText;
        this.rightSwitch = rightSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HbViewSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot set to false, so the parent only supplies layout params; when
        // asked, the view is then added to the parent by hand.
        View root = inflater.inflate(R.layout.hb_view_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HbViewSettingItemBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so on failure it names the first missing view.
        // For example, with icon and title present but no right text, the message ends with the
        // resource name of setting_item_right_text.
        int id = R.id.setting_item_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.setting_item_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.setting_item_right_text;
                TextView rightText = ViewBindings.findChildViewById(rootView, id);
                if (rightText != null) {
                    id = R.id.setting_item_right_switch;
                    SwitchCompat rightSwitch = ViewBindings.findChildViewById(rootView, id);
                    if (rightSwitch != null) {
                        // The root must be a LinearLayout; any other type throws
                        // ClassCastException here.
                        return new HbViewSettingItemBinding((LinearLayout) rootView, icon, title, rightText, rightSwitch);
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(id)));
    }
}
