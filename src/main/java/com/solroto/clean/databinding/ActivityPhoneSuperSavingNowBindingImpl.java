/*
 * Concrete binding that adds no fields or logic to LayoutBinding; its constructor forwards the
 * component and the root view.
 */
package com.solroto.clean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPhoneSuperSavingNowBindingImpl extends LayoutBinding {

    public ActivityPhoneSuperSavingNowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
