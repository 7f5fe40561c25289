/*
 * Drives a scan-then-clean screen. initView starts rotating icons and an SVGA animation, then
 * posts scheduleScan, which after 800 ms calls the one-shot getScanGarbageResult. That call
 * measures a path under external storage in updateScanResult, splits the formatted size into a
 * number and a unit, fills the labels, and counts the headline number up before the scanning
 * layout gives way to the result layout. Two toggles pick 70% and 30% shares of the total, which
 * set selectSize and the delete button. Delete removes a path under external storage and opens the
 * result screen, or, when the measured size is zero, posts a CleanEvent and launches another page.
 */
package com.solroto.clean.tool.tiktok.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ads.CleanEvent;
import cc.ads.ActivityComponent;
import cc.ads.PageLauncher;
import cc.ads.StringDecoder;
import cc.ads.CleanAnimationPresenter;
import cc.ads.FontLoader;
import cc.ads.SizeFormatter;
import cc.ads.NumberFormatter;
import cc.ads.ScaleProvider;
import cc.ads.LogUtils;
import cc.ads.FileUtils;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

import java.lang.ref.WeakReference;

/**
 * mPresenter, typed by the generic argument, supplies the rotation animators and the counting text
 * animator used below.
 */
public class TikTokCleanActivity extends BaseMvpActivity<CleanAnimationPresenter> {

    @BindView(R.id.xc)
    public TextView tvGabsize;
    @BindView(R.id.yc)
    public TextView tvGarbageSize1;
    @BindView(R.id.Me)
    public TextView tvGarbageSize2;
    @BindView(R.id.zc)
    public TextView tvGb;
    @BindView(R.id.n8)
    public RelativeLayout relGasize;
    @BindView(R.id.r8)
    public RelativeLayout relSelects;
    @BindView(R.id.rd)
    public TextView tv_ql;
    @BindView(R.id.kc)
    public TextView tvDelete;
    @BindView(R.id.Pd)
    public TextView tvSelectSize;
    @BindView(R.id.Gd)
    public TextView tvSelect1;
    @BindView(R.id.Hd)
    public TextView tvSelect2;
    @BindView(R.id.G3)
    public ImageView ivHua3;
    @BindView(R.id.E3)
    public ImageView ivHua1;
    @BindView(R.id.Y5)
    public LinearLayout lineSming;
    @BindView(R.id.y6)
    public LinearLayout llScannerResult;
    @BindView(R.id.b9)
    public SVGAImageView svgaImageView;

    public ObjectAnimator roundAnim1, roundAnim3;
    /**
     * Raw value from FileUtils.getSize, or 0 when the path is absent; the toggle shares of
     * selectSize are taken from it.
     */
    private long longTotalSize;

    public boolean isCleaning, scanFinished;

    /**
     * Number part of the formatted size in whatever unit strGb holds, so it is not always in
     * megabytes; zero marks an empty scan for delNumber and onClick.
     */
    private float sizeMb;
    private String strGb;
    public boolean scanGarbageOver = false;

    /**
     * Called from the decor-view post in initView, so the new Handler binds to the UI thread's
     * looper and getScanGarbageResult runs there 800 ms later.
     */
    private void scheduleScan() {
        isCleaning = true;

        new Handler().postDelayed(this::getScanGarbageResult, 800);
        if (retryCount <= 0 && !StringDecoder.decode("").equals(cacheKey) && !StringDecoder.decode("").equals(cacheKey)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }


    public WeakActivityHandler weakActivity;

    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity alive; a
     * message that arrives after the activity is collected is dropped.
     */
    public static class WeakActivityHandler extends Handler {

        public WeakReference<TikTokCleanActivity> activityRef;

        public WeakActivityHandler(TikTokCleanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().WeakActivity(msg);
            }
        }
    }


    /**
     * Only what == 2 leads anywhere, to scheduleScan; every other code falls through the switch
     * and is ignored.
     */
    public void WeakActivity(Message message) {
        switch (message.what) {
            case 2:
                scheduleScan();
                break;
        }
    }


