/*
 * Subclasses supply the layout, the injection and the setup steps. The base keeps the Unbinder
 * from onCreate and releases it in onDestroy, so bound view fields are valid only between those
 * two calls.
 */
package com.solroto.clean.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ads.ActivityComponent;
import cc.ads.ActivityModule;
import cc.ads.BasePresenter;
import cc.ads.BaseView;
import cc.ads.DaggerActivityComponent;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * MVP screen: sets {@link #getLayoutId()}, binds its views (ButterKnife), gets its presenter from the
 * {@link ActivityComponent}, then calls {@link #initView()}.
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends RxAppCompatActivity implements BaseView {

    /**
     * Set only if the subclass's inject assigns it. While it is null, onCreate skips attachView.
     */
    public T mPresenter;
    private Unbinder mUnBinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void inject(ActivityComponent activityComponent);

    public abstract void netError();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnBinder = ButterKnife.bind(this);
        // Each activity gets its own component, built around an ActivityModule that holds this
        // activity.
        inject(DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
    }
}
