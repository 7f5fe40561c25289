/*
 * A file list like the others, except the adapter holds rows of more than one itemType. Only
 * itemType 1 rows are sent for deletion, while the total adds packageSize of every row. One
 * progress dialog is created on first use and reused after that.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ActivityComponent;
import cc.ads.SizeFormatter;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.VideoManageAdapter;
import com.solroto.clean.ui.main.bean.VideoInfoBean;
import com.solroto.clean.ui.main.presenter.VideoCleanPresenter;

import java.util.ArrayList;
import java.util.List;

/** The recorded videos by date: select them and delete them. */
public class CleanVideoManageActivity extends BaseMvpActivity<VideoCleanPresenter> {

    public VideoManageAdapter adapter;
    public ImageView ivSelectAll;
    public TextView tvTotal;
    public ProgressDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectCleanVideoManageActivity(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.files_video);
        tvTotal = findViewById(R.id.tv_total);
        ivSelectAll = findViewById(R.id.iv_select_all);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoManageAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ivSelectAll.setOnClickListener(v -> {
            ivSelectAll.setSelected(!ivSelectAll.isSelected());
            for (VideoInfoBean bean : adapter.getData()) {
                // Select all marks every row, whatever its itemType.
                bean.isSelect = ivSelectAll.isSelected();
            }
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            List<VideoInfoBean> selected = new ArrayList<>();
            for (VideoInfoBean bean : adapter.getData()) {
                // Rows of other item types may be selected by select all but are never sent for
                // deletion.
                if (bean.itemType == 1 && bean.isSelect) {
                    selected.add(bean);
                }
            }
            if (!selected.isEmpty()) {
                mPresenter.deleteVideos(selected);
            }
        });
        mPresenter.loadVideos(Environment.getExternalStorageDirectory().getPath());
    }

    public void updateData(List<VideoInfoBean> videos) {
        // The adapter gets its own copy of the list, not the presenter's.
        adapter.setList(new ArrayList<>(videos));
        long size = 0;
        for (VideoInfoBean bean : videos) {
            // Every row is summed, whatever its itemType; for example, videos of 8 MB and 2 MB
            // with other rows at 0 show 10 MB.
            size += bean.packageSize;
        }
        tvTotal.setText(SizeFormatter.toCountEntity(size).getResultSize());
    }

    public void updateDelFileView(List<VideoInfoBean> videos) {
        mPresenter.removeVideos(videos);
        // Redraws from the presenter's videoList after the deleted videos are removed from it.
        updateData(mPresenter.videoList);
    }

    public void showLoadingDialog() {
        // Created once and kept, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        // Does nothing if the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void netError() {
    }
}
