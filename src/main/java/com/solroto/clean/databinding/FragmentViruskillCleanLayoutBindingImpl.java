/*
 * Binding whose whole behavior is LayoutBinding's: a tagged root, no variables, and nothing to
 * execute or observe.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentViruskillCleanLayoutBindingImpl extends LayoutBinding {

    public FragmentViruskillCleanLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
