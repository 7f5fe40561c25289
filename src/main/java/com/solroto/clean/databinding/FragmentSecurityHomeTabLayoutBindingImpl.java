/*
 * A LayoutBinding whose constructor forwards the component and root and adds no views or
 * variables.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSecurityHomeTabLayoutBindingImpl extends LayoutBinding {

    public FragmentSecurityHomeTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
