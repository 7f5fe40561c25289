/*
 * Chat-picture page of the shared WX picture list: WXImgListFragment builds the list UI, this page
 * fills it from WXImgChatPresenter through updateImgChat, and delete and copy requests go to that
 * presenter.
 */
package com.solroto.clean.ui.main.fragment;

import cc.ads.FragmentComponent;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.presenter.WXImgChatPresenter;

import java.io.File;
import java.util.List;

/**
 * WeChat pictures received in chats, listed by {@link WXImgChatPresenter}.
 */
public class WXImgChatFragment extends WXImgListFragment<WXImgChatPresenter> {

    public static WXImgChatFragment newInstance() {
        return new WXImgChatFragment();
    }

    @Override
    public void initView() {
        // Runs first so the adapter and dialogs exist before the presenter is asked for data.
        super.initView();
        mPresenter.initTitles(getContext());
        // Follows initTitles; the camera page has no matching call.
        mPresenter.load();
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    public void updateImgChat(List<FileTitleEntity> titles) {
        showList(titles);
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        mPresenter.deleteFiles(files);
    }

    @Override
    public void copyFiles(List<File> files) {
        // Copies go through copyFilesToDcim, as on the save page.
        mPresenter.copyFilesToDcim(files);
    }
}
