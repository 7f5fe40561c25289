/*
 * Shows groups of media files in an expandable list, lets the user select single files, whole
 * groups or everything, and deletes or copies the selection through the presenter. Selection lives
 * in the isSelect flags of the FileTitleEntity and FileChildEntity objects held by the adapter.
 * After each change, the group flags and the delete button label are recomputed from those flags.
 * The public methods updateImgCamera, updateDelFileView, copySuccess and onCopyFaile take in list
 * data, delete results and copy progress. Previewing passes a list through
 * SharedDataHolder.previewFiles in both directions, and mGroupPosition remembers which group it
 * belongs to.
 */
package com.solroto.clean.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cc.ads.ConfirmDialogFragment;
import cc.ads.ConfirmDialogFragment2;
import cc.ads.DeleteResultDialogFragment;
import cc.ads.EventMessage;
import cc.ads.FileSizeUtil;
import cc.ads.FragmentComponent;
import cc.ads.PathUtil;
import cc.ads.PlayConfirmDialogFragment;
import cc.ads.PreferenceUtils;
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
import com.solroto.clean.ui.main.presenter.CleanFilePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WXVideoCameraFragment extends BaseMvpFragment<CleanFilePresenter> {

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
     * Shown on the support fragment manager when a delete is confirmed, and dismissed in
     * updateDelFileView.
     */
    private CleanFileLoadingDialogFragment mLoading;

    private ExpandableFileAdapter mAdapter;

    /**
     * Toggled only by the check-all row; checking or unchecking single items does not change it.
     */
    private boolean mIsCheckAll;
    /**
     * Shown before copyFiles starts; copySuccess advances it and dismisses it at 100 percent or
     * more, and onCopyFaile dismisses it.
     */
    private ProgressDialogFragment mProgress;

    public static WXVideoCameraFragment newInstance() {
        return new WXVideoCameraFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.R2;
    }

    @Override
    public void initView() {
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        // Both dialogs are created once per view setup and reused for every delete and copy.
        mProgress = ProgressDialogFragment.newInstance(StringDecoder.decode(""), getString(R.string.y));

        mAdapter = new ExpandableFileAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Flips isExpand on the clicked group so the adapter can draw its state; returning false
        // lets the list still run its own expand and collapse.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Toggle the expanded state of the clicked group
                List<FileTitleEntity> data = mAdapter.getData();
                // Only the index equal to groupPosition is touched, so a position past the end
                // changes nothing.
                for (int i = 0; i < data.size(); i++) {
                    if (i == groupPosition) {
                        FileTitleEntity title = data.get(groupPosition);
                        if (title.isExpand) {
                            title.isExpand = false;
                        } else {
                            title.isExpand = true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                } else {
                    mIsCheckAll = true;
                }
                mLLCheckAll.setSelected(mIsCheckAll);
                // The flags are set before setDelBtnSize runs, because the button sums the sizes
                // of children flagged at that moment.
                setSelectStatus(mIsCheckAll);
                setDelBtnSize();
            }
        });

        mAdapter.setOnItemActionListener(new ExpandableFileAdapter.OnItemActionListener() {
            @Override
            public void onItemChecked(int groupPosition, int childPosition, boolean isSelected) {
                // isSelected is not read here; the group flag and the button are recomputed from
                // the child objects' own isSelect values.
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }

            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
                // Saved so that onActivityResult, through refreshData, applies the returned
                // selection to this same group.
                mGroupPosition = groupPosition;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""), childPosition);
                // The file list goes through the static holder, and the intent carries only the
                // starting child position.
                SharedDataHolder.previewFiles = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
                List<FileTitleEntity> titles = mAdapter.getData();
                // Both bounds checks make a stale position do nothing instead of throwing.
                if (groupPosition < titles.size()) {
                    List<FileChildEntity> childs = titles.get(groupPosition).lists;
                    if (childPosition < childs.size()) {
                        FileChildEntity child = childs.get(childPosition);
                        play(child.name, child.path, child.size);
                    }
                }
            }
        });
    }

    @Override
    public void netError() {

    }

    /**
     * For example, 40 only moves the bar, while 100 also shows a toast and closes the dialog.
     */
    public void copySuccess(final int percent) {
        mProgress.setProgress(percent);
        if (percent >= 100) {
            ToastUtil.show(StringDecoder.decode(""));
            mProgress.dismissAllowingStateLoss();
        }
    }

    public void onCopyFaile() {
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        // These dialogs use the platform android.app FragmentManager, while mLoading uses the
        // support manager.
        FragmentManager fm = getActivity().getFragmentManager();
        ConfirmDialogFragment.newInstance().show(fm, "");
    }

    /**
     * The count of selected children across all groups; it fills the delete confirmation message.
     */
    private int getSelectSize() {
        List<FileTitleEntity> data = mAdapter.getData();
        int selectSize = 0;
        for (FileTitleEntity title : data) {
            List<FileChildEntity> childs = title.lists;
            for (FileChildEntity child : childs) {
                if (child.isSelect) {
                    selectSize++;
                }
            }
        }
        return selectSize;
    }

    /**
     * Returns the adapter's own child objects, which the presenter receives for deletion.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> files = new ArrayList<>();
        List<FileTitleEntity> data = mAdapter.getData();
        for (FileTitleEntity title : data) {
            List<FileChildEntity> childs = title.lists;
            for (FileChildEntity child : childs) {
                if (child.isSelect) {
                    files.add(child);
                }
            }
        }
        return files;
    }

    /**
     * Sums the size fields; an empty list gives 0.
     */
    public long getDelTotalFileSize(List<FileChildEntity> list) {
        long total = 0;
        for (FileChildEntity title : list) {
            total += title.size;
        }
        return total;
    }

    public void updateDIM(File file) {
        mContext.sendBroadcast(new Intent(StringDecoder.decode(""),
                Uri.parse(StringDecoder.decode("") + file.getAbsolutePath())));
    }

    /**
     * Each selected path becomes a File for the copy request.
     */
    private List<File> getSelectFiles() {
        List<File> files = new ArrayList<>();
        List<FileTitleEntity> data = mAdapter.getData();
        for (FileTitleEntity title : data) {
            List<FileChildEntity> childs = title.lists;
            for (FileChildEntity child : childs) {
                if (child.isSelect) {
                    File file = new File(child.path);
                    files.add(file);
                }
            }
        }
        return files;
    }

    /**
     * Drives the delete button label; for example, selected children of 3 MB and 5 MB give 8 MB,
     * and no selection gives 0.
     */
    private long totalSelectSize() {
        long sum = 0;
        List<FileTitleEntity> data = mAdapter.getData();
        for (FileTitleEntity title : data) {
            List<FileChildEntity> childs = title.lists;
            for (FileChildEntity child : childs) {
                if (child.isSelect) {
                    sum += child.size;
                }
            }
        }
        return sum;
    }

    /**
     * Replaces the adapter data; the empty view appears when the groups' size fields add up to 0,
     * whatever their child counts are.
     */
    public void updateImgCamera(List<FileTitleEntity> titles) {
        mAdapter.setData(titles);
        if (titles.size() > 0) {
            mListView.setSelectedGroup(0);
        }
        if (totalFileSize(titles) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }

        // A stored counter grows by the listed total on every call; when no value is stored yet,
        // the read falls back to that same total.
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(getContext(), StringDecoder.decode(""), Context.MODE_PRIVATE);
        long catchFileCount = preferences.getLong(StringDecoder.decode(""), totalFileSize(titles));
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(StringDecoder.decode(""), (catchFileCount + totalFileSize(titles)));
        editor.commit();
    }

    // Wraps the children of a group as FileEntity items for the preview screen
    private List<FileEntity> wrapperImg(int currentGroupPosition, int currentChildPosition) {

        // Uses only the chosen group's children; the size becomes a string and isSelect is copied,
        // so the preview starts with the current selection.
        List<FileEntity> files = new ArrayList<>();
        List<FileTitleEntity> data = mAdapter.getData();
        // currentGroupPosition must be a valid index once the data is non-empty.
        if (data.size() > 0) {
            List<FileChildEntity> childs = data.get(currentGroupPosition).lists;
            for (FileChildEntity child : childs) {
                FileEntity f = new FileEntity(String.valueOf(child.size), child.path);
                f.isSelect = child.isSelect;
                files.add(f);
            }
        }
        return files;
    }

    /**
     * Written by onItemPreview and read by refreshData after the preview returns.
     */
    private int mGroupPosition;   // group opened in the preview screen
    /**
     * Matched in onActivityResult to recognise the preview result.
     */
    private final static int REQUEST_CODE_IMG_VIEW = 0x1022;

    /**
     * Handles the delete button N and the copy button T; the generated binding also routes both
     * clicks here.
     */
    @OnClick({R.id.N, R.id.T})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.N) {
            // Nothing is deleted until the user confirms; the message shows the selected count.
            ConfirmDialogFragment2 dialog = ConfirmDialogFragment2.newInstance(String.format(StringDecoder.decode(""), getSelectSize()), getString(R.string.x));
            dialog.show(getActivity().getFragmentManager(), "");
            dialog.setOnConfirmListener(new ConfirmDialogFragment2.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Deletion runs on the list of selected children; updateDelFileView later
                    // dismisses this loading dialog.
                    mLoading.show(getActivity().getSupportFragmentManager(), "");
                    List<FileChildEntity> list = getDelFile();
                    mPresenter.deleteFiles(list);
                }
            });
        } else if (id == R.id.T) {
            List<File> files = getSelectFiles();
            // An empty selection shows a toast and starts no copy.
            if (files.size() == 0) {
                ToastUtil.show(StringDecoder.decode(""));
            } else {
                FragmentManager fm = getActivity().getFragmentManager();
                mProgress.show(fm, "");
                mPresenter.copyFiles(files);
            }
        }
    }

    /**
     * Builds a copy of every group holding only the unselected children and subtracts each
     * selected child's size. For example, a 10 MB group with a selected 4 MB child becomes a 6 MB
     * group without that child. This relies on isSelect still marking the deleted files. The
     * argument list only supplies the size and count shown in the result dialog.
     */
    public void updateDelFileView(List<FileChildEntity> list) {
        List<FileTitleEntity> newlists = new ArrayList<FileTitleEntity>();
        List<FileTitleEntity> datas = mAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            FileTitleEntity title = datas.get(i);
            FileTitleEntity t = FileTitleEntity.copyObject(title.id, title.title, title.type, title.size, title.isExpand, title.isSelect);
            List<FileChildEntity> childs = title.lists;
            for (FileChildEntity child : childs) {
                if (!child.isSelect) {
                    // keep only the files that were not deleted
                    t.lists.add(child);
                } else {
                    t.size -= child.size;
                }
            }
            newlists.add(t);
        }

        mLoading.dismissAllowingStateLoss();
        // The presenter and the adapter both switch to the rebuilt list.
        mPresenter.updateData(newlists);
        mAdapter.clear();
        mAdapter.setData(newlists);

        // Every remaining child is unselected, so the selected total is 0 and the delete button is
        // disabled.
        setDelBtnSize();
        setSelectChildStatus();
        if (totalFileSize(datas) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        FragmentManager fm = getActivity().getFragmentManager();
        long total = getDelTotalFileSize(list);
        String size = FileSizeUtil.formatSize(total);
        int count = list.size();
        DeleteResultDialogFragment.newInstance(size, String.valueOf(count)).show(fm, "");

        // The stored counter is reduced by the deleted total; here a missing value reads as 0.
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(getContext(), StringDecoder.decode(""), Context.MODE_PRIVATE);
        long catchFileCount = preferences.getLong(StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(StringDecoder.decode(""), (catchFileCount - total));
        editor.commit();
    }

    /**
     * Recomputes every group: an empty group is unselected, and any other group is selected only
     * if all of its children are; for example, 2 of 3 selected gives false.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            FileTitleEntity e = data.get(i);
            List<FileChildEntity> childs = e.lists;
            if (childs.size() == 0) {
                e.isSelect = false;
            } else {
                boolean isAll = true;
                for (FileChildEntity child1 : childs) {
                    if (!child1.isSelect) {
                        isAll = false;
                    }
                }
                e.isSelect = isAll;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same rule as above for one group; a position outside the data changes nothing and does not
     * refresh.
     */
    private void setSelectChildStatus(int groupPosition) {
        List<FileTitleEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == groupPosition) {
                FileTitleEntity e = data.get(groupPosition);
                List<FileChildEntity> childs = e.lists;
                if (childs.size() == 0) {
                    e.isSelect = false;
                    mAdapter.notifyDataSetChanged();
                } else {
                    // the group is selected only when all its children are
                    boolean isAll = true;
                    for (FileChildEntity child1 : childs) {
                        if (!child1.isSelect) {
                            isAll = false;
                        }
                    }
                    e.isSelect = isAll;
                    mAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * The button is enabled and marked selected only when the selected size is above 0, and its
     * label then ends with the formatted size.
     */
    private void setDelBtnSize() {
        long selectSize = totalSelectSize();
        if (selectSize > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText(StringDecoder.decode("") + FileSizeUtil.formatSize(selectSize));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(""));
        }
    }

    /**
     * Registration lasts from onCreate to onDestroyView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEnvent(EventMessage messageEvent) {
        throw null;
    }

    /**
     * Sets the flag on every group with children and on all of their children; empty groups keep
     * their flag.
     */
    private void setSelectStatus(boolean isCheck) {
        List<FileTitleEntity> data = mAdapter.getData();
        for (FileTitleEntity title : data) {
            List<FileChildEntity> childs = title.lists;
            if (childs.size() > 0) {
                title.isSelect = isCheck;
                for (FileChildEntity child : childs) {
                    child.isSelect = isCheck;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the selection returned from the preview screen to the current group
     * and drops the children that are no longer in the list.
     */
    private void refreshData(List<FileEntity> list) {
        List<FileTitleEntity> data = mAdapter.getData();
        List<FileChildEntity> newPhotos = new ArrayList<FileChildEntity>();
        if (data.size() > 0) {
            // Works on the group saved in mGroupPosition and changes its child list in place, so
            // the adapter sees the change directly.
            List<FileChildEntity> childs = data.get(mGroupPosition).lists;
            for (FileChildEntity child : childs) {
                boolean isExist = false;
                for (FileEntity entity : list) {
                    // Matches by path and takes the returned selection; children whose path is not
                    // in the returned list are dropped.
                    if (entity.path.equals(child.path)) {
                        child.isSelect = entity.isSelect;
                        isExist = true;
                    }
                }
                if (isExist) {
                    newPhotos.add(child);
                }
            }
            childs.clear();
            childs.addAll(newPhotos);

            // The group flag and the button are recomputed only after the child list has been
            // replaced.
            mPresenter.updateData(data);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    /**
     * Shows name, formatted size and formatted path; playback starts only when the user confirms.
     */
    public void play(String name, final String path, long size) {
        PlayConfirmDialogFragment dialog = PlayConfirmDialogFragment.newInstance(name, FileSizeUtil.formatSize(size),
                StringDecoder.decode("") + PathUtil.formatPath(path), StringDecoder.decode(""));
        dialog.show(getActivity().getFragmentManager(), "");
        dialog.setOnConfirmListener(new PlayConfirmDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        });
    }

    public void playAudio(String path) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (android.os.Build.VERSION.SDK_INT >= 24)
            builder.detectFileUriExposure();

        // A failure to start the viewer, such as no app handling the intent, is caught and printed
        // so the fragment keeps running.
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.parse(StringDecoder.decode("") + path);
            String type = StringDecoder.decode("");
            intent.setDataAndType(uri, type);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // The injection sets mPresenter, so it must run before setContext.
        fragmentComponent.injectFragment(this);
        mPresenter.setContext(getContext());
    }

    /**
     * A null list gives 0; otherwise the groups' size fields are summed, not their children's
     * sizes.
     */
    public long totalFileSize(List<FileTitleEntity> titles) {
        long totalSize = 0;
        if (titles == null) {
            return totalSize;
        }
        for (int i = 0; i < titles.size(); i++) {
            if (titles.size() == 0) {
                break;
            } else {
                FileTitleEntity title = titles.get(i);
                totalSize += title.size;
            }
        }
        return totalSize;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the preview applies the holder's list,
        // copied first into a new list.
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> list = new ArrayList<>();
            list.addAll(SharedDataHolder.previewFiles);
            refreshData(list);
        }
    }
}
