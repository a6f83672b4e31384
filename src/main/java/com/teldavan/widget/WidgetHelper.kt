package com.teldavan.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import nu.vellania.catalyst.base.utils.KeyValueUtils

// The app's home-screen widgets: which are placed, asking to place one, refreshing them, their count and names.
object WidgetHelper {
    private const val KEY_WIDGET_COUNT = "widget_count"

    @JvmStatic
    fun widgetTypeName(clazz: Class<*>): String = clazz.simpleName

    @JvmStatic
    fun hasWidgetInstalled(context: Context, clazz: Class<*>): Boolean {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, clazz)).isNotEmpty()
    }

    @JvmStatic
    fun requestPinWidget(context: Context, clazz: Class<*>) {
        val manager = AppWidgetManager.getInstance(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported) {
            manager.requestPinAppWidget(ComponentName(context, clazz), null, null)
        }
    }

    // Asks each placed widget of the app to update now.
    @JvmStatic
    fun scheduleRefresh(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        for (provider in manager.installedProviders) {
            if (provider.provider.packageName != context.packageName) continue
            val ids = manager.getAppWidgetIds(provider.provider)
            if (ids.isEmpty()) continue
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }

    @JvmStatic
    fun saveCount(count: Int) {
        KeyValueUtils.setInt(KEY_WIDGET_COUNT, count)
    }
}
