/*
 * Base for the account-detection row. It fixes the icon, name and state views, and holds the name,
 * position, state text and state colour that the subclass's setters store before a rebind applies
 * them.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of adapter_account_detection_layout: icon, name and scan state of one checked item.
 */
public abstract class BindAccountDetection extends ViewDataBinding {

    public final ImageView icon;
    public final TextView name;
    public final TextView state;

    protected String mName;
    protected int mPos;
    protected String mState;
    /**
     * A colour string that Color.parseColor can read, such as "#FF4444". When it is empty or null,
     * the state view keeps its current colour.
     */
    protected String mStateColor;

    protected BindAccountDetection(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView name,
                 TextView state) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.name = name;
        this.state = state;
    }

    public abstract void setName(String name);

    public abstract void setPos(int pos);

    public abstract void setState(String state);

    public abstract void setStateColor(String stateColor);
}
