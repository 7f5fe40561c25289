/*
 * Assigns the given LaunchTimeStore to the presenter's progressDialog field, without null checks.
 */
package cc.ads;

import com.solroto.clean.ui.main.presenter.PreviewImagePresenter;

public final class PresenterBinder {
   public static void bind(PreviewImagePresenter p, LaunchTimeStore r) {
      p.progressDialog = r;
   }
}
