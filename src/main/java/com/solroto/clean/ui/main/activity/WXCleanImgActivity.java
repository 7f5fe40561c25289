/*
 * Hosts three picture fragments in a ViewPager and keeps a row of three tabs in step with it. Tab
 * clicks in onClick move the pager. Every page change, whether by click or swipe, comes back
 * through onPageSelected to setSelcteStatusView, which restyles the tabs. Three orders must agree:
 * the fragment order in mFragments, the index passed to setCurrentItem, and the index into the tab
 * and line arrays (0 chat, 1 camera, 2 saved).
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ads.ActivityComponent;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.CommonFragmentPageAdapter;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
import com.solroto.clean.ui.main.fragment.WXImgChatFragment;
import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat pictures: chat, camera and saved pictures on three pages, one tab each.
 */
public class WXCleanImgActivity extends BaseMvpActivity {

    @BindView(R.id.lf)
    public TextView mTxtImgChat;
    @BindView(R.id.fg)
    public View mViewLineChat;
    @BindView(R.id.kf)
    public TextView mTxtImgCamera;
    @BindView(R.id.gg)
    public View mViewLineImgCamera;
    @BindView(R.id.mf)
    public TextView mTxtImgDownload;
    @BindView(R.id.hg)
    public View mViewLineImgDownload;
    @BindView(R.id.zg)
    public ViewPager mViewPager;
    @BindView(R.id.M6)
    public LinearLayout llImgSaveList;

    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.Q2;
    }

    @Override
    public void initView() {
        mFragments.add(WXImgChatFragment.newInstance());
        mFragments.add(WXImgCameraFragment.newInstance());
        mFragments.add(WXImgSaveListFragment.newInstance());
        CommonFragmentPageAdapter adapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        adapter.modifyList(mFragments);
        mViewPager.setAdapter(adapter);
        // A limit of 3 with only three pages keeps every page alive, so switching tabs never
        // rebuilds a fragment.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelcteStatusView(position);
            }
        });
        // The listener doesn't fire for the page shown at start, so the first tab is styled here
        // by hand.
        setSelcteStatusView(0);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void netError() {
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.C2) {
            finish();
        } else if (id == R.id.L6) {
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.K6) {
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.M6) {
            mViewPager.setCurrentItem(2);
        }
    }

    private void setSelcteStatusView(int position) {
        TextView[] tabs = {mTxtImgChat, mTxtImgCamera, mTxtImgDownload};
        View[] lines = {mViewLineChat, mViewLineImgCamera, mViewLineImgDownload};
        // Highlights only the tab at position: its text takes the G color resource and its
        // underline shows. The others take the v color and hide their line but keep its space,
        // since they use INVISIBLE rather than GONE. A position outside 0 to 2 leaves all three
        // tabs unhighlighted.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.G : R.color.v));
            lines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
