package ad.nativead.support.perms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import androidx.activity.ComponentActivity;

import com.quatatec.cleanking.utils.clean.RequestAccessAndroidDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.DataCallback;
import ad.nativead.support.PermissionRequestBuilder;

/** Runtime permission requests answered through the callback, and the storage grants. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final List<String> answers = new ArrayList<>();
    private final DataCallback callback = new DataCallback() {
        @Override
        public void onFilesAdded(List<String> list, boolean all) {
            answers.add("granted " + list + " " + all);
        }

        @Override
        public void onFilesRemoved(List<String> list, boolean never) {
            answers.add("denied " + list);
        }
    };

    @Test
    public void grantedPermissionAnswersAtOnce() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionRequestBuilder.getInstance(activity).permission(Manifest.permission.CAMERA).request(callback);
        assertEquals(List.of("granted [" + Manifest.permission.CAMERA + "] true"), answers);
    }

    @Test
    public void userAnswerSplitsIntoGrantedAndDenied() {
        String camera = Manifest.permission.CAMERA;
        String contacts = Manifest.permission.READ_CONTACTS;
        PermissionRequestBuilder.getInstance(activity).permission(camera, contacts).request(callback);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(camera, contacts), List.of(asked.requestedPermissions));

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("granted [" + camera + "] false", "denied [" + contacts + "]"), answers);
    }

    @Test
    public void androidDataTreeGrantIsPersisted() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
        RequestAccessAndroidDataUtils.INSTANCE.onActivityResult(host, 251, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree, host.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }

    @Test
    public void allFilesAccessIsAskedOnlyWhenMissing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) host.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), host.getPackageName(), AppOpsManager.MODE_IGNORED);
        RequestAccessAndroidDataUtils.INSTANCE.goManagerFileAccess(host);
        assertEquals(20230302, shadowOf(host).getNextStartedActivityForResult().requestCode);
    }
}
