/*
 * Calls the base presenter's no-argument constructor; its only other step is checking its
 * argument.
 */
package cc.ads;

import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of {@link PayEnvironmentActivity}; the screen's work is done by its fragment.
 */
public final class PayEnvironmentPresenter extends BasePresenter<PayEnvironmentActivity, RxActivityHelper> {

    public PayEnvironmentPresenter(RxAppCompatActivity rxActivity) {
        super();
        // Throws when rxActivity is null; the activity is not kept afterwards.
        Intrinsics.checkNotNullParameter(rxActivity, StringDecoder.decode(""));
    }
}
