/*
 * Connects the saved-pictures page to its presenter. Once the inherited view setup has run,
 * initView has the presenter set up its titles with the context and then load. The titles it
 * passes back through updateImgSaveList go into the inherited list. The inherited delete and copy
 * actions are handed straight to the presenter.
 */
package com.solroto.clean.ui.main.fragment;

import cc.ads.FragmentComponent;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.presenter.WXImgSavePresenter;

import java.io.File;
import java.util.List;

/**
 * WeChat pictures saved from WeChat, listed by {@link WXImgSavePresenter}.
 */
public class WXImgSaveListFragment extends WXImgListFragment<WXImgSavePresenter> {

    public static WXImgSaveListFragment newInstance() {
        return new WXImgSaveListFragment();
    }

    @Override
    public void initView() {
        super.initView();
        mPresenter.initTitles(getContext());
        mPresenter.load();
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    public void updateImgSaveList(List<FileTitleEntity> titles) {
        showList(titles);
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        mPresenter.deleteFiles(files);
    }

    @Override
    public void copyFiles(List<File> files) {
        mPresenter.copyFilesToDcim(files);
    }
}
