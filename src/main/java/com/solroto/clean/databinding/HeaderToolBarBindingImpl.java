/*
 * Only forwards the component and root view to LayoutBinding, with no views of its own.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HeaderToolBarBindingImpl extends LayoutBinding {

    public HeaderToolBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
