/*
 * Shows a staged payment environment check made of two parts: a Lottie animation played in frame
 * segments chosen by which apps are installed, and a list of five fixed rows marked one after
 * another. An RxJava interval emits the indices 0 to 4 every 800 ms. Each index marks its row as
 * scanning and then, 800 ms later, as safe. When the stream completes, the fragment waits 1600 ms,
 * opens the security finish screen and closes the host activity. The animation segments are
 * chained through an end listener that advances index.
 */
package com.solroto.clean.ui.toolbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.PayChannel;
import cc.ads.PayItem;
import cc.ads.ScaleProvider;
import cc.ads.PayAnimItem;
import cc.ads.PayAppChecker;
import cc.ads.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import java.util.concurrent.TimeUnit;

/**
 * 支付环境检测
 */
public final class PayEnvironmentFragment extends SimpleFragment {

  /**
   * Set in onSubscribe; disposed on completion and in onDestroyView.
   */
  public Disposable mDisposable;
  /**
   * Decoded package names passed to PayAppChecker.isAppInstalled.
   */
  private final String PINGDUODUO_PACKAGE = StringDecoder.decode("");
  private final String TAOBAO_PACKAGE = StringDecoder.decode("");
  /**
   * Position in animList of the segment now playing; it only moves forward.
   */
  private int index;
  /**
   * Frame segments for the detected apps, in a fixed ascending order, each covering a quarter of
   * frames 1 to 100.
   */
  private final List<PayAnimItem> animList = new ArrayList<>();
  private final Handler mHandle = new Handler();

  /**
   * Built on the first getMAdapter call through the shared factory.
   */
  private final Lazy mAdapter = LazyKt.lazy(PayEnvironmentAdapterFactory.instance);

  /**
   * Five rows, one for each of the five indices the interval emits.
   */
  private final List<PayItem> mPayData = CollectionsKt.listOf(new PayItem[]{
      new PayItem(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayChannel.DEFAULT),
      new PayItem(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayChannel.DEFAULT),
      new PayItem(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayChannel.DEFAULT),
      new PayItem(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayChannel.DEFAULT),
      new PayItem(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayChannel.DEFAULT)
  });

  @Override
  public int getLayoutId() {
    return R.layout.fragment_pay_environment;
  }

  @Override
  public void initView() {
    ((AppCompatTextView)getView().findViewById(R.id.tv_back))
        .setOnClickListener(view -> {
          // Delegates to the activity's default back, which closes it.
          if (mActivity != null) {
            mActivity.onBackPressed();
          }
        });

    ((LottieAnimationView)getView().findViewById(R.id.lottie_pay))
        .setImageAssetsFolder(StringDecoder.decode(""));
    ((LottieAnimationView)getView().findViewById(R.id.lottie_pay))
        .setAnimation(StringDecoder.decode(""));


    // Each detected app adds one segment, covering frames 1–25, 26–50, 51–75 and 76–100 in turn.
    // Adding them in this order keeps the list ascending.
    if (PayAppChecker.isAlipayInstalled(mActivity)) {
      PayAnimItem item = new PayAnimItem(StringDecoder.decode(""), 1, 25, 0);
      animList.add(item);
    }

    if (PayAppChecker.isWechatInstalled(mActivity)) {
      PayAnimItem item = new PayAnimItem(StringDecoder.decode(""), 26, 50, 0);
      animList.add(item);
    }

    if (PayAppChecker.isAppInstalled(TAOBAO_PACKAGE)) {
      PayAnimItem item = new PayAnimItem(StringDecoder.decode(""), 51, 75, 0);
      animList.add(item);
    }

    if (PayAppChecker.isAppInstalled(PINGDUODUO_PACKAGE)) {
      PayAnimItem item = new PayAnimItem(StringDecoder.decode(""), 76, 100, 0);
      animList.add(item);
    }

    // With no app detected, plays frames 26–50 with a repeat count of 4. The end listener then
    // does nothing, because animList has fewer than two items.
    if (animList.size() == 0) {
      PayAnimItem item = new PayAnimItem(StringDecoder.decode(""), 26, 50, 4);
      playAnimation(item);
    } else {
      PayAnimItem item = animList.get(index);
      // A sole segment gets a repeat count of 4, because no later segment follows it.
      if (animList.size() == 1) {
        item.setRepeatCount(4);
      }
      playAnimation(item);
    }

    ((RecyclerView)getView().findViewById(R.id.rv_pay_list)).setLayoutManager(
        new BanScrollLayoutManager(mActivity, false));
    ((RecyclerView)getView().findViewById(R.id.rv_pay_list)).setHasFixedSize(true);
    ((RecyclerView)getView().findViewById(R.id.rv_pay_list)).setAdapter(getMAdapter());
    getMAdapter().setPayData(mPayData);

    // Emits 0, 1, 2, 3 and 4 at 0, 800, 1600, 2400 and 3200 ms and completes right after the last
    // value. Row 4 turns safe at about 4000 ms and the jump happens at about 4800 ms.
    Observable.intervalRange(0, 5, 0, 800, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer() {

          private void jumpToFinishPage(PayEnvironmentFragment payEnvironmentFragment) {
            payEnvironmentFragment.jumpFinishPage();
          }

          private void updateItemSafely(PayEnvironmentFragment payEnvironmentFragment, long aLong) {
            payEnvironmentFragment.getMAdapter().updateItemSafe((int) aLong);
          }

          private void updateItemScanning(long aLong) {
            getMAdapter().updateItemScan((int) aLong);
            // The delay equals the interval period, so row n turns safe just as row n+1 starts
            // scanning.
            mHandle.postDelayed(
                () -> updateItemSafely(PayEnvironmentFragment.this, aLong),
                800);
          }

          @Override
          public void onSubscribe(Disposable d) {
            setMDisposable(d);
          }

          @Override
          public void onNext(Object o) {
            updateItemScanning(((Number) o).longValue());
          }

          @Override
          public void onError(Throwable e) {
            // errors are ignored
          }

          @Override
          public void onComplete() {
            // Schedules the jump only while the host is alive and not finishing.
            if (mActivity != null && !mActivity.isFinishing()) {
              mHandle.postDelayed(
                  () -> jumpToFinishPage(PayEnvironmentFragment.this),
                  1600);

              getMDisposable().dispose();
            }
          }
        });
  }

