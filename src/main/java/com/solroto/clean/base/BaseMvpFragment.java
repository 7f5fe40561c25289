/*
 * Adds presenter injection to SimpleFragment: onViewCreated builds a Dagger FragmentComponent from
 * AppDatabase.getInstance() and a FragmentModule for this fragment and hands it to the subclass's
 * inject. It then attaches this view to mPresenter, if one is set, before calling super.
 */
package com.solroto.clean.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cc.ads.AppDatabase;
import cc.ads.BasePresenter;
import cc.ads.BaseView;
import cc.ads.DaggerFragmentComponent;
import cc.ads.FragmentComponent;
import cc.ads.FragmentModule;
import cc.ads.ToastUtil;

public abstract class BaseMvpFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    public T mPresenter;

    public void refresh() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initInjector();

        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * 初始化 Presenter 的依赖
     */
    private void initInjector() {
        try {
            // Any exception from building the component or from inject is printed and swallowed,
            // which can leave mPresenter null; onViewCreated checks for that before attaching.
            inject(DaggerFragmentComponent.builder()
                    .appComponent(AppDatabase.getInstance())
                    .fragmentModule(new FragmentModule(this))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void inject(FragmentComponent fragmentComponent);

    public abstract void netError();

    public void showToast(String msg) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
    }


}
