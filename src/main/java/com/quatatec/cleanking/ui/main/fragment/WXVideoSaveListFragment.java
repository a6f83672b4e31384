/*
 * Shows saved videos as an expandable list of groups, each holding child file entries, and lets
 * the user select entries to delete, copy, preview or play. Selection lives in the isSelect and
 * isExpand flags on the group and child entities held by the adapter, so every helper reads and
 * writes those objects directly and then asks the adapter to redraw. The presenter fills the list
 * through updateImgSaveList, deletes through delFile and then updateDelFileView, and copies
 * through copyFile, reporting back through copySuccess or onCopyFaile. Image preview hands its
 * list over and back through the static CleanAllFileScanUtil.clean_image_list, matched up in
 * onActivityResult. initView must run before any other callback, since it binds every view field.
 */
package com.quatatec.cleanking.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Context;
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

import com.blankj.utilcode.util.ToastUtils;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.main.adapter.WXVideoChatAdapter;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelDialogStyleFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelFileSuccessFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.FileCopyProgressDialogFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.MFullDialogStyleFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.VideoPlayFragment;
import com.quatatec.cleanking.ui.main.presenter.WXCleanVideoPresenter;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;
import com.quatatec.cleanking.utils.FileUtils;
import com.quatatec.cleanking.utils.MusicFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.StringDecoder;

public class WXVideoSaveListFragment extends BaseFragment<WXCleanVideoPresenter> {
    /**
     * Request code for the preview activity; onActivityResult only reconciles results that carry
     * this code.
     */
    private static final int REQUEST_CODE_IMG_VIEW = 0x1022;
    private ExpandableListView mListView;
    private WXVideoChatAdapter mAdapter;
    private LinearLayout mEmptyView;
    private Button mBtnDel;
    /**
     * Toggled only by the check-all row; checking or unchecking single children never updates it,
     * so the row can disagree with the actual selection.
     */
    private boolean mIsCheckAll = false;
    private LinearLayout mLLCheckAll;
    private CleanFileLoadingDialogFragment mLoading;
    private TextView mTxtTitle;
    private View mBtnSave;
    private FileCopyProgressDialogFragment mProgress;

    /**
     * Both button handlers forward to onClickView, which branches on the clicked view's id.
     */
    private void onDelButtonClick(View v) {
        onClickView(v);
    }

    /**
     * Group index of the last image preview, set before the preview starts and read by refreshData
     * when it returns.
     */
    private int mGroupPosition;


