/*
 * Animates an update progress from 1 to 100 percent, then shows the latest-version text and
 * enables the done button, which closes the activity.
 */
package com.solroto.clean.ui.toolbox;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.solroto.clean.R;
import com.solroto.clean.base.SimpleFragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 病毒库更新：进度走完后显示已是最新，可关闭页面。
 */
public final class VirusLibraryUpdateFragment extends SimpleFragment {

  private Disposable mDisposable;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_virus_library_update;
  }

  @Override
  public void initView() {
    TextView done = getView().findViewById(R.id.virus_update_done);
    done.setOnClickListener(v -> mActivity.finish());
    // Emits 1 to 100, the first at once and then one every 30 ms, so the last arrives after 99 ×
    // 30 = 2970 ms. observeOn moves each value onto the main thread before the views are touched.
    mDisposable = Observable.intervalRange(1, 100, 0, 30, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(progress -> {
          ((ProgressBar) getView().findViewById(R.id.virus_update_progress)).setProgress(progress.intValue());
          ((TextView) getView().findViewById(R.id.virus_update_percent)).setText(progress + "%");
        }, error -> {
        }, () -> {
          ((TextView) getView().findViewById(R.id.virus_update_state)).setText(R.string.virus_update_latest);
          done.setEnabled(true);
        });
  }

  @Override
  public void onDestroyView() {
    if (mDisposable != null) {
      // Disposing here stops further callbacks, which would otherwise call getView() after the
      // view is destroyed.
      mDisposable.dispose();
    }
    super.onDestroyView();
  }
}
