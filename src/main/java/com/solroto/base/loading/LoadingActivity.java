/*
 * Activity base that links its view model's action-loading state to a full-screen loading
 * fragment, registering itself as both lifecycle owner and listener when the view model is
 * initialised.
 */
package com.solroto.base.loading;

import androidx.viewbinding.ViewBinding;

import cc.ads.ActionLoadingListener;

import com.solroto.base.vm.VMActivity;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

public abstract class LoadingActivity<VM extends LoadingViewModel, B extends ViewBinding> extends VMActivity<VM, B> implements ActionLoadingListener {

    @Override
    public void hideActionLoading() {
        FragmentActionLoading.Companion.hide(getSupportFragmentManager());
    }

    @Override
    public void initViewModel() {
        ((LoadingViewModel)getViewModel()).enableActionLoading(this, this);
    }

    @Override
    public void showActionLoading() {
        // android.R.id.content is the activity's root content container, so the overlay sits over
        // the whole screen.
        FragmentActionLoading.Companion.show(getSupportFragmentManager(), android.R.id.content);
    }
}
