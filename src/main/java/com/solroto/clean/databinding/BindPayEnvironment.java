/*
 * Base for a payment-environment row. The icon, name and state views are final, and the name,
 * position, state text and state colour wait here until the subclass's rebind applies them.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_pay_environment: icon, name and scan state of one checked item.
 */
public abstract class BindPayEnvironment extends ViewDataBinding {

    public final ImageView icon;
    public final TextView name;
    public final TextView state;

    protected String mName;
    protected int mPos;
    protected String mState;
    /**
     * Must be a string Color.parseColor reads, such as "#22AA55". When it is empty or null, the
     * colour is left unchanged.
     */
    protected String mStateColor;

    protected BindPayEnvironment(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView name,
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
