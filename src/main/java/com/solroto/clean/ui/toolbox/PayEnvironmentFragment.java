package com.solroto.clean.ui.toolbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.CleanPrefs;
import cc.ads.PayAnimItem;
import cc.ads.PayAppChecker;
import cc.ads.PayAppType;
import cc.ads.PayEnvironmentData;
import cc.ads.StringDecoder;
import cc.ads.de0;
import cc.ads.fo0;
import cc.ads.je0;
import cc.ads.mk;
import cc.ads.ps;
import cc.ads.t3;
import cc.ads.tp0;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 支付环境检测
 */
public final class PayEnvironmentFragment extends SimpleFragment {

  public ps mDisposable;
  private final String PINGDUODUO_PACKAGE = StringDecoder.decode("");
  private final String TAOBAO_PACKAGE = StringDecoder.decode("");
  private int index;
  private final List<PayAnimItem> animList = new ArrayList<>();
  private final Handler mHandle = new Handler();

  private final de0 mAdapter = je0.a(PayEnvironmentAdapterFactory.instance);

  private final List<PayEnvironmentData> mPayData = mk.i(new PayEnvironmentData[]{
      new PayEnvironmentData(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayAppType.DEFAULT),
      new PayEnvironmentData(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayAppType.DEFAULT),
      new PayEnvironmentData(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayAppType.DEFAULT),
      new PayEnvironmentData(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayAppType.DEFAULT),
      new PayEnvironmentData(R.mipmap.ic_pay_item,
          StringDecoder.decode(""), PayAppType.DEFAULT)
  });

  @Override
  public int getLayoutId() {
    return R.layout.fragment_pay_environment;
  }

  @Override
  public void initView() {
    ((AppCompatTextView)getView().findViewById(R.id.tv_back))
        .setOnClickListener(view -> {
          if (mActivity != null) {
            mActivity.onBackPressed();
          }
        });

    ((LottieAnimationView)getView().findViewById(R.id.lottie_pay))
        .setImageAssetsFolder(StringDecoder.decode(""));
    ((LottieAnimationView)getView().findViewById(R.id.lottie_pay))
        .setAnimation(StringDecoder.decode(""));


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

    if (animList.size() == 0) {
      PayAnimItem item = new PayAnimItem(StringDecoder.decode(""), 26, 50, 4);
      playAnimation(item);
    } else {
      PayAnimItem item = animList.get(index);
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

    fo0.F(0, 5, 0, 800, TimeUnit.MILLISECONDS)
        .L(t3.a())
        .b(new tp0() {

          private void jumpToFinishPage(PayEnvironmentFragment payEnvironmentFragment) {
            payEnvironmentFragment.jumpFinishPage();
          }

          private void updateItemSafely(PayEnvironmentFragment payEnvironmentFragment, long aLong) {
            payEnvironmentFragment.getMAdapter().updateItemSafe((int) aLong);
          }

          private void updateItemScanning(long aLong) {
            getMAdapter().updateItemScan((int) aLong);
            mHandle.postDelayed(
                () -> updateItemSafely(PayEnvironmentFragment.this, aLong),
                800);
          }

          @Override
          public void onSubscribe(ps d) {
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
            if (mActivity != null && !mActivity.isFinishing()) {
              mHandle.postDelayed(
                  () -> jumpToFinishPage(PayEnvironmentFragment.this),
                  1600);

              getMDisposable().dispose();
            }
          }
        });
  }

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
            if (animList.size() < 2) {
              return;
            }

            // move on to the next segment; the last one repeats a few times
            if (index + 1 < animList.size()) {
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
    if (getView() != null
        && getView().findViewById(R.id.lottie_pay) != null
        && ((LottieAnimationView) getView().findViewById(R.id.lottie_pay)).isAnimating()) {
      ((LottieAnimationView) getView().findViewById(R.id.lottie_pay)).cancelAnimation();
    }

    if (!getMDisposable().g()) {
      getMDisposable().dispose();
    }

    super.onDestroyView();
  }

  private void jumpFinishPage() {
    if (mActivity == null || mActivity.isFinishing()) {
      return;
    }

    CleanPrefs.markBackupTime();

    NewCleanSecurityFinishPlusActivity.Companion.start(
        mActivity, 102, true
    );
    if (mActivity != null) {
      mActivity.finish();
    }
  }

  public final PayEnvironmentAdapter getMAdapter() {
    return (PayEnvironmentAdapter) (mAdapter.getValue());
  }

  public final ps getMDisposable() {
    return mDisposable;
  }

  public final void setMDisposable(ps disposable) {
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
