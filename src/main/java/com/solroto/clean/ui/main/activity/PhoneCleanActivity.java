/*
 * Scans for apps that can be released, lists them, and stops their background processes with an
 * animation when the user taps the button. loadApps starts the scan through the presenter,
 * choosing a loader by API level. Both loaders report to showApps, which fills the list backing
 * the adapter and starts the presenter's animations. The presenter turns on the button through
 * setCanClickDelete and showCleanButton. releaseApps then kills each listed package and plays the
 * accelerate animation. A flag set through setFromProtect makes the next onResume scan again.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ActivityComponent;
import cc.ads.StringDecoder;

import com.google.android.material.appbar.AppBarLayout;
import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.AnimationItem;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.presenter.PhoneCleanPresenter;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.ArrayList;
import java.util.List;

//一键加速: lists the apps that can be released, counts them up, then releases them with the accelerate animation.
public class PhoneCleanActivity extends BaseMvpActivity<PhoneCleanPresenter> {
    public CoordinatorLayout mCdlRoot;
    public RecyclerView recycle_view;
    public TextView tv_delete;
    public TextView tv_size_show;
    public TextView tv_size;
    public TextView tv_gb;
    public ImageView iv_back;
    public ImageView iv_dun;
    public TextView tv_ql;
    public ImageView icon_more;
    public View viewt;
    public View line_title;
    public LinearLayout mLayoutNetError;
    public AccessAnimView acceview;
    public RelativeLayout rel_bottom;
    public AppBarLayout mAppBarLayout;
    public TextView mTvTitleName;
    public RelativeLayout mRlAnimBg;
    public NestedScrollView mNestedScrollView;

    /**
     * The list the adapter reads from; it is replaced in place by showApps, never swapped for a
     * new list.
     */
    private final List<FirstJunkInfo> apps = new ArrayList<>();
    /**
     * Kept in step with tv_delete's enabled state through setCanClickDelete; releaseApps will not
     * run while it is false.
     */
    private boolean canClickDelete;
    /**
     * Set from outside; the next onResume consumes it once and rescans.
     */
    private boolean fromProtect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_clean;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {
        mLayoutNetError.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra(StringDecoder.decode(""));
        // The intent's title is used when present; a null or empty extra falls back to the default
        // title string.
        mTvTitleName.setText(title == null || title.isEmpty() ? getString(R.string.i0) : title);
        iv_back.setOnClickListener(v -> finish());
        icon_more.setOnClickListener(v -> mPresenter.showMenu(v));
        tv_delete.setOnClickListener(v -> releaseApps());
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(new AppAdapter());
        loadApps();
    }

    /**
     * The delete button is disabled before the scan starts, so a release cannot run on a
     * half-filled or stale list. Devices at API 22 (LOLLIPOP_MR1) or higher use loadAboveList;
     * older ones use loadBelowList.
     */
    private void loadApps() {
        setCanClickDelete(false);
        tv_size_show.setText(R.string.clean_scanning);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mPresenter.loadAboveList();
        } else {
            mPresenter.loadBelowList();
        }
    }

    /**
     * Only clears the scanning text; no dialog is involved here.
     */
    public void cancelLoadingDialog() {
        tv_size_show.setText("");
    }

    public void getAccessListAbove22(ArrayList<FirstJunkInfo> list) {
        showApps(list);
    }

    public void getAccessListBelow(ArrayList<FirstJunkInfo> list) {
        showApps(list);
    }

    /**
     * Copies the items into apps rather than keeping the caller's list, so later changes to that
     * list do not reach the adapter.
     */
    private void showApps(List<FirstJunkInfo> list) {
        apps.clear();
        apps.addAll(list);
        mPresenter.playLayoutAnimation(recycle_view, new AnimationItem(R.anim.clean_layout_fall_down));
        mPresenter.startCleanAnimation(mRlAnimBg, tv_size, tv_gb, tv_size_show, tv_ql, tv_delete, mRlAnimBg, viewt, 0, 0, 0);
    }

    public void setStatusBarNum(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void setCanClickDelete(boolean canClickDelete) {
        this.canClickDelete = canClickDelete;
        tv_delete.setEnabled(canClickDelete);
    }

    public void showCleanButton() {
        rel_bottom.setVisibility(View.VISIBLE);
        tv_delete.setVisibility(View.VISIBLE);
    }

    public void setFromProtect(boolean fromProtect) {
        this.fromProtect = fromProtect;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before loading so that later resumes do not rescan.
        if (fromProtect) {
            fromProtect = false;
            loadApps();
        }
    }

    /**
     * Hides the network error layout that netError shows and scans again.
     */
    public void onTvRefreshClicked() {
        mLayoutNetError.setVisibility(View.GONE);
        loadApps();
    }

    /**
     * Returns at once while the button is disabled, and disables it before doing any work, so a
     * double tap cannot release twice.
     */
    private void releaseApps() {
        if (!canClickDelete) {
            return;
        }
        setCanClickDelete(false);
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (FirstJunkInfo app : apps) {
            am.killBackgroundProcesses(app.getAppPackageName());
        }
        // The count shown in the done message comes from the presenter, not from the size of apps.
        int count = mPresenter.getTargetCount();
        // When the animation ends, the done state replaces the animation view: the size reads 0,
        // the message shows the count, and the button is hidden.
        acceview.startAnim(count, () -> {
            acceview.setVisibility(View.GONE);
            tv_size.setText("0");
            tv_ql.setVisibility(View.VISIBLE);
            tv_ql.setText(getString(R.string.clean_speed_done, count));
            tv_delete.setVisibility(View.GONE);
        });
    }

    /**
     * Reads the enclosing activity's apps list directly by position, so its row count is always
     * the current size of that list.
     */
    private class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView name;

            Holder(View view) {
                super(view);
                icon = view.findViewById(R.id.iv_app_icon);
                name = view.findViewById(R.id.tv_app_name);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clean_item_app, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FirstJunkInfo app = apps.get(position);
            holder.icon.setImageDrawable(app.getGarbageIcon());
            holder.name.setText(app.getAppName());
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
