/*
 * Concrete binding that adds no fields or logic to LayoutBinding; it only forwards the component
 * and root view.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNotifactionCleanGuideBindingImpl extends LayoutBinding {

    public ActivityNotifactionCleanGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
