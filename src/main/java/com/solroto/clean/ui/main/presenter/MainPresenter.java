/*
 * An empty presenter: the constructor accepts the activity but neither keeps it nor does any work.
 */
package com.solroto.clean.ui.main.presenter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/** Presenter that {@link cc.ads.MainPresenterFactory} builds for an activity; nothing else calls it. */
public class MainPresenter {
    public MainPresenter(RxAppCompatActivity activity) {
    }
}
