/*
 * attachView stores the view in the public mView, which stays null until then.
 */
package cc.ads;

/**
 * Base of the clean module's presenters: holds the view (activity or fragment) it drives.
 */
public class BasePresenter<V, M> {

    public V mView;

    public void attachView(V view) {
        this.mView = view;
    }
}
