/*
 * Shows QQ files of one type in four date groups and lets the user select and delete them.
 * initView fills four parallel view arrays by group index and creates one adapter per group. It
 * then picks the file source from the intent's type: 101 and 102 add a fragment, and other types
 * build groups at once from the shared scan results in WxQqScanPaths.clearInfos. showFiles stores
 * the groups in titles. Every change to selection or contents goes through refresh, which
 * recomputes sizes, check states and the delete button from titles.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ActivityComponent;
import cc.ads.SizeFormatter;
import cc.ads.TimeUtils;
import cc.ads.WxQqScanPaths;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.bean.CleanWxClearInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.QQImgFragment;
import com.solroto.clean.ui.main.fragment.QQVideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * QQ files of one kind by date (today, yesterday, this month, earlier): pictures and videos from their fragments'
 * presenters, voice messages and files from the QQ home's scan; selected files are deleted.
 */
public class QQCleanFileActivity extends BaseMvpActivity {

    /**
     * Intent key for the file type; a missing value reads as 101, which takes the QQImgFragment
     * path.
     */
    public static final String EXTRA_TYPE = "type";

    public RecyclerView recycleViewToday;
    public RecyclerView recycleViewYestoday;
    public RecyclerView recycleViewMonth;
    public RecyclerView recycleViewHalfyear;
    public TextView cb_checkall;
    public TextView tv_delete;
    public TextView tvSelectToday;
    public TextView tvSizeToday;
    public TextView tvSizeYestoday;
    public TextView tvSizeMonth;
    public TextView tvSizeHalfyear;
    public TextView tvSelectYestoday;
    public TextView tvSelectMonth;
    public TextView tvSelectHalfyear;
    public ImageView ivArrowToday;
    public ImageView ivArrowHalfyear;
    public ImageView ivArrowYestoday;
    public ImageView ivArrowMonth;
    public ConstraintLayout consToday;
    public ConstraintLayout consYestoday;
    public ConstraintLayout consMonth;
    public ConstraintLayout consHalfyear;
    public LinearLayout layoutNotNet;
    public ScrollView scrollView;

    /**
     * Starts empty, so refresh has nothing to walk before showFiles replaces it.
     */
    private List<FileTitleEntity> titles = new ArrayList<>();
    /**
     * Index i of lists, sizes, selects, arrows and adapters all belong to date group i, in the
     * order initView builds them; refresh and toggleGroup rely on that.
     */
    private RecyclerView[] lists;
    private TextView[] sizes;
    private TextView[] selects;
    private ImageView[] arrows;
    private final FileAdapter[] adapters = new FileAdapter[4];

    @Override
    public int getLayoutId() {
        return R.layout.activity_qq_clean_file;
    }

    @Override
    public void initView() {
        lists = new RecyclerView[]{recycleViewToday, recycleViewYestoday, recycleViewMonth, recycleViewHalfyear};
        sizes = new TextView[]{tvSizeToday, tvSizeYestoday, tvSizeMonth, tvSizeHalfyear};
        selects = new TextView[]{tvSelectToday, tvSelectYestoday, tvSelectMonth, tvSelectHalfyear};
        arrows = new ImageView[]{ivArrowToday, ivArrowYestoday, ivArrowMonth, ivArrowHalfyear};
        // A row click flips one file's selection, and refresh then re-derives the group and
        // check-all states from the files.
        for (int i = 0; i < lists.length; i++) {
            adapters[i] = new FileAdapter();
            adapters[i].setOnItemClickListener((adapter, view, position) -> {
                FileChildEntity child = (FileChildEntity) adapter.getItem(position);
                child.isSelect = !child.isSelect;
                refresh();
            });
            lists[i].setLayoutManager(new LinearLayoutManager(this));
            lists[i].setAdapter(adapters[i]);
        }
        // Check-all sets every file in every group to the opposite of the button's current state;
        // refresh then sets the button itself.
        cb_checkall.setOnClickListener(v -> {
            boolean select = !cb_checkall.isSelected();
            for (FileTitleEntity title : titles) {
                for (FileChildEntity child : title.lists) {
                    child.isSelect = select;
                }
            }
            refresh();
        });
        // For 101 and 102 a fragment is added with no container and the lists stay empty here;
        // files show only once showFiles is called. Any other type, such as 103 or 104, is read
        // from the shared scan results right away.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 101);
        if (type == 101) {
            getSupportFragmentManager().beginTransaction().add(QQImgFragment.newInstance(), "").commit();
        } else if (type == 102) {
            getSupportFragmentManager().beginTransaction().add(QQVideoFragment.newInstance(), "").commit();
        } else {
            showFiles(scannedFiles(type));
        }
    }

