/*
 * Concrete binding with nothing beyond LayoutBinding; the constructor just passes the component
 * and root up.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNotifactionCleanBindingImpl extends LayoutBinding {

    public ActivityNotifactionCleanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
