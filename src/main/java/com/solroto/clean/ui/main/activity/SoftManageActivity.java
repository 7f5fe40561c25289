/*
 * Shows installed apps with their sizes and uninstalls the checked ones. initView builds the list
 * and the select-all box, then starts the first load through the presenter, which is expected to
 * deliver its results to updateData. onRestart asks the presenter to reload, so apps removed in
 * the meantime drop out of the list. The isSelect flags on the adapter's beans hold the selection:
 * select-all writes them, row clicks flip them, and the delete branch reads them.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ActivityComponent;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.AppInfoAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.solroto.clean.ui.main.presenter.SoftManagePresenter;

import java.util.ArrayList;
import java.util.List;

/** The installed apps with their sizes: select them and uninstall them. */
public class SoftManageActivity extends BaseMvpActivity<SoftManagePresenter> {

    public RecyclerView mRecyclerView;
    public ImageButton mCheckBoxAll;
    public Button mBtnDel;
    public AppInfoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_soft_manage;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectSoftManageActivity(this);
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppInfoAdapter();
        mRecyclerView.setAdapter(adapter);
        mCheckBoxAll.setOnClickListener(v -> {
            // Toggles the box first, then copies its new state onto every bean, so one tap checks
            // all and the next tap clears all.
            mCheckBoxAll.setSelected(!mCheckBoxAll.isSelected());
            for (AppInfoBean bean : adapter.getData()) {
                bean.isSelect = mCheckBoxAll.isSelected();
            }
            adapter.notifyDataSetChanged();
        });
        loadApps(false);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        loadApps(true);
    }

    private void loadApps(boolean reload) {
        if (reload) {
            mPresenter.reload();
        } else {
            mPresenter.loadApps();
        }
    }

    public void updateData(List<AppInfoBean> apps) {
        // Copies the list so later changes to the caller's list don't alter the adapter's list;
        // the beans themselves are still shared.
        adapter.setList(new ArrayList<>(apps));
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.C2) {
            finish();
        } else if (id == R.id.N) {
            for (AppInfoBean bean : adapter.getData()) {
                if (bean.isSelect) {
                    // Starts one system uninstall request per checked app, in list order; the
                    // package: URI names the app to remove.
                    startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + bean.packageName)));
                }
            }
        }
    }

    @Override
    public void netError() {
    }
}
