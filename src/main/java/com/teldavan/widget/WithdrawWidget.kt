package com.teldavan.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import ad.nativead.support.trackEventSimple
import ad.nativead.support.StringDecoder
import com.teldavan.wall.R
import nu.vellania.catalyst.base.consts.BaseParams

class WithdrawWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.ru)

            val im = createLaunchPendingIntent(context, WidgetHelper.widgetTypeName(WithdrawWidget::class.java), 1004)
            views.setOnClickPendingIntent(R.id.root, im)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun createLaunchPendingIntent(context: Context, source: String, id: Int): PendingIntent {
        val intent = Intent(context, BaseParams.getParams().launchClazz)
        intent.action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        return PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        trackEventSimple(StringDecoder.decode(byteArrayOf(), byteArrayOf()), WidgetHelper.widgetTypeName(WithdrawWidget::class.java))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        trackEventSimple(StringDecoder.decode(byteArrayOf(), byteArrayOf()), WidgetHelper.widgetTypeName(WithdrawWidget::class.java))
    }
}
