/*
 * Runs after NotifyDispatcher has accepted a notification. It asks the app callback about the
 * arriving message and stops if either of two checks on the dispatcher returns a positive code,
 * reporting that code as a stats event. Otherwise it starts an ImageTask to fetch the icon and the
 * big picture. On a mobile connection the big picture is dropped unless the item allows it there.
 * The download outcome comes back through an ImageLoadCallback that holds this task and reads its
 * message.
 */
package com.vivo.push.handler;

import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.vivo.push.message.InsideNotificationCommand;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.NotifyArriveCallbackByUser;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.ContextUtil2;
import com.vivo.push.util.ImageTask;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.MessageConverter;
import com.vivo.push.util.NetworkUtil;
import com.vivo.push.util.NotifyStatsUtil;

import java.util.HashMap;
import java.util.List;

import ad.nativead.support.StringDecoder;

/**
 * 消息到达
 */
public final class ArriveNotifyTask implements Runnable {
    /**
     * Dispatcher that supplies the context, the app callback and both gate checks used by run.
     */
    public final NotifyDispatcher owner;
    public final InsideNotificationItem item;
    public final InsideNotificationCommand message;


    public ArriveNotifyTask(NotifyDispatcher notifyDispatcher, InsideNotificationItem insideNotificationItem, InsideNotificationCommand insideNotificationCommand) {
        this.owner = notifyDispatcher;
        this.item = insideNotificationItem;
        this.message = insideNotificationCommand;
    }

    @Override
    public final void run() {
        // The callback's returned decision object is used twice: checkIntercept examines it, and
        // it is also handed to the ImageTask, so one answer governs both stages.
        NotifyArriveCallbackByUser onNotificationMessageArrived = owner.callback.onNotificationMessageArrived(owner.context, MessageConverter.toNotificationMessage(item));
        int checkIntercept = owner.checkIntercept(onNotificationMessageArrived);
        // Any positive code ends the task with no image loading, and that code is used directly as
        // the event id. The report carries the message number, the optional report value and the
        // package status of the app itself.
        if (checkIntercept > 0) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(message.getNumber()));
            String a = PushContext.getInstance().getReportConfig().getReportValue();
            // The report-config value is optional; when TextUtils.isEmpty is true for it (null or
            // zero length), its key is omitted rather than sent blank.
            if (!TextUtils.isEmpty(a)) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), a);
            }
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ContextUtil2.getPackageStatus(owner.context, owner.context.getPackageName())));
            NotifyStatsUtil.reportEvent(checkIntercept, hashMap);
            return;
        }
        int checkNotifyState = owner.checkNotifyState();
        // This check runs only after interception has passed. A positive result is logged, warned
        // in-app and reported like the interception case, but without the package-status entry.
        if (checkNotifyState > 0) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(owner.context.getPackageName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(checkNotifyState).toString());
            LogUtil.warnInApp(owner.context, StringDecoder.decode(new byte[]{}, new byte[]{}).concat(String.valueOf(checkNotifyState)));
            HashMap<String, String> hashMap2 = new HashMap<>();
            hashMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(message.getNumber()));
            String a2 = PushContext.getInstance().getReportConfig().getReportValue();
            if (!TextUtils.isEmpty(a2)) {
                hashMap2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), a2);
            }
            NotifyStatsUtil.reportEvent(checkNotifyState, hashMap2);
            return;
        }
        // The task is built here but only started by execute at the end, after the picture URL has
        // been settled; isAllowNet from the app callback decides its network permission.
        AsyncTask<String, Void, List<Bitmap>> url = new ImageTask(owner.context, item, message.getNumber(), owner.callback.isAllowNet(owner.context), new ImageLoadCallback(this), onNotificationMessageArrived);
        boolean isShowBigPicOnMobileNet = item.isShowBigPicOnMobileNet();
        String purePicUrl = item.getPurePicUrl();
        // The pure picture URL wins, and the cover URL is the fallback only when the pure one is
        // empty.
        if (TextUtils.isEmpty(purePicUrl)) {
            purePicUrl = item.getCoverUrl();
        }
        if (!TextUtils.isEmpty(purePicUrl)) {
            LogUtil.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).concat(String.valueOf(isShowBigPicOnMobileNet)));
            // The network check happens only when there is a picture to load and the item does not
            // allow big pictures on mobile data.
            if (!isShowBigPicOnMobileNet) {
                LogUtil.debugInApp(owner.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                NetworkInfo networkInfo = NetworkUtil.getNetworkInfo(owner.context);
                // 0: 无网络, 1: 移动网络, 2: WiFi, 3: 其他
                int networkType;
                if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                    networkType = 0;
                } else {
                    int type = networkInfo.getType();
                    // Maps Android connection types to the codes above: TYPE_WIFI (1) becomes 2,
                    // TYPE_MOBILE (0) becomes 1, and any other type, e.g. 9, becomes 3. A null or
                    // not-connected network gives 0, which keeps the picture.
                    networkType = type == 1 ? 2 : type == 0 ? 1 : 3;
                }
                // 移动网络下不加载大图
                if (networkType == 1) {
                    // Clearing the item URLs as well as the local variable means the item no
                    // longer carries either picture, not just this download.
                    purePicUrl = null;
                    item.clearCoverUrl();
                    item.clearPurePicUrl();
                }
            } else {
                LogUtil.debugInApp(owner.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Icon URL goes first and picture URL second; the second may be null after the mobile
        // check.
        url.execute(new String[]{this.item.getIconUrl(), purePicUrl});
    }
}
