/*
 * Shows groups of videos in an expandable list. setData appends FileTitleEntity groups to mGroups,
 * and each group's lists supplies its rows. Check boxes change the isSelect flags on the shared
 * entities directly, so the caller can read the selection through getGroups. Every tap is reported
 * to the single OnCheckListener. Ticking a group gives all its videos the same state and redraws
 * the whole list, while ticking a video changes only that row.
 */
package com.quatatec.cleanking.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat video lists: date groups with their videos; a group's or a video's check box selects,
 * a video's row plays it, its thumbnail previews it.
 */
public class WXVideoChatAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    /**
     * The caller receives this same instance from getGroups, so its edits change what is shown
     * after the next notifyDataSetChanged.
     */
    private final List<FileTitleEntity> mGroups = new ArrayList<>();
    private OnCheckListener mOnCheckListener;

    public WXVideoChatAdapter(Context context) {
        mContext = context;
    }

    public List<FileTitleEntity> getGroups() {
        return mGroups;
    }

    public void setData(List<FileTitleEntity> groups) {
        // Appends rather than replaces: two calls of 3 groups each without clearData in between
        // show 6 groups.
        mGroups.addAll(groups);
        notifyDataSetChanged();
    }

    public void clearData() {
        mGroups.clear();
        notifyDataSetChanged();
    }

    public void setOnCheckListener(OnCheckListener listener) {
        mOnCheckListener = listener;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's lists must be non-null. FileTitleEntity starts it empty, which gives a
        // group no rows.
        return mGroups.get(groupPosition).lists.size();
    }

    @Override
    public FileTitleEntity getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public FileChildEntity getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).lists.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wx_video_group, parent, false);
        }
        FileTitleEntity group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(group.title);
        ((TextView) convertView.findViewById(R.id.tv_size)).setText(FileUtils.formatFileSize(group.size));
        ImageView check = convertView.findViewById(R.id.icon_check);
        check.setSelected(group.isSelect);
        // The lambda captures this bind's group and position. Rebinding a recycled view sets a new
        // listener that replaces it.
        check.setOnClickListener(v -> {
            group.isSelect = !group.isSelect;
            for (FileChildEntity child : group.lists) {
                child.isSelect = group.isSelect;
            }
            notifyDataSetChanged();
            if (mOnCheckListener != null) {
                // A group toggle is reported with childPosition 0 and the group's new state.
                mOnCheckListener.onCheckChanged(groupPosition, 0, group.isSelect);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wx_video_child, parent, false);
        }
        FileChildEntity child = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(child.name);
        ((TextView) convertView.findViewById(R.id.tv_size)).setText(FileUtils.formatFileSize(child.size));
        ImageView image = convertView.findViewById(R.id.icon_image);
        // Glide loads the file at child.path into the thumbnail view.
        Glide.with(mContext).load(new File(child.path)).into(image);
        image.setOnClickListener(v -> {
            if (mOnCheckListener != null) {
                mOnCheckListener.onImageClick(groupPosition, childPosition);
            }
        });
        ImageView check = convertView.findViewById(R.id.icon_check);
        check.setSelected(child.isSelect);
        check.setOnClickListener(v -> {
            // Toggling a video redraws only its own check box. The group's isSelect and the group
            // row are left unchanged, so any group state must be kept in line by the listener.
            child.isSelect = !child.isSelect;
            check.setSelected(child.isSelect);
            if (mOnCheckListener != null) {
                mOnCheckListener.onCheckChanged(groupPosition, childPosition, child.isSelect);
            }
        });
        // Taps on the row outside the thumbnail and the check box go to onItemClick.
        convertView.setOnClickListener(v -> {
            if (mOnCheckListener != null) {
                mOnCheckListener.onItemClick(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Receives every tap the adapter handles. All three callbacks take positions into getGroups.
     */
    public interface OnCheckListener {
        void onCheckChanged(int groupPosition, int childPosition, boolean isChecked);

        void onItemClick(int groupPosition, int childPosition);

        void onImageClick(int groupPosition, int childPosition);
    }
}
