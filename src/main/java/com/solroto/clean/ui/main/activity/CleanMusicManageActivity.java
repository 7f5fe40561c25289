/*
 * Shows the music list the presenter loads, totals packageSize, and sends the selected entries to
 * the presenter for deletion. After a delete, the list is rebuilt from the presenter's musicList
 * rather than from what the adapter held.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ActivityComponent;
import cc.ads.SizeFormatter;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.MusicManageAdapter;
import com.solroto.clean.ui.main.bean.MusciInfoBean;
import com.solroto.clean.ui.main.presenter.MusicCleanPresenter;

import java.util.ArrayList;
import java.util.List;

/** The music of MediaStore: select it and delete it. */
public class CleanMusicManageActivity extends BaseMvpActivity<MusicCleanPresenter> {

    public MusicManageAdapter adapter;
    public ImageView ivSelectAll;
    public TextView tvTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectCleanMusicManageActivity(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.files_music);
        tvTotal = findViewById(R.id.tv_total);
        ivSelectAll = findViewById(R.id.iv_select_all);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MusicManageAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ivSelectAll.setOnClickListener(v -> {
            ivSelectAll.setSelected(!ivSelectAll.isSelected());
            // Every entry gets the button's new state, then the whole list is redrawn.
            for (MusciInfoBean bean : adapter.getData()) {
                bean.isSelect = ivSelectAll.isSelected();
            }
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            List<MusciInfoBean> selected = new ArrayList<>();
            for (MusciInfoBean bean : adapter.getData()) {
                if (bean.isSelect) {
                    selected.add(bean);
                }
            }
            // An empty selection never reaches the presenter.
            if (!selected.isEmpty()) {
                mPresenter.deleteMusic(selected);
            }
        });
        // Loading starts after the adapter exists; the results come back through updateData.
        mPresenter.loadMusicList(Environment.getExternalStorageDirectory().getPath());
    }

    public void updateData(List<MusciInfoBean> musics) {
        // The adapter gets its own copy, so later changes to the presenter's list reach it only
        // when updateData runs again.
        adapter.setList(new ArrayList<>(musics));
        long size = 0;
        for (MusciInfoBean bean : musics) {
            // Sum over every entry; for example, 4 MB and 6 MB show 10 MB.
            size += bean.packageSize;
        }
        tvTotal.setText(SizeFormatter.toCountEntity(size).getResultSize());
    }

    public void updateDelFileView(List<MusciInfoBean> musics) {
        // Drops the deleted entries from the presenter first, then redraws from its remaining
        // musicList.
        mPresenter.removeMusic(musics);
        updateData(mPresenter.musicList);
    }

    @Override
    public void netError() {
    }
}
