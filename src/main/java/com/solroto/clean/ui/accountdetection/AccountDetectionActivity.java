/*
 * Hosts the account check screen. initLayout sets the layout, then initViews runs the
 * ActivityHelper setup and puts one AccountDetectionFragment into the R.id.k1 container. initData
 * does nothing.
 */
package com.solroto.clean.ui.accountdetection;

import android.os.Bundle;

import cc.ads.ActivityHelper;

import com.solroto.clean.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;

/**
 * 角色：账号异常检测页主界面。
 * 能力：容纳账号异常 Fragment 并进行展示。
 */
public final class AccountDetectionActivity extends BaseActivity {

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.c);
    }

    @Override
    public void initViews() {
        ActivityHelper.setup(this);
        // The fragment is added only when the container is empty, so a recreated activity that
        // already restored its fragment does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.k1) == null) {
            AccountDetectionFragment optimizeFragment = new AccountDetectionFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.k1, optimizeFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initData() {

    }
}
