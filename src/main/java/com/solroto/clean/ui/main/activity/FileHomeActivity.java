/*
 * Shows the file manager's home screen with storage use and size totals for images, videos, music
 * and install packages, and opens the matching cleaner screens. initView wires navigation and asks
 * the presenter to fill the storage ring; the ring's animation listener updates the percent label
 * as it runs. Every onResume re-reads three totals from the presenter and asks for the photo list.
 * getPhotoInfo then turns that list into the image total.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ads.ActivityComponent;
import cc.ads.SizeFormatter;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.presenter.FileHomePresenter;
import com.solroto.clean.widget.CircleProgressView;

import java.io.File;
import java.util.List;

/** File manager home: storage use, and the entries to the image, video, music and install-package cleaners. */
public class FileHomeActivity extends BaseMvpActivity<FileHomePresenter> {

    public CircleProgressView circleProgressView;
    public TextView tv_spaceinfos;
    public TextView tv_percent_num;
    public TextView tvImageSize;
    public TextView tvVideoSize;
    public TextView tvMusicSize;
    public TextView tvApkSize;
    public View viewImagearea;
    public ImageView iv_back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_home;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectFileHomeActivity(this);
    }

    @Override
    public void initView() {
        iv_back.setOnClickListener(v -> finish());
        viewImagearea.setOnClickListener(v -> startActivity(new Intent(this, ImageActivity.class)));
        // The percent label follows each animated progress step rather than only the final value,
        // so text and ring stay in step during the animation.
        circleProgressView.setOnAnimProgressListener(progress ->
                tv_percent_num.setText(getString(R.string.files_percent, progress)));
        mPresenter.showProgress(tv_spaceinfos, circleProgressView);
    }

    /**
     * The totals are refreshed on every resume, including when the user comes back from a cleaner
     * screen opened here, so sizes freed there show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvVideoSize.setText(SizeFormatter.toCountEntity(mPresenter.getTotalSize()).getResultSize());
        tvMusicSize.setText(SizeFormatter.toCountEntity(mPresenter.getSelectedSize()).getResultSize());
        tvApkSize.setText(SizeFormatter.toCountEntity(mPresenter.getCacheSize()).getResultSize());
        mPresenter.loadPhotos(this);
    }

    /**
     * Sums the on-disk lengths of the entities' files; an empty list gives 0, and a path with no
     * file adds 0 because File.length returns 0 then. Files of 1,000 and 2,500 bytes give 3,500,
     * which SizeFormatter turns into the display text.
     */
    public void getPhotoInfo(List<FileEntity> entityList) {
        long size = 0;
        for (FileEntity entity : entityList) {
            size += new File(entity.getPath()).length();
        }
        tvImageSize.setText(SizeFormatter.toCountEntity(size).getResultSize());
    }

    /**
     * Maps the three click areas to the video, music and install-package cleaners; a view with any
     * other id does nothing.
     */
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.click_view_primary) {
            startActivity(new Intent(this, CleanVideoManageActivity.class));
        } else if (id == R.id.click_view_secondary) {
            startActivity(new Intent(this, CleanMusicManageActivity.class));
        } else if (id == R.id.click_view_tertiary) {
            startActivity(new Intent(this, CleanInstallPackageActivity.class));
        }
    }

    @Override
    public void netError() {
    }
}
