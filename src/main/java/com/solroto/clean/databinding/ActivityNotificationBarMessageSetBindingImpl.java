/*
 * Concrete binding that adds no fields or logic to LayoutBinding; the constructor only forwards
 * the component and root view.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNotificationBarMessageSetBindingImpl extends LayoutBinding {

    public ActivityNotificationBarMessageSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
