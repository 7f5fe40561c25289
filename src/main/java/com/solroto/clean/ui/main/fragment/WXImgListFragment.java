/*
 * Base for the WX picture pages. It shows an expandable list of FileTitleEntity date groups
 * holding FileChildEntity pictures, with a check-all row, a delete button labelled with the
 * selected size, and a copy button. initView builds the adapter and dialogs. Subclasses fill the
 * list through showList and pass deletes and copies to their presenters through deleteFiles and
 * copyFiles, and results come back through updateDelFileView, copySuccess and onCopyFaile.
 * Selection lives only in the isSelect flags of the adapter's data, and every size and count is
 * recomputed from them.
 */
package com.solroto.clean.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ads.BasePresenter;
import cc.ads.ConfirmDialogFragment;
import cc.ads.ConfirmDialogFragment2;
import cc.ads.DeleteResultDialogFragment;
import cc.ads.FileSizeUtil;
import cc.ads.ProgressDialogFragment;
import cc.ads.SharedDataHolder;
import cc.ads.StringDecoder;
import cc.ads.ToastUtil;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.adapter.ExpandableFileAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A WeChat picture list (chat, camera or saved pictures) by date: select, preview, delete or copy to the gallery.
 * Each page hands the selected files to its own presenter.
 */
public abstract class WXImgListFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    /**
     * Views are assigned by WXImgListFragment_ViewBinding and cleared again in its unbind.
     */
    @BindView(R.id.t6)
    public ExpandableListView mListView;
    @BindView(R.id.N)
    public Button mBtnDel;
    @BindView(R.id.D6)
    public LinearLayout mLLCheckAll;
    @BindView(R.id.H6)
    public LinearLayout mEmptyView;
    @BindView(R.id.if__2)
    public TextView mTxtTitle;

    /**
     * Shown when a delete is confirmed and closed by updateDelFileView or cancelLoadingDialog.
     */
    private CleanFileLoadingDialogFragment mLoading;
    /**
     * Shown when a copy starts and closed by copySuccess at 100 or by onCopyFaile.
     */
    private ProgressDialogFragment mProgress;
    private ExpandableFileAdapter mAdapter;
    /**
     * Flipped only by the check-all row; ticking single items never changes it, so the next
     * check-all tap applies the opposite of this flag.
     */
    private boolean mIsCheckAll;
    /**
     * Written just before the preview starts and read back in onActivityResult.
     */
    private int mGroupPosition;   // group opened in the preview screen
    /**
     * Only a result carrying this code updates the list in onActivityResult.
     */
    private final static int REQUEST_CODE_IMG_VIEW = 0x1022;

    /**
     * Receives the selection captured when the delete button was tapped; the loading dialog opened
     * before this call is closed in updateDelFileView or cancelLoadingDialog.
     */
    public abstract void deleteFiles(List<FileChildEntity> files);

    /**
     * Receives one File per selected picture, built from its path; the progress dialog is already
     * showing.
     */
    public abstract void copyFiles(List<File> files);

    @Override
    public int getLayoutId() {
        return R.layout.R2;
    }

    @Override
    public void initView() {
        // Both dialogs are created once here and shown later from onClickView; methods that use
        // them without a null check need initView to have run.
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = ProgressDialogFragment.newInstance(StringDecoder.decode(""), getString(R.string.y));
        mAdapter = new ExpandableFileAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Sets every group and child to the new flag. With two groups of three pictures, one tap
        // selects all eight entries and a second tap clears them, whatever single items were
        // ticked in between.
        mLLCheckAll.setOnClickListener(v -> {
            mIsCheckAll = !mIsCheckAll;
            mLLCheckAll.setSelected(mIsCheckAll);
            for (FileTitleEntity title : mAdapter.getData()) {
                title.isSelect = mIsCheckAll;
                for (FileChildEntity child : title.lists) {
                    child.isSelect = mIsCheckAll;
                }
            }
            // The redraw updates the check boxes, and setDelBtnSize recomputes the button from the
            // new flags.
            mAdapter.notifyDataSetChanged();
            setDelBtnSize();
        });
        mAdapter.setOnItemActionListener(new ExpandableFileAdapter.OnItemActionListener() {
            @Override
            public void onItemChecked(int groupPosition, int childPosition, boolean isSelected) {
                // Only the button is refreshed; the flags themselves are read from the adapter's
                // data.
                setDelBtnSize();
            }

            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                // Builds the preview list from the tapped group only, carrying each picture's size
                // as a string and its current selection.
                List<FileEntity> files = new ArrayList<>();
                for (FileChildEntity child : mAdapter.getData().get(groupPosition).lists) {
                    FileEntity f = new FileEntity(String.valueOf(child.size), child.path);
                    f.isSelect = child.isSelect;
                    files.add(f);
                }
                // A static hand-off: the preview reads this list, and onActivityResult later reads
                // the same field back to learn which pictures remain and which are selected.
                SharedDataHolder.previewFiles = files;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                // The tapped child's index goes along so the preview can start at that picture.
                intent.putExtra(StringDecoder.decode(""), childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
            }
        });
    }

    @Override
    public void netError() {
    }

    /**
     * The empty view appears when the files' total size is zero, not when there are no files, so a
     * list that holds only zero-byte files also shows as empty.
     */
    public void showList(List<FileTitleEntity> titles) {
        mAdapter.setData(titles);
        if (totalSelectSize(false) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public void cancelLoadingDialog() {
        // The isAdded check makes a call harmless when the dialog was never shown.
        if (mLoading != null && mLoading.isAdded()) {
            mLoading.dismissAllowingStateLoss();
        }
    }

    /**
     * Values below 100 only move the bar. At 100 or more the toast is shown and the dialog closed,
     * so 40 then 100 gives one toast.
     */
    public void copySuccess(int percent) {
        mProgress.setProgress(percent);
        if (percent >= 100) {
            ToastUtil.show(StringDecoder.decode(""));
            mProgress.dismissAllowingStateLoss();
        }
    }

    public void onCopyFaile() {
        // Closes any progress dialog before the confirm dialog opens, using the platform
        // FragmentManager.
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        ConfirmDialogFragment.newInstance().show(getActivity().getFragmentManager(), "");
    }

    public void updateDIM(File file) {
        // The intent action and URI prefix come from StringDecoder, and the file's absolute path
        // is appended as is.
        mContext.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + file.getAbsolutePath())));
    }

    /**
     * Rebuilds each group from its unselected children and does not look at the list argument for
     * this. A group with pictures of 10, 20 and 30 bytes and the 20 selected keeps 10 and 30 and
     * its size becomes 40. Groups that end up empty are still kept.
     */
    public void updateDelFileView(List<FileChildEntity> list) {
        List<FileTitleEntity> newlists = new ArrayList<>();
        for (FileTitleEntity title : mAdapter.getData()) {
            FileTitleEntity t = FileTitleEntity.copyObject(title.id, title.title, title.type, title.size, title.isExpand, title.isSelect);
            long remainSize = 0;
            for (FileChildEntity child : title.lists) {
                if (!child.isSelect) {
                    t.lists.add(child);
                    remainSize += child.size;
                }
            }
            t.size = remainSize;
            newlists.add(t);
        }
        // Dismissed before the new data is set; this assumes initView has created mLoading.
        mLoading.dismissAllowingStateLoss();
        mAdapter.setData(newlists);
        if (totalSelectSize(false) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        // Every selected child was just dropped, so the selected size is 0 and the button is
        // disabled with its idle text.
        setDelBtnSize();
        // The summary uses the list argument: its summed size formatted by FileSizeUtil, and its
        // length as the count.
        long total = 0;
        for (FileChildEntity child : list) {
            total += child.size;
        }
        FragmentManager fm = getActivity().getFragmentManager();
        DeleteResultDialogFragment.newInstance(FileSizeUtil.formatSize(total), String.valueOf(list.size())).show(fm, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs whatever the result code is. The bound check skips the update if the group index no
        // longer exists in the current data.
        if (requestCode == REQUEST_CODE_IMG_VIEW && mGroupPosition < mAdapter.getData().size()) {
            // keep the pictures the preview left, with their selection
            List<FileChildEntity> kept = new ArrayList<>();
            // Keeps, in the group's own order, each child whose path appears in the preview list
            // and copies its selection back. Children the preview removed drop out. If 3 pictures
            // went in and 2 came back, the group keeps those 2.
            for (FileChildEntity child : mAdapter.getData().get(mGroupPosition).lists) {
                for (FileEntity source : SharedDataHolder.previewFiles) {
                    if (source.path.equals(child.path)) {
                        child.isSelect = source.isSelect;
                        kept.add(child);
                    }
                }
            }
            mAdapter.getData().get(mGroupPosition).lists = kept;
            mAdapter.notifyDataSetChanged();
            setDelBtnSize();
        }
    }

    @OnClick({R.id.N, R.id.T})
    public void onClickView(View view) {
        // The selection is read at tap time from all groups, for both buttons.
        List<FileChildEntity> selected = new ArrayList<>();
        for (FileTitleEntity title : mAdapter.getData()) {
            for (FileChildEntity child : title.lists) {
                if (child.isSelect) {
                    selected.add(child);
                }
            }
        }
        if (view.getId() == R.id.N) {
            // The selected count is formatted into a decoded template. Nothing is deleted until
            // the user confirms.
            ConfirmDialogFragment2 dialog = ConfirmDialogFragment2.newInstance(String.format(StringDecoder.decode(""), selected.size()), getString(R.string.x));
            dialog.show(getActivity().getFragmentManager(), "");
            dialog.setOnConfirmListener(() -> {
                // The loading dialog uses the support FragmentManager, while the confirm dialogs
                // use the platform one.
                mLoading.show(getActivity().getSupportFragmentManager(), "");
                // The lambda uses the list captured at the tap, so changes to the selection while
                // the dialog is open do not affect what is deleted.
                deleteFiles(selected);
            });
        } else if (view.getId() == R.id.T) {
            // An empty selection shows a toast and starts no copy and no progress dialog.
            if (selected.isEmpty()) {
                ToastUtil.show(StringDecoder.decode(""));
            } else {
                List<File> files = new ArrayList<>();
                for (FileChildEntity child : selected) {
                    files.add(new File(child.path));
                }
                mProgress.show(getActivity().getFragmentManager(), "");
                copyFiles(files);
            }
        }
    }

    /**
     * With false it sums every child's size, and with true only the selected ones. For pictures of
     * 5, 7 and 9 bytes with the 7 selected, it gives 21 and 7.
     */
    private long totalSelectSize(boolean selectedOnly) {
        long sum = 0;
        for (FileTitleEntity title : mAdapter.getData()) {
            for (FileChildEntity child : title.lists) {
                if (!selectedOnly || child.isSelect) {
                    sum += child.size;
                }
            }
        }
        return sum;
    }

    /**
     * The button is enabled and marked selected only while the selected total is above zero. Its
     * label is then a decoded prefix plus the formatted size, and otherwise a fixed decoded text.
     */
    private void setDelBtnSize() {
        long selectSize = totalSelectSize(true);
        mBtnDel.setSelected(selectSize > 0);
        mBtnDel.setEnabled(selectSize > 0);
        mBtnDel.setText(selectSize > 0 ? StringDecoder.decode("") + FileSizeUtil.formatSize(selectSize) : StringDecoder.decode(""));
    }
}
