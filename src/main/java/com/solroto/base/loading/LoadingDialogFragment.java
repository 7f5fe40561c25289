/*
 * Dialog fragment base that shows and hides the action-loading overlay in its host activity, and
 * hides it again whenever the dialog is dismissed.
 */
package com.solroto.base.loading;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cc.ads.ActionLoadingListener;

import com.solroto.base.vm.VMDialogFragment;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

public abstract class LoadingDialogFragment<VM extends LoadingViewModel, B extends ViewBinding> extends VMDialogFragment<VM, B> implements ActionLoadingListener {

    @Override
    public void hideActionLoading() {
        // requireActivity throws IllegalStateException once the fragment is no longer attached.
        FragmentActionLoading.Companion.hide(requireActivity().getSupportFragmentManager());
    }

    @Override
    public void initViewModel() {
        ((LoadingViewModel)getViewModel()).enableActionLoading(this, this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal can happen after detachment, so any failure while hiding is printed rather
        // than propagated, which lets the dismissal finish.
        try {
            hideActionLoading();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showActionLoading() {
        FragmentActionLoading.Companion.show(requireActivity().getSupportFragmentManager(), android.R.id.content);
    }
}
