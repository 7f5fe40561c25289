/*
 * Base fragment for layout-driven screens. onAttach stores the host as both Activity and Context,
 * and onCreateView inflates the subclass layout. onViewCreated then binds views before initView
 * runs. Bindings last from onViewCreated to onDestroyView, which matches the view's lifetime
 * rather than the fragment's.
 */
package com.solroto.clean.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment that inflates {@link #getLayoutId()}, binds its views (ButterKnife) and then calls {@link #initView()}.
 */
public abstract class SimpleFragment extends Fragment {

    public Activity mActivity;
    public Context mContext;
    private Unbinder mUnBinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onAttach(Context context) {
        // The host context must be an Activity; any other Context throws ClassCastException here.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attach is false because the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }
}
