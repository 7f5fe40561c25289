/*
 * Camera-picture page of the shared WX picture list: WXImgListFragment builds the list UI, this
 * page fills it from WXImgCameraPresenter, and delete and copy requests go to that presenter.
 */
package com.solroto.clean.ui.main.fragment;

import cc.ads.FragmentComponent;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.presenter.WXImgCameraPresenter;

import java.io.File;
import java.util.List;

/**
 * WeChat pictures taken with WeChat's camera, listed by {@link WXImgCameraPresenter}.
 */
public class WXImgCameraFragment extends WXImgListFragment<WXImgCameraPresenter> {

    public static WXImgCameraFragment newInstance() {
        return new WXImgCameraFragment();
    }

    @Override
    public void initView() {
        // super.initView must come first, since it creates the adapter that showList later fills.
        super.initView();
        // Only initTitles is called here; the chat and save pages also call load.
        mPresenter.initTitles(getContext());
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    public void updateImgCamera(List<FileTitleEntity> titles) {
        showList(titles);
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        mPresenter.deleteFiles(files);
    }

    @Override
    public void copyFiles(List<File> files) {
        // Uses the presenter's copyFiles, where the chat and save pages call copyFilesToDcim.
        mPresenter.copyFiles(files);
    }
}
