package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cc.ads.StringDecoder;

import com.google.android.material.appbar.AppBarLayout;
import com.solroto.clean.R;
import com.solroto.clean.ui.main.widget.AccessAnimView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

//一键加速
public class PhoneCleanActivity extends RxAppCompatActivity {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public int getLayoutId() {
        return R.layout.activity_phone_clean;
    }

    public void initView() {
        String title = getIntent().getStringExtra(StringDecoder.decode(""));
        mTvTitleName.setText(title == null || title.isEmpty() ? getString(R.string.i0) : title);
        iv_back.setOnClickListener(v -> finish());
    }

    public void onTvRefreshClicked() {
        mLayoutNetError.setVisibility(View.GONE);
    }
}
