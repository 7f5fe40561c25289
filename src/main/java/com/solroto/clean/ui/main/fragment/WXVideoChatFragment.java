/*
 * Lists WX chat videos by date in an expandable list and offers check-all, delete and copy.
 * initView builds the adapter and dialogs, then asks WXVideoChatPresenter for titles and data.
 * Results come back through updateImgChat, updateDelFileView, copySuccess and onCopyFaile.
 * Selection lives only in the isSelect flags of the adapter's data, and the delete button's size
 * and the empty view are recomputed from those flags. Preview and play taps are ignored here.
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

import cc.ads.ConfirmDialogFragment2;
import cc.ads.DeleteResultDialogFragment;
import cc.ads.FileSizeUtil;
import cc.ads.FragmentComponent;
import cc.ads.ProgressDialogFragment;
import cc.ads.StringDecoder;
import cc.ads.ToastUtil;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.adapter.ExpandableFileAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;
import com.solroto.clean.ui.main.presenter.WXVideoChatPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * WeChat chat videos: the files by date, to delete or to copy to the gallery.
 */
public class WXVideoChatFragment extends BaseMvpFragment<WXVideoChatPresenter> {

    /**
     * Views are assigned by WXVideoChatFragment_ViewBinding and cleared by its unbind.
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
    private ExpandableFileAdapter mAdapter;
    /**
     * Flipped only by the check-all row; single ticks leave it unchanged.
     */
    private boolean mIsCheckAll;
    /**
     * Shown when a copy starts and closed by copySuccess at 100 or by onCopyFaile.
     */
    private ProgressDialogFragment mProgress;

    public static WXVideoChatFragment newInstance() {
        return new WXVideoChatFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.R2;
    }

    @Override
    public void initView() {
        // The dialogs are made once here; copySuccess and updateDelFileView use them without a
        // null check, so initView must have run.
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = ProgressDialogFragment.newInstance(StringDecoder.decode(""), getString(R.string.y));
        mAdapter = new ExpandableFileAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Applies the new flag to every group and child. Two groups of two videos become four
        // selected entries on one tap, and all are cleared on the next.
        mLLCheckAll.setOnClickListener(v -> {
            mIsCheckAll = !mIsCheckAll;
            mLLCheckAll.setSelected(mIsCheckAll);
            for (FileTitleEntity title : mAdapter.getData()) {
                title.isSelect = mIsCheckAll;
                for (FileChildEntity child : title.lists) {
                    child.isSelect = mIsCheckAll;
                }
            }
            mAdapter.notifyDataSetChanged();
            setDelBtnSize();
        });
        mAdapter.setOnItemActionListener(new ExpandableFileAdapter.OnItemActionListener() {
            @Override
            public void onItemChecked(int groupPosition, int childPosition, boolean isSelected) {
                // Only the button is refreshed; the flags come from the adapter's data.
                setDelBtnSize();
            }

            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
            }

            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
            }
        });
        // Called last, after the adapter is attached, so results passed to updateImgChat have a
        // list to go into.
        mPresenter.initTitles(getContext());
        mPresenter.loadData();
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // Uses injectFragment, where the picture pages call inject.
        fragmentComponent.injectFragment(this);
    }

    @Override
    public void netError() {
    }

    /**
     * The empty view appears when the total size of all videos is zero, so only zero-byte videos
     * also count as empty.
     */
    public void updateImgChat(List<FileTitleEntity> titles) {
        mAdapter.setData(titles);
        if (totalSelectSize(false) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public void cancelLoadingDialog() {
        // The isAdded check lets this run safely when the dialog was never shown.
        if (mLoading != null && mLoading.isAdded()) {
            mLoading.dismissAllowingStateLoss();
        }
    }

    /**
     * Values below 100 only move the bar. At 100 or more there is one toast and the dialog closes.
     */
    public void copySuccess(int percent) {
        mProgress.setProgress(percent);
        if (percent >= 100) {
            ToastUtil.show(StringDecoder.decode(""));
            mProgress.dismissAllowingStateLoss();
        }
    }

    /**
     * Only closes the progress dialog; this page opens no failure dialog.
     */
    public void onCopyFaile() {
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
    }

    public void updateDIM(File file) {
        // The action and URI prefix are decoded strings, with the file's absolute path appended.
        mContext.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + file.getAbsolutePath())));
    }

    /**
     * Rebuilds each group from its unselected videos and recomputes its size from them; the list
     * argument is used only for the summary. A group of 50 and 70 bytes with the 70 selected keeps
     * one video of 50.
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
        // Closed before the redraw, on the mLoading created in initView.
        mLoading.dismissAllowingStateLoss();
        mAdapter.setData(newlists);
        if (totalSelectSize(false) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        // The selected videos are gone, so the selected size is 0 and the button goes back to
        // disabled.
        setDelBtnSize();
        // The summary dialog shows the argument's total size, formatted, and its length.
        long total = 0;
        for (FileChildEntity child : list) {
            total += child.size;
        }
        FragmentManager fm = getActivity().getFragmentManager();
        DeleteResultDialogFragment.newInstance(FileSizeUtil.formatSize(total), String.valueOf(list.size())).show(fm, "");
    }

    @OnClick({R.id.N, R.id.T})
    public void onClickView(View view) {
        // The selection is captured at tap time across all groups and shared by both branches.
        List<FileChildEntity> selected = new ArrayList<>();
        for (FileTitleEntity title : mAdapter.getData()) {
            for (FileChildEntity child : title.lists) {
                if (child.isSelect) {
                    selected.add(child);
                }
            }
        }
        if (view.getId() == R.id.N) {
            // The count is formatted into a decoded template, and deletion waits for the confirm
            // listener.
            ConfirmDialogFragment2 dialog = ConfirmDialogFragment2.newInstance(String.format(StringDecoder.decode(""), selected.size()), getString(R.string.x));
            dialog.show(getActivity().getFragmentManager(), "");
            dialog.setOnConfirmListener(() -> {
                // Uses the support FragmentManager, while the confirm and progress dialogs use the
                // platform one.
                mLoading.show(getActivity().getSupportFragmentManager(), "");
                // Uses the list captured at the tap, not the selection at the moment of
                // confirming.
                mPresenter.deleteFiles(selected);
            });
        } else if (view.getId() == R.id.T) {
            // An empty selection only shows a toast, and the progress dialog is not opened.
            if (selected.isEmpty()) {
                ToastUtil.show(StringDecoder.decode(""));
            } else {
                List<File> files = new ArrayList<>();
                for (FileChildEntity child : selected) {
                    files.add(new File(child.path));
                }
                mProgress.show(getActivity().getFragmentManager(), "");
                mPresenter.copyFiles(files);
            }
        }
    }

    /**
     * Sums all sizes with false and only the selected ones with true. Videos of 4 and 6 bytes with
     * the 6 selected give 10 and 6.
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
     * Enabled and selected only while something with a non-zero size is selected. The label is
     * then a decoded prefix plus the formatted size, and otherwise a fixed decoded text.
     */
    private void setDelBtnSize() {
        long selectSize = totalSelectSize(true);
        mBtnDel.setSelected(selectSize > 0);
        mBtnDel.setEnabled(selectSize > 0);
        mBtnDel.setText(selectSize > 0 ? StringDecoder.decode("") + FileSizeUtil.formatSize(selectSize) : StringDecoder.decode(""));
    }
}
