/*
 * Provides a home-screen widget drawn from the rh layout whose root view opens the app's
 * configured launch activity. buildPendingIntent creates that launch intent with a decoded action,
 * a widget flag extra and the widget's type name, and onUpdate attaches it to every instance.
 * onEnabled and onDisabled each record one event tagged with the type name, when the first
 * instance appears and when the last one goes.
 */
package com.teldavan.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.teldavan.wall.R;

import ad.nativead.support.EventTracker;
import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.consts.BaseParams;

/**
 * Description：流量红包
 */
public class TrafficRedPacketWidget extends AppWidgetProvider {

  /**
   * Callers pass 1002 here. A request code distinct from the other widgets' keeps their
   * PendingIntents apart, since extras do not count when the system compares intents.
   */
  @SuppressLint("UnspecifiedImmutableFlag")
  public static PendingIntent buildPendingIntent(Context context, String widgetName, int requestCode) {
    Intent intent = new Intent(context, BaseParams.INSTANCE.getParams().getLaunchClazz());
    intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Starting an activity from a non-activity context requires NEW_TASK. CLEAR_TASK makes the
    // launch activity the root of a fresh task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetName);
    return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  @Override
  public void onDisabled(Context context) {
    super.onDisabled(context);
    String widgetName = WidgetHelper.widgetTypeName(TrafficRedPacketWidget.class);
    EventTracker.trackEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetName);
  }

  @Override
  public void onEnabled(Context context) {
    super.onEnabled(context);
    String widgetName = WidgetHelper.widgetTypeName(TrafficRedPacketWidget.class);
    EventTracker.trackEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetName);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    final int N = appWidgetIds.length;
    for (int i = 0; i < N; i++) {
      int appWidgetId = appWidgetIds[i];
      // A new RemoteViews object is built for each id, so no view state carries over between
      // instances.
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.rh);
      views.setOnClickPendingIntent(R.id.root, buildPendingIntent(context, WidgetHelper.widgetTypeName(TrafficRedPacketWidget.class), 1002));
      appWidgetManager.updateAppWidget(appWidgetId, views);
    }

  }
}
