/*
 * Implementations wrap the content ViewGroup and report pulls to a listener, which receives the
 * RefreshView itself.
 */
package cc.ads;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A pull-to-refresh container around a screen's content.
 */
public interface RefreshView {
    void setOnRefreshListener(Function1<? super RefreshView, Unit> listener);

    void setRefreshEnabled(boolean enabled);

    void finishRefresh(boolean success);

    ViewGroup getView();

    void showRefreshing();
}
