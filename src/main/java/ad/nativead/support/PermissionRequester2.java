/*
 * Builds a runtime permission request in steps: getInstance makes a new requester, each permission
 * call adds names, and request wraps them with the fixed code in a PermissionRequest, starts a
 * PermissionHelper and returns it. PermissionRequest copies the list, so names added to the
 * requester later do not reach a started request.
 */
package ad.nativead.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Requests runtime permissions for an activity: getInstance(activity).permission(...).request(callback). */
public class PermissionRequester2 {

    public static final int REQUEST_CODE = 1025;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequester2(Context context) {
        this.context = context;
    }

    public static PermissionRequester2 getInstance(Context context) {
        return new PermissionRequester2(context);
    }

    public PermissionRequester2 permission(String... permissions) {
        // Names add up over calls in the order given, and duplicates are kept.
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public PermissionHelper request(DataCallback callback) {
        PermissionHelper helper = new PermissionHelper(context, new PermissionRequest(REQUEST_CODE, permissions), callback);
        helper.start();
        return helper;
    }
}
