/*
 * Holds only the root view through LayoutBinding, with no variables, views or binding logic of its
 * own.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentVirusKillScanLayoutBindingImpl extends LayoutBinding {

    public FragmentVirusKillScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
