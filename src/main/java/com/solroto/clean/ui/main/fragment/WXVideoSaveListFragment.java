/*
 * Shows an expandable, grouped list of saved media files and lets the user select items to delete,
 * copy, preview or open in an external player. All selection state lives in the isSelect flags of
 * the adapter's FileTitleEntity groups and their child lists. Each user action changes those
 * flags, then recomputes the group flags and the delete button from them. Loading, deleting and
 * copying are started on the presenter, and their results come back through updateImgSaveList,
 * updateDelFileView, copySuccess and onCopyFaile. Preview passes one group's children to
 * PreviewImageActivity through SharedDataHolder.previewFiles and reads them back in
 * onActivityResult, so that selections and removals made there are merged into the list.
 */
package com.solroto.clean.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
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

import cc.ads.FileSizeUtil;
import cc.ads.ToastUtil;
import cc.ads.ConfirmDialogFragment;
import cc.ads.FragmentComponent;
import cc.ads.PathUtil;
import cc.ads.ProgressDialogFragment;
import cc.ads.ConfirmDialogFragment2;
import cc.ads.PlayConfirmDialogFragment;
import cc.ads.DeleteResultDialogFragment;
import cc.ads.StringDecoder;
import cc.ads.PreferenceUtils;
import cc.ads.SharedDataHolder;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.adapter.ExpandableFileAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;
import com.solroto.clean.ui.main.presenter.WXVideoSavePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WXVideoSaveListFragment extends BaseMvpFragment<WXVideoSavePresenter> {

    @BindView(R.id.u6)
    public ExpandableListView mListView;

    @BindView(R.id.D6)
    public LinearLayout mLLCheckAll;

    @BindView(R.id.N)
    public Button mBtnDel;

    @BindView(R.id.H6)
    public LinearLayout mEmptyView;

    @BindView(R.id.if__2)
    public TextView mTxtTitle;

    private ExpandableFileAdapter mAdapter;
    /**
     * Set only by the check-all row, so per-item checks do not update it.
     */
    private boolean mIsCheckAll;
    /**
     * Remembers which group was opened for preview, so that refreshData merges the returned
     * entries into that same group.
     */
    private int mGroupPosition;
    private static final int REQUEST_CODE_IMG_VIEW = 0x1022;

    /**
     * Created once in initView. It is shown while a copy runs and dismissed at 100 percent or on
     * failure.
     */
    private ProgressDialogFragment mProgress;

    /**
     * Shown when a delete is confirmed and dismissed in updateDelFileView once the result arrives.
     */
    private CleanFileLoadingDialogFragment mLoading;

    /**
     * Walks the groups in order and collects every selected child. The entries themselves are
     * added, not copies, and an empty adapter gives an empty list.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> lists = new ArrayList<>();
        List<FileTitleEntity> datas = mAdapter.getData();
        for (FileTitleEntity entity : datas) {
            List<FileChildEntity> l = entity.lists;
            for (FileChildEntity sub : l) {
                if (sub.isSelect) {
                    lists.add(sub);
                }
            }
        }
        return lists;
    }

    public static WXVideoSaveListFragment newInstance() {
        WXVideoSaveListFragment fragment = new WXVideoSaveListFragment();
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.S2;
    }

    /**
     * The adapter must exist before scanFiles runs, because scan results are placed into mAdapter
     * through updateImgSaveList.
     */
    @Override
    public void initView() {
        mLoading = CleanFileLoadingDialogFragment.newInstance();

        mProgress = ProgressDialogFragment.newInstance(StringDecoder.decode(""), getString(R.string.y));

        mAdapter = new ExpandableFileAdapter(getContext());
        mListView.setAdapter(mAdapter);

        // Toggles isExpand on the clicked group. Returning false still lets ExpandableListView run
        // its own expand or collapse.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                List<FileTitleEntity> datas = mAdapter.getData();
                // The loop only matches an in-range position, so a stale groupPosition changes
                // nothing except the refresh.
                for (int i = 0; i < datas.size(); i++) {
                    if (i == groupPosition) {
                        FileTitleEntity entity = datas.get(groupPosition);
                        if (entity.isExpand) {
                            entity.isExpand = false;
                        } else {
                            entity.isExpand = true;
                        }
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });

        mPresenter.setContext(mContext);
        mPresenter.scanFiles();

        // Flips the check-all state and pushes it to every non-empty group and its children. After
        // that, the delete button label is recomputed.
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                } else {
                    mIsCheckAll = true;
                }
                mLLCheckAll.setSelected(mIsCheckAll);
                setSelectStatus(mIsCheckAll);
                setDelBtnSize();
            }
        });

        mAdapter.setOnItemActionListener(new ExpandableFileAdapter.OnItemActionListener() {
            @Override
            public void onItemChecked(int groupPosition, int childPosition, boolean isSetSelect) {
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }

            @Override
            public void onItemPreview(int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(""), childPosition);
                SharedDataHolder.previewFiles = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

            @Override
            public void onItemPlay(int groupPosition, int childPosition) {
                List<FileTitleEntity> list = mAdapter.getData();
                // Both indexes are checked against the current data, so a position left over from
                // before a delete opens nothing.
                if (groupPosition < list.size()) {
                    List<FileChildEntity> children = list.get(groupPosition).lists;
                    if (childPosition < children.size()) {
                        FileChildEntity childEntity = children.get(childPosition);
                        play(childEntity.name, childEntity.path, childEntity.size);
                    }
                }
            }
        });
    }

    @Override
    public void netError() {

    }


    /**
     * R.id.N confirms and then deletes, and the confirm message includes the count from
     * getSelectSize. R.id.T copies the selected files, or shows a toast and starts nothing when
     * none are selected.
     */
    @OnClick({R.id.N, R.id.T})
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.N) {
            ConfirmDialogFragment2 delDialog = ConfirmDialogFragment2.newInstance(
                    String.format(StringDecoder.decode(""), getSelectSize()),
                    getString(R.string.x));
            delDialog.show(getActivity().getFragmentManager(), "");
            delDialog.setOnConfirmListener(new ConfirmDialogFragment2.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // The loading dialog stays up until updateDelFileView dismisses it.
                    mLoading.show(getActivity().getSupportFragmentManager(), "");
                    List<FileChildEntity> lists = getDelFile();
                    mPresenter.deleteFiles(lists);
                }
            });
        } else if (id == R.id.T) {
            List<File> lists = getSelectFiles();
            if (lists.size() == 0) {
                ToastUtil.show(StringDecoder.decode(""));
            } else {
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                mProgress.show(fragmentManager, "");
                mPresenter.copyFiles(lists);
            }
        }
    }

    /**
     * 播放
     */
    public void play(String title, String path, long size) {
        // Shows the file's name, its formatted size and its path in a confirmation dialog, and the
        // file is opened only after the user confirms.
        String totalSize = FileSizeUtil.formatSize(size);
        PlayConfirmDialogFragment playConfirmDialogFragment = PlayConfirmDialogFragment.newInstance(title, totalSize,
                StringDecoder.decode("") + PathUtil.formatPath(path), StringDecoder.decode(""));
        playConfirmDialogFragment.show(getActivity().getFragmentManager(), "");

        playConfirmDialogFragment.setOnConfirmListener(new PlayConfirmDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        });
    }

    /**
     * Installs a freshly built VM policy and then starts an activity for a URI built from the
     * path. If the intent cannot be started, the exception is caught and printed instead of
     * crashing the fragment.
     */
    public void playAudio(String path) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
        try {
            Intent iMusic = new Intent(StringDecoder.decode(""));
            iMusic.setDataAndType(Uri.parse(StringDecoder.decode("") + path), StringDecoder.decode(""));
            startActivity(iMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a broadcast whose data URI is built from the file's absolute path.
     */
    public void updateDIM(File file) {
        Intent intent = new Intent(StringDecoder.decode(""),
                Uri.parse(StringDecoder.decode("") + file.getAbsolutePath()));
        mContext.sendBroadcast(intent);
    }

    /**
     * Forwards each progress value to the dialog. Any value of 100 or more counts as finished: it
     * shows the toast and dismisses the dialog, and dismissAllowingStateLoss avoids an exception
     * if the state was already saved.
     */
    public void copySuccess(int progress) {
        mProgress.setProgress(progress);
        if (progress >= 100) {
            ToastUtil.show(StringDecoder.decode(""));
            mProgress.dismissAllowingStateLoss();
        }
    }

    /**
     * Wraps each selected child's path in a File for copyFiles, keeping group order.
     */
    private List<File> getSelectFiles() {
        List<File> files = new ArrayList<>();
        List<FileTitleEntity> datas = mAdapter.getData();
        for (FileTitleEntity entity : datas) {
            List<FileChildEntity> lists = entity.lists;
            for (FileChildEntity sub : lists) {
                if (sub.isSelect) {
                    files.add(new File(sub.path));
                }
            }
        }
        return files;
    }

    /**
     * 设置删除按钮选中状态
     */
    private void setDelBtnSize() {
        long delSize = totalSelectSize();
        if (delSize > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText(StringDecoder.decode("") + FileSizeUtil.formatSize(delSize));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(""));
        }
    }

    /**
     * Recomputes the flag of every group. A group is selected only if it has children and all of
     * them are selected, so children flagged true and false give false, and an empty group always
     * gives false.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> titles = mAdapter.getData();
        for (int i = 0; i < titles.size(); i++) {
            FileTitleEntity entity = titles.get(i);
            if (entity.lists.size() == 0) {
                entity.isSelect = false;
            } else {
                boolean allSelect = true;
                List<FileChildEntity> lists = entity.lists;
                for (FileChildEntity sub : lists) {
                    if (!sub.isSelect) {
                        allSelect = false;
                    }
                }
                entity.isSelect = allSelect;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置子条目的状态
     */
    private void setSelectStatus(boolean status) {
        List<FileTitleEntity> titles = mAdapter.getData();
        for (FileTitleEntity title : titles) {
            List<FileChildEntity> lists = title.lists;
            if (lists.size() > 0) {
                title.isSelect = status;
                for (FileChildEntity childEntity : lists) {
                    childEntity.isSelect = status;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 统计选中的字节数
     */
    private long totalSelectSize() {
        long size = 0;
        List<FileTitleEntity> titles = mAdapter.getData();
        for (FileTitleEntity title : titles) {
            List<FileChildEntity> lists = title.lists;
            for (FileChildEntity sub : lists) {
                if (sub.isSelect) {
                    size += sub.size;
                }
            }
        }
        return size;
    }

    /**
     * 统计选中的条目
     */
    private int getSelectSize() {
        int size = 0;
        List<FileTitleEntity> titles = mAdapter.getData();
        for (FileTitleEntity title : titles) {
            List<FileChildEntity> lists = title.lists;
            for (FileChildEntity sub : lists) {
                if (sub.isSelect) {
                    size += 1;
                }
            }
        }
        return size;
    }

    /**
     * Copies the group's children into FileEntity objects, carrying the size as a string along
     * with the path and the selection. The preview screen works on these copies, and refreshData
     * merges them back by path.
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> list = new ArrayList<>();
        List<FileTitleEntity> datas = mAdapter.getData();
        if (datas.size() > 0) {
            List<FileChildEntity> lists = datas.get(groupPosition).lists;
            for (FileChildEntity entity : lists) {
                FileEntity fileEntity = new FileEntity(String.valueOf(entity.size), entity.path);
                fileEntity.isSelect = entity.isSelect;
                list.add(fileEntity);
            }
        }
        return list;
    }

    /**
     * The preview list is read back whatever the resultCode is, so returning without changes still
     * runs the merge.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> sources = new ArrayList<>();
            sources.addAll(SharedDataHolder.previewFiles);
            refreshData(sources);
        }
    }

    /**
     * Keeps each child of the previewed group only if some returned entry has the same path, and
     * takes its isSelect from that entry. For example, if the group held A, B and C and the
     * preview returns A as selected plus C, the group becomes A (selected) and C.
     */
    private void refreshData(List<FileEntity> sources) {
        List<FileTitleEntity> allData = mAdapter.getData();
        List<FileChildEntity> list = new ArrayList<>();
        if (allData.size() > 0) {
            FileTitleEntity entity = allData.get(mGroupPosition);
            List<FileChildEntity> lists = entity.lists;
            for (FileChildEntity child : lists) {
                boolean isRemove = false;
                for (FileEntity source : sources) {
                    if (source.path.equals(child.path)) {
                        child.isSelect = source.isSelect;
                        isRemove = true;
                    }
                }
                if (isRemove) {
                    list.add(child);
                }
            }
            // The group's own list is cleared and refilled in place, so every holder of that list
            // object sees the result.
            lists.clear();
            lists.addAll(list);
            // The merged data is handed back to the presenter before the group flag and the delete
            // button are recomputed.
            mPresenter.setData(allData);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    /**
     * 根据子条目刷新指定分组的选中状态
     */
    private void setSelectChildStatus(int idx) {
        List<FileTitleEntity> titles = mAdapter.getData();
        for (int i = 0; i < titles.size(); i++) {
            if (i == idx) {
                FileTitleEntity entity = titles.get(idx);
                if (entity.lists.size() == 0) {
                    entity.isSelect = false;
                } else {
                    boolean allSelect = true;
                    List<FileChildEntity> lists = entity.lists;
                    for (FileChildEntity sub : lists) {
                        if (!sub.isSelect) {
                            allSelect = false;
                        }
                    }
                    entity.isSelect = allSelect;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the scanned groups and moves to the first one. The empty view is shown when the
     * groups' size fields sum to 0, whatever their child counts are.
     */
    public void updateImgSaveList(List<FileTitleEntity> lists) {
        mAdapter.setData(lists);
        if (lists.size() > 0) {
            mListView.setSelectedGroup(0);
        }
        if (totalFileSize(lists) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        // Adds this scan's total to a long kept in named preferences. When no value is stored yet,
        // this total is also used as the default.
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(getContext(),
                StringDecoder.decode(""), 0);
        long size = preferences.getLong(StringDecoder.decode(""),
                totalFileSize(lists));
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(StringDecoder.decode(""), size + totalFileSize(lists));
        editor.commit();
    }

    /**
     * Dismisses the progress dialog if there is one and then shows a confirmation dialog in its
     * place.
     */
    public void onCopyFaile() {
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        ConfirmDialogFragment.newInstance().show(fragmentManager, "");
    }

    /**
     * Sums the size fields of the groups, not of their children. A null or empty list gives 0.
     */
    public long totalFileSize(List<FileTitleEntity> lists) {
        long totalSize = 0;
        if (lists == null || lists.size() == 0) {
            return totalSize;
        }
        for (FileTitleEntity entity : lists) {
            totalSize += entity.size;
        }
        return totalSize;
    }

    /**
     * Which children are dropped is decided by their isSelect flags in the adapter. The lists
     * argument only feeds the result dialog and the stored total.
     */
    public void updateDelFileView(List<FileChildEntity> lists) {
        List<FileTitleEntity> newLists = new ArrayList<>();
        List<FileTitleEntity> sources = mAdapter.getData();
        for (int i = 0; i < sources.size(); i++) {
            FileTitleEntity entity = sources.get(i);
            // Each group is rebuilt as a copy that keeps only its unselected children and
            // subtracts the size of each removed child. For example, a group of 1000 bytes with a
            // 300-byte child selected becomes 700 bytes. Groups left with no children stay in the
            // list.
            FileTitleEntity json = FileTitleEntity.copyObject(entity.id,
                    entity.title,
                    entity.type,
                    entity.size,
                    entity.isExpand,
                    entity.isSelect);

            for (FileChildEntity childEntity : entity.lists) {
                if (!childEntity.isSelect) {
                    json.lists.add(childEntity);
                } else {
                    json.size -= childEntity.size;
                }
            }
            newLists.add(json);
        }
        // The rebuilt list replaces both the presenter's data and the adapter's data. The group
        // flags are then recomputed, so an emptied group ends up unselected.
        mLoading.dismissAllowingStateLoss();
        mPresenter.setData(newLists);
        mAdapter.clear();
        mAdapter.setData(newLists);

        setDelBtnSize();

        setSelectChildStatus();

        if (totalFileSize(sources) == 0) {
            mTxtTitle.setText(StringDecoder.decode(""));
            mEmptyView.setVisibility(View.VISIBLE);
        }

        FragmentManager fragmentManager = getActivity().getFragmentManager();
        // The dialog reports the summed size and the count of the deleted entries passed in.
        long delTotalSize = getDelTotalFileSize(lists);
        DeleteResultDialogFragment.newInstance(FileSizeUtil.formatSize(delTotalSize),
                String.valueOf(lists.size())).show(fragmentManager, "");

        // Subtracts the deleted bytes from the stored running total, which defaults to 0 when
        // missing.
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(getContext(),
                StringDecoder.decode(""), 0);
        long size = preferences.getLong(StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(StringDecoder.decode(""), size - delTotalSize);
        editor.commit();
    }

    /**
     * Sums the children's sizes, and an empty list gives 0.
     */
    public long getDelTotalFileSize(List<FileChildEntity> lists) {
        long totalSize = 0;
        for (FileChildEntity entity : lists) {
            totalSize += entity.size;
        }
        return totalSize;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
