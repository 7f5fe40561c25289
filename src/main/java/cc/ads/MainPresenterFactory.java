/*
 * Builds a MainPresenter for the given activity; every call creates a fresh presenter, so callers
 * must keep the one they use.
 */
package cc.ads;

import com.solroto.clean.ui.main.presenter.MainPresenter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public final class MainPresenterFactory implements ComponentFactory {
    public static MainPresenter create(RxAppCompatActivity delegation) {
        return new MainPresenter(delegation);
    }
}