    private String mSelected = StringDecoder.decode("");
    public long retryCount = 0;
    public String cacheKey = StringDecoder.decode("");


    // the first option stands for 70% of the total size, the second for 30%
    @SuppressLint("")
    private void getSelectCacheSize() {
        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = longTotalSize;
            tvSelectSize.setText(StringDecoder.decode("") + NumberFormatter.format(sizeMb) + strGb);
        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            // With longTotalSize 1,000,000 and only the first option selected, selectSize is
            // 700,000 and the label shows sizeMb * 0.7, so 2.5 becomes 1.75 before formatting.
            selectSize = (long) (longTotalSize * .7f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberFormatter.format(sizeMb * 0.7) + strGb);
        } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * .3f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberFormatter.format(sizeMb * 0.3) + strGb);
        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = 0;
            tvSelectSize.setText(StringDecoder.decode(""));
        }


        // Must run after selectSize is set, because the delete button's text, background and
        // enabled state all come from it.
        delNumber();
    }

    /**
     * Guards getScanGarbageResult so the result is processed at most once.
     */
    public boolean isFirst = true;
    public long selectSize = 0;

    @SuppressLint("")
    private void delNumber() {
        tvDelete.setText(StringDecoder.decode("") + SizeFormatter.format(selectSize));

        tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.q : R.drawable.r);
        LogUtils.i(StringDecoder.decode("") + selectSize);
        tvDelete.setEnabled(selectSize != 0);
        if (sizeMb == 0f || sizeMb == 0.0) {
            LogUtils.i(StringDecoder.decode("") + selectSize);
            tvDelete.setEnabled(true);
            tvDelete.setText(StringDecoder.decode(""));
            tvDelete.setBackgroundResource(R.drawable.q);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tik_tok_clean;
    }

    /**
     * A second call returns at once because isFirst is already false, so a repeated scheduleScan
     * cannot redo the measurement.
     */
    public void getScanGarbageResult() {
        if (!isFirst) return;
        isFirst = false;


        scanGarbageOver = true;
        updateScanResult();
    }


    @Override
    public void netError() {

    }





    @Override
    public void initView() {




        // Created before scheduleScan is posted, because scheduleScan may queue a message on it.
        weakActivity = new WeakActivityHandler(this);

        FontLoader.setDefaultFont(tvGabsize);
        FontLoader.setDefaultFont(tvGb);
        lineSming.setVisibility(View.VISIBLE);


        setScanStatus(true);
        // The posted runnable runs on the UI thread after initView has returned.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                scheduleScan();
            }
        });


        // Both toggles start selected, so the first getSelectCacheSize picks the full total.
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);

        svgaImageView .startAnimation();

    }

    /**
     * true swaps in icon l0 and stores the rotation animators; false cancels those animators and
     * snaps both icons back to 0° in 10 ms, so it relies on an earlier true call having stored
     * them.
     */
    public void setScanStatus(boolean isScan) {
        // The views are null after unbind, and this check makes the call a no-op then.
        if (ivHua1 == null) return;
        ivHua1.setImageResource(isScan ? R.mipmap.l0 : R.mipmap.m0);
        ivHua3.setImageResource(isScan ? R.mipmap.l0 : R.mipmap.m0);
        if (isScan) {
            try {
                roundAnim1 = mPresenter.startRotation(ivHua1);
                roundAnim3 = mPresenter.startRotation(ivHua3);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            roundAnim1.cancel();
            roundAnim3.cancel();
            ivHua1.animate().rotation(0).setDuration(10).start();
            ivHua3.animate().rotation(0).setDuration(10).start();
        }
    }



    @SuppressLint("")
    public void updateScanResult() {
        // Does nothing until getScanGarbageResult has set scanGarbageOver.
        if (!scanGarbageOver) return;

        setScanStatus(false);

        if (lineSming != null)
            lineSming.setVisibility(View.VISIBLE);
        if (llScannerResult != null)
            llScannerResult.setVisibility(View.GONE);

        // A missing path leaves longTotalSize at 0, which later makes sizeMb zero and sends a
        // delete tap down the empty-scan branch.
        if (FileUtils.exists(
                Environment.getExternalStorageDirectory() + StringDecoder.decode(""))) {
            LogUtils.i(StringDecoder.decode(""));
            longTotalSize = FileUtils.getSize(
                    Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        } else {
            LogUtils.i(StringDecoder.decode(""));
            longTotalSize = 0;
        }

        String strSize = SizeFormatter.format(longTotalSize);
        LogUtils.i(StringDecoder.decode("") + strSize);
        LogUtils.i(StringDecoder.decode("") + longTotalSize);
        sizeMb = 0;
        strGb = StringDecoder.decode("");
        // Drops a two-character unit suffix, so 12.5 followed by a two-letter unit gives 12.5; the
        // last branch drops only one character, for a one-letter suffix.
        String strSizeNumber = strSize.substring(0, strSize.length() - 2);
        if (strSize.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberFormatter.parse(strSizeNumber);
            strGb = StringDecoder.decode("");
        } else if (strSize.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberFormatter.parse(strSizeNumber);
            strGb = StringDecoder.decode("");
        } else if (strSize.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberFormatter.parse(strSizeNumber);
            strGb = StringDecoder.decode("");
        } else {
            sizeMb = NumberFormatter.parse(strSize.substring(0, strSize.length() - 1));
            strGb = StringDecoder.decode("");
        }

        tvGb.setText(strGb);
        tvSelectSize.setText(StringDecoder.decode("") + NumberFormatter.format(sizeMb) + strGb);
        // Recomputes selectSize and the button from the toggle state, and overwrites the text just
        // set on tvSelectSize unless both toggles are selected.
        getSelectCacheSize();
        // The per-option labels use the same 70/30 split as getSelectCacheSize.
        tvGarbageSize1.setText(mSelected + NumberFormatter.format(sizeMb * 0.7) + strGb);
        tvGarbageSize2.setText(mSelected + NumberFormatter.format(sizeMb * 0.3) + strGb);
        // Counts the headline from 0 to sizeMb; only at the end does the SVGA animation stop and
        // the result layout replace the scanning layout.
        mPresenter.animateText(tvGabsize, 0, sizeMb).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                svgaImageView.stopAnimation();
                lineSming.setVisibility(View.GONE);
                llScannerResult.setVisibility(View.VISIBLE);


            }
        });

    }

    @OnClick
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.k3) {
            finish();



        } else if (id == R.id.kc) {

            LogUtils.i(StringDecoder.decode(""));


            // Empty scan: it posts a CleanEvent on the default EventBus, launches a page with
            // string r0, finishes, and returns before any deletion.
            if (sizeMb == 0f || sizeMb == 0.0) {
                LogUtils.i(StringDecoder.decode(""));

                org.greenrobot.eventbus.EventBus.getDefault().post(new CleanEvent());

                Intent intent = new Intent().putExtra(StringDecoder.decode(""), getString(R.string.r0));
                PageLauncher.Companion.start(this, intent);

                finish();
                ScaleProvider.markTimeSync();
                return;
            }


            LogUtils.i(StringDecoder.decode(""));


            // The delete outcome is only logged; the result screen opens whether it succeeded or
            // not.
            boolean is = FileUtils.delete(
                    Environment.getExternalStorageDirectory() + StringDecoder.decode(""));


            LogUtils.i(StringDecoder.decode("") + is);

            deleteResult();
            ScaleProvider.markTimeSync();
        } else if (id == R.id.Gd) {
            // Flipping a toggle recomputes selectSize, the share label and the delete button.
            tvSelect1.setSelected(!tvSelect1.isSelected());
            getSelectCacheSize();
        } else if (id == R.id.Hd) {
            tvSelect2.setSelected(!tvSelect2.isSelected());
            getSelectCacheSize();
        }
    }


    /**
     * Passes selectSize as a long extra along with string r0, then finishes so Back does not
     * return to this screen.
     */
    public void deleteResult() {

        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), selectSize);
        intent.putExtra(StringDecoder.decode(""), getString(R.string.r0));
        startActivity(intent);
        finish();

    }



    /**
     * Hands this activity to the DI component for injection.
     */
    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectActivity(this);
    }
}
