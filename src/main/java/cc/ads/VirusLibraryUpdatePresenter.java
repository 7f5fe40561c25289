/*
 * A presenter whose constructor checks only that rxActivity is not null, throwing
 * NullPointerException at once if it is; nothing else is stored.
 */
package cc.ads;

import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of {@link VirusLibraryUpdateActivity}; the screen's work is done by its fragment.
 */
public final class VirusLibraryUpdatePresenter extends BasePresenter<VirusLibraryUpdateActivity, RxActivityHelper> {

    public VirusLibraryUpdatePresenter(RxAppCompatActivity rxActivity) {
        super();
        Intrinsics.checkNotNullParameter(rxActivity, StringDecoder.decode(""));
    }
}
