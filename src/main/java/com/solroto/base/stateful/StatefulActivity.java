/*
 * Activity base that layers data-loading, refresh and error states on top of the action-loading
 * base. initStatefulView wraps the content view. initViewModel registers the activity as listener
 * for action, data and refresh loading, then observes the view model's data LiveData. Each
 * DataResult goes either to onLoadDataSuccess, which hands the payload to the subclass's updateUI,
 * or to onLoadDataFailed. loadData passes a request to DataLoadHelper together with the view
 * model.
 */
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
import cc.ads.LoadableRequest;
import cc.ads.RefreshView;
import cc.ads.Stateful;
import cc.ads.StatefulDelegate;
import cc.ads.StatefulImpl;
import cc.ads.StatefulViewModelApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.solroto.base.databinding.BaseErrorViewBinding;
import com.solroto.base.loading.LoadingActivity;

public abstract class StatefulActivity<VM extends StatefulViewModel<M>, B extends ViewBinding, M> extends LoadingActivity<VM, B> implements Stateful, DataLoader<M> {

    /**
     * Built on first access through the overridable createStatefulDelegate, so a subclass override
     * takes effect and is not called during construction, before the subclass's fields are set.
     */
    private final Lazy mStatefulDelegateLazy = LazyKt.lazy(new Function0<StatefulDelegate>() {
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
        // The view produced by super is wrapped in the stateful views, and that wrapper becomes
        // the activity's content view.
        return initStatefulView(StatefulActivity.this, super.createContentView(inflater, container));
    }

    @Override
    public View createErrorView(@NonNull Context context) {
        // Inflated with the activity's own layout inflater.
        BaseErrorViewBinding b = BaseErrorViewBinding.inflate(getLayoutInflater());
        // Reload clicks go through onErrorViewClicked, so overriding that method also changes the
        // retry behaviour of this view.
        b.tvReload.setOnClickListener(v -> StatefulActivity.this.onErrorViewClicked());
        // Starts GONE, so it takes no layout space until it is made visible.
        b.getRoot().setVisibility(View.GONE);
        return b.getRoot();
    }

    @Override
    public View createLoadingView(@NonNull Context context) {
        return Stateful.super.createLoadingView(context);
    }

    @Override
    public RefreshView createRefreshView(@NonNull Context context) {
        return Stateful.super.createRefreshView(context);
    }

    public StatefulDelegate createStatefulDelegate() {
        return Stateful.super.createStatefulDelegate();
    }

    @NotNull
    public StatefulImpl createStatefulImpl() {
        return Stateful.super.createStatefulImpl();
    }

    public View dataView() {
        return Stateful.super.dataView();
    }

    @Override
    public boolean enableRefresh() {
        return Stateful.super.enableRefresh();
    }

    public View errorView() {
        return Stateful.super.errorView();
    }

    @Override
    public void finishRefresh(boolean success) {
        Stateful.super.finishRefresh(success);
    }

    @NotNull
    @Override
    public StatefulDelegate getStatefulDelegate() {
        return getMStatefulDelegate();
    }

    public View initStatefulView(@NotNull Context context, View contentView) {
        return Stateful.super.initStatefulView(context, contentView);
    }

    @Override
    public void initViewModel() {
        // super registers action loading; the activity then becomes owner and listener for data
        // and refresh loading, and only after that is the data observer added.
        super.initViewModel();
        ((StatefulViewModel)getViewModel()).enableDataLoading(this, this);
        ((StatefulViewModel)getViewModel()).enableRefreshLoading(this, this);
        // Success results go to onLoadDataSuccess. Any other result must carry both a throwable
        // and a callback, or requireNonNull throws NullPointerException inside the observer on the
        // main thread.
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
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void loadData(DataCallback callback) {
        // The callback must be a LoadableRequest or the cast throws ClassCastException; the view
        // model meets StatefulViewModelApi through StatefulViewModel.
        DataLoadHelper.load((LoadableRequest) callback, (StatefulViewModelApi) getViewModel());
    }

    public View loadingView() {
        return Stateful.super.loadingView();
    }

    @Override
    public void onErrorViewClicked() {
        Stateful.super.onErrorViewClicked();
    }

    /**
     * Default failure handling only prints the stack trace; subclasses override this to show an
     * error or to retry with the callback.
     */
    public void onLoadDataFailed(@NotNull Throwable t, @NotNull DataCallback callback) {
        t.printStackTrace();
    }

    /**
     * Default success handling unwraps the payload and passes it to updateUI.
     */
    public void onLoadDataSuccess(@NotNull DataResult<M> result) {
        updateUI(result.getData());
    }

    @Override
    public void onRefreshViewPulled() {
        Stateful.super.onRefreshViewPulled();
    }

    public RefreshView refreshView() {
        return Stateful.super.refreshView();
    }

    @Override
    public void showDataLoading() {
        Stateful.super.showDataLoading();
    }

    @Override
    public void showDataView() {
        Stateful.super.showDataView();
    }

    @Override
    public void showErrorView(String message) {
        Stateful.super.showErrorView(message);
    }

    @Override
    public void showRefreshing() {
        Stateful.super.showRefreshing();
    }

    /**
     * Subclasses render the loaded model here; it is reached from onLoadDataSuccess for each
     * successful result unless that method is overridden.
     */
    public abstract void updateUI(M result);

}
