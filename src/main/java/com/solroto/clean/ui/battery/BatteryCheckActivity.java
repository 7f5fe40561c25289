/*
 * Hosts the battery details screen: it sets the layout, styles the status bar and places a
 * BatteryInfoFragment into the k1 container.
 */
package com.solroto.clean.ui.battery;

import android.os.Bundle;

import cc.ads.StatusBarHelper;

import com.solroto.clean.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;

/**
 * Battery details screen.
 */
public final class BatteryCheckActivity extends BaseActivity {
    
    private final BatteryInfoFragment mFragmentBatteryInfo = new BatteryInfoFragment();


    @Override
    public void initData() {
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.g);
    }

    @Override
    public void initViews() {
        StatusBarHelper.applyStatusBar(this);
        // A fragment is added only when the container is empty, so a fragment restored after
        // recreation is not added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.k1) == null) {
            // commitAllowingStateLoss avoids an exception if state has already been saved, at the
            // cost of possibly losing this transaction.
            getSupportFragmentManager().beginTransaction().add(R.id.k1, mFragmentBatteryInfo).commitAllowingStateLoss();
        }
    }
}
