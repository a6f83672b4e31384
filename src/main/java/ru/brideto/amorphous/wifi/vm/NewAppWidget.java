/*
 * Home-screen widget provider that sends a tracking event through ThinkTrackUtils when the widget
 * is enabled or disabled. On each update it gives every placed widget instance the same layout,
 * whose root view opens the configured launch activity. createPendingIntent builds that launch
 * intent with an action, a boolean extra and the widget type string. onUpdate passes the type name
 * taken from WxRedPacketWidget and request code 1001.
 */
package ru.brideto.amorphous.wifi.vm;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.teldavan.widget.WidgetHelper;
import com.teldavan.widget.WxRedPacketWidget;
import com.kwad.sdk.R;

import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.track.ThinkTrackUtils;

public class NewAppWidget extends AppWidgetProvider {
    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent createPendingIntent(Context context, String widgetType, int requestCode) {
        Intent intent = new Intent(context, BaseParams.INSTANCE.getParams().getLaunchClazz());
        intent.setFlags(268468224);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[] {}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[] {}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[] {}), widgetType);
        // FLAG_IMMUTABLE keeps holders of this PendingIntent from filling in or changing the
        // intent's extras.
        return PendingIntent.getActivity(context, requestCode, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onDisabled(Context context) {
        ThinkTrackUtils.trackWidgetEvent(StringDecoder.decode(new byte[]{}, new byte[] {}), null);
    }

    @Override
    public void onEnabled(Context context) {
        // The system calls this when the first instance is placed; the event data argument is
        // null.
        ThinkTrackUtils.trackWidgetEvent(StringDecoder.decode(new byte[]{}, new byte[] {}), null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every id gets an identical RemoteViews, so all instances look and behave the same; an
        // empty id array updates nothing.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131498098);
            // 直接实现点击事件
            remoteViews.setOnClickPendingIntent(R.id.root,
                    createPendingIntent(context, WidgetHelper.widgetTypeName(WxRedPacketWidget.class), 1001));
            // 更新
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
