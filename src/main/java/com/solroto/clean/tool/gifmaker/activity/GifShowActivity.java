/*
 * Runs a timed scan screen for a path under external storage. initView posts scheduleScan, which
 * after 800 ms calls getScanGarbageResult; that reads the path's size, formats it and splits it
 * into a 70 percent share and a 30 percent share shown under two toggle items, then counts the
 * total up on screen. The two toggles set selectSize, which drives the delete button's label,
 * background and enabled state. Delete either deletes a path and opens a result screen with the
 * selected bytes, or, when the size was zero, posts a CleanEvent and opens a no-result page.
 */
package com.solroto.clean.tool.gifmaker.activity;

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

import cc.ads.ActivityComponent;
import cc.ads.CleanEvent;
import cc.ads.FileUtils;
import cc.ads.FontLoader;
import cc.ads.GifShowPresenter;
import cc.ads.LogUtils;
import cc.ads.PageLauncher;
import cc.ads.NumberFormatter;
import cc.ads.SizeFormatter;
import cc.ads.StringDecoder;
import cc.ads.ScaleProvider;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

import java.lang.ref.WeakReference;

public class GifShowActivity extends BaseMvpActivity<GifShowPresenter> {

    @BindView(R.id.tv_gabsize)
    public TextView tvGabsize;
    @BindView(R.id.tv_garbage_size1)
    public TextView tvGarbageSize1;
    @BindView(R.id.tv_garbage_size2)
    public TextView tvGarbageSize2;
    @BindView(R.id.tv_gb)
    public TextView tvGb;
    @BindView(R.id.rel_gasize)
    public RelativeLayout relGasize;
    @BindView(R.id.rel_selects)
    public RelativeLayout relSelects;
    @BindView(R.id.tv_ql)
    public TextView tv_ql;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.tv_select_size)
    public TextView tvSelectSize;
    @BindView(R.id.tv_select1)
    public TextView tvSelect1;
    @BindView(R.id.tv_select2)
    public TextView tvSelect2;
    @BindView(R.id.iv_hua3)
    public ImageView ivHua3;
    @BindView(R.id.iv_hua1)
    public ImageView ivHua1;
    @BindView(R.id.line_sming)
    public LinearLayout lineSming;
    @BindView(R.id.ll_scanner_result)
    public LinearLayout llScannerResult;
    @BindView(R.id.svga_image_view)
    public SVGAImageView svgaImageView;
    //扫描旋转动画
    public ObjectAnimator roundAnim1, roundAnim3;
    public boolean cleaning;
    public boolean scanStarted;     //是否启动了扫描
    public boolean scanGarbageOver = false;     //垃圾扫描完毕
    /**
     * Handler that holds this activity only weakly, so delayed messages sent through it do not
     * keep a finished activity alive.
     */
    public WeakHandler weakActivity;
    private String mSelected = StringDecoder.decode("");
    /**
     * scheduleScan queues its delayed message only while this is not positive.
     */
    public long garbageCount = 0;
    public String scanTag = StringDecoder.decode("");
    //只执行一次
    public boolean isFirst = true;
    /**
     * Byte size read in updateScanResult, 0 when the path is missing; selectSize is derived from
     * it.
     */
    private long longTotalSize;
    /**
     * Bytes passed to the result screen: longTotalSize, 70 percent of it, 30 percent of it, or 0,
     * depending on the toggles.
     */
    public long selectSize = 0;                //选择的垃圾大小
    /**
     * Number part of the formatted size in whatever unit strGb holds; 0 means nothing was found
     * and makes delete take the no-result branch.
     */
    private float sizeMb;
    private String strGb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gif_show;
    }

    @Override
    public void netError() {
    }

    /**
     * Both toggles start selected, so the first result counts the full total.
     */
    @Override
    public void initView() {
        weakActivity = new WeakHandler(this);
        FontLoader.setDefaultFont(tvGabsize);
        FontLoader.setDefaultFont(tvGb);
        lineSming.setVisibility(View.VISIBLE);
        //开始扫描的动画
        setScanStatus(true);
        //延迟0ms开始扫描
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                scheduleScan();
            }
        });
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);
        svgaImageView.startAnimation();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectActivity(this);
    }

    /**
     * Routes clicks from back, delete and both toggles, all wired by the binding class; a toggle
     * flips its own state and recomputes the selection.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_delete) {
            LogUtils.i(StringDecoder.decode(""));
            // A zero size is reachable here because delNumber keeps the button enabled when sizeMb
            // is 0.
            if (sizeMb == 0 || sizeMb == 0.0) {
                LogUtils.i(StringDecoder.decode(""));
                org.greenrobot.eventbus.EventBus.getDefault().post(new CleanEvent());
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), getString(R.string.no_garbage_result_title));
                PageLauncher.Companion.start(this, intent);
                finish();
            } else {
                LogUtils.i(StringDecoder.decode(""));
                // The deletion result is only logged; the result screen opens whether or not it
                // succeeded.
                boolean isBoolean = FileUtils.delete(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
                LogUtils.i(StringDecoder.decode("") + isBoolean);
                deleteResult();
            }
            ScaleProvider.markTimeSync();
        } else if (id == R.id.tv_select1) {
            tvSelect1.setSelected(!tvSelect1.isSelected());
            getSelectCacheSize();
        } else if (id == R.id.tv_select2) {
            tvSelect2.setSelected(!tvSelect2.isSelected());
            getSelectCacheSize();
        }
    }

    //操作结果
    public void deleteResult() {
        // Sends selectSize in bytes and the GIF result title, then finishes so this screen leaves
        // the back stack.
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), selectSize);
        String toolTitle = getString(R.string.gif_clean_result_title);
        intent.putExtra(StringDecoder.decode(""), toolTitle);
        startActivity(intent);
        finish();
    }

    //开始扫描，800ms后取扫描结果
    private void scheduleScan() {
        // The size is not read here; it is fetched 800 ms later on a Handler bound to this main
        // thread.
        scanStarted = true;
        new Handler().postDelayed(GifShowActivity.this::getScanGarbageResult, 800);
        if (garbageCount <= 0 && !StringDecoder.decode("").equals(scanTag) && !StringDecoder.decode("").equals(scanTag)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }

    //扫描完毕
    public void getScanGarbageResult() {
        // Only the first call gets past this guard; later calls, such as after message 2 reruns
        // scheduleScan, return at once.
        if (!isFirst) return;
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

    //扫描最终结果
    @SuppressLint("")
    public void updateScanResult() {
        // Proceeds only once getScanGarbageResult has marked the scan done.
        if (!scanGarbageOver) return;

        // Stops the rotating icons and resets them before the figures appear.
        setScanStatus(false);
        lineSming.setVisibility(View.VISIBLE);
        llScannerResult.setVisibility(View.GONE);
        LogUtils.i(StringDecoder.decode(""));
        String strcount = null;
        // A missing path counts as size 0, which later sends delete to the no-result branch.
        if (FileUtils.exists(Environment.getExternalStorageDirectory() + StringDecoder.decode(""))) {
            LogUtils.i(StringDecoder.decode(""));
            longTotalSize = FileUtils.getSize(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        } else {
            LogUtils.i(StringDecoder.decode(""));
            longTotalSize = 0;
        }
        strcount = SizeFormatter.format(longTotalSize);
        LogUtils.i(StringDecoder.decode("") + strcount);
        LogUtils.i(StringDecoder.decode("") + longTotalSize);
        strGb = StringDecoder.decode("");
        sizeMb = 0f;
        // Treats the last two characters as the unit: a 6-character text with a 2-character unit
        // leaves a 4-character number to parse.
        String sizes = strcount.substring(0, strcount.length() - 2);
        if (strcount.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberFormatter.parse(sizes);
            strGb = StringDecoder.decode("");
        } else if (strcount.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberFormatter.parse(sizes);
            strGb = StringDecoder.decode("");
        } else if (strcount.endsWith(StringDecoder.decode(""))) {
            sizeMb = NumberFormatter.parse(sizes);
            strGb = StringDecoder.decode("");
        } else {
            sizes = strcount.substring(0, strcount.length() - 1);
            sizeMb = NumberFormatter.parse(sizes);
            strGb = StringDecoder.decode("");
        }
        tvGb.setText(strGb);
        tvSelectSize.setText(StringDecoder.decode("") + NumberFormatter.format(sizeMb) + strGb);
        // Recomputes selectSize and the delete button from the new totals under the current toggle
        // state.
        getSelectCacheSize();
        // Both items show fixed 70 and 30 percent shares of the one measured total;
        // getSelectCacheSize applies the same factors.
        tvGarbageSize1.setText(mSelected + NumberFormatter.format(sizeMb * 0.7) + strGb);
        tvGarbageSize2.setText(mSelected + NumberFormatter.format(sizeMb * 0.3) + strGb);
        // Counts the large number up from 0 to sizeMb; only when that animation ends is the SVGA
        // view stopped and the result panel shown.
        mPresenter.animateNumber(tvGabsize, 0f, sizeMb).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                svgaImageView.stopAnimation();
                lineSming.setVisibility(View.GONE);
                llScannerResult.setVisibility(View.VISIBLE);
            }
        });
    }

    //结果数字
    @SuppressLint("")
    private void getSelectCacheSize() {
        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = longTotalSize;
            tvSelectSize.setText(StringDecoder.decode("") + NumberFormatter.format(sizeMb) + strGb);
        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.7f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberFormatter.format(sizeMb * 0.7) + strGb);
        } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
            selectSize = (long) (longTotalSize * 0.3f);
            tvSelectSize.setText(StringDecoder.decode("") + NumberFormatter.format(sizeMb * 0.3) + strGb);
        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
            selectSize = 0;
            tvSelectSize.setText(StringDecoder.decode(""));
        }
        delNumber();
    }

    //按钮显示数字
    @SuppressLint("")
    private void delNumber() {
        tvDelete.setText(StringDecoder.decode("") + SizeFormatter.format(selectSize));
        tvDelete.setBackgroundResource(selectSize != 0 ? R.drawable.bg_delete_enabled : R.drawable.bg_delete_disabled);
        LogUtils.i(StringDecoder.decode("") + selectSize);
        if (selectSize == 0) {
            tvDelete.setEnabled(false);
        } else {
            tvDelete.setEnabled(true);
        }
        if (sizeMb == 0f || sizeMb == 0.0) {
            LogUtils.i(StringDecoder.decode("") + selectSize);
            tvDelete.setEnabled(true);
            tvDelete.setText(StringDecoder.decode(""));
            tvDelete.setBackgroundResource(R.drawable.bg_delete_enabled);
        }
    }

    //扫描动画
    public void setScanStatus(boolean start) {
        if (ivHua1 == null) return;
        ivHua1.setImageResource(start ? R.mipmap.icon_scan_rotating : R.mipmap.icon_scan_done);
        ivHua3.setImageResource(start ? R.mipmap.icon_scan_rotating : R.mipmap.icon_scan_done);
        if (start) {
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

    /**
     * Forwards each message to WeakActivity only while the activity is still reachable; once it is
     * collected, messages are dropped.
     */
    public static class WeakHandler extends Handler {
        public WeakReference<GifShowActivity> activityRef;

        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            activityRef.get().WeakActivity(msg);
        }

        /**
         * The no-argument Handler constructor binds to the creating thread's Looper, here the main
         * thread from initView.
         */
        public WeakHandler(GifShowActivity activity) {
            activityRef = new WeakReference(activity);
        }
    }

    /**
     * Only message 2 does anything: it reruns scheduleScan.
     */
    public void WeakActivity(Message msg) {
        switch (msg.what) {
            case 2:
                scheduleScan();
                break;
            default:
                break;
        }
    }
}
