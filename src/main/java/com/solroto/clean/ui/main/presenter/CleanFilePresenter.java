/*
 * Binds the shared video-file logic to the camera-video fragment. Setting the context starts a
 * scan at once, and each result callback is forwarded to the matching fragment method.
 */
package com.solroto.clean.ui.main.presenter;

import android.content.Context;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;

import java.io.File;
import java.util.List;

/**
 * WeChat camera videos: the camera folder, listed by date, deleted or copied to the gallery.
 */
public class CleanFilePresenter extends VideoFilesPresenter<WXVideoCameraFragment> {
    /** Keeps the fragment's context and starts the scan. */
    @Override
    public void setContext(Context context) {
        // The context must be stored before scanFiles runs, because the scan reads its title
        // strings from the context's resources.
        super.setContext(context);
        scanFiles();
    }

    public void updateData(List<FileTitleEntity> titleList) {
        // Replaces the list object itself, so a later scan clears and refills the list handed in
        // here.
        this.titleList = titleList;
    }

    @Override
    protected void showFiles(List<FileTitleEntity> titleList) {
        mView.updateImgCamera(titleList);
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
