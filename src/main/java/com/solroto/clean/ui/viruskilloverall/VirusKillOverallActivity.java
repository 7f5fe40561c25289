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

import cc.ads.DisposableBag;
import cc.ads.EventStream;
import cc.ads.IntHolder;
import cc.ads.LongHolder;
import cc.ads.MainThreadSchedulers;
import cc.ads.NumberFormatter;
import cc.ads.ObjectHolder;
import cc.ads.Preconditions;
import cc.ads.ScaleProvider;
import cc.ads.StatusBarHelper;
import cc.ads.StringDecoder;
import cc.ads.ps;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityVirusKillOverallBinding;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class VirusKillOverallActivity extends
    BaseActivity<ActivityVirusKillOverallBinding> {
  private DisposableBag compositeDisposable = new DisposableBag();

  private boolean isGotoSetting;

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
    Preconditions.checkNotNull(rxPermissions);
    ps disposable = rxPermissions.n(perms)
        .observeOn(MainThreadSchedulers.mainThread()).subscribe(aBoolean -> {
          Preconditions.checkParameterNotNull(this, StringDecoder.decode(""));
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
        Preconditions.concat(StringDecoder.decode(""), getPackageName())));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
    IntHolder progress = new IntHolder();
    ps disposable = EventStream.interval(150, TimeUnit.MILLISECONDS)
        .delay(1000, TimeUnit.MILLISECONDS)
        .takeWhile(i -> {
          Preconditions.checkParameterNotNull(progress, StringDecoder.decode(""));
          Preconditions.checkParameterNotNull(i, StringDecoder.decode(""));
          return progress.value < 100;
        })
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(i -> {
          Preconditions.checkParameterNotNull(progress, StringDecoder.decode(""));
          Preconditions.checkParameterNotNull(this, StringDecoder.decode(""));
          progress.value = (int) (i + 0);
          //按进度切换背景,到100时结束
          switch (progress.value) {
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

          Preconditions.checkExpressionNotNull(i, StringDecoder.decode(""));
          if (i < 101) {
            getBinding().tvProgress.setText(i + "%");
          }
        });
    compositeDisposable.add(disposable);
  }

  //循环显示存储根目录下的文件路径
  private void scanFiles() {
    LongHolder elapsed = new LongHolder();
    LongHolder index = new LongHolder();
    ObjectHolder<File[]> files = new ObjectHolder<>();

    files.value = Environment.getExternalStorageDirectory().listFiles();

    ps disposable = EventStream.interval(50, TimeUnit.MILLISECONDS)
        .delay(1000, TimeUnit.MILLISECONDS)
        .takeWhile(aLong -> {
          Preconditions.checkParameterNotNull(elapsed, StringDecoder.decode(""));
          Preconditions.checkParameterNotNull(aLong, StringDecoder.decode(""));
          return elapsed.value < 300;
        })
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribe(value -> {
          Preconditions.checkParameterNotNull(elapsed, StringDecoder.decode(""));
          Preconditions.checkParameterNotNull(index, StringDecoder.decode(""));
          Preconditions.checkParameterNotNull(files, StringDecoder.decode(""));
          Preconditions.checkParameterNotNull(this, StringDecoder.decode(""));
          Preconditions.checkExpressionNotNull(value, StringDecoder.decode(""));
          elapsed.value = value;
          if (index.value < ((Object[]) files.value).length - 1) {
            index.value = index.value + 1;
          } else {
            index.value = 0;
          }
          getBinding().tvScanningProgressFile
              .setText(getString(R.string.scanning_file_path,
                  ((File[]) files.value)[(int) index.value]
                      .getAbsolutePath()));
        });

    compositeDisposable.add(disposable);
  }

  //病毒查杀结束
  private void virusKillOverallEnd() {
    ScaleProvider.markCheckTime();
    String randSize = NumberFormatter.randomNumber(10000, 50000);
    Preconditions.checkExpressionNotNull(randSize, StringDecoder.decode(""));
    ScaleProvider
        .saveIntApply(Integer.parseInt(randSize));

    NewCleanSecurityFinishPlusActivity.Companion
        .start(this, 107, true);
    finish();
  }

  //显示权限对话框
  private void showPermissionDialog() {
    ObjectHolder<AlertDialog> dialog = new ObjectHolder<>();
    dialog.value = new AlertDialog.Builder(this).create();

    if (isFinishing()) {
      return;
    }

    dialog.value.show();

    Window window = dialog.value.getWindow();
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

      tvCancel.setOnClickListener(v -> {
        Preconditions.checkParameterNotNull(dialog, StringDecoder.decode(""));
        Preconditions.checkParameterNotNull(this, StringDecoder.decode(""));
        dialog.value.dismiss();
        goSetting();
      });

      tvOK.setOnClickListener(v -> {
        Preconditions.checkParameterNotNull(dialog, StringDecoder.decode(""));
        Preconditions.checkParameterNotNull(this, StringDecoder.decode(""));
        dialog.value.dismiss();
        finish();
      });
    }
  }

  //设置过后是否返回检测权限
  private void setIsGotoSetting(boolean isGotoSetting) {
    this.isGotoSetting = isGotoSetting;
  }

  private void transitionBackgroundVirus() {
    ValueAnimator colorAnimation = ObjectAnimator
        .ofInt(getBinding().rootView, StringDecoder.decode(""),
            pBackGround, vBackGround);
    Preconditions.checkExpressionNotNull(colorAnimation, StringDecoder.decode(""));
    colorAnimation.setEvaluator(new ArgbEvaluator());
    colorAnimation.setDuration(1000);
    colorAnimation.start();
  }

  private void transitionBackgroundNet() {
    ValueAnimator colorAnimation = ObjectAnimator
        .ofInt(getBinding().rootView, StringDecoder.decode(""),
            vBackGround, nBackGround);
    Preconditions.checkExpressionNotNull(colorAnimation, StringDecoder.decode(""));
    colorAnimation.setEvaluator(new ArgbEvaluator());
    colorAnimation.setDuration(1000);
    colorAnimation.start();
  }

  private void transitionBackgroundFinal() {
    getBinding().rootView
        .setBackground(getDrawable(R.drawable.bg_virus_kill_overall_final));
  }
}
