package com.solroto.base.stateful;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import cc.ads.DataCallback;
import cc.ads.DataLoader;
import cc.ads.DataLoadHelper;
import cc.ads.DataResult;
import cc.ads.Function0;
import cc.ads.Function1;
import cc.ads.Lazies;
import cc.ads.Lazy;
import cc.ads.LoadableRequest;
import cc.ads.RefreshView;
import cc.ads.Stateful;
import cc.ads.Stateful.StatefulDefaults;
import cc.ads.StatefulDelegate;
import cc.ads.StatefulImpl;
import cc.ads.StatefulViewModelApi;
import cc.ads.Unit;

import com.solroto.base.databinding.BaseErrorViewBinding;
import com.solroto.base.loading.LoadingActivity;

public abstract class StatefulActivity<VM extends StatefulViewModel<M>, B extends ViewBinding, M> extends LoadingActivity<VM, B> implements Stateful, DataLoader<M> {

    private final Lazy mStatefulDelegateLazy = Lazies.lazy(new Function0<StatefulDelegate>() {
        @Override
        public final StatefulDelegate invoke() {
            return StatefulActivity.this.createStatefulDelegate();
        }
    });

    private final StatefulDelegate getMStatefulDelegate() {
        return (StatefulDelegate) mStatefulDelegateLazy.getValue();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return initStatefulView(StatefulActivity.this, super.createContentView(inflater, container));
    }

    @Override
    public View createErrorView(@NonNull Context context) {
        BaseErrorViewBinding b = BaseErrorViewBinding.inflate(getLayoutInflater());
        b.tvReload.setOnClickListener(v -> StatefulActivity.this.onErrorViewClicked());
        b.getRoot().setVisibility(View.GONE);
        return b.getRoot();
    }

    @Override
    public View createLoadingView(@NonNull Context context) {
        return StatefulDefaults.createLoadingView(this, context);
    }

    @Override
    public RefreshView createRefreshView(@NonNull Context context) {
        return StatefulDefaults.createRefreshView(this, context);
    }

    public StatefulDelegate createStatefulDelegate() {
        return StatefulDefaults.createStatefulDelegate(this);
    }

    @NotNull
    public StatefulImpl createStatefulImpl() {
        return StatefulDefaults.createStatefulImpl(this);
    }

    public View dataView() {
        return StatefulDefaults.dataView(this);
    }

    @Override
    public boolean enableRefresh() {
        return StatefulDefaults.enableRefresh(this);
    }

    public View errorView() {
        return StatefulDefaults.errorView(this);
    }

    @Override
    public void finishRefresh(boolean success) {
        StatefulDefaults.finishRefresh(this, success);
    }

    @NotNull
    @Override
    public StatefulDelegate getStatefulDelegate() {
        return getMStatefulDelegate();
    }

    public View initStatefulView(@NotNull Context context, View contentView) {
        return StatefulDefaults.initStatefulView(this, context, contentView);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        ((StatefulViewModel)getViewModel()).enableDataLoading(this, this);
        ((StatefulViewModel)getViewModel()).enableRefreshLoading(this, this);
        observe(((StatefulViewModel)getViewModel()).getData(), new Function1() {
            public final void onResult(DataResult<M> result) {
                if(result.isSuccess()) {
                    StatefulActivity.this.onLoadDataSuccess(result);
                } else {
                    StatefulActivity.this.onLoadDataFailed(Objects.requireNonNull(result.getThrowable()), Objects.requireNonNull(result.getCallback()));
                }
            }

            @Override
            public Object invoke(Object object) {
                onResult((DataResult<M>)object);
                return Unit.instance;
            }
        });
    }

    @Override
    public void loadData(DataCallback callback) {
        DataLoadHelper.load((LoadableRequest) callback, (StatefulViewModelApi) getViewModel());
    }

    public View loadingView() {
        return StatefulDefaults.loadingView(this);
    }

    @Override
    public void onErrorViewClicked() {
        StatefulDefaults.onErrorViewClicked(this);
    }

    public void onLoadDataFailed(@NotNull Throwable t, @NotNull DataCallback callback) {
        t.printStackTrace();
    }

    public void onLoadDataSuccess(@NotNull DataResult<M> result) {
        updateUI(result.getData());
    }

    @Override
    public void onRefreshViewPulled() {
        StatefulDefaults.onRefreshViewPulled(this);
    }

    public RefreshView refreshView() {
        return StatefulDefaults.refreshView(this);
    }

    @Override
    public void showDataLoading() {
        StatefulDefaults.showDataLoading(this);
    }

    @Override
    public void showDataView() {
        StatefulDefaults.showDataView(this);
    }

    @Override
    public void showErrorView(String message) {
        StatefulDefaults.showErrorView(this, message);
    }

    @Override
    public void showRefreshing() {
        StatefulDefaults.showRefreshing(this);
    }

    public abstract void updateUI(M result);

}
