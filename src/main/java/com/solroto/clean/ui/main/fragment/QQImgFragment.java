/*
 * Shows a progress dialog, asks QQImgPresenter to build the picture titles, and passes the
 * resulting FileTitleEntity groups up to the hosting QQCleanFileActivity. updateImgCamera and
 * cancelLoadingDialog are the two entry points for the scan's results. initView must have run
 * before cancelLoadingDialog, since only initView creates mLoading.
 */
package com.solroto.clean.ui.main.fragment;

import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import cc.ads.FragmentComponent;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.tool.qq.activity.QQCleanFileActivity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.presenter.QQImgPresenter;

import java.util.List;

/**
 * QQ pictures: its presenter lists the picture folders' files by date and the fragment hands them to the QQ file page
 * that holds it.
 */
public class QQImgFragment extends BaseMvpFragment<QQImgPresenter> {

    private AlertDialog mLoading;

    public static QQImgFragment newInstance() {
        return new QQImgFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qq_fragment_scan;
    }

    @Override
    public void initView() {
        // The dialog goes up before the scan is started, so it is already showing when results
        // arrive.
        mLoading = new AlertDialog.Builder(mContext)
                .setMessage(R.string.wechat_scanning)
                .setView(new ProgressBar(mContext))
                .show();
        mPresenter.initTitles(getContext());
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void netError() {
    }

    /**
     * Requires the host activity to be QQCleanFileActivity; any other host throws
     * ClassCastException on this cast.
     */
    public void updateImgCamera(List<FileTitleEntity> titles) {
        ((QQCleanFileActivity) mActivity).showFiles(titles);
    }

    /**
     * No null check: calling this before initView throws NullPointerException.
     */
    public void cancelLoadingDialog() {
        mLoading.dismiss();
    }
}
