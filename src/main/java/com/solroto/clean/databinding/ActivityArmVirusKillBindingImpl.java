/*
 * Concrete binding that adds nothing to LayoutBinding; its constructor only forwards the component
 * and the root view.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityArmVirusKillBindingImpl extends LayoutBinding {

    public ActivityArmVirusKillBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
