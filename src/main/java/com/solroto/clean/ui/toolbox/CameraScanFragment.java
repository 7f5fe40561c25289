/*
 * Runs a timed progress display from 1 to 100 percent beside a Lottie animation, then opens the
 * security finish screen and closes the host activity. An RxJava interval stream emits each
 * percent every 50 ms on the main thread. mCurrentProgress keeps the last value so that a paused
 * run resumes where it stopped. Back, from the button or from the activity, disposes the stream
 * and pauses the animation behind a confirm dialog. Confirming restarts the counting and
 * cancelling finishes the activity.
 */
package com.solroto.clean.ui.toolbox;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import cc.ads.ConfirmCallback;
import cc.ads.DialogHelper;
import cc.ads.StringDecoder;
import cc.ads.ScaleProvider;
import cc.ads.WifiSecurityHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 摄像头检测
 */
public final class CameraScanFragment  extends SimpleFragment {

  /**
   * Used only to read the current network name shown in the header.
   */
  private final WifiSecurityHelper wifiUtil = new WifiSecurityHelper();
  /**
   * Replaced on every subscription; backClick and onDestroyView dispose it.
   */
  private Disposable mDisposable;
  /**
   * Starts at 1 and holds the last emitted percent; startProgress counts from this value.
   */
  private long mCurrentProgress = 1;
  /**
   * Main-thread handler used for the short delay before leaving the screen.
   */
  private final Handler mHandle = new Handler();

  @Override
  public int getLayoutId() {
    return R.layout.fragment_camera_scan;
  }

  @Override
  public void initView() {
    ((AppCompatTextView)getView().findViewById(R.id.tv_back))
        .setOnClickListener(view -> {
          backClick();
        });

    ((AppCompatTextView)getView().findViewById(R.id.tv_wifi_name)).setText(
        StringDecoder.decode("") + wifiUtil.getSsid(mActivity)
    );


    SpannableString spannableString1 = new SpannableString(StringDecoder.decode(""));
    // Enlarges and bolds only the character at index 3 of the decoded hint; setSpan throws if that
    // text is shorter than 4 characters.
    spannableString1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.scan_highlight_text_size)),
        3, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 3, 4, SPAN_EXCLUSIVE_EXCLUSIVE);
    ((AppCompatTextView)getView().findViewById(R.id.tv_scan_hint)).setText(spannableString1);

    ((LottieAnimationView)getView().findViewById(R.id.lottie_scan))
        .setImageAssetsFolder(StringDecoder.decode(""));
    ((LottieAnimationView)getView().findViewById(R.id.lottie_scan))
        .setAnimation(StringDecoder.decode(""));
    ((LottieAnimationView)getView().findViewById(R.id.lottie_scan))
        .setRepeatCount(2);

    startProgress();
  }

  private void backClick() {
    // Stops emission so progress freezes at mCurrentProgress while the dialog is open.
    mDisposable.dispose();
    ((LottieAnimationView)getView().findViewById(R.id.lottie_scan)).pauseAnimation();
    DialogHelper.showDialog(mActivity, StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""), new ConfirmCallback() {
      @Override
      public void onConfirm() {
        // Resumes from the saved percent through a new subscription, which replaces mDisposable.
        startProgress();
      }

      @Override
      public void onCancel() {
        // Guards against the fragment having no host activity when the dialog is cancelled.
        if (mActivity != null) {
          mActivity.finish();
        }
      }

    },Color.parseColor(StringDecoder.decode("")),
        Color.parseColor(StringDecoder.decode("")));
  }

  /**
   * Emits count = 101 - mCurrentProgress values starting at mCurrentProgress, with no initial
   * delay, one every 50 ms. From 1 that is 100 values, 1..100, over about 5 s. After a pause at 40
   * it emits 61 values, 40..100, so 40 is shown again.
   */
  private void startProgress() {
    ((LottieAnimationView)getView().findViewById(R.id.lottie_scan)).playAnimation();

    // resumes counting from the last reached progress up to 100
    Observable.intervalRange(
        mCurrentProgress,
        101 - mCurrentProgress,
        0,
        50,
        TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer() {

          private void updateProgress(long aLong) {
            // Saved before the views are updated so that a later restart begins here.
            mCurrentProgress = aLong;

            SpannableString spannableString1 = new SpannableString(
                StringDecoder.decode("") + aLong + "%");
            // Enlarges and bolds the text from index 5 to the end, the part that carries the
            // appended number and percent sign.
            spannableString1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.scan_highlight_text_size)),
                5, spannableString1.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 5, spannableString1.length(),
                SPAN_EXCLUSIVE_EXCLUSIVE);
            ((AppCompatTextView)getView().findViewById(R.id.tv_scan_progress)).setText(spannableString1);
            ((ProgressBar)getView().findViewById(R.id.pb_scan)).setProgress((int) aLong);
          }

          private void finishAfterScan() {
            // Skips the jump when the host is gone or already finishing, for example if it was
            // closed during the 200 ms delay.
            if (mActivity != null && !mActivity.isFinishing()) {
              ScaleProvider.markUpdateTime();
              NewCleanSecurityFinishPlusActivity.Companion.start(
                  mActivity, 108, true
              );
              if (mActivity != null) {
                mActivity.finish();
              }
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            mDisposable = d;
          }

          @Override
          public void onNext(Object o) {
            // The observer is raw, so each value arrives as Object and is read through
            // Number.longValue.
            updateProgress(((Number) o).longValue());
          }

          @Override
          public void onError(Throwable e) {
            // errors are ignored
          }

          @Override
          public void onComplete() {
            // Waits 200 ms so the 100 percent state stays visible before the finish screen opens.
            mHandle.postDelayed(() -> finishAfterScan(), 200L);
          }
        });
  }

  /**
   * Called by the host activity in place of the default back handling.
   */
  public final void onActivityBackPressed() {
    backClick();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // Cancels only if the view and animation still exist and the animation is running.
    if (getView() != null
        && getView().findViewById(R.id.lottie_scan) != null
        && ((LottieAnimationView) getView().findViewById(R.id.lottie_scan)).isAnimating()) {
      ((LottieAnimationView) getView().findViewById(R.id.lottie_scan)).cancelAnimation();
    }

    // Disposing stops further ticks from touching the destroyed view.
    if (!mDisposable.isDisposed()) {
      mDisposable.dispose();
    }

    super.onDestroyView();
  }

  public final long getMCurrentProgress() {
    return mCurrentProgress;
  }

  public final void setMCurrentProgress(long mCurrentProgress) {
    this.mCurrentProgress = mCurrentProgress;
  }

  public final Handler getMHandle() {
    return mHandle;
  }
}
