/*
 * Feeds an ExpandableListView from groupMap, where each JunkGroup, keyed by its list position,
 * holds FirstJunkInfo children. getGroupView and getChildView bind recycled rows and attach click
 * handlers. A child's check box flips that child and goes through updateGroupState, which recounts
 * the group into none, partial or full. A group's check box goes through toggleGroupChecked, which
 * sets every unlocked child. Children whose garbage type equals a decoded constant can be
 * whitelisted through a dialog: their catalog prefix is kept in a string set in SharedPreferences,
 * and a row whose prefix is in that set is locked and cannot stay checked.
 */
package ad.nativead.support;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.callback.OnCleanListSelectListener;
import com.quatatec.cleanking.callback.OnItemSelectListener;
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;
import com.quatatec.cleanking.ui.main.bean.JunkGroup;
import com.quatatec.cleanking.utils.CleanUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 垃圾分类展示列表
 */
public class JunkExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Used for inflating rows and the dialog, for reading resources and for opening the whitelist
     * preferences.
     */
    public Context context;

    /**
     * Told after every group toggle and every recount of a group's check state; both call sites
     * check it for null first.
     */
    public OnCleanListSelectListener cleanListSelectListener;
    public OnItemSelectListener itemSelectListener;

    /**
     * Positions are used directly as keys, so the keys must run from 0 to size minus 1 for
     * getGroupCount and the lookups to agree.
     */
    public HashMap<Integer, JunkGroup> groupMap = new HashMap<>();


    /**
     * Only the context is kept from the arguments.
     */
    public JunkExpandableAdapter(Context context, ExpandableListView listView) {
        this.context = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes a group exists at groupPosition; a missing key would make the lookup return null
        // and the call fail.
        return groupMap.get(groupPosition).mChildren.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every id is 0, and hasStableIds returns false, so the list does not rely on ids to match
        // rows.
        return 0;
    }

    @Override
    public View getChildView(final int groupmPosition, final int mPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        final FirstJunkInfo firstJunkInfo = groupMap.get(groupmPosition).mChildren.get(mPosition);
        ChildViewHolder childViewHolder;
        // Inflates and caches the child views once per row, then reuses them through the tag when
        // the list recycles convertView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.level1_item_list01, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.nameText = convertView.findViewById(R.id.text_app_name);
            childViewHolder.logoImage = convertView.findViewById(R.id.app_logo);
            childViewHolder.sizeText = convertView.findViewById(R.id.junk_size);
            childViewHolder.checkIcon = convertView.findViewById(R.id.icon_check);
            childViewHolder.versionText = convertView.findViewById(R.id.text_version);
            childViewHolder.rootLayout = convertView.findViewById(R.id.layout_root);
            childViewHolder.checkLayout = convertView.findViewById(R.id.layout_check);
            childViewHolder.rootDivider = convertView.findViewById(R.id.view_line);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Hides the divider under the group's last child; for a group of 3 children, only position
        // 2 hides it.
        childViewHolder.rootDivider.setVisibility(mPosition == groupMap.get(groupmPosition).mChildren.size() - 1 ? View.GONE : View.VISIBLE);
        childViewHolder.nameText.setText(firstJunkInfo.getAppName());
        childViewHolder.logoImage.setImageDrawable(firstJunkInfo.getGarbageIcon());
        childViewHolder.sizeText.setText(CleanUtil.formatShortFileSize(context, firstJunkInfo.getTotalSize()));
        // The selected state of the check area mirrors the child's checked flag, so the selector
        // drawable shows checked or unchecked.
        childViewHolder.checkLayout.setSelected(firstJunkInfo.isAllchecked());

        final ChildViewHolder finalChildViewHolder = childViewHolder;
        // A decoded constant is compared with the garbage type to pick the entries that support
        // the whitelist.
        String str1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        //处理第3方白名单程序选项
        if (str1.equals(firstJunkInfo.getGarbageType())) {
            childViewHolder.versionText.setVisibility(View.VISIBLE);
            // Version line is the description, then a decoded separator, then the version name.
            childViewHolder.versionText.setText(firstJunkInfo.getDescp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstJunkInfo.getVersionName());
            childViewHolder.rootLayout.setOnClickListener(v -> {
                onChildClick(firstJunkInfo, v);
            });
            //判断是否在白名单内
            if (!TextUtils.isEmpty(firstJunkInfo.getGarbageCatalog())) {
                //处于白名单
                if (getWhiteList().contains(getCatalogPrefix(firstJunkInfo.getGarbageCatalog()))) {
                    // A whitelisted entry gets the lock icon and is marked locked. If it was
                    // checked, it is unchecked and its group is recounted, so a whitelisted item
                    // is never left selected for cleaning; on the next bind the flag is already
                    // false, so this runs only once.
                    finalChildViewHolder.checkIcon.setBackground(context.getResources().getDrawable(R.mipmap.icon_lock));
                    firstJunkInfo.setLock(true);
                    if (firstJunkInfo.isAllchecked()) {
                        firstJunkInfo.setAllchecked(false);
                        updateGroupState(groupMap.get(groupmPosition), groupmPosition, mPosition, false);
                    }
                } else {
                    // An entry that is not whitelisted gets the normal check selector and is
                    // unlocked, so group toggles can select it again.
                    finalChildViewHolder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_clean_choose_selector));
                    firstJunkInfo.setLock(false);
                }
            }
        } else {
            // Recycled rows may come from a whitelistable entry, so this branch hides the version
            // line, drops the row click and restores the normal icon.
            childViewHolder.versionText.setVisibility(View.GONE);
            childViewHolder.rootLayout.setOnClickListener(null);
            finalChildViewHolder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_clean_choose_selector));
        }
        // Set again on every bind so the lambda holds the current entry and positions rather than
        // those of the row's earlier use.
        childViewHolder.checkLayout.setOnClickListener(v ->
                toggleChildChecked(firstJunkInfo, groupmPosition, mPosition, v));
        return convertView;
    }

    private void toggleChildChecked(FirstJunkInfo firstJunkInfo, int groupmPosition, int mPosition, View v) {

        // Flips one child's checked flag, then recounts its group so the group icon and the
        // listener follow.
        boolean checked = !firstJunkInfo.isAllchecked();
        firstJunkInfo.setAllchecked(checked);
        updateGroupState(groupMap.get(groupmPosition), groupmPosition, mPosition, checked);
    }

    /**
     * 点击某一个具体项
     */
    private void onChildClick(FirstJunkInfo firstJunkInfo, View v) {
        // Tapping a whitelistable row opens the whitelist dialog for that entry.
        showWhiteApkDialog(firstJunkInfo);
    }


    /**
     * 显示第3方白名单弹框
     */
    public void showWhiteApkDialog(FirstJunkInfo entity) {
        // A new dialog is built on each call, with a fresh layout bound to this entry.
        final Dialog dialog = new Dialog(context, R.style.custom_dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_white_apk, null);

        TextView text_title = view.findViewById(R.id.text_title);
        View bgView = view.findViewById(R.id.bg_blue_view);
        TextView tipsText = view.findViewById(R.id.text_tips);
        TextView textDivider = view.findViewById(R.id.text_divider);
        TextView text_size = view.findViewById(R.id.text_size);
        CheckBox checkBox = view.findViewById(R.id.icon_check);
        TextView text_trace = view.findViewById(R.id.text_trace);
        TextView text_close = view.findViewById(R.id.text_close);
        text_title.setText(entity.getAppName());
        // Size and catalog lines are each prefixed with a decoded label.
        text_size.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + CleanUtil.formatShortFileSize(context, entity.getTotalSize()));
        text_trace.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + entity.getGarbageCatalog());
        // The initial state is set before the listener is attached, so showing the dialog does not
        // add or remove anything from the whitelist.
        checkBox.setChecked(entity.isLock());
        text_close.setOnClickListener(v -> dialog.dismiss());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                updateWhiteState(bgView, tipsText, textDivider, entity, buttonView, isChecked));
        dialog.setContentView(view);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();


    }


    /**
     * 添加或者移除白名单
     */
    private void updateWhiteState(View bgView, TextView tipsText, TextView textDivider, FirstJunkInfo entity, CompoundButton checkBox, boolean isChecked) {
        // Reveals the tip banner and hides the divider once the user changes the check box.
        bgView.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.VISIBLE);
        textDivider.setVisibility(View.GONE);
        if (isChecked) {
            tipsText.setText(context.getResources().getString(R.string.text_apk_white_add));
            // The whitelist stores the catalog prefix, which is the same form getChildView checks
            // with contains.
            addToWhiteList(getCatalogPrefix(entity.getGarbageCatalog()));
        } else {
            tipsText.setText(context.getResources().getString(R.string.text_white_removed));
            removeFromWhiteList(getCatalogPrefix(entity.getGarbageCatalog()));
        }
    }

    /**
     * Cuts the catalog at the last occurrence of a decoded separator. Null or empty input gives an
     * empty string. Any other input must contain the separator, since lastIndexOf would return -1
     * and substring would then throw.
     */
    public final String getCatalogPrefix(String catalog) {
        if (!TextUtils.isEmpty(catalog)) {
            return catalog.substring(0, catalog.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return "";
    }

    /**
     * 移除白名单操作
     */
    public final void removeFromWhiteList(String catalog) {
        // Reads the stored set, removes the catalog from a copy and writes the copy back. Removing
        // a catalog that is absent writes the set back unchanged.
        Set<String> defaultValues = new HashSet<>();
        SharedPreferences whiteListSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = whiteListSharedPreferences.edit();
        //所有之前的数据

        Set<String> storedList = whiteListSharedPreferences.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultValues);
        // 不能直接修改 getStringSet 返回的集合，否则改动不会写入磁盘
        Set<String> decodeWordList = storedList != null ? new HashSet<>(storedList) : null;
        if (decodeWordList != null) {
            decodeWordList.remove(catalog);
        }
        mEditor.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeWordList);
        // commit writes synchronously, so the rebind triggered next reads the updated set through
        // getWhiteList.
        mEditor.commit();
        // Rebinds the rows so lock icons and lock flags follow the new whitelist.
        notifyDataSetChanged();
    }

    /**
     * 获取当前白名单
     */
    public final Set<String> getWhiteList() {
        // Returns an empty set when nothing is stored. The result comes straight from the
        // preferences and is only read here; the add and remove methods copy it before changing
        // it.
        Set<String> defaultValues = new HashSet<>();
        SharedPreferences whiteListSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        return whiteListSharedPreferences.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultValues);

    }

    /**
     * 添加至白名单
     */
    public final void addToWhiteList(String catalog) {
        // Same read, copy and write sequence as removeFromWhiteList; being a set, adding a catalog
        // twice stores it once.
        Set<String> defaultValues = new HashSet<>();
        SharedPreferences whiteListSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = whiteListSharedPreferences.edit();

        //所有之前的数据

        Set<String> storedList = whiteListSharedPreferences.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultValues);
        // 不能直接修改 getStringSet 返回的集合，否则改动不会写入磁盘
        Set<String> decodeWordList = storedList != null ? new HashSet<>(storedList) : null;
        if (decodeWordList != null) {
            decodeWordList.add(catalog);
        }
        mEditor.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeWordList);
        mEditor.commit();
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing group or a null child list counts as 0 children instead of failing.
        if (groupMap == null || groupMap.get(groupPosition) == null || groupMap.get(groupPosition).mChildren == null) {
            return 0;
        }
        return groupMap.get(groupPosition).mChildren.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupMap.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupMap.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        // Same holder caching as the child rows, using the group layout.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.group_list, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.packageNameText = view.findViewById(R.id.package_name);
            groupViewHolder.packageSizeText = view.findViewById(R.id.package_size);
            groupViewHolder.checkIcon = view.findViewById(R.id.icon_check);
            groupViewHolder.arrowIcon = view.findViewById(R.id.icon_arrow);
            groupViewHolder.dividerView = view.findViewById(R.id.view_divider);
            FrameLayout mCheckLayout = view.findViewById(R.id.layout_check);
            groupViewHolder.topText = view.findViewById(R.id.tv_item_top01);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        final JunkGroup mGroup = groupMap.get(i);
        // The top label appears only above the first group.
        groupViewHolder.topText.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        groupViewHolder.packageNameText.setText(mGroup.mName);
        groupViewHolder.packageSizeText.setText(CleanUtil.formatShortFileSize(context, mGroup.mSize));
        // A partly checked group shows the contain icon. Otherwise the selector icon is shown,
        // with its selected state taken from isChecked.
        if (mGroup.isCheckPart) {
            groupViewHolder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_cb_contain));
        } else {
            groupViewHolder.checkIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_clean_choose_selector));
            groupViewHolder.checkIcon.setSelected(mGroup.isChecked);
        }
        // The arrow appears only for groups flagged as needing expansion.
        if (!mGroup.needExpand) {
            groupViewHolder.arrowIcon.setVisibility(View.GONE);
        } else {
            groupViewHolder.arrowIcon.setVisibility(View.VISIBLE);
        }

        // The arrow points up only when the group is expanded and its size is above 0; an expanded
        // group of size 0 keeps the down arrow.
        if (isExpanded && mGroup.mSize > 0) {
            groupViewHolder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
        } else {
            groupViewHolder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
        }

        // The divider follows the group's own isExpand flag, not the isExpanded argument passed in
        // by the list.
        groupViewHolder.dividerView.setVisibility(mGroup.isExpand ? View.GONE : View.VISIBLE);
        // Set again on each bind so the click uses this group and position.
        groupViewHolder.checkIcon.setOnClickListener(v -> onGroupCheckClick(mGroup, i, v));
        return view;
    }

    private void onGroupCheckClick(JunkGroup mGroup, int i, View v) {
        toggleGroupChecked(mGroup, i);
    }

    /**
     * Cycles full to none, partial to none, and none to full, skipping locked children each time.
     * For example, in a group of 3 with one locked child, going from none sets isChecked and
     * checks 2 children, while isCheckPart stays false until updateGroupState recounts. The
     * listener receives the group position and the new isChecked.
     */
    public final void toggleGroupChecked(JunkGroup group, int groupposition) {
        //当前分组全部选中，点击后设置为全部不选中
        //当前分组部分选中，点击后设置为全部不选中
        //不选中点击后全部选中
        if (group.isChecked && !group.isCheckPart) {
            //全部选中设为全部不选中
            group.isChecked = !group.isChecked;
            for (FirstJunkInfo firstJunkInfo : group.mChildren) {
                if (!firstJunkInfo.isLock()) {
                    firstJunkInfo.setAllchecked(group.isChecked);
                }
            }
        } else if (group.isChecked && group.isCheckPart) {
            //部分选中-》全部不选中
            group.isChecked = !group.isChecked;
            // Both flags were true here, so flipping them leaves the group fully unchecked.
            group.isCheckPart = !group.isCheckPart;
            for (FirstJunkInfo firstJunkInfo : group.mChildren) {
                if (!firstJunkInfo.isLock()) {
                    firstJunkInfo.setAllchecked(group.isChecked);
                }
            }
        } else if (!group.isChecked) {
            group.isChecked = !group.isChecked;
            for (FirstJunkInfo firstJunkInfo : group.mChildren) {
                if (!firstJunkInfo.isLock()) {
                    firstJunkInfo.setAllchecked(group.isChecked);
                }
            }
        }
        // Redraws the group and child icons before the listener is told.
        notifyDataSetChanged();
        if (cleanListSelectListener != null) {
            cleanListSelectListener.onGroupSelected(groupposition, group.isChecked);
        }
    }

    /**
     * A null map becomes an empty one, so getGroupCount returns 0 instead of failing.
     */
    public void setGroups(HashMap<Integer, JunkGroup> groupMap) {
        this.groupMap = groupMap;
        if (groupMap == null) {
            this.groupMap = new HashMap<>();
        }
        notifyDataSetChanged();
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks on child rows.
        return true;
    }


    /**
     * Counts checked children to set the group state. With 4 children: 0 checked means none, 2
     * checked means partial (isChecked and isCheckPart both true), and 4 checked means full. An
     * empty group counts 0 and ends as none. childPosition and checked are only passed on to the
     * listener.
     */
    public final void updateGroupState(JunkGroup group, int groupPosition, int childPosition, boolean checked) {

        int selectCount = 0;
        for (FirstJunkInfo info : group.mChildren) {
            if (info.isAllchecked()) {
                selectCount++;
            }
        }
        if (selectCount == 0) {
            group.isChecked = false;
            group.isCheckPart = false;
        } else if (selectCount >= 0 && selectCount < group.mChildren.size()) {
            group.isChecked = true;
            group.isCheckPart = true;
        } else if (selectCount == group.mChildren.size()) {
            group.isChecked = true;
            group.isCheckPart = false;
        }
        notifyDataSetChanged();
        if (cleanListSelectListener != null) {
            cleanListSelectListener.onFistChilSelected(groupPosition, childPosition, checked);
        }
    }


    public void setOnCleanListSelectListener(OnCleanListSelectListener listSelectListener) {
        this.cleanListSelectListener = listSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Caches the views of one inflated group row.
     */
    public class GroupViewHolder {

        public TextView packageNameText;
        public TextView packageSizeText;
        public ImageView checkIcon;
        public ImageView arrowIcon;
        public View dividerView;
        public TextView topText;
    }

    /**
     * Caches the views of one inflated child row.
     */
    public static class ChildViewHolder {
        public TextView nameText;
        public ImageView logoImage;
        public TextView sizeText;
        public ImageView checkIcon;
        public TextView versionText;
        public LinearLayout rootLayout;
        public LinearLayout checkLayout;
        public View rootDivider;
    }


}
