/*
 * Base fragment that inflates the subclass's layout and forwards hidden, pause, resume,
 * user-visible-hint and parent-visibility events to a lazily built UserVisibilityManager. It also
 * implements onUserVisibilityChanged, and on each visible change it re-applies the system bar
 * through initImmersionBar. The bar is borrowed from the host activity when that activity
 * implements ImmersionBarProvider. initImmersionBar does nothing unless a subclass overrides it,
 * so by default none of these calls change the bars.
 */
package com.solroto.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cc.ads.AppAdapterProvider;
import cc.ads.BaseView;
import cc.ads.ImmersionBarProvider;
import cc.ads.UserVisibilityCallback;
import cc.ads.UserVisibilityManager;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ixnovik.adapter.AppAdapter;

public abstract class BaseFragment extends Fragment implements BaseView, AppAdapterProvider,
  ImmersionBarProvider, UserVisibilityCallback {

  public abstract int layoutId();

  public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> block) {
    return AppAdapterProvider.DefaultImpls.appAdapter(this, block);
  }

  public View createContentView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(layoutId(), container, false);
    return view;
  }

  /**
   * Kotlin's lazy uses synchronized mode by default, so each fragment gets one manager, built on
   * the first getUserVisibilityManager call.
   */
  final private Lazy userVisibilityManager$delegate = LazyKt.lazy(
    new UserVisibilityManagerProvider(this));

  private final UserVisibilityManager getUserVisibilityManager() {
    return (UserVisibilityManager) userVisibilityManager$delegate.getValue();
  }

  private static final class UserVisibilityManagerProvider
    extends Lambda<UserVisibilityManager>
    implements Function0<UserVisibilityManager> {

    final BaseFragment fragment;

    UserVisibilityManagerProvider(BaseFragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    @Override
    public final UserVisibilityManager invoke() {
      // This fragment is passed for both constructor arguments.
      return new UserVisibilityManager(fragment, fragment);
    }
  }

  @Override
  public ImmersionBar getImmersionBar() {
    // Returns null when the fragment is detached or the host does not implement
    // ImmersionBarProvider. For a BaseActivity host, this is the bar cached in its onCreate.
    ImmersionBarProvider controller = null;
    FragmentActivity activity = this.getActivity();
    if (activity instanceof ImmersionBarProvider) {
      controller = (ImmersionBarProvider) activity;
    }
    return controller != null ? controller.getImmersionBar() : null;
  }

  /**
   * Empty hook; overrides must accept a null controller.
   */
  public void initImmersionBar(ImmersionBar controller) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    // Inflates with the fragment's own getLayoutInflater() rather than the inflater argument.
    return createContentView(getLayoutInflater(), container);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Each lifecycle forward runs after the super call.
    getUserVisibilityManager().onHiddenChanged(hidden);
  }

  @Override
  public void onParentUserVisibilityChanged(boolean parentInvisible) {
    getUserVisibilityManager().onParentUserVisibilityChanged(parentInvisible);
  }

  @Override
  public void onPause() {
    super.onPause();
    getUserVisibilityManager().onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    getUserVisibilityManager().onResume();
  }

  @Override
  public void onUserVisibilityChanged(boolean isVisibleToUser) {
    // Only becoming visible re-applies the bar; becoming invisible does nothing.
    if (isVisibleToUser) {
      initImmersionBar(getImmersionBar());
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The bar is also applied once when the view is created, not only on visibility changes.
    initImmersionBar(getImmersionBar());
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The deprecated visibility hint is forwarded as well, so the manager sees both this and
    // onHiddenChanged.
    getUserVisibilityManager().setUserVisibleHint(isVisibleToUser);
  }
}
