/*
 * Fixes the setup order in onCreate: initLayout gets the saved state first, then initViews and
 * initData run, so the views must exist once initLayout returns. mHandler posts work to the main
 * thread for subclasses.
 */
package com.solroto.clean.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the simple screens: the subclass sets its layout, then its views, then its data.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    public abstract void initLayout(Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState);
        initViews();
        initData();
    }
}
