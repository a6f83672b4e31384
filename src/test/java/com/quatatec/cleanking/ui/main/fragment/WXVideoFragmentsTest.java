package com.quatatec.cleanking.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.adapter.WXVideoChatAdapter;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.presenter.WXCleanVideoPresenter;
import com.quatatec.cleanking.ui.main.presenter.WXVideoCameraPresenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.EventMessage;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class WXVideoFragmentsTest {
    private File root;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        root = Environment.getExternalStorageDirectory();
        root.mkdirs();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private File video(String name, long lastModified) throws IOException {
        File file = new File(root, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        file.setLastModified(lastModified);
        return file;
    }

    /** Selects the child's check box, taps delete and confirms. */
    private void deleteChild(Fragment fragment, WXVideoChatAdapter adapter, int group, int child) {
        View row = adapter.getChildView(group, child, false, null, new FrameLayout(fragment.requireContext()));
        row.findViewById(R.id.icon_check).performClick();
        View del = fragment.getView().findViewById(R.id.btn_del);
        assertTrue(del.isEnabled());
        del.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cameraFragmentScansGroupsByDateAndDeletesTheSelectedVideo() throws IOException {
        File today = video("VID_today.mp4", System.currentTimeMillis());
        File old = video("VID_old.mp4", System.currentTimeMillis() - 400L * 24 * 60 * 60 * 1000);
        WXVideoCameraFragment fragment = new WXVideoCameraFragment();
        host(fragment);

        assertTrue(fragment.mPresenter instanceof WXVideoCameraPresenter);
        ExpandableListView list = fragment.getView().findViewById(R.id.list_view_camera);
        WXVideoChatAdapter adapter = (WXVideoChatAdapter) list.getExpandableListAdapter();
        List<FileTitleEntity> groups = adapter.getGroups();
        assertEquals(4, groups.size());
        assertEquals(today.getPath(), groups.get(0).lists.get(0).path);
        assertEquals(old.getPath(), groups.get(3).lists.get(0).path);
        assertEquals(2048, groups.get(0).size);
        // The kept total (its file and key are hidden strings) starts at the two videos found.
        SharedPreferences kept = fragment.requireContext().getSharedPreferences("", Context.MODE_PRIVATE);
        assertEquals(4096, kept.getLong("", -1));

        deleteChild(fragment, adapter, 0, 0);

        assertFalse(today.exists());
        assertTrue(old.exists());
        assertEquals(0, adapter.getGroups().get(0).lists.size());
        assertEquals(1, adapter.getGroups().get(3).lists.size());

        adapter.getChildView(3, 0, false, null, new FrameLayout(fragment.requireContext())).findViewById(R.id.icon_check).performClick();
        fragment.getView().findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), old.getName());
        assertEquals(2048, copy.length());

        // A video gone from the disk fails its copy: the failure is shown, and nothing else breaks.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        old.delete();
        fragment.getView().findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(errors.isEmpty());
    }

    @Test
    public void chatFragmentShowsItsEmptyStateThenDeletesAVideoItIsHanded() throws IOException {
        // The chat videos sit in a sub-folder whose name is a hidden string: the scan finds none.
        File dir = new File(root, "0123456789abcdef0123456789abcdef/video");
        dir.mkdirs();
        File chat = video("0123456789abcdef0123456789abcdef/video/chat.mp4", System.currentTimeMillis());
        WXVideoSaveListFragment fragment = new WXVideoSaveListFragment();
        host(fragment);

        assertTrue(fragment.mPresenter instanceof WXCleanVideoPresenter);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_empty_view).getVisibility());
        ExpandableListView list = fragment.getView().findViewById(R.id.list_view_save_list);
        WXVideoChatAdapter adapter = (WXVideoChatAdapter) list.getExpandableListAdapter();
        assertEquals(5, adapter.getGroups().size());

        FileChildEntity child = new FileChildEntity();
        child.name = chat.getName();
        child.path = chat.getPath();
        child.size = chat.length();
        List<FileTitleEntity> groups = new ArrayList<>();
        groups.add(FileTitleEntity.copyObject("1", "today", 1, chat.length(), false, false));
        groups.get(0).lists.add(child);
        adapter.clearData();
        SharedPreferences kept = fragment.requireContext().getSharedPreferences("", Context.MODE_PRIVATE);
        kept.edit().clear().commit();
        fragment.updateImgSaveList(groups);
        assertEquals(chat.length(), kept.getLong("", -1));
        deleteChild(fragment, adapter, 0, 0);

        assertFalse(chat.exists());
        assertEquals(0, adapter.getGroups().get(0).lists.size());
    }

    @Test
    public void cameraFragmentTakesEventsAfterItsViewIsMadeAgain() {
        WXVideoCameraFragment fragment = new WXVideoCameraFragment();
        FragmentActivity activity = host(fragment);
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        List<FileTitleEntity> groups = new ArrayList<>();
        groups.add(FileTitleEntity.copyObject("1", "today", 0, 0, false, false));
        EventMessage message = new EventMessage();
        message.data = groups;
        EventBus.getDefault().post(message);
        ExpandableListView list = fragment.getView().findViewById(R.id.list_view_camera);
        assertTrue(((WXVideoChatAdapter) list.getExpandableListAdapter()).getGroups().contains(groups.get(0)));
        EventBus.getDefault().unregister(fragment);
    }
}
