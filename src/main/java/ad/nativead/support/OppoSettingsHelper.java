package ad.nativead.support;

import android.content.Context;

import com.lorvono.permission.Integrate.Permission;

/** The type that PermissionExecuteFactory hands out: a maker's permission executor. */
public abstract class OppoSettingsHelper extends PermissionSettingsHelper {

    public OppoSettingsHelper(Context context, Permission... permissions) {
        super(context, permissions);
    }
}
