// Stand-in for the vivo push client's notification task (com.vivo.push.util.ImageTask): fetches the icon and the
// picture of an arriving notification (when the app allows the network), shows the notification and reports.
package com.vivo.push.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.vivo.push.handler.NotifyDispatcher;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.NotifyArriveCallbackByUser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImageTask extends AsyncTask<String, Void, List<Bitmap>> {
    private static final String CHANNEL = "push";
    private final Context context;
    private final InsideNotificationItem item;
    private final long msgId;
    private final boolean allowNet;
    private final NotifyDispatcher.DownloadCallback callback;

    public ImageTask(Context context, InsideNotificationItem item, long msgId, boolean allowNet,
                     NotifyDispatcher.DownloadCallback callback, NotifyArriveCallbackByUser answer) {
        this.context = context;
        this.item = item;
        this.msgId = msgId;
        this.allowNet = allowNet;
        this.callback = callback;
    }

    @Override
    protected List<Bitmap> doInBackground(String... urls) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String url : urls) {
            Bitmap bitmap = null;
            if (allowNet && !TextUtils.isEmpty(url)) {
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    LogUtil.e(url, e);
                }
            }
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    @Override
    protected void onPostExecute(List<Bitmap> bitmaps) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            callback.onFailure();
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(item.getTragetContent()).setAutoCancel(true);
        Bitmap icon = bitmaps.isEmpty() ? null : bitmaps.get(0);
        Bitmap picture = bitmaps.size() < 2 ? null : bitmaps.get(1);
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        if (picture != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture));
        }
        manager.notify((int) msgId, builder.build());
        boolean wanted = !TextUtils.isEmpty(item.getIconUrl()) || !TextUtils.isEmpty(item.getPurePicUrl());
        if (wanted && icon == null && picture == null) {
            callback.onFailure();
        } else {
            callback.onSuccess();
        }
    }
}