  /**
   * Sets the frame range and, only when it is positive, the repeat count; a zero count leaves the
   * view's previous count in place. It then replaces the listeners, plays, and shows the caption.
   * Removing listeners first leaves exactly one end listener, so a segment end advances index
   * once.
   */
  private void playAnimation(PayAnimItem payAnimItem) {
    ((LottieAnimationView)getView().findViewById(R.id.lottie_pay))
        .setMinAndMaxFrame(payAnimItem.getStartFrame(), payAnimItem.getEndFrame());

    if (payAnimItem.getRepeatCount() > 0) {
      ((LottieAnimationView)getView().findViewById(R.id.lottie_pay))
          .setRepeatCount(payAnimItem.getRepeatCount());
    }

    ((LottieAnimationView)getView().findViewById(R.id.lottie_pay)).removeAllAnimatorListeners();
    ((LottieAnimationView)getView().findViewById(R.id.lottie_pay)).playAnimation();
    ((AppCompatTextView)getView().findViewById(R.id.tv_pay_anim_text)).setText(payAnimItem.getText());
    ((LottieAnimationView)getView().findViewById(R.id.lottie_pay))
        .addAnimatorListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // A single segment, or the fallback with an empty list, never advances.
            if (animList.size() < 2) {
              return;
            }

            // move on to the next segment; the last one repeats a few times
            if (index + 1 < animList.size()) {
              // Example with three segments: ending segment 0 plays segment 1 once. Ending segment
              // 1 plays segment 2 with a repeat count of 4. When segment 2 ends, index + 1 equals
              // the size, so nothing more plays.
              index++;
              PayAnimItem animItem = animList.get(index);
              if (index == animList.size() - 1) {
                animItem.setRepeatCount(4);
                playAnimation(animItem);
              } else {
                playAnimation(animItem);
              }
            }
          }
        });
  }

  @Override
  public void onDestroyView() {
    // Cancels only if the view and animation still exist and the animation is running.
    if (getView() != null
        && getView().findViewById(R.id.lottie_pay) != null
        && ((LottieAnimationView) getView().findViewById(R.id.lottie_pay)).isAnimating()) {
      ((LottieAnimationView) getView().findViewById(R.id.lottie_pay)).cancelAnimation();
    }

    // Disposes the stream if it is still live, so no late tick updates a destroyed view.
    if (!getMDisposable().isDisposed()) {
      getMDisposable().dispose();
    }

    super.onDestroyView();
  }

  private void jumpFinishPage() {
    // Returns early if the host is gone or finishing, for example when the user left during the
    // 1600 ms delay.
    if (mActivity == null || mActivity.isFinishing()) {
      return;
    }

    ScaleProvider.markBackupTime();

    NewCleanSecurityFinishPlusActivity.Companion.start(
        mActivity, 102, true
    );
    if (mActivity != null) {
      mActivity.finish();
    }
  }

  public final PayEnvironmentAdapter getMAdapter() {
    // The lazy value is untyped, so it is cast to the adapter it always holds.
    return (PayEnvironmentAdapter) (mAdapter.getValue());
  }

  public final Disposable getMDisposable() {
    return mDisposable;
  }

  public final void setMDisposable(Disposable disposable) {
    mDisposable = disposable;
  }

  public final Handler getMHandle() {
    return mHandle;
  }

  public final void setIndex(int i) {
    index = i;
  }

  public final int getIndex() {
    return index;
  }

}
