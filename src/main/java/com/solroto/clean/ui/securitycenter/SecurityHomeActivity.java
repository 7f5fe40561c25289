/*
 * Hosts a single security-centre fragment in the container layout and forwards window-focus
 * changes to it.
 */
package com.solroto.clean.ui.securitycenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solroto.clean.R;
import com.solroto.clean.mvp.BaseActivity;

/**
 * 安全中心：容纳安全中心 Fragment，并把窗口焦点的变化交给它。
 */
public final class SecurityHomeActivity extends BaseActivity {

    /**
     * This instance is used only when the container holds no fragment; after recreation it is
     * replaced by the restored instance.
     */
    private SecurityHomeFragment mSecurityHomeFragment = new SecurityHomeFragment();

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public void initViews() {
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Reusing the restored fragment avoids adding a second copy on top of the one the fragment
        // manager brought back.
        if (restored instanceof SecurityHomeFragment) {
            mSecurityHomeFragment = (SecurityHomeFragment) restored;
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, mSecurityHomeFragment)
                    .commitAllowingStateLoss();
        }
        // Runs for the new instance and the restored instance alike.
        mSecurityHomeFragment.setNotHidden(true);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mSecurityHomeFragment.onWindowFocusChanged(hasFocus);
    }
}
