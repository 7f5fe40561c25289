/*
 * Runs a timed progress screen once storage permission is granted, and otherwise shows a dialog
 * that can send the user to the app's settings page. On a grant, three things start together: a
 * 150 ms counter that drives the percentage text and the background changes, a 50 ms ticker that
 * cycles the root entries of external storage through a path label, and the animation. When the
 * counter reaches 100, a random number is stored, the result screen opens and this screen closes.
 * Every subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.solroto.clean.ui.viruskilloverall;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cc.ads.NumberFormatter;
import cc.ads.ScaleProvider;
import cc.ads.StatusBarHelper;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityVirusKillOverallBinding;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VirusKillOverallActivity extends
    BaseActivity<ActivityVirusKillOverallBinding> {
  /**
   * Holds every permission and timer subscription so onDestroy can stop them all; otherwise their
   * callbacks would keep touching the binding after the screen is gone.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Set only when the settings page was actually launched; onResume uses it to request permission
   * again once the user returns, then clears it.
   */
  private boolean isGotoSetting;

  /**
   * ARGB color ints for the fades: the first transition goes from pBackGround to vBackGround, the
   * second from vBackGround to nBackGround.
   */
  private final int pBackGround = -37544;
  private final int vBackGround = -21248;
  private final int nBackGround = -16592762;

  private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

  @Override
  public int getLayoutId() {
    return R.layout.activity_virus_kill_overall;
  }

  /**
   * 初始化参数
   */
  public final void initData() {
    // Must be created before checkStoragePermission, which requests through it.
    rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
    checkStoragePermission();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarHelper.setTransparent(this);
    setStatusBarDarkTheme(false);
    getBinding().pageTitleView
        .setTitleText(getString(R.string.virus_kill_overall_title));
    initData();
  }

  @Override
  public void onDestroy() {
    getBinding().lottieVirusKillOverall.cancelAnimation();

    if (!compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }

    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    getBinding().lottieVirusKillOverall.pauseAnimation();
  }

  @Override
  public void onResume() {
    super.onResume();
    getBinding().lottieVirusKillOverall.resumeAnimation();
    // Covers the return from the settings page; clearing the flag afterwards keeps later resumes
    // from requesting again.
    if (isGotoSetting) {
      checkStoragePermission();
      isGotoSetting = false;
    }
  }

  //检测存储权限
  private void checkStoragePermission() {
    String[] perms = {
        StringDecoder.decode(""),
        StringDecoder.decode("")
    };
    Intrinsics.checkNotNull(rxPermissions);
    // Results are observed on the main thread because both branches touch views: a grant starts
    // the counter, the path ticker and the animation, and a denial shows the dialog.
    Disposable disposable = rxPermissions.request(perms)
        .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
          Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
          if (aBoolean) {
            updateProgress();
            scanFiles();
            virusKillOverallStart();
          } else {
            showPermissionDialog();
          }
        });
    compositeDisposable.add(disposable);
  }

  //跳转到设置页面
  private void goSetting() {
    Intent intent = new Intent(StringDecoder.decode(""));
    intent.setData(Uri.parse(
        Intrinsics.stringPlus(StringDecoder.decode(""), getPackageName())));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The flag is set only when some activity can handle the intent, so a launch that never
    // happens does not trigger a re-check on resume.
    if (intent.resolveActivity(getPackageManager()) != null) {
      setIsGotoSetting(true);
      startActivity(intent);
    }
  }

  private void virusKillOverallStart() {
    getBinding().lottieVirusKillOverall
        .setAnimation(StringDecoder.decode(""));
    getBinding().lottieVirusKillOverall
        .setImageAssetsFolder(StringDecoder.decode(""));
    getBinding().lottieVirusKillOverall.playAnimation();
  }

  private void updateProgress() {
    IntRef progress = new IntRef();
    // After a 1000 ms delay, ticks arrive every 150 ms with values 0, 1, 2 and so on; value 100
    // arrives about 1000 + 101 × 150 = 16150 ms after subscribing.
    Disposable disposable = Observable.interval(150, TimeUnit.MILLISECONDS)
        .delay(1000, TimeUnit.MILLISECONDS)
        .takeWhile(i -> {
          Intrinsics.checkNotNullParameter(progress, StringDecoder.decode(""));
          Intrinsics.checkNotNullParameter(i, StringDecoder.decode(""));
          // progress holds the last value handled in subscribe, so the stream stops on the first
          // tick that comes after 100 has been handled.
          return progress.element < 100;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(i -> {
          Intrinsics.checkNotNullParameter(progress, StringDecoder.decode(""));
          Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
          progress.element = (int) (i + 0);
          //按进度切换背景,到100时结束
          switch (progress.element) {
            case 15:
              transitionBackgroundVirus();
              break;
            case 30:
              transitionBackgroundNet();
              break;
            case 60:
              transitionBackgroundFinal();
              break;
            case 100:
              virusKillOverallEnd();
              break;
            default:
              break;
          }

          Intrinsics.checkNotNullExpressionValue(i, StringDecoder.decode(""));
          // Only values up to 100 are written, so the label reads 0% through 100%.
          if (i < 101) {
            getBinding().tvProgress.setText(i + "%");
          }
        });
    compositeDisposable.add(disposable);
  }

  //循环显示存储根目录下的文件路径
  private void scanFiles() {
    LongRef elapsed = new LongRef();
    LongRef index = new LongRef();
    ObjectRef<File[]> files = new ObjectRef<>();

    // listFiles returns null when the directory cannot be listed; the subscriber checks for that
    // case.
    files.element = Environment.getExternalStorageDirectory().listFiles();

    // This uses the same 1000 ms delay as the counter, then ticks every 50 ms; it stops once a
    // handled tick has reached 300, and value 300 arrives about 1000 + 301 × 50 = 16050 ms in.
    Disposable disposable = Observable.interval(50, TimeUnit.MILLISECONDS)
        .delay(1000, TimeUnit.MILLISECONDS)
        .takeWhile(aLong -> {
          Intrinsics.checkNotNullParameter(elapsed, StringDecoder.decode(""));
          Intrinsics.checkNotNullParameter(aLong, StringDecoder.decode(""));
          return elapsed.element < 300;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(value -> {
          Intrinsics.checkNotNullParameter(elapsed, StringDecoder.decode(""));
          Intrinsics.checkNotNullParameter(index, StringDecoder.decode(""));
          Intrinsics.checkNotNullParameter(files, StringDecoder.decode(""));
          Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
          Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
          elapsed.element = value;
          // With no entries the tick shows nothing, but elapsed has already been updated, so the
          // ticker still ends on time.
          if (files.element == null || ((Object[]) files.element).length == 0) {
            return;
          }
          // The index advances before display and wraps after the last entry: with three entries
          // the label shows indexes 1, 2, 0, 1 and so on, and with one entry it stays at 0.
          if (index.element < ((Object[]) files.element).length - 1) {
            index.element = index.element + 1;
          } else {
            index.element = 0;
          }
          getBinding().tvScanningProgressFile
              .setText(getString(R.string.scanning_file_path,
                  ((File[]) files.element)[(int) index.element]
                      .getAbsolutePath()));
        });

    compositeDisposable.add(disposable);
  }

  //病毒查杀结束
  private void virusKillOverallEnd() {
    ScaleProvider.markCheckTime();
    // The number comes from NumberFormatter with bounds 10000 and 50000 as a string and is parsed
    // back to int before saving; nothing this screen measured feeds into it.
    String randSize = NumberFormatter.randomNumber(10000, 50000);
    Intrinsics.checkNotNullExpressionValue(randSize, StringDecoder.decode(""));
    ScaleProvider
        .saveIntApply(Integer.parseInt(randSize));

    NewCleanSecurityFinishPlusActivity.Companion
        .start(this, 107, true);
    // Finishing leads to onDestroy, which disposes the path ticker along with the counter.
    finish();
  }

  //显示权限对话框
  private void showPermissionDialog() {
    ObjectRef<AlertDialog> dialog = new ObjectRef<>();
    dialog.element = new AlertDialog.Builder(this).create();

    // The dialog is built first but not shown while the activity is finishing, since its window
    // would have no live activity to attach to.
    if (isFinishing()) {
      return;
    }

    // Showing comes before setContentView, so the custom layout replaces the content the dialog
    // installs when it is first shown.
    dialog.element.show();

    Window window = dialog.element.getWindow();
    if (window != null) {
      window.setContentView(R.layout.dialog_permission);
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.gravity = Gravity.CENTER;
      window.setAttributes(layoutParams);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      TextView tvCancel = window.findViewById(R.id.tv_cancel);
      TextView tvOK = window.findViewById(R.id.tv_ok);
      TextView title = window.findViewById(R.id.tv_title);
      TextView content = window.findViewById(R.id.tv_content);

      tvOK.setText(StringDecoder.decode(""));
      tvCancel.setText(StringDecoder.decode(""));
      title.setText(StringDecoder.decode(""));
      content.setText(StringDecoder.decode(""));

      // The cancel button dismisses and opens settings; the OK button below dismisses and closes
      // the screen.
      tvCancel.setOnClickListener(v -> {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
        dialog.element.dismiss();
        goSetting();
      });

      tvOK.setOnClickListener(v -> {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
        dialog.element.dismiss();
        finish();
      });
    }
  }

  //设置过后是否返回检测权限
  private void setIsGotoSetting(boolean isGotoSetting) {
    this.isGotoSetting = isGotoSetting;
  }

  private void transitionBackgroundVirus() {
    // Animates an int property of the root view from pBackGround to vBackGround over 1000 ms;
    // ArgbEvaluator blends each color channel instead of stepping through the raw int values.
    ValueAnimator colorAnimation = ObjectAnimator
        .ofInt(getBinding().rootView, StringDecoder.decode(""),
            pBackGround, vBackGround);
    Intrinsics.checkNotNullExpressionValue(colorAnimation, StringDecoder.decode(""));
    colorAnimation.setEvaluator(new ArgbEvaluator());
    colorAnimation.setDuration(1000);
    colorAnimation.start();
  }

  private void transitionBackgroundNet() {
    // This is the same fade as the previous step, continuing from vBackGround to nBackGround.
    ValueAnimator colorAnimation = ObjectAnimator
        .ofInt(getBinding().rootView, StringDecoder.decode(""),
            vBackGround, nBackGround);
    Intrinsics.checkNotNullExpressionValue(colorAnimation, StringDecoder.decode(""));
    colorAnimation.setEvaluator(new ArgbEvaluator());
    colorAnimation.setDuration(1000);
    colorAnimation.start();
  }

  private void transitionBackgroundFinal() {
    // Replaces the background with a drawable in one step, with no animation.
    getBinding().rootView
        .setBackground(getDrawable(R.drawable.bg_virus_kill_overall_final));
  }
}
