package cc.ads;

import com.solroto.clean.ui.main.presenter.WXVideoSavePresenter;

public final class PresenterProvider implements fy0 {

    public static WXVideoSavePresenter createPresenter() {
        return new WXVideoSavePresenter();
    }

}
