package com.teldavan.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import ad.nativead.support.StringDecoder
import androidx.core.app.NotificationCompat
import com.teldavan.wall.R
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.thread.ThreadUtils

class WidgetService:Service() {
    fun buildNotification():Notification{
        val builder = NotificationCompat
            .Builder(ContextUtil.get().context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setSmallIcon(R.drawable.noti_icon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setShowWhen(false)
            .setTicker("")
            .setContentTitle("")
            .setContentText("")

        return builder.build()
    }

    fun ensureNotificationChannel() {
        val notificationManager =
            getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as NotificationManager

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setShowBadge(false)
            channel.setSound(null, null)
            channel.setBypassDnd(true)

            notificationManager.createNotificationChannel(channel)
        }
    }

    fun startForegroundNotification(){
        // Start as a foreground service with a silent notification
        ensureNotificationChannel()
        val notification = buildNotification()
        startForeground(1219, notification)
        val manager = getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? NotificationManager
        manager?.notify(1219, notification)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        WidgetHelper.rotateWidgets(ContextUtil.get().context)

        ThreadUtils.runInUIThreadDelay({
            stopSelf()
        },100)
        return super.onStartCommand(intent, flags, startId)
    }
}
