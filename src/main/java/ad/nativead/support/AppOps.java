/*
 * Checks an AppOps permission for this app and gives the package Uri and activity check the
 * permission pages use. checkOp finds the operation's number by field name through reflection and
 * calls checkOpNoThrow reflectively with this process's uid and package.
 */
package ad.nativead.support;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

/** AppOps and package helpers for the permission pages. */
public class AppOps {

    /** Checks the AppOps operation named by an AppOpsManager field (its number when the field is hidden). */
    public static boolean checkOp(Context context, String opField, int defaultOp) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            int op = defaultOp;
            try {
                // A missing or inaccessible field leaves op at defaultOp.
                op = AppOpsManager.class.getField(opField).getInt(null);
            } catch (Exception ignored) {
            }
            int mode = (int) AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(manager, op, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Any reflective failure, including a null manager, reads as not granted.
            return false;
        }
    }

    public static Uri getPackageUri(Context context) {
        return Uri.fromParts("package", context.getPackageName(), null);
    }

    public static boolean canResolve(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
