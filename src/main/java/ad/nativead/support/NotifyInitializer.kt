/*
 * Registers one notification channel whose id is the package name and whose name is the app's
 * name, at default importance.
 */
package ad.nativead.support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils

// The app's notification channel, made before the first notification.
object NotifyInitializer {
    fun initNotify(context: Context) {
        // Notification channels exist only from Android 8 (O); earlier versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(context.packageName, AppUtils.getAppName(), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
