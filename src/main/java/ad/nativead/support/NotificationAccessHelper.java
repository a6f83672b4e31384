/*
 * Checks whether this app is an enabled notification listener. If it is not,
 * openNotificationSettings asks the user to grant access through a settings screen started for
 * result with the NOTIFICATIONREAD request code. The context it receives is cast to Activity.
 * Intent actions, component names and extras come from StringDecoder.decode.
 */
package ad.nativead.support;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.lorvono.permission.Integrate.Permission;

public class NotificationAccessHelper {

    @TargetApi(18)
    public static boolean isNotificationListenerEnabled(Context context) {
        // Any failure while reading the enabled packages counts as not enabled.
        try {
            return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
        } catch (Throwable e) {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean openNotificationSettings(Context context) {
        if (context == null)
            return false;
        try {
            // When access is already granted nothing starts and the method returns false.
            if (!isNotificationListenerEnabled(context)) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((Activity) context).
                        startActivityForResult(intent, Permission.NOTIFICATIONREAD.getRequestCode());
                // True only when the first intent was started.
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // On any throwable, including the cast failing for a non-Activity context, an
            // explicit-component intent is tried; its outcome is only logged and false is
            // returned.
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((Activity) context).startActivityForResult(intent,Permission.NOTIFICATIONREAD.getRequestCode());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return false;
    }
}
