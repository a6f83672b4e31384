/*
 * Shows video files grouped under headers in an expandable list, and lets the user select, delete,
 * save (copy), preview and play them. The isSelect flags on the adapter's group and child entities
 * hold all selection state. The button label, the group checkboxes and the collections handed to
 * the presenter are all derived from those flags by walking every group. Group data arrives
 * through an EventBus event or updateImgCamera. The presenter reports back through copySuccess,
 * onCopyFaile and updateDelFileView. Image preview exchanges its list with another activity
 * through the static CleanAllFileScanUtil.clean_image_list field.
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
import com.quatatec.cleanking.ui.main.presenter.WXVideoCameraPresenter;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;
import com.quatatec.cleanking.utils.FileUtils;
import com.quatatec.cleanking.utils.MusicFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import ad.nativead.support.StringDecoder;
import org.greenrobot.eventbus.EventBus;

public class WXVideoCameraFragment extends BaseFragment<WXVideoCameraPresenter> {

    /**
     * Request code passed to startActivityForResult for the preview screen and matched in
     * onActivityResult.
     */
    private static final int                        REQUEST_CODE_IMG_VIEW = 0x1022;
    /**
     * Loading dialog shown when a delete is confirmed and dismissed in updateDelFileView once the
     * presenter reports the deletion.
     */
    private              CleanFileLoadingDialogFragment mLoading;
    private              Button                     mBtnDel;
    private              LinearLayout mEmptyView;
    private              TextView                   mTxtTitle;
    /**
     * Check-all toggle state, flipped on each click of the check-all row; toggling individual
     * children does not change it.
     */
    private              boolean                    mIsCheckAll;
    private              LinearLayout               mLLCheckAll;
    /**
     * Progress dialog created once in initView and reused for every save; copySuccess advances and
     * dismisses it.
     */
    private              FileCopyProgressDialogFragment mProgress;
    private              View                       mBtnSave;
    /**
     * Group index of the last image preview, so refreshData knows which group to reconcile when
     * the preview returns.
     */
    private              int                        mGroupPosition;
    private ExpandableListView mListView;
    private WXVideoChatAdapter mAdapter;

    /**
     * Delete clicks go through the shared onClickView dispatcher, which branches on the view id.
     */
    private void onDeleteClick(View v) {
        onClickView(v);
    }

    private void bindView(View view) {
        mListView = view.findViewById(R.id.list_view_camera);
        mBtnDel = (Button) view.findViewById(R.id.btn_del);
        mLLCheckAll = (LinearLayout) view.findViewById(R.id.ll_check_all);
        mEmptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        mTxtTitle = (TextView) view.findViewById(R.id.txt_empty_title);
        mBtnSave = (View) view.findViewById(R.id.btn_save);
        mBtnDel.setOnClickListener(v -> onDeleteClick(v));
        mBtnSave.setOnClickListener(v -> onSaveClick(v));

    }

    /**
     * Builds File objects for every selected child across all groups, for the copy operation; it
     * returns an empty list when nothing is selected.
     */
    private List<File> getSelectFiles() {
        List<File> files = new ArrayList<>();
        List<FileTitleEntity> data = mAdapter.getGroups();
        for (FileTitleEntity fileTitleEntity : data) {
            List<FileChildEntity> lists = fileTitleEntity.lists;
            for (FileChildEntity entity : lists) {
                if (!entity.isSelect) {
                    continue;
                }
                files.add(new File(entity.path));
            }
        }
        return files;
    }

    /**
     * Counts the selected children with the same walk as getSelectFiles; the count fills the
     * delete confirmation text.
     */
    private int getSelectSize() {
        int size = 0;
        List<FileTitleEntity> data = mAdapter.getGroups();
        for (FileTitleEntity fileTitleEntity : data) {
            List<FileChildEntity> lists = fileTitleEntity.lists;
            for (FileChildEntity entity : lists) {
                if (!entity.isSelect) {
                    continue;
                }
                size += 1;
            }
        }
        return size;
    }

    private void onSaveClick(View view) {
        onClickView(view);

    }

    public static WXVideoCameraFragment newInstance() {
        return new WXVideoCameraFragment();
    }

    /**
     * Reconciles group mGroupPosition with the list returned from preview. A child stays only if
     * its path appears in data, and it takes that entry's isSelect. For example, group [a,b,c]
     * with returned [a(selected), c] becomes [a(selected), c]. Sizes, the group checkbox and the
     * delete button are then refreshed. Nothing happens when there are no groups.
     */
    private void refreshData(List<FileEntity> data) {
        List<FileTitleEntity> dataList = mAdapter.getGroups();
        List<FileChildEntity> l = new ArrayList<>();
        if (dataList.size() > 0) {
            FileTitleEntity titleEntity = dataList.get(mGroupPosition);
            List<FileChildEntity> lists = titleEntity.lists;
            for (FileChildEntity entity : lists) {
                boolean s = false;
                for (FileEntity entity2 : data) {
                    // The inner loop does not break, so if a path appears twice in data the last
                    // match sets isSelect.
                    if (entity2.path.equals(entity.path)) {
                        entity.isSelect = entity2.isSelect;
                        s = true;
                    }
                }
                if (s) {
                    l.add(entity);
                }
            }
            // The list is cleared and refilled in place, so any holder of this same list object
            // sees the filtered children.
            lists.clear();
            lists.addAll(l);
            mPresenter.totalFileSize(dataList);
            mAdapter.notifyDataSetChanged();
            setSelectChildStatus(mGroupPosition);
            setDelBtnSize();
        }
    }

    /**
     * Enables the delete button and appends the formatted total of the selected sizes to the
     * decoded label. For example, selected files of 1000 and 2000 bytes pass 3000 to
     * formatFileSize. With nothing selected the button is disabled and shows the bare label.
     */
    private void setDelBtnSize() {
        long size = totalSelectSize();
        if (size > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + FileUtils.formatFileSize(size));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Recomputes one group's checkbox: true only when every child is selected, false when the
     * group is empty. The loop only locates groupPosition, so an out-of-range index changes
     * nothing and skips the notify.
     */
    private void setSelectChildStatus(int groupPosition) {
        List<FileTitleEntity> groups = mAdapter.getGroups();
        boolean isSelectGroup = true;
        for (int i = 0; i < groups.size(); i++) {
            if (i != groupPosition) {
                continue;
            }
            FileTitleEntity titleEntity = groups.get(groupPosition);
            List<FileChildEntity> lists = titleEntity.lists;
            if (lists.size() == 0) {
                titleEntity.isSelect = false;
                mAdapter.notifyDataSetChanged();
            } else {
                for (FileChildEntity entity : lists) {
                    if (!entity.isSelect) {
                        isSelectGroup = false;
                    }
                }
                titleEntity.isSelect = isSelectGroup;
                mAdapter.notifyDataSetChanged();
            }
            break;
        }
    }

    /**
     * Applies the check-all state to every non-empty group and all of its children; empty groups
     * keep their current flag.
     */
    private void setSelectStatus(boolean isCheckAll) {
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for (FileTitleEntity entity : groups) {
            List<FileChildEntity> lists = entity.lists;
            if (lists.size() > 0) {
                entity.isSelect = isCheckAll;
                for (FileChildEntity cf : lists) {
                    cf.isSelect = isCheckAll;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sums the byte sizes of selected children into a long; this total drives the delete button
     * label.
     */
    private long totalSelectSize() {
        long size = 0;
        List<FileTitleEntity> data = mAdapter.getGroups();
        for (FileTitleEntity fileTitleEntity : data) {
            List<FileChildEntity> lists = fileTitleEntity.lists;
            for (FileChildEntity entity : lists) {
                if (!entity.isSelect) {
                    continue;
                }
                size += entity.size;
            }
        }
        return size;
    }

    /**
     * Flattens one group into FileEntity items for the preview screen, storing each size as a
     * string and carrying over its selection flag.
     */
    private List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> entities = new ArrayList<>();
        List<FileTitleEntity> entityList = mAdapter.getGroups();
        if (entityList.size() > 0) {
            FileTitleEntity fileTitleEntity = entityList.get(groupPosition);
            List<FileChildEntity> lists = fileTitleEntity.lists;
            for (FileChildEntity entity : lists) {
                FileEntity fileEntity = new FileEntity(String.valueOf(entity.size),
                        entity.path);
                fileEntity.isSelect = entity.isSelect;
                entities.add(fileEntity);
            }
        }
        return entities;
    }

    /**
     * Called with copy progress; at 100 or more it shows a toast and dismisses the dialog. It
     * relies on mProgress having been created in initView.
     */
    public void copySuccess(int progress) {
        mProgress.setProgress(progress);
        if (progress >= 100) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mProgress.dismissAllowingStateLoss();
        }
    }

    /**
     * Returns the selected child entities themselves rather than copies; updateDelFileView later
     * filters on the same isSelect flags.
     */
    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> entities = new ArrayList<>();
        List<FileTitleEntity> data = mAdapter.getGroups();
        for (FileTitleEntity fileTitleEntity : data) {
            List<FileChildEntity> lists = fileTitleEntity.lists;
            for (FileChildEntity entity : lists) {
                if (!entity.isSelect) {
                    continue;
                }
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * Sums entity sizes; an empty list gives 0.
     */
    public long getDelTotalFileSize(List<FileChildEntity> list) {
        long size = 0l;
        for (FileChildEntity entity : list) {
            size += entity.size;
        }
        return size;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_img_camera;
    }

    @Override
    public void initView() {
        // Views must be bound and mAdapter created before any listener or presenter callback
        // touches them.
        bindView(mView);
        mLoading = CleanFileLoadingDialogFragment.newInstance();
        mProgress = FileCopyProgressDialogFragment.newInstance(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getString(R.string.msg_save_video));
        mAdapter = new WXVideoChatAdapter(getContext());
        mListView.setAdapter(mAdapter);
        // Flips isExpand on the clicked group for the adapter's own rendering. Returning false
        // lets ExpandableListView still perform its default expand or collapse.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                List<FileTitleEntity> groups = mAdapter.getGroups();
                for (int i = 0; i < groups.size(); i++) {
                    if (i != groupPosition) {
                        continue;
                    }
                    FileTitleEntity titleEntity = groups.get(groupPosition);

                    if (titleEntity.isExpand) {
                        titleEntity.isExpand = false;
                    } else {
                        titleEntity.isExpand = true;
                    }
                    break;
                }
                mAdapter.notifyDataSetChanged();
                return false;
            }
        });
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the stored state, mirrors it on the row's selected look, applies it to
                // all entities, then refreshes the button.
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
        mAdapter.setOnCheckListener(new WXVideoChatAdapter.OnCheckListener() {
            @Override
            public void onCheckChanged(int groupPosition, int childPosition, boolean isChecked) {
                // After one child toggles, only that child's group checkbox needs recomputing
                // before the button total is refreshed.
                setSelectChildStatus(groupPosition);
                setDelBtnSize();

            }

            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                List<FileTitleEntity> fileTitleEntities = mAdapter.getGroups();
                // Both indices are bounds-checked, so a stale position from the adapter is ignored
                // instead of throwing.
                if (groupPosition < fileTitleEntities.size()) {
                    List<FileChildEntity> lists = fileTitleEntities.get(groupPosition).lists;
                    if (childPosition < lists.size()) {
                        FileChildEntity childEntity = lists.get(childPosition);
                        play(childEntity.name,childEntity.path,childEntity.size);
                    }
                }
            }

            @Override
            public void onImageClick(int groupPosition, int childPosition) {
                // Stores the group and publishes its list in the static field before launching;
                // onActivityResult reads the same field back into refreshData.
                mGroupPosition = groupPosition;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), childPosition);
                CleanAllFileScanUtil.clean_image_list = wrapperImg(groupPosition, childPosition);
                startActivityForResult(intent, REQUEST_CODE_IMG_VIEW);
            }
        });
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // The presenter is only set by injection, so init must follow inject, and every other
        // mPresenter use depends on this having run.
        fragmentComponent.inject(this);
        mPresenter.init(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the preview triggers a refresh. The static list is copied first so
        // refreshData iterates a separate list.
        if (requestCode == REQUEST_CODE_IMG_VIEW) {
            List<FileEntity> fileEntites = new ArrayList<>();
            fileEntites.addAll(CleanAllFileScanUtil.clean_image_list);
            refreshData(fileEntites);
        }
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.btn_del) {
            int selectSize = getSelectSize();
            // The confirmation message is a decoded format template filled with the selected
            // count.
            DelDialogStyleFragment dialog = DelDialogStyleFragment.newInstance(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), selectSize),
                    getString(R.string.msg_del_video));
            dialog.show(getActivity().getFragmentManager(), "");
            dialog.setOnDelConfirmListener(new DelDialogStyleFragment.OnDelConfirmListener() {
                @Override
                public void onConfirm() {
                    mLoading.show(getActivity().getSupportFragmentManager(), "");
                    List<FileChildEntity> delFiles = getDelFile();
                    mPresenter.delFile(delFiles);
                }
            });
        } else if (id == R.id.btn_save) {
            List<File> selectFiles = getSelectFiles();
            // Saving with nothing selected only shows a toast; otherwise the progress dialog opens
            // before the presenter starts copying.
            if (selectFiles.size() == 0) {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                FragmentManager manager = getActivity().getFragmentManager();
                mProgress.show(manager, "");
                mPresenter.copyFile(selectFiles);
            }
        }
    }

    /**
     * Copy failure: closes the progress dialog if it exists, then shows a full-screen dialog.
     */
    public void onCopyFaile() {
        if (mProgress != null) {
            mProgress.dismissAllowingStateLoss();
        }
        FragmentManager manager = getActivity().getFragmentManager();
        MFullDialogStyleFragment.newInstance().show(manager, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, balanced by unregister in onDestroy.
        // Events handled before initView would find mAdapter still null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEnvent(EventMessage message){
        List<FileTitleEntity> list = (List<FileTitleEntity>) message.data;
        mAdapter.setData(list);

    }
    /**
     * Opens a dialog showing the name, the formatted size and a duration string read from the
     * file; confirming launches the external player for the same path.
     */
    public void play(String name, final String path, long size) {
        VideoPlayFragment dialog = VideoPlayFragment.newInstance(name,
                FileUtils.formatFileSize(size),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + MusicFileUtils.getPlayDuration2(path),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.show(getActivity().getFragmentManager(), "");
        dialog.setOnPlayConfirmListener(new VideoPlayFragment.OnPlayConfirmListener() {
            @Override
            public void onConfirm() {
                playAudio(path);
            }
        });
    }


    public void playAudio(String path) {
        // Resets the VM policy so a file URI can be handed to the external player
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        try {
            // The intent action, URI prefix and MIME type all come from decoded strings; any
            // exception, such as no matching activity, is printed and swallowed.
            Intent it = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            it.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + path)
                    , StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums the size field of each group header; null or empty input returns 0.
     */
    public long totalFileSize(List<FileTitleEntity> allFileInfos) {
        long size = 0l;
        if (allFileInfos == null || allFileInfos.size() == 0) {
            return size;
        }
        for (FileTitleEntity allFileInfo : allFileInfos) {
            size += allFileInfo.size;
        }
        return size;
    }

    /**
     * Broadcasts an intent whose URI is a decoded prefix followed by the file's absolute path.
     */
    public void updateDIM(File imageFile) {
        mContext.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + imageFile
                        .getAbsolutePath())));
    }

    /**
     * Rebuilds the groups without their selected children. Each header is copied with its id,
     * title, type, size and flags, and only unselected children are kept. The adapter is then
     * reset to the new list.
     */
    public void updateDelFileView(List<FileChildEntity> del) {
        List<FileTitleEntity> l = new ArrayList<>();
        List<FileTitleEntity> data = mAdapter.getGroups();
        for (int i = 0; i < data.size(); i++) {
            FileTitleEntity oldTitleEntity = data.get(i);
            FileTitleEntity newTitleEntity = FileTitleEntity.copyObject(oldTitleEntity.id,
                    oldTitleEntity.title,
                    oldTitleEntity.type,
                    oldTitleEntity.size,
                    oldTitleEntity.isExpand,
                    oldTitleEntity.isSelect);
            for (FileChildEntity entity : oldTitleEntity.lists) {
                if (!entity.isSelect) {
                    newTitleEntity.lists.add(entity);
                }
            }
            l.add(newTitleEntity);
        }
        // Loading is dismissed here because the presenter calls this method once deletion
        // completes.
        mLoading.dismissAllowingStateLoss();
        mPresenter.totalFileSize(l);
        mAdapter.clearData();
        mAdapter.setData(l);
        setDelBtnSize();
        // The no-argument overload recomputes every group's checkbox, so groups emptied by the
        // delete become unchecked.
        setSelectChildStatus();
        long size = totalFileSize(data);
        if (size == 0) {
            mTxtTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mEmptyView.setVisibility(View.VISIBLE);
        }

        FragmentManager manager = getActivity().getFragmentManager();
        // The success dialog shows the formatted bytes deleted and the file count. For example,
        // files of 1000 and 500 bytes give 1500 bytes and "2".
        long delSize = getDelTotalFileSize(del);
        DelFileSuccessFragment delSuccess = DelFileSuccessFragment.newInstance(FileUtils.formatFileSize(delSize),
                String.valueOf(del.size()));

        delSuccess.show(manager, "");
        // Reduces a persisted running total by the deleted bytes. For example, a stored 5000 minus
        // 1500 gives 3500; commit writes synchronously.
        SharedPreferences sp = getContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Context.MODE_PRIVATE);
        long totalSize = sp.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(StringDecoder.decode(new byte[]{}, new byte[]{})
                , totalSize - delSize);
        editor.commit();

    }

    /**
     * Initial data load: it fills the adapter, selects the first group, and shows the empty view
     * when all sizes sum to 0. It then adds the total to the persisted running total, so each call
     * adds again. For example, a stored 0 plus groups summing 4000 gives 4000.
     */
    public void updateImgCamera(List<FileTitleEntity> data) {
        mAdapter.setData(data);
        if (data.size() > 0) {
            mListView.setSelectedGroup(0);
        }
        long size = totalFileSize(data);
        if (size == 0) {
            mTxtTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mEmptyView.setVisibility(View.VISIBLE);
        }
        SharedPreferences sp = getContext().getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        size = sp.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), size + totalFileSize(data));
        edit.commit();
    }
    @Override
    public void netError() {

    }

    /**
     * Overload that recomputes the checkbox of every group and notifies once at the end: empty
     * groups become false, others true only when all their children are selected.
     */
    private void setSelectChildStatus() {
        List<FileTitleEntity> groups = mAdapter.getGroups();
        for (int i = 0; i < groups.size(); i++) {
            FileTitleEntity titleEntity = groups.get(i);
            List<FileChildEntity> lists = titleEntity.lists;
            if (lists.size() == 0) {
                titleEntity.isSelect = false;
            } else {
                boolean select = true;
                for (FileChildEntity entity : lists) {
                    if (!entity.isSelect) {
                        select = false;
                    }
                }
                titleEntity.isSelect = select;
            }
        }
        mAdapter.notifyDataSetChanged();

    }
}
