/*
 * Hosts one camera scan fragment in the shared fragment container and hands the system back press
 * to that fragment, which decides whether leaving is allowed. On creation it reuses a fragment the
 * framework restored after recreation, and otherwise adds its own new instance.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cc.ads.ActivityComponent;
import cc.ads.CameraScanPresenter;
import cc.ads.StatusBarHelper;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;

/**
 * 摄像头检测
 */
public final class CameraScanActivity extends BaseMvpActivity<CameraScanPresenter> {

  /**
   * Replaced in onCreate by any restored instance, so back presses reach the fragment actually on
   * screen and not an unattached copy.
   */
  private CameraScanFragment mCameraScanFragment = new CameraScanFragment();

  @Override
  public int getLayoutId() {
    return R.layout.activity_fragment_container;
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.injectCameraScanActivity(this);
  }

  @Override
  public void initView() {
  }

  private void addFragment(Fragment toAddFragment) {
    androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager()
        .beginTransaction();
    // commitAllowingStateLoss lets the add go through even after state was saved, at the cost of
    // the add being lost instead of throwing.
    transaction.add(R.id.fragment_container, toAddFragment)
        .commitAllowingStateLoss();
  }

  @Override
  public void netError() {
  }

  @Override
  public void onBackPressed() {
    // Does not call super, so back never closes the activity directly; the fragment's confirm
    // dialog handles leaving.
    mCameraScanFragment.onActivityBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.setupStatusBar(this);
    Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (restored instanceof CameraScanFragment) {
      mCameraScanFragment = (CameraScanFragment) restored;
    } else {
      addFragment(mCameraScanFragment);
    }
  }

}
