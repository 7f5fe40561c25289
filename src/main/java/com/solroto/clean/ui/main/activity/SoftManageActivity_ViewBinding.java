/*
 * Connects a SoftManageActivity to its inflated layout. The constructor looks up the list, the
 * select-all button and the delete button by id and stores them in the activity's fields. It also
 * routes clicks on the delete and back views to the activity's onViewClick. unbind reverses this
 * by clearing those fields and detaching both listeners, and it is meant to run once, after
 * construction.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import cc.ads.StringDecoder;
import butterknife.internal.Utils;

import com.solroto.clean.R;

public class SoftManageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null target marks the binding as already released.
     */
    public SoftManageActivity target;

    /**
     * Kept only so unbind can detach its click listener; the back view is held the same way.
     */
    public View deleteButtonView;

    public View backView;

    @UiThread
    public SoftManageActivity_ViewBinding(final SoftManageActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.h8, StringDecoder.decode(""), RecyclerView.class);
        target.mCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.i0, StringDecoder.decode(""), ImageButton.class);
        // Looked up once as a plain View and then cast, so the mBtnDel field and the click
        // listener share the same instance.
        view = Utils.findRequiredView(source, R.id.N, StringDecoder.decode(""));
        target.mBtnDel = Utils.castView(view, R.id.N, StringDecoder.decode(""), Button.class);
        deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.C2, StringDecoder.decode(""));
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SoftManageActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;

        target.mRecyclerView = null;
        target.mCheckBoxAll = null;
        target.mBtnDel = null;

        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
