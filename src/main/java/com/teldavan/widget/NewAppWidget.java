/*
 * Runs a home-screen widget that shows a stored integer followed by a decoded suffix and opens the
 * app's configured launch activity when tapped. onUpdate hands every id to updateWidget, which
 * rebuilds the views from preferences on each call. The shown number is therefore only as fresh as
 * the last update. The enable and disable hooks report events through two tracking utilities, and
 * only the last event is tagged with the widget's type name.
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
import ad.nativead.support.PrefsStore;
import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.track.ThinkTrackUtils;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {

  /**
   * Holds the views built by the most recent updateWidget call. Each call replaces it, so when
   * several ids are updated it refers to the last one.
   */
  public static RemoteViews remoteViews;

  /**
   * Unlike its sibling widgets, this method sets no action and fixes the request code at 1005. All
   * instances therefore share one PendingIntent, whose extras FLAG_UPDATE_CURRENT refreshes on
   * each update.
   */
  @SuppressLint("UnspecifiedImmutableFlag")
  public static PendingIntent buildPendingIntent(Context context, String widgetName) {
    Intent intent = new Intent(context, BaseParams.INSTANCE.getParams().getLaunchClazz());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetName);
    return PendingIntent.getActivity(context, 1005, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  public static void updateWidget(Context context, AppWidgetManager appWidgetManager,
                                  int appWidgetId) {
    // Construct the RemoteViews object
    remoteViews = new RemoteViews(context.getPackageName(), R.layout.new_step_app_widget);
    // The stored value defaults to 0 when absent, so a fresh install shows 0 and the suffix.
    // Concatenation turns the int into text, so 42 becomes "42" followed by the suffix.
    String displayText = PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
        + StringDecoder.decode(new byte[]{}, new byte[]{});
    remoteViews.setTextViewText(R.id.tvCharacterStep, displayText);
    remoteViews.setOnClickPendingIntent(R.id.root, buildPendingIntent(context, WidgetHelper.widgetTypeName(NewAppWidget.class)));

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
  }

  @Override
  public void onDisabled(Context context) {
    // Runs when the last instance is removed and sends one event to each tracker before the
    // per-type event. super.onDisabled is not called here.
    ThinkTrackUtils.trackWidgetEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    EventTracker.trackEvents(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    String widgetName = WidgetHelper.widgetTypeName(NewAppWidget.class);
    EventTracker.trackEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetName);
  }

  @Override
  public void onEnabled(Context context) {
    ThinkTrackUtils.trackWidgetEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    EventTracker.trackEvents(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    String widgetName = WidgetHelper.widgetTypeName(NewAppWidget.class);
    EventTracker.trackEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetName);

  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // There may be multiple widgets active, so update all of them
    for (int appWidgetId : appWidgetIds) {
      updateWidget(context, appWidgetManager, appWidgetId);
    }
  }

}
