/*
 * setup must run before start, because start, getCode and the result handler all read the request.
 * start filters out permissions that are already granted and answers at once if none remain;
 * otherwise it registers a launcher on the activity's result registry and launches it. The result
 * handler unregisters first, sorts every requested permission into granted or denied, and passes
 * both lists to answer. cancel clears the callback, so a result that arrives later is dropped.
 */
package ad.nativead.support;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks the user for the runtime permissions of a request that are not granted yet (through the activity's
 * result registry) and answers the callback: the granted ones through onFilesAdded (with whether all are
 * granted), the denied ones through onFilesRemoved (with whether one of them is denied for good).
 */
public class PermissionDelegate {

    private final Context context;
    private PermissionRequest request;
    private DataCallback callback;
    private ActivityResultLauncher<String[]> launcher;

    public PermissionDelegate(Context context) {
        this.context = context;
    }

    public void setup(PermissionRequest request, DataCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void start() {
        List<String> pending = pending();
        if (pending.isEmpty()) {
            // With nothing pending, every requested permission is already granted, so the callback
            // gets the whole list with true and no denial call.
            answer(request.permissions, pending);
            return;
        }
        // The context must be a ComponentActivity or this cast throws; putting request.code in the
        // key gives requests with different codes separate registry entries.
        launcher = ((ComponentActivity) context).getActivityResultRegistry().register(
                "PermissionDelegate#" + request.code, new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        launcher.launch(pending.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> results) {
        release();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : request.permissions) {
            // A permission absent from the results, because it was already granted and never
            // launched, falls back to a live check and so lands in granted.
            boolean ok = Boolean.TRUE.equals(results.get(permission)) || isGranted(permission);
            (ok ? granted : denied).add(permission);
        }
        answer(granted, denied);
    }

    private void answer(List<String> granted, List<String> denied) {
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onFilesAdded(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // Becomes true if any denied permission has no rationale to show. For example, denied
            // CAMERA and RECORD_AUDIO where only RECORD_AUDIO lacks a rationale gives true.
            boolean never = false;
            for (String permission : denied) {
                never |= !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
            }
            callback.onFilesRemoved(denied, never);
        }
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private List<String> pending() {
        List<String> pending = new ArrayList<>();
        for (String permission : request.permissions) {
            if (!isGranted(permission)) {
                pending.add(permission);
            }
        }
        return pending;
    }

    public int getCode() {
        return request.code;
    }

    public int getPendingCount() {
        return pending().size();
    }

    /** Stops listening for the result. */
    public void release() {
        // Calling this again does nothing, because the launcher is nulled after it is
        // unregistered.
        if (launcher != null) {
            launcher.unregister();
            launcher = null;
        }
    }

    /** Drops the request: the callback is not answered. */
    public void cancel() {
        callback = null;
        release();
    }
}
