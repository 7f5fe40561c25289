/*
 * Concrete binding with nothing beyond LayoutBinding; the constructor just forwards the binding
 * component and root view.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPhoneSuperPowerMessgeBindingImpl extends LayoutBinding {

    public ActivityPhoneSuperPowerMessgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
