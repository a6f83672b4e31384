package ad.nativead.support;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PermissionRequester {

    /**
     * Request 1 or more permissions
     *
     * @param activity  an activity
     * @param perms     a list of permissions
     * @param permCb    permission request callback or null
     */
    void requestPermissions(
            @NonNull Activity activity,
            @NonNull List<String> perms,
            @Nullable DataCallback permCb
    );

    /**
     * Request permissions
     *
     * @param activity      an activity
     * @param perms         a list of permissions
     * @param shouldRequest a flag
     * @param permCb        permission request callback or null
     */
    void requestWithRationale(
            @NonNull Activity activity,
            @NonNull List<String> perms,
            boolean shouldRequest,
            @Nullable DataCallback permCb
    );

    /**
     * @param activity the activity
     * @param perms    a list of permissions
     * @param denied   a second list of permissions
     * @param again    a flag
     * @param permCb   the permission callback or null
     */
    void handleResult(
            @NonNull Activity activity,
            @NonNull List<String> perms,
            @NonNull List<String> denied,
            boolean again,
            @Nullable DataCallback permCb
    );

    /**
     * @param activity the activity
     * @param perms    a list of permissions
     * @param denied   a second list of permissions
     * @param again    a flag
     * @param permCb   the permission callback or null
     */
    void retryDenied(
            @NonNull Activity activity,
            @NonNull List<String> perms,
            @NonNull List<String> denied,
            boolean again,
            @Nullable DataCallback permCb
    );
}
