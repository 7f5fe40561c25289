/*
 * Adapts a SwipeRefreshLayout to the RefreshView interface: it sets the layout's colour scheme,
 * passes the enabled flag through, and shows or hides the spinner. It also turns the layout's
 * refresh gesture into a call to a Kotlin function that receives this wrapper.
 */
package cc.ads;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xiaoniu.babycare.vm_action.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshWrapper implements RefreshView {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshWrapper(SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "swipeRefreshLayout");
        this.refreshLayout = swipeRefreshLayout;
        // The spinner colour is set once here and is not changed by any other method.
        swipeRefreshLayout.setColorSchemeResources(R.color.a);
    }

    public static final void setOnRefreshListener$notifyRefresh(Function1 o, SwipeRefreshWrapper swipeRefreshWrapper) {
        Intrinsics.checkNotNullParameter(swipeRefreshWrapper, "");
        // With a null function, a refresh gesture still shows the spinner but calls nothing.
        if (o != null) {
            o.invoke(swipeRefreshWrapper);
        }
    }

    @Override
    public void setOnRefreshListener(Function1<? super RefreshView, Unit> o) {
        // The lambda captures the given function, so each call replaces the previous refresh
        // handler.
        this.refreshLayout.setOnRefreshListener(() -> setOnRefreshListener$notifyRefresh(o, this));
    }

    @Override
    public void setRefreshEnabled(boolean z) {
        this.refreshLayout.setEnabled(z);
    }

    @Override
    public void finishRefresh(boolean z) {
        // Stops the spinner; it also runs when a refresh is finished after showRefreshing.
        this.refreshLayout.setRefreshing(false);
    }

    @Override
    public ViewGroup getView() {
        return this.refreshLayout;
    }

    @Override
    public void showRefreshing() {
        this.refreshLayout.setRefreshing(true);
    }
}
