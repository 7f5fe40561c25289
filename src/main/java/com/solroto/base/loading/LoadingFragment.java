/*
 * Fragment base that binds its view model's action-loading state to itself and shows or hides the
 * overlay in the host activity's content area.
 */
package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import cc.ads.ActionLoadingListener;

import com.solroto.base.vm.VMFragment;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

public abstract class LoadingFragment<VM extends LoadingViewModel, B extends ViewBinding> extends VMFragment<VM, B> implements ActionLoadingListener{

    @Override
    public void hideActionLoading() {
        // Uses the activity's fragment manager rather than the child one, so the overlay covers
        // the whole activity; requireActivity throws if the fragment is detached.
        FragmentActionLoading.Companion.hide(requireActivity().getSupportFragmentManager());
    }

    @Override
    public void initViewModel() {
        ((LoadingViewModel)getViewModel()).enableActionLoading(this, this);
    }

    @Override
    public void showActionLoading() {
        FragmentActionLoading.Companion.show(requireActivity().getSupportFragmentManager(), android.R.id.content);
    }
}
