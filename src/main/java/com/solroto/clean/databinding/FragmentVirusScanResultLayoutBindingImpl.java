/*
 * Forwards to LayoutBinding, so binding it sets nothing and only tags and keeps the root view.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentVirusScanResultLayoutBindingImpl extends LayoutBinding {

    public FragmentVirusScanResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
