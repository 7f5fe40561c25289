/*
 * Starts a WeChat scan when created and shows the sizes found on screen. Each scanner callback is
 * posted with runOnUiThread before it touches views. The sizes come from static state in
 * WxCleanScanner: the totalScanSize field and the four kind objects. Cleaning raises the scanner's
 * cancelled flag and walks the rows of every kind, deleting the checked files. It then hands the
 * freed size to the result page and closes this one.
 */
package com.solroto.clean.tool.wechat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cc.ads.SizeFormatter;
import cc.ads.StringDecoder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solroto.clean.R;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.util.WxCleanScanner;
import com.solroto.clean.ui.main.activity.WXCleanImgActivity;
import com.solroto.clean.ui.main.activity.WXCleanVideoActivity;

/**
 * WeChat clean home: scans the WeChat folders with {@link WxCleanScanner}, shows the junk found by kind,
 * opens the picture and video cleaners and cleans the checked files.
 */
public class WechatCleanHomeActivity extends AppCompatActivity implements WxCleanScanner.ScanListener {

    private final WxCleanScanner scanner = new WxCleanScanner();
    /**
     * The order matters and must match tvKinds in onCreate: images, video, audio, files. showSizes
     * pairs kinds[i] with tvKinds[i] by index.
     */
    private final CleanWxEasyInfo[] kinds = {WxCleanScanner.imageEasyInfo, WxCleanScanner.videoEasyInfo,
            WxCleanScanner.audioEasyInfo, WxCleanScanner.fileEasyInfo};
    private TextView tvTotal;
    private TextView tvStatus;
    private TextView[] tvKinds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean_home);
        tvTotal = findViewById(R.id.wechat_home_total);
        tvStatus = findViewById(R.id.wechat_home_status);
        // Same order as kinds, so kinds[i] writes its size into tvKinds[i].
        tvKinds = new TextView[]{findViewById(R.id.wechat_home_image), findViewById(R.id.wechat_home_video),
                findViewById(R.id.wechat_home_audio), findViewById(R.id.wechat_home_file)};
        findViewById(R.id.wechat_home_back).setOnClickListener(v -> finish());
        findViewById(R.id.wechat_home_open_image).setOnClickListener(v ->
                startActivity(new Intent(this, WXCleanImgActivity.class)));
        findViewById(R.id.wechat_home_open_video).setOnClickListener(v ->
                startActivity(new Intent(this, WXCleanVideoActivity.class)));
        findViewById(R.id.wechat_home_clean).setOnClickListener(v -> clean());
        tvStatus.setText(R.string.wechat_scanning);
        // The scan starts only after every view is found, so the first callback has text views to
        // fill.
        scanner.startScan(StringDecoder.decode(""), this);
    }

    @Override
    public void onProgress() {
        // Progress may be reported off the UI thread; runOnUiThread queues the refresh onto it.
        runOnUiThread(this::showSizes);
    }

    @Override
    public void onFinish() {
        runOnUiThread(() -> {
            showSizes();
            tvStatus.setText(R.string.wechat_scan_done);
        });
    }

    private void showSizes() {
        // The total is read from the scanner's static field rather than summed from the four kinds
        // below.
        tvTotal.setText(SizeFormatter.format(WxCleanScanner.totalScanSize));
        for (int i = 0; i < kinds.length; i++) {
            tvKinds[i].setText(SizeFormatter.format(kinds[i].getTotalSize()));
        }
    }

    /** Deletes the checked files of each kind and opens the result page with the size freed. */
    private void clean() {
        // Flags the scan as cancelled before the lists are walked and files deleted.
        scanner.cancelled = true;
        long cleaned = 0;
        for (CleanWxEasyInfo kind : kinds) {
            // Only CleanWxFourItemInfo rows carry files; every other entry in the list is skipped.
            for (MultiItemEntity entity : kind.getList()) {
                if (entity instanceof CleanWxFourItemInfo) {
                    for (CleanWxItemInfo item : ((CleanWxFourItemInfo) entity).getFourItem()) {
                        // A size counts only when the item is checked and delete() returned true.
                        // For example, checked files of 2 MB and 3 MB, where the second fails to
                        // delete, add 2 MB.
                        if (item.isChecked() && item.getFile().delete()) {
                            cleaned += item.getFileSize();
                        }
                    }
                }
            }
        }
        // The freed size and the title go as extras that WechatCleanResultActivity reads with the
        // same decoded keys.
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), cleaned);
        intent.putExtra(StringDecoder.decode(""), getString(R.string.wechat_clean_result_title));
        startActivity(intent);
        // Closing this page means going back from the result page does not show sizes of files
        // already deleted.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The scan holds this activity as its listener; raising the cancel flag here is how the
        // page signals it when it goes away.
        scanner.cancelled = true;
        super.onDestroy();
    }
}
