/*
 * Lists the device's images in a three-column grid, lets the user select some or all, and deletes
 * the selection after a confirm dialog. The image query runs on an io thread and its result is
 * handed to the adapter on the main thread. Deletion goes through the presenter, which reports
 * back through deleteSuccess; the loading dialog methods are there for the presenter to show
 * progress around that work.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ProgressDialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ActivityComponent;
import cc.ads.ApiClientProvider;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.presenter.FileHomePresenter;
import com.solroto.clean.ui.main.presenter.ImagePresenter;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/** The device's images (MediaStore): select them and delete them. */
public class ImageActivity extends BaseMvpActivity<ImagePresenter> {

    /**
     * Holds both the image list and the selection state; the total label and the delete action
     * both read from it.
     */
    public ImageShowAdapter adapter;
    public ImageView ivSelectAll;
    public TextView tvTotal;
    /**
     * Created lazily on first show and reused afterwards.
     */
    public ProgressDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.injectImageActivity(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.files_image);
        tvTotal = findViewById(R.id.tv_total);
        ivSelectAll = findViewById(R.id.iv_select_all);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageShowAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The icon's selected state is flipped first and then passed on, so the icon and the
        // adapter's selection always agree.
        ivSelectAll.setOnClickListener(v -> {
            ivSelectAll.setSelected(!ivSelectAll.isSelected());
            adapter.selectAll(ivSelectAll.isSelected());
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> onDeleteClick());
        // The query runs off the main thread and only the result touches views. On error the stack
        // trace is printed and the grid stays empty, with no total shown.
        Observable.create((ObservableOnSubscribe<List<FileEntity>>) emitter -> FileHomePresenter.queryImages(this, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(ApiClientProvider.mainThread())
                .subscribe(list -> {
                    adapter.setList(list);
                    showTotal();
                }, Throwable::printStackTrace);
    }

    /**
     * With nothing selected the method returns before any dialog is shown.
     */
    private void onDeleteClick() {
        List<FileEntity> selected = adapter.getSelected();
        if (selected.isEmpty()) {
            return;
        }
        // Captures the selection as it was at click time, so the confirm acts on that list even if
        // the grid changes while the dialog is open.
        mPresenter.showConfirmDialog(this, selected.size(), new ImagePresenter.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The files are deleted first, then the matching grid items are handled through
                // the adapter.
                mPresenter.deleteImages(selected);
                mPresenter.deleteImageItems(selected, adapter);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * removeAll matches by equals, so only entities equal to those in the list leave the grid; the
     * total is recomputed afterwards.
     */
    public void deleteSuccess(List<FileEntity> list) {
        adapter.getData().removeAll(list);
        adapter.notifyDataSetChanged();
        showTotal();
    }

    /**
     * Shows how many images the grid holds, not how many are selected; after deleting 2 of 10, it
     * reads 8.
     */
    private void showTotal() {
        tvTotal.setText(String.valueOf(adapter.getData().size()));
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
