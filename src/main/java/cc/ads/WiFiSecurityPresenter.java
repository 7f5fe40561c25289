package cc.ads;

import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public final class WiFiSecurityPresenter extends BasePresenter<WiFiSecurityResultActivity, RxActivityHelper> {
    public WiFiSecurityPresenter(RxAppCompatActivity rxActivity) {
        super();
        fa0.e(rxActivity, StringDecoder.decode(""));
    }
}
