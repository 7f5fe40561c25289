/*
 * Adds nothing to LayoutBinding; the constructor only forwards the component and root view.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentScanBindingImpl extends LayoutBinding {

    public FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
