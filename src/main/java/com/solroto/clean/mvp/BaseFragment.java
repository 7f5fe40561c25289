/*
 * onCreateView inflates the layout id from setLayout without attaching it, because the fragment
 * manager attaches the returned view. onViewCreated then runs initViews with the saved state,
 * followed by initData, so both see a created view. onBackPressed defaults to FALSE.
 */
package com.solroto.clean.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the simple fragments: the subclass names its layout, then sets its views and its data.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int setLayout();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initData();

    /** Whether the fragment handled the back key itself. */
    public Boolean onBackPressed() {
        return Boolean.FALSE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        initData();
    }
}
