/*
 * View side of an MVP screen. The presenter loads the big files and calls back with the grouped
 * result, totals and the cleaned size. This activity flattens the groups into one list and keeps
 * the checked state in the list entities. Deleting goes through the presenter's confirm dialog;
 * afterwards the checked entries are dropped from the list.
 */
package com.solroto.clean.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ActivityComponent;
import cc.ads.SizeFormatter;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.BigFileAdapter;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;
import com.solroto.clean.ui.main.presenter.CleanBigFilePresenter;

import java.util.ArrayList;
import java.util.List;

/** The big files of the device by kind: select them and delete them. */
public class CleanBigFileActivity extends BaseMvpActivity<CleanBigFilePresenter> {

    public BigFileAdapter adapter;
    public ImageView ivSelectAll;
    public TextView tvTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectCleanBigFileActivity(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.files_big_file);
        tvTotal = findViewById(R.id.tv_total);
        ivSelectAll = findViewById(R.id.iv_select_all);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BigFileAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Select all flips the button first and then copies its new state into every entity, so
        // the button drives the entries and not the reverse.
        ivSelectAll.setOnClickListener(v -> {
            ivSelectAll.setSelected(!ivSelectAll.isSelected());
            for (ThirdLevelEntity entity : adapter.getData()) {
                entity.setChecked(ivSelectAll.isSelected());
            }
            adapter.notifyDataSetChanged();
        });
        // The whole list goes to the presenter, checked and unchecked entries alike.
        findViewById(R.id.btn_delete).setOnClickListener(v -> mPresenter.showConfirmDialog(adapter.getData()));
        // Loading starts last, once the adapter exists to receive the results.
        mPresenter.loadFiles();
    }

    public void showTotal(long total) {
        tvTotal.setText(SizeFormatter.toCountEntity(total).getResultSize());
    }

    public void showList(FirstLevelEntity entity) {
        List<ThirdLevelEntity> files = new ArrayList<>();
        // Two levels are flattened: each group's files are appended in order, and the group rows
        // themselves are not shown.
        for (SecondLevelEntity group : entity.getChildNode()) {
            files.addAll(group.getChildNode());
        }
        adapter.setList(files);
    }

    public void startCleanAnim(CountEntity countEntity) {
        // Shows the formatted size the presenter hands over.
        tvTotal.setText(countEntity.getResultSize());
    }

    public void showBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void cleanFinish(long size) {
        // Keeps only unchecked entries. For example, five entries with two checked leave three.
        // The select-all button keeps its state.
        List<ThirdLevelEntity> left = new ArrayList<>();
        for (ThirdLevelEntity entity : adapter.getData()) {
            if (!entity.isChecked()) {
                left.add(entity);
            }
        }
        adapter.setList(left);
        // The total line switches to the cleaned message with the size the presenter reports.
        tvTotal.setText(getString(R.string.files_cleaned, SizeFormatter.toCountEntity(size).getResultSize()));
    }

    @Override
    public void netError() {
    }
}
