package ad.nativead.support;

import android.content.Context;

import com.lorvono.permission.Integrate.Permission;

import java.util.Arrays;
import java.util.List;

/** Base of the makers' permission executors: the permissions that the maker's settings ask the user to open. */
public abstract class PermissionSettingsHelper {

    public final Context context;
    public final List<Permission> pendingPermissions;

    public PermissionSettingsHelper(Context context, Permission... permissions) {
        this.context = context;
        this.pendingPermissions = Arrays.asList(permissions);
    }

    public List<Permission> getPendingPermissions() {
        return pendingPermissions;
    }
}
