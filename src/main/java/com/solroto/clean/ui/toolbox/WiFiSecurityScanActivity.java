/*
 * Hosts the WiFi security scan fragment. initViews adds it only when the container is empty, so
 * after recreation the fragment manager's restored copy is kept.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import com.solroto.clean.R;
import com.solroto.clean.mvp.BaseActivity;

/**
 * WiFi 安全检测页：容纳扫描 Fragment。
 */
public final class WiFiSecurityScanActivity extends BaseActivity {

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public void initViews() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // commitAllowingStateLoss lets the add go through even if state was already saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new WiFiSecurityScanFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
    }
}
