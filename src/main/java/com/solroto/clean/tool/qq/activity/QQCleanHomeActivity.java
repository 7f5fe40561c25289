/*
 * Scans QQ folders on external storage into the shared list WxQqScanPaths.clearInfos, shows the
 * total and per-kind sizes, and deletes junk cache files on request. initView runs scan off the
 * main thread, then runs showSizes on it, which swaps the scanning layout for the result layout.
 * onRestart repeats this. QQCleanFileActivity reads the same shared list for types 103 and 104, so
 * it sees only what the last scan here found.
 */
package com.solroto.clean.tool.qq.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.ads.ActivityComponent;
import cc.ads.SizeFormatter;
import cc.ads.StringDecoder;
import cc.ads.WxQqScanPaths;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;
import com.solroto.clean.ui.main.bean.CountEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * QQ clean home: scans the folders of {@link WxQqScanPaths} (types 101 to 104: pictures, videos, voice messages, files,
 * as WxCleanScanner's 1 to 4; the other types: junk cache), shows their sizes, opens the file page of a kind and cleans
 * the selected junk cache into the result page.
 */
public class QQCleanHomeActivity extends BaseMvpActivity {

    public TextView tvGabsize;
    public TextView tvGb;
    public RelativeLayout relGasize;
    public RelativeLayout relSelects;
    public TextView tv_ql;
    public TextView tv1Top;
    public TextView tvVideoSize;
    public TextView tvPicSize;
    public TextView tvFileSize;
    public TextView tvAudSize;
    public TextView tvWxgabageSize;
    public TextView tv1File;
    public TextView tvDelete;
    public TextView tvSelect1;
    public TextView tvSelectSize;
    public TextView tvVideoDes;
    public TextView tvPicDes;
    public TextView tvFileDes;
    public TextView tvAudDes;
    public ImageView iv_dun;
    public ImageView ivGabcache;
    public ImageView ivScanFrame;
    public ImageView ivChatfile;
    public ImageView ivHua3;
    public TextView tvSelectAud;
    public TextView tvSelectPic;
    public TextView tvSelectVideo;
    public TextView tvSelectFile;
    public ImageView ivHua1;
    public ConstraintLayout consGabcache;
    public ConstraintLayout consAllfiles;
    public LinearLayout lineSming;
    public LinearLayout lineSmed;

    /**
     * Starts selected; only the junk row's views flip it.
     */
    private boolean junkSelected = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qq_clean_home;
    }

    @Override
    public void initView() {
        lineSming.setVisibility(View.VISIBLE);
        lineSmed.setVisibility(View.GONE);
        // The emitted value is only a signal: showSizes reads everything from the shared list,
        // which scan has filled on the io thread before the value is sent.
        Observable.create((ObservableEmitter<String> emitter) -> {
            scan();
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> showSizes());
    }

    /** Back from a file page, which may have deleted files: scans again, so the sizes count only what is left. */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    /** Lists the files of each scan folder once, in a {@link CleanWxClearInfo} of the folder's type. */
    private void scan() {
        // Cleared first, so a rescan after onRestart does not add to the previous results.
        WxQqScanPaths.clearInfos.clear();
        // Shared across all scan paths, so a file reached from two paths counts only under the
        // first in getScanPaths order and is never sized twice.
        Set<String> found = new HashSet<>();
        for (WxAndQqScanPathInfo pathInfo : WxQqScanPaths.getScanPaths()) {
            CleanWxClearInfo info = new CleanWxClearInfo();
            info.type = pathInfo.getType();
            collect(new File(Environment.getExternalStorageDirectory() + pathInfo.getFilePath()), info, found);
            WxQqScanPaths.clearInfos.add(info);
        }
    }

    private void collect(File dir, CleanWxClearInfo info, Set<String> found) {
        // listFiles gives null for a missing, unreadable or non-directory path, which ends that
        // branch with nothing added.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, info, found);
            } else if (found.add(file.getPath())) {
                info.files.add(file);
                info.size += file.length();
            }
        }
    }

    /**
     * Sums every entry of one type, since several scan paths can share a type.
     */
    private long sizeOf(int type) {
        long size = 0;
        for (CleanWxClearInfo info : WxQqScanPaths.clearInfos) {
            if (info.type == type) {
                size += info.size;
            }
        }
        return size;
    }

    /**
     * Every type above 104 counts as junk cache. Example: entries of type 101 at 2 MB, 105 at 1 MB
     * and 106 at 3 MB give 4 MB here.
     */
    private long junkSize() {
        long size = 0;
        for (CleanWxClearInfo info : WxQqScanPaths.clearInfos) {
            if (info.type > 104) {
                size += info.size;
            }
        }
        return size;
    }

    private void showSizes() {
        long junk = junkSize();
        // The headline is junk plus the four kinds, split by SizeFormatter into a number and a
        // unit.
        CountEntity total = SizeFormatter.toCountEntity(junk + sizeOf(101) + sizeOf(102) + sizeOf(103) + sizeOf(104));
        tvGabsize.setText(total.totalSize);
        tvGb.setText(total.unit);
        tvPicSize.setText(SizeFormatter.format(sizeOf(101)));
        tvVideoSize.setText(SizeFormatter.format(sizeOf(102)));
        tvAudSize.setText(SizeFormatter.format(sizeOf(103)));
        tvFileSize.setText(SizeFormatter.format(sizeOf(104)));
        tvWxgabageSize.setText(SizeFormatter.format(junk));
        ivGabcache.setSelected(junkSelected);
        tvSelect1.setSelected(junkSelected);
        // The selected size and the delete button follow junkSelected, and delete also needs some
        // junk to exist.
        tvSelectSize.setText(SizeFormatter.format(junkSelected ? junk : 0));
        tvDelete.setEnabled(junkSelected && junk > 0);
        lineSming.setVisibility(View.GONE);
        lineSmed.setVisibility(View.VISIBLE);
    }

    /** Deletes the junk cache files and opens the result page with the size freed. */
    private void clean() {
        // Deletes only the junk cache types, never the four file kinds.
        long cleaned = 0;
        for (CleanWxClearInfo info : WxQqScanPaths.clearInfos) {
            if (info.type > 104) {
                for (File file : info.files) {
                    // The length is read before the delete, because a deleted file reports length
                    // 0; only files that were actually deleted add to the total.
                    long length = file.length();
                    if (file.delete()) {
                        cleaned += length;
                    }
                }
            }
        }
        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        // Sends the freed byte count and the page title to the result page, then finishes, so
        // going back skips this page.
        intent.putExtra(StringDecoder.decode(""), cleaned);
        intent.putExtra(StringDecoder.decode(""), getString(R.string.qq_clean_result_title));
        startActivity(intent);
        finish();
    }

    /**
     * Returning from the file page triggers onRestart and a fresh scan.
     */
    private void openFiles(int type) {
        startActivity(new Intent(this, QQCleanFileActivity.class).putExtra(QQCleanFileActivity.EXTRA_TYPE, type));
    }

    /**
     * Click dispatch by view id: back, two views that flip the junk selection, two that clean
     * (only while junk is selected) and views that open each file kind.
     */
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.k3) {
            finish();
        } else if (id == R.id.Gd || id == R.id.D3) {
            junkSelected = !junkSelected;
            showSizes();
        } else if (id == R.id.kc || id == R.id.Na) {
            if (junkSelected) {
                clean();
            }
        } else if (id == R.id.A0) {
            openFiles(101);
        } else if (id == R.id.E0) {
            openFiles(102);
        } else if (id == R.id.v0) {
            openFiles(103);
        } else if (id == R.id.w0 || id == R.id.Ma || id == R.id.o3) {
            openFiles(104);
        }
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void netError() {
    }
}
