/*
 * Concrete binding that adds no fields or logic to LayoutBinding; it only forwards the component
 * and the root view.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPhoneSuperPowerDetailBindingImpl extends LayoutBinding {

    public ActivityPhoneSuperPowerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
