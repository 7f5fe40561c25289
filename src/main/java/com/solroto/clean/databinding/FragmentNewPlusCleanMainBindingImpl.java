/*
 * Passes the component and root view straight to LayoutBinding, which keeps only the root.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentNewPlusCleanMainBindingImpl extends LayoutBinding {

    public FragmentNewPlusCleanMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
