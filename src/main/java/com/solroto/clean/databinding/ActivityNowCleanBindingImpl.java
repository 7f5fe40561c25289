/*
 * Concrete binding with nothing beyond LayoutBinding; its constructor forwards the component and
 * root.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNowCleanBindingImpl extends LayoutBinding {

    public ActivityNowCleanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
