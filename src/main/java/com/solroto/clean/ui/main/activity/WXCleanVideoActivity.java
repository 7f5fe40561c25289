/*
 * Shows three video lists in a swipeable pager with a tab header: chat, camera and save-list
 * fragments at pages 0, 1 and 2. initView zeros a stored long preference, builds the pages and
 * keeps the header in step with the pager. The header follows the page whether it changes by
 * swipe, through onPageSelected, or by a tab tap, through onClick. setSelcteStatusView is the one
 * place that paints the header. The activity also registers with the default EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ads.ActivityComponent;
import cc.ads.BaseEvent;
import cc.ads.PreferenceUtils;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.CommonFragmentPageAdapter;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;
import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXCleanVideoActivity extends BaseMvpActivity {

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

    /**
     * Page order here fixes the tab indexes used by onClick and setSelcteStatusView.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private CommonFragmentPageAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.Q2;
    }

    @Override
    public void initView() {
        // Reset the stored value to 0 on every entry
        SharedPreferences.Editor editor = PreferenceUtils.getNamedPrefs(this, StringDecoder.decode(""), Context.MODE_PRIVATE).edit();
        editor.putLong(StringDecoder.decode(""), 0);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
        mFragments.add(WXVideoChatFragment.newInstance());
        mFragments.add(WXVideoCameraFragment.newInstance());
        mFragments.add(WXVideoSaveListFragment.newInstance());
        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager());
        mAdapter.modifyList(mFragments);
        mViewPager.setAdapter(mAdapter);
        // A limit of 3 is more than the two neighbours three pages can need, so no page is torn
        // down while switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelcteStatusView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // No page-selected callback is raised for the initial page, so the header is painted for
        // page 0 here.
        setSelcteStatusView(0);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus.register throws when the class has no @Subscribe method, and emptyEvent
        // provides one. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void netError() {

    }

    /**
     * The view id decides the action: C2 closes the screen, while L6, K6 and M6 select pages 0, 1
     * and 2, matching the order of mFragments.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.C2) {
            this.finish();
        } else if (id == R.id.L6) {
            mViewPager.setCurrentItem(0);
            // Painting the header directly also covers a tap on the tab already shown, where
            // setCurrentItem raises no page-selected callback.
            setSelcteStatusView(0);
        } else if (id == R.id.K6) {
            mViewPager.setCurrentItem(1);
            setSelcteStatusView(1);
        } else if (id == R.id.M6) {
            mViewPager.setCurrentItem(2);
            setSelcteStatusView(2);
        }
    }

    /**
     * Highlights one tab: the chosen label gets color G and a VISIBLE underline, and the other two
     * get color v and INVISIBLE underlines. For example, position 1 colors mTxtImgCamera with G
     * and shows only mViewLineImgCamera. Any position outside 0 to 2 leaves the header unchanged.
     */
    private void setSelcteStatusView(int position) {
        switch (position) {
            case 0:
                mTxtImgChat.setTextColor(getResources().getColor(R.color.G));
                mTxtImgCamera.setTextColor(getResources().getColor(R.color.v));
                mTxtImgDownload.setTextColor(getResources().getColor(R.color.v));
                // INVISIBLE rather than GONE keeps each underline's space, so the header layout
                // does not shift between tabs.
                mViewLineChat.setVisibility(View.VISIBLE);
                mViewLineImgCamera.setVisibility(View.INVISIBLE);
                mViewLineImgDownload.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mTxtImgChat.setTextColor(getResources().getColor(R.color.v));
                mTxtImgCamera.setTextColor(getResources().getColor(R.color.G));
                mTxtImgDownload.setTextColor(getResources().getColor(R.color.v));
                mViewLineChat.setVisibility(View.INVISIBLE);
                mViewLineImgCamera.setVisibility(View.VISIBLE);
                mViewLineImgDownload.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mTxtImgChat.setTextColor(getResources().getColor(R.color.v));
                mTxtImgCamera.setTextColor(getResources().getColor(R.color.v));
                mTxtImgDownload.setTextColor(getResources().getColor(R.color.G));
                mViewLineChat.setVisibility(View.INVISIBLE);
                mViewLineImgCamera.setVisibility(View.INVISIBLE);
                mViewLineImgDownload.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives each BaseEvent, or subtype, posted on the default bus, on the main thread, and
     * ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emptyEvent(BaseEvent event) {
    }

    /**
     * onResume, onPause and onBackPressed only call through to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
