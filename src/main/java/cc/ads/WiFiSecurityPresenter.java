/*
 * Presenter typed to the WiFi security result screen and RxActivityHelper. Its constructor only
 * null-checks the activity and does not store it.
 */
package cc.ads;

import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WiFiSecurityPresenter extends BasePresenter<WiFiSecurityResultActivity, RxActivityHelper> {
    public WiFiSecurityPresenter(RxAppCompatActivity rxActivity) {
        super();
        Intrinsics.checkNotNullParameter(rxActivity, StringDecoder.decode(""));
    }
}
