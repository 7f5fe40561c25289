/*
 * Base activity for paged RecyclerView screens, built on StatefulActivity and acting as its own
 * LceHost. A lazily created LceDelegate is initialised in onCreate. The view model gets this
 * activity as lifecycle owner and host for not-fixed-size paging. Load results go to the
 * delegate's showData or showError, along with the stateful delegate's refresh view. Most host
 * methods forward to LceHost.DefaultImpls; subclasses supply the RecyclerView and configure the
 * AppAdapter.
 */
package com.solroto.base.lce;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cc.ads.DataCallback;
import cc.ads.DataResult;
import cc.ads.ILoadMore;
import cc.ads.IPage;
import cc.ads.LceDelegate;
import cc.ads.LceHost;
import cc.ads.LoadMoreHelper;
import cc.ads.PageHelper;
import cc.ads.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.solroto.base.stateful.StatefulActivity;
import com.ixnovik.adapter.AppAdapter;

import java.util.List;

/**
 * 需要自定义加载，重写 createLceDelegate
 */
public abstract class LceActivity<VM extends LceViewModel, B extends ViewBinding> extends StatefulActivity<VM, B, List<? extends Object>> implements LceHost<Object> {

    /**
     * Lazy so that createLceDelegate, which subclasses may override, runs once on first access
     * rather than during construction; every later call returns the same delegate.
     */
    private final Lazy mLceDelegate$delegate = LazyKt.lazy(new Function0<LceDelegate<Object>>() {
        @Override
        public final LceDelegate<Object> invoke() {
            return LceActivity.this.createLceDelegate();
        }
    });

    private LceDelegate<Object> getMLceDelegate() {
        return (LceDelegate) this.mLceDelegate$delegate.getValue();
    }

    public abstract RecyclerView requireRecyclerView();

    @MainThread
    public LceDelegate<Object> createLceDelegate() {
        return LceHost.DefaultImpls.createLceDelegate(this);
    }

    @Override
    public LceDelegate<Object> getLceDelegate() {
        return getMLceDelegate();
    }

    @Override
    public boolean enableLoadMore() {
        return LceHost.DefaultImpls.enableLoadMore(this);
    }

    @Override
    public boolean goneLoadMoreView() {
        return LceHost.DefaultImpls.goneLoadMoreView(this);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        ((LceViewModel) getViewModel()).enableNotFixedSizePage(this, this);
    }

    @Override
    public void onLoadDataFailed(@NonNull Throwable throwable, DataCallback callback) {
        getLceDelegate().showError(throwable, callback, getStatefulDelegate().refreshView());
    }

    @Override
    public void onLoadDataSuccess(@NonNull DataResult result) {
        getLceDelegate().showData(result, getStatefulDelegate().refreshView());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; unless something reached the delegate earlier, this first
        // getLceDelegate call is what triggers createLceDelegate.
        getLceDelegate().init(this);
    }

    public int pageSize() {
        return LceHost.DefaultImpls.pageSize(this);
    }

    public int pageStart() {
        return LceHost.DefaultImpls.pageStart(this);
    }

    public int pageIndex() {
        return LceHost.DefaultImpls.pageIndex(this);
    }

    public void onErrorViewClicked() {
        LceHost.DefaultImpls.onErrorViewClicked(this);
    }

    @NonNull
    public IPage<Object> onCreateIPage() {
        // Built from this host's pageSize and pageStart, so overriding either method changes the
        // paging helper it receives.
        return new PageHelper<>(this, this.pageSize(), this.pageStart());
    }

    @NonNull
    public ILoadMore onCreateILoadMore() {
        // Casts the delegate's adapter to BaseBinderAdapter, so an adapter of another type throws
        // ClassCastException here and in setAdapterData.
        return new LoadMoreHelper((BaseBinderAdapter) this.getLceDelegate().getAdapter());
    }

    public void onRefreshViewPulled() {
        LceHost.DefaultImpls.onRefreshViewPulled(this);
    }

    public void onLoadMoreRequest() {
        LceHost.DefaultImpls.onLoadMoreRequest(this);
    }

    /**
     * Replaces the adapter's entire list with the given one through BaseBinderAdapter.setList.
     */
    public void setAdapterData(@NonNull List<? extends Object> list) {
        ((BaseBinderAdapter) this.getLceDelegate().getAdapter()).setList(list);
    }

    @Override
    @NonNull
    public RecyclerView.LayoutManager onCreateLayoutManager(@NonNull Context context) {
        return LceHost.DefaultImpls.onCreateLayoutManager(this, context);
    }

    @Override
    public RecyclerView.ItemDecoration onCreateItemDecoration(@NonNull Context context) {
        return LceHost.DefaultImpls.onCreateItemDecoration(this, context);
    }

    public abstract void onAppAdapterCreated(@NonNull AppAdapter appAdapter);

    @Override
    @MainThread
    public RecyclerView.Adapter<?> onCreateAdapter() {
        // appAdapter builds the adapter and calls back with it; the callback only forwards to
        // onAppAdapterCreated, where subclasses configure it.
        return this.appAdapter(new Function1<AppAdapter, Unit>() {

            @Override
            public Unit invoke(AppAdapter appAdapter) {
                this.accept(appAdapter);
                return Unit.INSTANCE;
            }

            public final void accept(@NonNull AppAdapter appAdapter) {
                LceActivity.this.onAppAdapterCreated(appAdapter);
            }
        });
    }

    public void updateUI(@NonNull List<? extends Object> list) {
        // Always throws an IllegalArgumentException whose message ends with the subclass's simple
        // name, so any subclass on a path that calls this must override it.
        throw new IllegalArgumentException(StringDecoder.decode("") +
                this.getClass().getSimpleName());
    }
}
