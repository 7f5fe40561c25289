/*
 * Feeds an ExpandableListView from a list of FileTitleEntity groups, each holding its
 * FileChildEntity files. setData copies the groups into data. Group and child views read their
 * titles, sizes and isSelect flags straight from those entities, and check clicks write the flags
 * back before redrawing everything. An optional OnItemActionListener hears every toggle, plus taps
 * on a child row and on its play button, always by group and child position.
 */
package com.solroto.clean.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cc.ads.SizeFormatter;

import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Files grouped by date: a group row with its size and check, the group's files below it, each with a check.
 */
public class ExpandableFileAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<FileTitleEntity> data = new ArrayList<>();
    /**
     * Null until set; every callback checks for it, so clicks still toggle flags when no listener
     * is set.
     */
    private OnItemActionListener listener;

    /**
     * Positions are those at the time the row was last drawn; a group toggle reports childPosition
     * 0.
     */
    public interface OnItemActionListener {
        void onItemChecked(int groupPosition, int childPosition, boolean isSelected);

        void onItemPreview(int groupPosition, int childPosition);

        void onItemPlay(int groupPosition, int childPosition);
    }

    public ExpandableFileAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy, so the caller's changes show after the next notify.
     */
    public List<FileTitleEntity> getData() {
        return data;
    }

    /**
     * Copies the references out of list, so the caller may reuse or clear its list afterwards; the
     * entities themselves stay shared.
     */
    public void setData(List<FileTitleEntity> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Relies on every group's lists being non-null; the field starts as an empty list.
        return data.get(groupPosition).lists.size();
    }

    @Override
    public FileTitleEntity getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public FileChildEntity getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).lists.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions and change when data changes, so they aren't stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled row when given one; the listeners below are set again on every bind so
        // they never point at a previous group.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.wechat_item_file_group, parent, false);
        FileTitleEntity title = getGroup(groupPosition);
        ((TextView) view.findViewById(R.id.wechat_file_name)).setText(title.title);
        ((TextView) view.findViewById(R.id.wechat_file_size)).setText(SizeFormatter.format(title.size));
        View check = view.findViewById(R.id.wechat_file_check);
        check.setSelected(title.isSelect);
        check.setOnClickListener(v -> {
            // Flips the group and forces all its files to the same state, so a partly checked
            // group becomes fully checked or fully cleared with one tap.
            title.isSelect = !title.isSelect;
            for (FileChildEntity child : title.lists) {
                child.isSelect = title.isSelect;
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemChecked(groupPosition, 0, title.isSelect);
            }
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.wechat_item_file_child, parent, false);
        FileChildEntity child = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.wechat_file_name)).setText(child.name);
        ((TextView) view.findViewById(R.id.wechat_file_size)).setText(SizeFormatter.format(child.size));
        View check = view.findViewById(R.id.wechat_file_check);
        check.setSelected(child.isSelect);
        check.setOnClickListener(v -> {
            child.isSelect = !child.isSelect;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemChecked(groupPosition, childPosition, child.isSelect);
            }
        });
        // A tap on the row body asks for a preview, while the play button sends a separate play
        // callback.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemPreview(groupPosition, childPosition);
            }
        });
        view.findViewById(R.id.wechat_file_play).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemPlay(groupPosition, childPosition);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
