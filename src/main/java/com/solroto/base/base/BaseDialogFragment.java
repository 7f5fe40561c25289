/*
 * Base dialog that inflates the subclass's layout and picks a dimmed or undimmed style in
 * onCreate. Once the view exists, it applies the transparent status and navigation bars and routes
 * the back key to interceptBack. show swallows any failure. The one-argument form ignores a null
 * manager and uses the class name as the tag.
 */
package com.solroto.base.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cc.ads.AppAdapterProvider;
import cc.ads.BaseView;
import cc.ads.ImmersionBarProvider;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.solroto.base.R;
import com.ixnovik.adapter.AppAdapter;

public abstract class BaseDialogFragment extends DialogFragment implements BaseView,
  AppAdapterProvider, ImmersionBarProvider {

  /**
   * Layout resource inflated into the dialog by onCreateView.
   */
  public abstract int layoutId();

  public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> block) {
    return AppAdapterProvider.DefaultImpls.appAdapter(this, block);
  }

  public View createContentView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(layoutId(), container, false);
    return view;
  }

  @Override
  public ImmersionBar getImmersionBar() {
    // A new ImmersionBar.with(this) is returned on each call; no field caches it, unlike the
    // activity.
    return ImmersionBar.with(this);
  }

  /**
   * Read once in onCreate. Changing the result later has no effect, because the style is already
   * set.
   */
  public boolean enableDim() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (enableDim()) {
      // setStyle runs in onCreate, before DialogFragment builds the dialog, so the style is
      // applied to it.
      setStyle(STYLE_NORMAL, R.style.BaseDialogFragmentStyle);
    } else {
      setStyle(STYLE_NORMAL, R.style.BaseDialogFragmentNoDimStyle);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    return createContentView(inflater, container);
  }

  public void initImmersionBar(ImmersionBar controller) {
    if (controller == null) return;
    //使用共同的状态栏 透明
    ImmersionBar immersionBar = controller.statusBarDarkFont(true);
    if (immersionBar == null) return;
    immersionBar = immersionBar.statusBarColorInt(Color.TRANSPARENT);
    if (immersionBar == null) return;
    immersionBar = immersionBar.navigationBarColorInt(Color.TRANSPARENT);
    if (immersionBar == null) return;
    immersionBar = immersionBar.fitsSystemWindows(false);
    if (immersionBar == null) return;
    immersionBar.init();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initImmersionBar(getImmersionBar());
    final Dialog dialog = getDialog();
    final BaseDialogFragment fragment = this;
    if (dialog != null) {
      // The listener receives both the down and the up event of a back press, so interceptBack
      // runs for each. Returning true consumes the key, and the dialog stays open.
      dialog.setOnKeyListener((di, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          return fragment.interceptBack();
        }
        return false;
      });
    }
  }

  /**
   * Default false lets the dialog handle back as usual.
   */
  public boolean interceptBack() {
    return false;
  }

  @Override
  public void show(FragmentManager fragmentManager, String tag) {
    // Any Throwable from showing is printed and swallowed, and the dialog just does not appear.
    try {
      super.show(fragmentManager, tag);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public final void show(FragmentManager fragmentManager) {
    if (fragmentManager == null) return;
    // The runtime class name is the tag, so each subclass gets a distinct tag.
    show(fragmentManager, getClass().getName());
  }
}
