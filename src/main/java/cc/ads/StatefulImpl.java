/*
 * The three display states a screen switches between; StatefulDelegate implements them by changing
 * view visibility.
 */
package cc.ads;

/**
 * Shows a screen's data-loading states: the loading view, the data, or the error view.
 */
public interface StatefulImpl {
    void showDataLoading();

    void showDataView();

    void showErrorView(String message);
}
