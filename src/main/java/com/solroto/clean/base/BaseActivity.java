/*
 * Gives activities a data-binding content view built from getLayoutId(), plus status bar handling.
 * onCreate calls super, then on API 26 asks isTranslucentOrFloating and, if true, uses
 * fixOrientation to clear the requested orientation. It then applies a dark status bar and finally
 * inflates and binds the layout. The public setContentView overloads are empty, so the layout
 * reaches the window only through the private setContentView, which calls super directly.
 */
package com.solroto.clean.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.ads.StatusBarHelper;
import cc.ads.StringDecoder;

import com.solroto.clean.CleanModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

abstract public class BaseActivity<Binding extends ViewDataBinding> extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    private boolean isOpenImmersive = true;

    private Binding mBinding;
    private boolean statusBarDarkTheme = true;

    @LayoutRes
    abstract public int getLayoutId();

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 a translucent or floating activity must not keep a fixed orientation
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentOrFloating()) {
                // The boolean result is ignored; if the reflection fails, the orientation stays as
                // declared and only a stack trace is printed.
                fixOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
        // Records the flag and also applies it through StatusBarHelper, so the field's default of
        // true alone would not darken the bar.
        setStatusBarDarkTheme(true);
        setContentView();
    }

    private void setContentView() {
        View root = getLayoutInflater().inflate(getLayoutId(), null, false);
        // Calls super directly, because this class's own overloads do nothing.
        super.setContentView(root);
        // bind returns null when the layout is not a data-binding layout, and checkNotNull then
        // throws, so every getLayoutId() layout must be one.
        Binding binding = DataBindingUtil.bind(root);
        Intrinsics.checkNotNull(binding);
        mBinding = binding;
    }

    /**
     * Null until onCreate has run setContentView.
     */
    public final Binding getBinding() {
        return mBinding;
    }

    /**
     * Reads by reflection an ActivityInfo held in a private Activity field and writes
     * requestedOrientation into its screenOrientation in place. Returns true on success; any
     * exception prints its stack trace and returns false.
     */
    public final boolean fixOrientation(int requestedOrientation) {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = requestedOrientation;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    // The content view is set from getLayoutId() in onCreate; direct calls are ignored
    @CallSuper
    @Override
    public void setContentView(int layoutResID) {

    }

    @CallSuper
    @Override
    public void setContentView(View view) {

    }

    @CallSuper
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

    }


    public final void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    @Override
    public void setImmersive(boolean isImmersive) {

    }

    public final void setOpenImmersive(boolean openImmersive) {
        isOpenImmersive = openImmersive;
    }

    public final boolean isOpenImmersive() {
        return isOpenImmersive;
    }

    /**
     * Static, so it needs no activity instance; the height comes through Companion, using the
     * context from CleanModule.Companion rather than this activity.
     */
    public static final int getStatusBarHeight() {
        return Companion.readStatusBarHeight();
    }

    public static final class Companion {

        public final int readStatusBarHeight() {
            return StatusBarHelper.getStatusBarHeight(CleanModule.Companion.getContext());
        }
    }

    /**
     * getStatusBarDarkTheme returns the last value passed here, not a value read back from the
     * window.
     */
    public final void setStatusBarDarkTheme(boolean statusBarDarkTheme) {
        this.statusBarDarkTheme = statusBarDarkTheme;
        StatusBarHelper.setStatusBarDarkTheme(this, statusBarDarkTheme);
    }

    public final boolean getStatusBarDarkTheme() {
        return this.statusBarDarkTheme;
    }

    /**
     * Loads an int[] attribute array from a class field by reflection and resolves it against this
     * activity's theme. It passes the resulting TypedArray to a static ActivityInfo method invoked
     * reflectively and returns its Boolean. A null array, any exception or a null result all give
     * false.
     */
    public final boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode("")).getField(StringDecoder.decode("")).get(null);
            if (styleableRes != null) {
                TypedArray ta = this.obtainStyledAttributes(styleableRes);
                Method m = ActivityInfo.class.getMethod(StringDecoder.decode(""), new Class[]{TypedArray.class});
                m.setAccessible(true);
                Object result = m.invoke(null, new Object[]{ta});
                if (result != null) {
                    isTranslucentOrFloating = (Boolean) ((Boolean) result);
                    m.setAccessible(false);
                    return isTranslucentOrFloating;
                }
                // Caught by the catch below, so a null result ends as false.
                throw new NullPointerException(StringDecoder.decode(""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }


}