    @Override
    public int getLayoutId() {
        return  R.layout.wx_img_save_list;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void netError() {

    }

    @Override
    public void initView() {
        // Must come first, because the adapter setup and listeners below dereference the view
        // fields it assigns.
        bindView(mView);
        // Both dialogs are built once here and reused for every delete and copy; later callbacks
        // dismiss these same instances.
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialogFragment.newInstance(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getString(R.string.msg_save_video));
        mAdapter = new WXVideoChatAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Flips the tapped group's isExpand flag and returns false, so ExpandableListView still
        // performs its own expand or collapse. The loop acts only when the index equals
        // groupPosition, so a position outside the group list changes nothing.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                List<FileTitleEntity> group = mAdapter.getGroups();
                for(int i = 0; i < group.size(); i ++) {
                    if(i != groupPosition) {
                        continue;
                    }
                    FileTitleEntity data = group.get(groupPosition);
                    if(data.isExpand) {
                        data.isExpand = false;
                    } else {
                        data.isExpand = true;
                    }
                    break;
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        // The presenter receives the context before start is called.
        mPresenter.init(mContext);
        mPresenter.start();
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            //全选
            @Override
            public void onClick(View view) {
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                }else {
                    mIsCheckAll = true;
                }
                // The row's selected state follows the flag, then every child is set to match and
                // the delete button total is recomputed.
                mLLCheckAll.setSelected(mIsCheckAll);
                setSelectStatus(mIsCheckAll);
                setDelBtnSize();
            }
        });
        mAdapter.setOnCheckListener(new WXVideoChatAdapter.OnCheckListener() {
            @Override
            public void onCheckChanged(int taskId, int position, boolean checkStatus) {
                // Only the changed child's group gets its all-selected flag recomputed; the other
                // groups keep theirs.
                setSelectChildStatus(taskId);
                setDelBtnSize();
            }

            @Override
            public void onItemClick(int taskId, int position) {
                List<FileTitleEntity> groups = mAdapter.getGroups();
                // Both indices are bounds-checked, so a click on a stale position does nothing
                // instead of throwing.
                if(taskId < groups.size()) {
                    FileTitleEntity group = groups.get(taskId);
                    List<FileChildEntity> lists = group.lists;
                    if(position < lists.size()) {
                        FileChildEntity child = lists.get(position);
                        play(child.name,child.path,child.size);
                    }
                }
            }

            @Override
            public void onImageClick(int taskId, int position) {
                // Stored so refreshData knows which group to reconcile when the preview returns.
                mGroupPosition = taskId;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                // The shared static list must be filled before the activity starts, because the
                // preview reads it and onActivityResult reads it back.
                CleanAllFileScanUtil.clean_image_list = wrapperImg(taskId, position);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }

        });
    }

    /**
     * Converts every child of the given group into a FileEntity, passing the size as a string and
     * copying its selection. With no groups it returns an empty list, and the position argument is
     * not read.
     */
    private List<FileEntity> wrapperImg(int taskId, int position) {
        List<FileEntity> lists = new ArrayList<>();

        List<FileTitleEntity> groups = mAdapter.getGroups();
        if(groups.size() > 0) {
            for (FileChildEntity child : groups.get(taskId).lists) {
                FileEntity e = new FileEntity(String.valueOf(child.size), child.path);
                e.isSelect = child.isSelect;
                lists.add(e);
            }
        }
        return lists;
    }



    private void onSaveButtonClick(View v) {
        onClickView(v);
    }


    public static WXVideoSaveListFragment newInstance() {
        return new WXVideoSaveListFragment();
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any result code with the preview request code, so a cancelled preview still
        // reconciles against the shared list.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> fileList = new ArrayList<>();
            fileList.addAll(CleanAllFileScanUtil.clean_image_list);
            refreshData(fileList);
        }
    }

    /**
     * Keeps only children whose path appears in the returned list and copies each match's
     * selection onto it. For example, with children a, b and c and a returned list holding a
     * (selected) and c, the group becomes a (selected) and c, and b is dropped. Every child is
     * compared against every returned file.
     */
    private void refreshData(List<FileEntity> files) {
        List<FileTitleEntity> groups = mAdapter.getGroups();
        List<FileChildEntity> childs = new ArrayList<>();
        if(groups.size() > 0) {
            List<FileChildEntity> lists = groups.get(mGroupPosition).lists;
            for(FileChildEntity child : lists) {
                boolean isExist = false;
                for (FileEntity file : files) {
                    if(file.path.equals(child.path)) {
                        child.isSelect = file.isSelect;
                        isExist = true;
                    }
                }
                if(isExist) {childs.add(child);}
            }
            // The group's own list object is rewritten in place rather than replaced with a new
            // one.
            lists.clear();
            lists.addAll(childs);
            // After the rewrite, group sizes are recomputed by the presenter, then the group flag
            // and delete button are refreshed from the new contents.
            mPresenter.totalFileSize(groups);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }


    /**
     * The button is enabled only when the selected bytes sum above zero, so selecting only
     * zero-byte files leaves it disabled. For example, two selected files of 1024 and 2048 bytes
     * give 3072, which enables it and appends the formatted size to the label.
     */
    private void setDelBtnSize() {
        long totalSize = totalSelectSize();
        if (totalSize > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + FileUtils.formatFileSize(totalSize));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Recomputes the all-selected flag for one group. A group counts as selected only if it has
     * children and every one is selected; an empty group is always unselected.
     */
    private void setSelectChildStatus(int position) {
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for(int i = 0; i < groups.size(); i ++) {
            if(i != position) {
                continue;
            }
            FileTitleEntity group = groups.get(position);
            if(group.lists.size() == 0) {
                group.isSelect = false;
            } else {
                boolean isSelect = true;
                for (FileChildEntity child : group.lists) {
                    if (!child.isSelect) {
                        isSelect = false;
                    }
                }
                group.isSelect = isSelect;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same rule as the single-group overload, applied to every group.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for(int i = 0; i < groups.size(); i ++) {
            FileTitleEntity group = groups.get(i);
            if(group.lists.size() == 0) {
                group.isSelect = false;
            } else {
                boolean isSelect = true;
                for (FileChildEntity child : group.lists) {
                    if (!child.isSelect) {
                        isSelect = false;
                    }
                }
                group.isSelect = isSelect;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Groups with no children are skipped, so select-all never marks an empty group as selected.
     */
    private void setSelectStatus(boolean isSelect) {
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for(FileTitleEntity group : groups) {
            if(group.lists.size() > 0) {
                group.isSelect = isSelect;
                for (FileChildEntity child : group.lists) {
                    child.isSelect = isSelect;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sums child sizes as a long across all groups, counting only selected children.
     */
    private long totalSelectSize() {
        long totalSize = 0;
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for(FileTitleEntity group : groups) {
            List<FileChildEntity> childs = group.lists;
            for(FileChildEntity child : childs) {
                if(child.isSelect) {
                    totalSize += child.size;
                }
            }
        }
        return totalSize;
    }
    /**
     * Counts selected children across all groups; the delete dialog shows this number.
     */
    private int getSelectSize() {
        int totalSize = 0;
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for(FileTitleEntity group : groups) {
            List<FileChildEntity> childs = group.lists;
            for(FileChildEntity child : childs) {
                if(child.isSelect) {
                    totalSize ++;
                }
            }
        }
        return totalSize;
    }

    /**
     * Builds File objects from the selected paths for the copy request; the result is empty when
     * nothing is selected.
     */
    private List<File> getSelectFiles() {
        List<File> files = new ArrayList<>();
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for(FileTitleEntity group : groups) {
            List<FileChildEntity> childs = group.lists;
            for(FileChildEntity child : childs) {
                if(child.isSelect) {
                    File file = new File(child.path);
                    files.add(file);
                }
            }
        }
        return files;
    }

    public void onClickView(View v) {
        int id = v.getId();
        if(R.id.btn_del == id) {
            // Delete first shows a confirm dialog with the selected count. Only on confirm are the
            // loading dialog shown and the selected entities handed to the presenter.
            DelDialogStyleFragment fragment = DelDialogStyleFragment.newInstance(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),getSelectSize())
                    ,getString(R.string.msg_del_video));
            fragment.show(getActivity().getFragmentManager(), "");
            fragment.setOnDelConfirmListener(new DelDialogStyleFragment.OnDelConfirmListener() {
                @Override
                public void onConfirm() {
                    mLoading.show(getActivity().getSupportFragmentManager(), "");
                    List<FileChildEntity> files = getDelFile();
                    mPresenter.delFile(files);

                }
            });
        } else if(R.id.btn_save == id) {
            // Save with nothing selected shows a toast and returns before the progress dialog
            // opens. Otherwise the progress dialog stays up until copySuccess reaches 100 or
            // onCopyFaile dismisses it.
            List<File> copyFiles = getSelectFiles();
            if(copyFiles.size() == 0) {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            FragmentManager fm = getActivity().getFragmentManager();
            mProgress.show(fm, "");
            mPresenter.copyFile(copyFiles);
        }
    }

    public void updateDIM(File file) {
        // Broadcasts an intent whose data URI is a decoded prefix followed by the file's absolute
        // path.
        mContext.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})+file.getAbsolutePath())));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 删除完成后刷新列表
     * @param fileChildEntities
     */
    public void updateDelFileView(List<FileChildEntity> fileChildEntities) {
        // Rebuilds every group as a copy that keeps only unselected children, so group headers
        // remain even when emptied. The removed set comes from the current selection flags, not
        // from the list passed in; that list only feeds the success dialog's size and count.
        List<FileTitleEntity> dataSource = new ArrayList<>();
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for (int i = 0; i < groups.size(); i++) {
            FileTitleEntity group = groups.get(i);
            FileTitleEntity data = FileTitleEntity.copyObject(group.id, group.title, group.type, group.size, group.isExpand, group.isSelect);
            for (FileChildEntity child : group.lists) {
                if (!child.isSelect) {
                    data.lists.add(child);
                }
            }
            dataSource.add(data);
        }
        // The loading dialog shown on delete confirm is dismissed here, after the new list is
        // built.
        mLoading.dismissAllowingStateLoss();
        mPresenter.totalFileSize(dataSource);
        mAdapter.clearData();
        // Clears and replaces the adapter data, then recomputes the button and all group flags
        // against the new groups.
        mAdapter.setData(dataSource);
        setDelBtnSize();
        setSelectChildStatus();
        if (totalFileSize(groups) == 0) {
            mTxtTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mEmptyView.setVisibility(View.VISIBLE);
        }

        FragmentManager fm = getActivity().getFragmentManager();
        // Sums the passed entities' sizes in bytes for the success dialog, which also shows their
        // count.
        long delSize = getDelTotalFileSize(fileChildEntities);
        DelFileSuccessFragment delFileSuccessFragment = DelFileSuccessFragment.newInstance(FileUtils.formatFileSize(delSize), String.valueOf(fileChildEntities.size()));
        delFileSuccessFragment.show(fm, "");

        // Lowers the stored running total by the deleted bytes; commit writes synchronously on
        // this thread.
        SharedPreferences spf = getContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        long totalClean = spf.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        SharedPreferences.Editor editor = spf.edit();
        editor.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), totalClean-delSize);
        editor.commit();
    }


    public void updateImgSaveList(List<FileTitleEntity> groups) {
        // Scrolls to the first group when any exist. The empty view appears when the group sizes
        // sum to zero.
        mAdapter.setData(groups);
        if(groups.size() > 0) {
            mListView.setSelectedGroup(0);
        }
        if(totalFileSize(groups) == 0) {
            mTxtTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mEmptyView.setVisibility(View.VISIBLE);
        }

        // Adds the full total of these groups to the stored counter, so each call adds it again.
        SharedPreferences spf = getContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        long totalClean = spf.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        SharedPreferences.Editor editor = spf.edit();
        editor.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), totalClean + totalFileSize(groups));
        editor.commit();
    }

    /**
     * 显示视频信息弹窗，确认后播放
     */
    public void play(String title,String path,long size) {
        // The dialog shows the name, formatted size and duration; playback starts only when the
        // user confirms.
        VideoPlayFragment playFragment = VideoPlayFragment.newInstance(title,
                FileUtils.formatFileSize(size),StringDecoder.decode(new byte[]{}, new byte[]{})+MusicFileUtils.getPlayDuration2(path),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        playFragment.show(getActivity().getFragmentManager(), "");
        playFragment.setOnPlayConfirmListener(new VideoPlayFragment.OnPlayConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        });
    }


    /**
     * 播放视频的路径
     */
    public void playAudio(String route){
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
        // Any failure to start the viewer is caught and printed, so nothing is shown to the user.
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})+route), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onCopyFaile() {
        // Null-checked before dismissing, then a full-screen dialog reports the failure.
        if(mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager fm = getActivity().getFragmentManager();
        MFullDialogStyleFragment fullDialogStyleFragment = MFullDialogStyleFragment.newInstance();
        fullDialogStyleFragment.show(fm, "");
    }

    /**
     * Progress is a percentage; any value of 100 or more counts as finished, showing a toast and
     * dismissing the dialog.
     */
    public void copySuccess(int progress) {
        mProgress.setProgress(progress);
        if(progress >= 100) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mProgress.dismissAllowingStateLoss();
        }
    }

    /**
     * Returns the selected child entity objects themselves, not copies, across all groups.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> lists = new ArrayList<>();
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for(FileTitleEntity group : groups) {
            for(FileChildEntity child : group.lists) {
                if(child.isSelect) {
                    lists.add(child);
                }
            }
        }
        return lists;
    }

    /**
     * Adds up the entities' sizes in bytes; an empty list gives 0.
     */
    public long getDelTotalFileSize(List<FileChildEntity> files) {
        long totalSize = 0;
        for(FileChildEntity file : files) {
            totalSize += file.size;
        }
        return totalSize;
    }


    /**
     * Null or empty input returns 0; otherwise it sums each group's own size field, not its
     * children's sizes.
     */
    public long totalFileSize(List<FileTitleEntity> groups) {
        long totalSize = 0;
        if(groups == null || groups.size() == 0) {
            return totalSize;
        }
        for(FileTitleEntity group : groups) {
            totalSize += group.size;
        }
        return totalSize;
    }

    private void bindView(View v) {
        // Every view is looked up from the fragment root view passed in, and both buttons are
        // wired to their forwarding handlers.
        mListView = v.findViewById(R.id.list_view_save_list);
        mLLCheckAll = v.findViewById(R.id.ll_check_all);
        mBtnDel = v.findViewById(R.id.btn_del);
        mEmptyView = v.findViewById(R.id.ll_empty_view);
        mTxtTitle = v.findViewById(R.id.txt_empty_title);
        mBtnSave = v.findViewById(R.id.btn_save);
        mBtnDel.setOnClickListener(this::onDelButtonClick);
        mBtnSave.setOnClickListener(this::onSaveButtonClick);
    }
}
