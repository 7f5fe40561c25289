/*
 * Lists install packages in two tabs, type 0 and type 1. The shown list and its total are
 * recomputed from the presenter whenever a tab is shown or the data changes. Selection lives in
 * each bean's isSelect. Delete passes the selected beans to the presenter, which reports back
 * through updateDelFileView.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ActivityComponent;
import cc.ads.SizeFormatter;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.AppInfoAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.solroto.clean.ui.main.presenter.CleanInstallPackagePresenter;

import java.util.ArrayList;
import java.util.List;

/** The install packages (APK files) found, installed or not: select them and delete them. */
public class CleanInstallPackageActivity extends BaseMvpActivity<CleanInstallPackagePresenter> {

    public AppInfoAdapter adapter;
    public ImageView ivSelectAll;
    public TextView tvTotal;
    public TextView tvTabInstalled;
    public TextView tvTabUninstalled;
    /**
     * Current tab, 0 or 1. It starts at 0 and is reused by updateData and updateDelFileView to
     * redraw the same tab.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectCleanInstallPackageActivity(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.files_apk);
        findViewById(R.id.ll_tabs).setVisibility(View.VISIBLE);
        tvTabInstalled = findViewById(R.id.tv_tab_installed);
        tvTabUninstalled = findViewById(R.id.tv_tab_uninstalled);
        tvTotal = findViewById(R.id.tv_total);
        ivSelectAll = findViewById(R.id.iv_select_all);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppInfoAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvTabInstalled.setOnClickListener(v -> showType(0));
        tvTabUninstalled.setOnClickListener(v -> showType(1));
        // Select all only touches the beans of the tab currently shown.
        ivSelectAll.setOnClickListener(v -> {
            ivSelectAll.setSelected(!ivSelectAll.isSelected());
            for (AppInfoBean bean : adapter.getData()) {
                bean.isSelect = ivSelectAll.isSelected();
            }
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            List<AppInfoBean> selected = new ArrayList<>();
            for (AppInfoBean bean : adapter.getData()) {
                if (bean.isSelect) {
                    selected.add(bean);
                }
            }
            // An empty selection never reaches the presenter.
            if (!selected.isEmpty()) {
                mPresenter.deleteFiles(selected);
            }
        });
        // Loads from the root of external storage; the results arrive later through updateData.
        mPresenter.loadInstallPackages(Environment.getExternalStorageDirectory().getPath());
    }

    private void showType(int type) {
        this.type = type;
        // Exactly one tab is marked selected at a time.
        tvTabInstalled.setSelected(type == 0);
        tvTabUninstalled.setSelected(type == 1);
        // The presenter filters by path and tab on every call, so the adapter holds one tab's
        // beans at a time.
        List<AppInfoBean> beans = mPresenter.filterApps(Environment.getExternalStorageDirectory().getPath(), type);
        adapter.setList(beans);
        long size = 0;
        // The total sums packageSize over the shown tab only; for example, packages of 12 MB and 3
        // MB show 15 MB.
        for (AppInfoBean bean : beans) {
            size += bean.packageSize;
        }
        tvTotal.setText(SizeFormatter.toCountEntity(size).getResultSize());
    }

    public void updateData(List<AppInfoBean> apps) {
        // The passed list is not used; the current tab is rebuilt from the presenter's data.
        showType(type);
    }

    public void updateDelFileView(List<AppInfoBean> apps) {
        // Removes the deleted apps from the presenter's data before redrawing, so they disappear
        // from the tab.
        mPresenter.removeApps(apps);
        showType(type);
    }

    @Override
    public void netError() {
    }
}
