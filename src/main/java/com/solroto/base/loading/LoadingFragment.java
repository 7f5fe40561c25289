package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import cc.ads.ActionLoadingHost;

import com.solroto.base.vm.VMFragment;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

public abstract class LoadingFragment<VM extends LoadingViewModel, B extends ViewBinding> extends VMFragment<VM, B> implements ActionLoadingHost{

    @Override
    public void hideActionLoading() {
        FragmentActionLoading.Companion.hide(requireActivity().getSupportFragmentManager());
    }

    @Override
    public void initViewModel() {
        ((LoadingViewModel)getViewModel()).enableActionLoading(this, this);
    }

    @Override
    public void showActionLoading() {
        // mask 4 leaves the third argument at its default
        FragmentActionLoading.Companion.show$default(FragmentActionLoading.Companion, requireActivity().getSupportFragmentManager(), android.R.id.content, 0, 4, null);
    }
}
