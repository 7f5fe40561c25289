/*
 * Pages through image files one per page and lets the user mark the shown image or delete it after
 * a confirm dialog. The adapter's data and the pager position together decide which entity current
 * returns. The select icon, the "n/total" title and both actions work on that entity. Deletion
 * goes through the presenter, which reports back through deleteSuccess; the screen closes when the
 * last image is gone.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ProgressDialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cc.ads.ActivityComponent;
import cc.ads.SharedDataHolder;
import cc.ads.StringDecoder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.presenter.PreviewImagePresenter;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Pages through the images of {@link SharedDataHolder#previewFiles} from the position the caller passes; selects or
 * removes the one shown. The caller reads the list back when this screen returns.
 */
public class PreviewImageActivity extends BaseMvpActivity<PreviewImagePresenter> {

    public ViewPager2 viewPager;
    public ImageView ivSelect;
    public TextView tvTitle;
    public BaseQuickAdapter<FileEntity, BaseViewHolder> adapter;
    public ProgressDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectPreviewImageActivity(this);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.view_pager);
        ivSelect = findViewById(R.id.iv_select);
        tvTitle = findViewById(R.id.tv_title);
        // The adapter is built on the shared list, and each page loads its file through Glide with
        // a placeholder shown until the image is ready.
        adapter = new BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_preview_image, SharedDataHolder.previewFiles) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, FileEntity item) {
                ImageView image = holder.getView(R.id.iv_image);
                Glide.with(image).load(new File(item.path)).placeholder(R.drawable.files_placeholder).into(image);
            }
        };
        viewPager.setAdapter(adapter);
        // Keeps the select icon and title in step with every page change, including swipes.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showCurrent();
            }
        });
        // Jumps to the start page without a smooth scroll; without the extra it starts at 0.
        viewPager.setCurrentItem(getIntent().getIntExtra(StringDecoder.decode(""), 0), false);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ivSelect.setOnClickListener(v -> {
            FileEntity current = current();
            if (current != null) {
                // The flag is changed on the entity itself, so the mark stays on the object after
                // this screen closes.
                current.isSelect = !current.isSelect;
                showCurrent();
            }
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            FileEntity current = current();
            if (current == null) {
                return;
            }
            // Deletes only the page shown, passed as a one-element list, after the user confirms.
            mPresenter.showConfirmDialog(this, 1, new PreviewImagePresenter.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    mPresenter.deleteImages(Collections.singletonList(current));
                }

                @Override
                public void onCancel() {
                }
            });
        });
        showCurrent();
    }

    /**
     * Returns null when the position is past the end of the data, for example position 0 with an
     * empty list; callers do nothing in that case.
     */
    private FileEntity current() {
        List<FileEntity> files = adapter.getData();
        int position = viewPager.getCurrentItem();
        return position < files.size() ? files.get(position) : null;
    }

    /**
     * The title is 1-based: the third of five pages shows "3/5".
     */
    private void showCurrent() {
        FileEntity current = current();
        ivSelect.setSelected(current != null && current.isSelect);
        tvTitle.setText((viewPager.getCurrentItem() + 1) + "/" + adapter.getData().size());
    }

    /**
     * When the last image is removed the screen finishes; otherwise the icon and title are
     * refreshed for whatever page the pager now shows.
     */
    public void deleteSuccess(List<FileEntity> data) {
        adapter.getData().removeAll(data);
        adapter.notifyDataSetChanged();
        if (adapter.getData().isEmpty()) {
            finish();
        } else {
            showCurrent();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void cancelLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void netError() {
    }
}
