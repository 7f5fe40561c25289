/*
 * Hosts the pay environment fragment in the shared fragment container. It adds the fragment only
 * on first creation, because after recreation the fragment manager restores the existing one and a
 * second add would stack a duplicate. Back press keeps the default behaviour, which closes the
 * activity.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cc.ads.ActivityComponent;
import cc.ads.PayEnvironmentPresenter;
import cc.ads.StatusBarHelper;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;

/**
 * 支付环境检测
 */
public final class PayEnvironmentActivity extends BaseMvpActivity<PayEnvironmentPresenter> {

  @Override
  public int getLayoutId() {
    return R.layout.activity_fragment_container;
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.injectPayEnvironmentActivity(this);
  }

  @Override
  public void initView() {
  }

  private void addFragment(Fragment toAddFragment) {
    androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager()
        .beginTransaction();
    // Allows the commit after state is saved, so the add may be lost rather than throw.
    transaction.add(R.id.fragment_container, toAddFragment)
        .commitAllowingStateLoss();
  }

  @Override
  public void netError() {
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.setupStatusBar(this);
    if (savedInstanceState == null) {
      addFragment(new PayEnvironmentFragment());
    }
  }

}
