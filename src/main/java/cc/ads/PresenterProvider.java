/*
 * Dagger factory that builds a new WXVideoSavePresenter on each get call. The static
 * createPresenter does the same without needing a factory instance.
 */
package cc.ads;

import com.solroto.clean.ui.main.presenter.WXVideoSavePresenter;

import dagger.internal.Factory;

public final class PresenterProvider implements Factory<WXVideoSavePresenter> {

    public static WXVideoSavePresenter createPresenter() {
        return new WXVideoSavePresenter();
    }

    @Override
    public WXVideoSavePresenter get() {
        return createPresenter();
    }

}
