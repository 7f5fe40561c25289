/*
 * Binds the shared video-file logic to the saved-video list fragment. Unlike the camera presenter,
 * it does not scan when the context is set, so scanFiles must be called explicitly.
 */
package com.solroto.clean.ui.main.presenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import java.io.File;
import java.util.List;

/**
 * WeChat saved videos: the save folder, listed by date, deleted or copied to the gallery.
 */
public class WXVideoSavePresenter extends VideoFilesPresenter<WXVideoSaveListFragment> {
    public void setData(List<FileTitleEntity> titleList) {
        // Swaps the list object, so the next scan clears and refills the list given here.
        this.titleList = titleList;
    }

    @Override
    protected void showFiles(List<FileTitleEntity> titleList) {
        mView.updateImgSaveList(titleList);
    }

    @Override
    protected void showDeleted(List<FileChildEntity> files) {
        mView.updateDelFileView(files);
    }

    @Override
    protected void showCopyProgress(int progress) {
        mView.copySuccess(progress);
    }

    @Override
    protected void showCopyFailed() {
        mView.onCopyFaile();
    }

    @Override
    protected void showCopied(File to) {
        mView.updateDIM(to);
    }
}
