/*
 * Hosts the WiFi security result fragment in the container layout and registers itself with the
 * activity component for injection.
 */
package com.solroto.clean.ui.toolbox;

import androidx.fragment.app.Fragment;

import cc.ads.ActivityComponent;
import cc.ads.WiFiSecurityPresenter;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;

/**
 * WiFi 安全检测结果页
 */
public final class WiFiSecurityResultActivity extends BaseMvpActivity<WiFiSecurityPresenter> {

  @Override
  public int getLayoutId() {
    return R.layout.activity_fragment_container;
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.injectWiFiSecurityResultActivity(this);
  }

  @Override
  public void initView() {
    // The fragment is added only when the container is empty, so recreation keeps the restored
    // fragment instead of stacking a new one.
    if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
      addFragment(new WifiSecurityResultFragment());
    }
  }

  private void addFragment(Fragment toAddFragment) {
    getSupportFragmentManager().beginTransaction()
        .add(R.id.fragment_container, toAddFragment)
        .commitAllowingStateLoss();
  }

  @Override
  public void netError() {
  }
}
