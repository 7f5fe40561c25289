/*
 * Concrete binding that adds nothing to LayoutBinding; the constructor just passes the component
 * and root up.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPermissionGuideBindingImpl extends LayoutBinding {

    public ActivityPermissionGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
