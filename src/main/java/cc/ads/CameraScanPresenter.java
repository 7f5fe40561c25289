/*
 * Presenter whose constructor only checks that the activity argument is non-null; its view comes
 * from attachView.
 */
package cc.ads;

import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of {@link CameraScanActivity}; the screen's work is done by its fragment.
 */
public final class CameraScanPresenter extends BasePresenter<CameraScanActivity, RxActivityHelper> {

    public CameraScanPresenter(RxAppCompatActivity rxActivity) {
        super();
        // Kotlin's runtime check throws when rxActivity is null.
        Intrinsics.checkNotNullParameter(rxActivity, StringDecoder.decode(""));
    }
}
