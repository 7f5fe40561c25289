/*
 * Hosts a SoftCheckingFragment in fragment_container after setting the activity_software_check
 * layout and calling ActivityHelper.setup, and records two statistics events on every resume.
 */
package com.solroto.clean.ui.softwarecheck;

import android.os.Bundle;

import cc.ads.ActivityHelper;
import cc.ads.StringDecoder;
import cc.ads.StatisticsManager;

import com.solroto.clean.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckingFragment;

public final class SoftwareCheckActivity extends BaseActivity {
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_software_check);
    }

    @Override
    public void initViews() {
        ActivityHelper.setup(this);
        // After recreation the fragment manager restores the existing fragment, so this null check
        // keeps a second copy from being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // commitAllowingStateLoss does not throw if the state is already saved, but then the
            // add can be lost when the activity is restored.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new SoftCheckingFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager statisticsManager = StatisticsManager.INSTANCE;
        // Both events are sent on every onResume, including returns from the background, not only
        // on first launch.
        statisticsManager.recordEvent(StringDecoder.decode(""));
        statisticsManager.recordEvent(StringDecoder.decode(""));
    }
}
