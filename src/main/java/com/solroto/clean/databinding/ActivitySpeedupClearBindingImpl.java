/*
 * Concrete binding with nothing beyond LayoutBinding; the constructor only passes the component
 * and root up.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySpeedupClearBindingImpl extends LayoutBinding {

    public ActivitySpeedupClearBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
