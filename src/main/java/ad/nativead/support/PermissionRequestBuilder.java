package ad.nativead.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Requests runtime permissions for an activity: getInstance(activity).permission(...).request(callback). */
public class PermissionRequestBuilder {

    public static final int REQUEST_CODE = 1025;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequestBuilder(Context context) {
        this.context = context;
    }

    public static PermissionRequestBuilder getInstance(Context context) {
        return new PermissionRequestBuilder(context);
    }

    public PermissionRequestBuilder permission(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public PermissionHelper request(DataCallback callback) {
        PermissionHelper helper = new PermissionHelper(context, new PermissionRequest(REQUEST_CODE, permissions), callback);
        helper.start();
        return helper;
    }
}
