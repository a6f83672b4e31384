package com.teldavan.widget

import ad.nativead.support.PrefsStore
import ad.nativead.support.StringDecoder
import ad.nativead.support.WorkScheduler
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

/** The app's home-screen widgets: names for tracking, the count shown, pin requests and the refresh. */
object WidgetHelper {

    private val providers = listOf(
        NewAppWidget::class.java, WxRedPacketWidget::class.java, TrafficRedPacketWidget::class.java,
        FiveRedpktWidget::class.java, WithdrawWidget::class.java,
        ru.brideto.amorphous.wifi.vm.NewAppWidget::class.java,
    )

    @JvmStatic
    fun widgetTypeName(clazz: Class<*>): String = clazz.simpleName

    /** The count the step widget shows (read by [NewAppWidget.updateWidget] under the same key). */
    @JvmStatic
    fun saveCount(count: Int) {
        PrefsStore.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), count)
    }

    @JvmStatic
    fun hasWidgetInstalled(context: Context, clazz: Class<out AppWidgetProvider>): Boolean =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, clazz)).isNotEmpty()

    @JvmStatic
    fun requestPinWidget(context: Context, clazz: Class<out AppWidgetProvider>) {
        val manager = AppWidgetManager.getInstance(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported) {
            manager.requestPinAppWidget(ComponentName(context, clazz), null, null)
        }
    }

    /** Starts [WidgetService] every 30 minutes while the app runs; it rotates the widgets and stops. */
    @JvmStatic
    fun scheduleRefresh(context: Context) {
        val appContext = context.applicationContext
        WorkScheduler.schedule(WidgetService::class.java.name, 30 * 60 * 1000L) {
            appContext.startService(Intent(appContext, WidgetService::class.java))
        }
    }

    /** Sends every installed widget an update, so each provider puts its views again. */
    @JvmStatic
    fun rotateWidgets(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        for (provider in providers) {
            val ids = manager.getAppWidgetIds(ComponentName(context, provider))
            if (ids.isEmpty()) continue
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }
}