    /** The files of the home's scan of that type, by date as the presenters group theirs. */
    private List<FileTitleEntity> scannedFiles(int type) {
        List<FileTitleEntity> list = new ArrayList<>();
        // One empty group per entry of the string array, with the entry's index as its type and
        // id; the date checks below fill groups 0 to 3 by that index.
        String[] names = getResources().getStringArray(R.array.c);
        for (int i = 0; i < names.length; i++) {
            FileTitleEntity title = new FileTitleEntity();
            title.title = names[i];
            title.type = i;
            title.id = String.valueOf(i);
            list.add(title);
        }
        // Reads the shared list from the QQ home page's last scan; only entries of the requested
        // type count, and files deleted since that scan are skipped.
        for (CleanWxClearInfo info : WxQqScanPaths.clearInfos) {
            if (info.type != type) {
                continue;
            }
            for (File file : info.files) {
                if (!file.exists()) {
                    continue;
                }
                FileChildEntity child = new FileChildEntity();
                child.name = file.getName();
                child.path = file.getPath();
                child.size = file.length();
                int group;
                // The first matching check wins: a file from yesterday that is also in this month
                // goes to group 1, not 2, and a file matching none of the three goes to group 3.
                if (TimeUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                    group = 0;
                } else if (TimeUtils.isYesterday(file.lastModified())) {
                    group = 1;
                } else if (TimeUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                    group = 2;
                } else {
                    group = 3;
                }
                // Example: a 2,097,152-byte file modified yesterday lands in group 1 and raises
                // that group's size by 2,097,152.
                list.get(group).lists.add(child);
                list.get(group).size += child.size;
            }
        }
        return list;
    }

    public void showFiles(List<FileTitleEntity> titles) {
        this.titles = titles;
        refresh();
    }

    /**
     * Rebuilds every view from titles. For each group it sums the selected sizes and decides
     * whether the group is fully selected, then it sets the totals, the empty-state layout and the
     * delete button. Example: groups of 3 MB and 1 MB with only the 1 MB file selected give a 4 MB
     * total, 1 MB selected, check-all off and delete enabled showing 1 MB.
     */
    private void refresh() {
        long total = 0;
        long selected = 0;
        boolean all = true;
        for (int i = 0; i < titles.size() && i < lists.length; i++) {
            FileTitleEntity title = titles.get(i);
            // An empty group never counts as fully selected, yet it does not clear all either, so
            // check-all can be on while some groups are empty.
            boolean groupAll = !title.lists.isEmpty();
            for (FileChildEntity child : title.lists) {
                if (child.isSelect) {
                    selected += child.size;
                } else {
                    groupAll = false;
                    all = false;
                }
            }
            title.isSelect = groupAll;
            total += title.size;
            // A new list is built from title.lists on every pass, so the rows match the groups as
            // of this refresh.
            adapters[i].setList(new ArrayList<>(title.lists));
            sizes[i].setText(SizeFormatter.format(title.size));
            selects[i].setSelected(groupAll);
        }
        layoutNotNet.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(total == 0 ? View.GONE : View.VISIBLE);
        cb_checkall.setSelected(total > 0 && all);
        tv_delete.setEnabled(selected > 0);
        tv_delete.setText(selected > 0 ? getString(R.string.qq_delete_size, SizeFormatter.format(selected))
                : getString(R.string.wechat_delete));
    }

    /**
     * Deletes each selected file, takes its size off its group and keeps the rest in a new list
     * that replaces title.lists; refresh then redraws from the smaller groups.
     */
    private void deleteSelected() {
        for (FileTitleEntity title : titles) {
            List<FileChildEntity> kept = new ArrayList<>();
            for (FileChildEntity child : title.lists) {
                if (child.isSelect) {
                    new File(child.path).delete();
                    title.size -= child.size;
                } else {
                    kept.add(child);
                }
            }
            title.lists = kept;
        }
        refresh();
    }

    /**
     * Flips a whole group based on its state at the last refresh: a fully selected group is
     * cleared, and otherwise every file in it is selected, so one of three selected makes all
     * three selected. Indexes past the end of titles do nothing.
     */
    private void selectGroup(int group) {
        if (group < titles.size()) {
            FileTitleEntity title = titles.get(group);
            for (FileChildEntity child : title.lists) {
                child.isSelect = !title.isSelect;
            }
            refresh();
        }
    }

    /**
     * Shows or hides one group's list; the arrow turns to 90 degrees when the list opens and back
     * to 0 when it closes.
     */
    private void toggleGroup(int group) {
        boolean shown = lists[group].getVisibility() == View.VISIBLE;
        lists[group].setVisibility(shown ? View.GONE : View.VISIBLE);
        arrows[group].setRotation(shown ? 0 : 90);
    }

    /**
     * Click dispatch by view id: back, delete, four views that select a group and four that open
     * or close one, each group by its index 0 to 3.
     */
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.k3) {
            finish();
        } else if (id == R.id.kc) {
            deleteSelected();
        } else if (id == R.id.Qd) {
            selectGroup(0);
        } else if (id == R.id.Sd) {
            selectGroup(1);
        } else if (id == R.id.Nd) {
            selectGroup(2);
        } else if (id == R.id.Md) {
            selectGroup(3);
        } else if (id == R.id.C0) {
            toggleGroup(0);
        } else if (id == R.id.G0) {
            toggleGroup(1);
        } else if (id == R.id.z0) {
            toggleGroup(2);
        } else if (id == R.id.y0) {
            toggleGroup(3);
        }
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void netError() {
    }

    /** The files of one date group; a click selects or unselects one. */
    private static class FileAdapter extends BaseQuickAdapter<FileChildEntity, BaseViewHolder> {

        FileAdapter() {
            super(R.layout.item_file_check);
        }

        /**
         * The check view's selected state mirrors isSelect, so it changes on screen only when
         * refresh hands the adapter a new list.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder holder, FileChildEntity item) {
            holder.setText(R.id.tv_name, item.name);
            holder.setText(R.id.tv_size, SizeFormatter.format(item.size));
            holder.getView(R.id.iv_check).setSelected(item.isSelect);
        }
    }
}
