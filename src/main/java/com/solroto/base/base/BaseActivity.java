/*
 * Base screen that inflates the subclass's layout, locks the orientation, sets up a transparent
 * system bar and attaches a toolbar, in that order, inside onCreate. The ImmersionBar built there
 * is kept in a field and handed to fragments and other callers through getImmersionBar. A touch
 * that goes down outside the focused EditText hides the soft keyboard and moves focus to the
 * content root. Every resource lookup also resets the configuration to defaults, so the system
 * font scale is ignored.
 */
package com.solroto.base.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cc.ads.AppAdapterProvider;
import cc.ads.BaseView;
import cc.ads.ImmersionBarProvider;
import cc.ads.StatusBarStyle;
import cc.ads.ToolbarHelper;
import cc.ads.ToolbarProvider;
import com.gyf.immersionbar.ImmersionBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ixnovik.adapter.AppAdapter;

public abstract class BaseActivity extends AppCompatActivity implements BaseView,
  AppAdapterProvider, ImmersionBarProvider, ToolbarProvider {

  /**
   * Set in onCreate and returned by getImmersionBar, so callers see null until onCreate has run.
   */
  private ImmersionBar mImmersionBar;

  /**
   * Layout resource that createContentView inflates; each subclass must supply it.
   */
  public abstract int layoutId();

  public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> block) {
    return AppAdapterProvider.DefaultImpls.appAdapter(this, block);
  }

  @Override
  public StatusBarStyle attachStyle() {
    return StatusBarStyle.Default.create();
  }

  public void attachToolbar(Activity activity) {
    ToolbarProvider.DefaultImpls.attachToolbar(this, activity);
  }

  @Override
  public View createToolbar() {
    // Returns null, so there is no custom toolbar view unless a subclass overrides this.
    return null;
  }

  public View createContentView(LayoutInflater inflater, ViewGroup container) {
    // The parent is not attached here; onCreate passes a null container, and setContentView
    // attaches the view afterwards.
    View view = inflater.inflate(layoutId(), container, false);
    return view;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    //点击editText控件外部  隐藏软键盘
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture. Any exception in
      // this block is caught and printed, and the event is still dispatched.
      View v = getCurrentFocus();
      try {
        if (isShouldHideInput(v, ev)) {
          InputMethodManager imm = ContextCompat.getSystemService(this, InputMethodManager.class);
          if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Focus moves to the first child of the content frame so the EditText loses focus.
            // That child exists because onCreate has already called setContentView.
            final View topView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            topView.setFocusable(true);
            topView.setFocusableInTouchMode(true);
            topView.requestFocus();
            // The cast holds because isShouldHideInput returns true only for an EditText.
            onHideSoftInput((EditText) v);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return super.dispatchTouchEvent(ev);
    }
    // Other actions go to the window first, and reach onTouchEvent only if no view consumes them.
    if (getWindow().superDispatchTouchEvent(ev)) {
      return true;
    }

    return onTouchEvent(ev);
  }

  /**
   * Hook called after the keyboard is hidden, with the EditText that had focus; it does nothing by
   * default.
   */
  public void onHideSoftInput(EditText v) {
  }

  @Override
  public ImmersionBar getImmersionBar() {
    return mImmersionBar;
  }

  @Override
  public Resources getResources() {
    Resources res = super.getResources();
    //使用默认配置，忽略系统字体缩放
    Configuration configuration = new Configuration();
    // setToDefaults sets fontScale to 1, so text sizes ignore the user's system font setting. This
    // runs on every call, not once.
    configuration.setToDefaults();
    res.updateConfiguration(configuration, res.getDisplayMetrics());
    return res;
  }

  public void initImmersionBar(ImmersionBar controller) {
    // Each builder call is null-checked, and init runs only if every step returns a builder.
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

  /**
   * Returns true when the touch lies outside the view's window bounds. Edges count as outside.
   * Example: an EditText at left 100, top 200, 300x50 gives a box of x 100..400 and y 200..250. A
   * touch at (150,220) returns false, while touches at (150,260) or (100,220) return true.
   */
  public boolean isShouldHideInput(View v, MotionEvent event) {
    if (v != null && (v instanceof EditText)) {
      int[] leftTop = {0, 0};
      //获取输入框当前的location位置
      v.getLocationInWindow(leftTop);
      int left = leftTop[0];
      int top = leftTop[1];
      int bottom = top + v.getHeight();
      int right = left + v.getWidth();
      return !(event.getX() > left) || !(event.getX() < right)
        || !(event.getY() > top) || !(event.getY() < bottom);
    }
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Orientation is requested before the content view is set.
    setDefaultScreenOrientation();
    final View view = createContentView(getLayoutInflater(), null);
    setContentView(view);
    // The bar is created and configured after setContentView and before attachToolbar.
    mImmersionBar = ImmersionBar.with(this);
    initImmersionBar(mImmersionBar);
    attachToolbar(this);
  }

  public void setDefaultScreenOrientation() {
    // Subclasses change the orientation by overriding defaultScreenOrientation.
    setRequestedOrientation(defaultScreenOrientation());
  }

  @Override
  public int toolbarTopMargin() {
    return ToolbarHelper.Companion.topMargin(this);
  }

  public int defaultScreenOrientation() {
    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
  }
}
