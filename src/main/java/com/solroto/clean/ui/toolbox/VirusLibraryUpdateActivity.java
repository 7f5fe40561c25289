/*
 * Hosts the virus library update fragment in the shared fragment container. It adds the fragment
 * only on first creation, so a restored instance is not duplicated. The back key is consumed, so
 * the user cannot leave the screen with it while the screen is showing.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import cc.ads.ActivityComponent;
import cc.ads.StatusBarHelper;
import cc.ads.VirusLibraryUpdatePresenter;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;

/**
 * 病毒库更新页
 */
public final class VirusLibraryUpdateActivity extends BaseMvpActivity<VirusLibraryUpdatePresenter> {

  @Override
  public int getLayoutId() {
    return R.layout.activity_fragment_container;
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.injectVirusLibraryUpdateActivity(this);
  }

  @Override
  public void initView() {
  }

  private void addFragment(Fragment toAddFragment) {
    androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager()
        .beginTransaction();
    // Commits even after state is saved, so the add may be lost rather than throw.
    transaction.add(R.id.fragment_container, toAddFragment)
        .commitAllowingStateLoss();
  }

  @Override
  public void netError() {
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true marks the back key as handled, so the default back handling, including
    // finishing the activity, never runs. Every other key goes to the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.setupStatusBar(this);
    // The saved state is null only on first creation; after recreation the fragment manager
    // restores the earlier fragment.
    if (savedInstanceState == null) {
      addFragment(new VirusLibraryUpdateFragment());
    }
  }

}
