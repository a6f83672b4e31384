package com.braletro.filemaster.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.braletro.filemaster.databinding.FragmentTab1Binding;
import com.braletro.filemaster.databinding.ItemFileMemoryBinding;
import com.braletro.filemaster.databinding.ItemRomSizeBinding;

import ad.nativead.support.MediaScanner;
import ru.brideto.amorphous.wifi.R;
import we.ketone.titration.activity.HomeActivity;
import we.ketone.titration.adapter.BaseBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class Tab1FragmentTest {
    private static final String BROWSER = "com.quatatec.cleanking.ui.main.activity.PhoneInternalStorageActivity";

    /** Grants the given permissions on a device with an external storage volume (all-files access is read for it). */
    private static Application grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app).grantPermissions(permissions);
        return app;
    }

    private static Tab1Fragment host(ActivityController<TabHost> controller) {
        Tab1Fragment fragment = new Tab1Fragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(RecyclerView list, int position) throws InterruptedException {
        TabHost.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        Object holder = list.findViewHolderForAdapterPosition(position);
        Object binding = ((BaseBindingAdapter.BaseBindViewHolder<?>) holder).getBinding();
        TextView view = binding instanceof ItemRomSizeBinding ? ((ItemRomSizeBinding) binding).tvRomSize : ((ItemFileMemoryBinding) binding).tvName;
        return view.getText().toString();
    }

    /** With access granted, the tab scans the files put on storage, shows the sizes, and a category opens the storage browser. */
    @Test
    public void showsSizesAndOpensTheBrowser() throws IOException, InterruptedException {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/notes");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "plan.pdf"))) {
            out.write(new byte[4096]);
        }
        ActivityController<TabHost> controller = Robolectric.buildActivity(TabHost.class).setup();
        Tab1Fragment fragment = host(controller);
        FragmentTab1Binding binding = (FragmentTab1Binding) fragment.getBinding();
        // The spinner stays up until the scan's result is back on the main thread.
        assertEquals(View.VISIBLE, binding.loadingFlowDataLayout.getVisibility());
        TabHost.idleUntil(() -> MediaScanner.INSTANCE.getOthersSize() == 4096 && !MediaScanner.INSTANCE.getScanning());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // The total reads its size in gigabytes and one unit.
        assertTrue(binding.tvTotalRomSize.getText().toString().matches("\\d+\\.\\dGB\n总内存"));
        assertEquals(View.GONE, binding.noPermissionLayout.getVisibility());
        assertEquals(View.GONE, binding.loadingFlowDataLayout.getVisibility());
        // The scan found the file, but the hidden separator of getFileName leaves it in no category.
        assertTrue(MediaScanner.INSTANCE.getOthers().contains(new File(dir, "plan.pdf")));
        assertEquals("文件：0.0", text(binding.rvRomList, 0));
        assertEquals("图片(0B)", text(binding.rvList, 1));
        binding.rvList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BROWSER, started.getComponent().getClassName());
    }

    /** A tab that was hidden when it resumed loads its sizes once it is shown. */
    @Test
    public void aTabShownAfterItResumedLoadsItsSizes() {
        ActivityController<TabHost> controller = Robolectric.buildActivity(TabHost.class).setup();
        Tab1Fragment fragment = new Tab1Fragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).hide(fragment).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        controller.get().getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(((FragmentTab1Binding) fragment.getBinding()).tvTotalRomSize.getText().toString().endsWith("总内存"));
    }

    /**
     * Hosted in the home screen, whose page build stops at the hidden page path, the tab asks through the activity for
     * all-files access and then for the runtime grants; both results come back through the activity and the bus.
     */
    @Test
    public void resultsReachTheTabThroughTheHomeScreen() throws InterruptedException {
        Application app = grant();
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        assertThrows(HandlerException.class, controller::create);
        HomeActivity home = controller.start().resume().get();
        Tab1Fragment fragment = new Tab1Fragment();
        home.getSupportFragmentManager().beginTransaction().add(R.id.home_pages, fragment).commitNow();
        FragmentTab1Binding binding = (FragmentTab1Binding) fragment.getBinding();

        binding.noPermissionLayout.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TabHost.idleUntil(() -> true);
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(2024080201, settings.requestCode);
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        TabHost.idleUntil(() -> binding.permissionTextTv.getText().toString().contains("文件访问权限"));
        assertEquals("当前功能需要【文件访问权限】访问文件数据", binding.permissionTextTv.getText().toString());

        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        binding.noPermissionLayout.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TabHost.idleUntil(() -> true);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(2024080202, request.requestCode);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        TabHost.idleUntil(() -> binding.rvRomList.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.noPermissionLayout.getVisibility());
    }
}
