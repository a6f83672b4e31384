/*
 * Receives the outcome of the image download started by ArriveNotifyTask and turns it into stats
 * reports keyed by that task's message number. On success it reports event 6, but only for service
 * versions the check accepts, and otherwise just logs the version. On failure it reports event
 * 2122 with no version check.
 */
package com.vivo.push.handler;

import android.text.TextUtils;

import com.vivo.push.PushManager2;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.NotifyStatsUtil;

import java.util.HashMap;

import ad.nativead.support.StringDecoder;

/**
 * 图片下载完成后的回调处理
 */

public final class ImageLoadCallback implements NotifyDispatcher.DownloadCallback {
    /**
     * Used only to read the message number for the reports.
     */
    public final ArriveNotifyTask task;

    public ImageLoadCallback(ArriveNotifyTask arriveNotifyTask) {
        this.task = arriveNotifyTask;
    }

    @Override
    public final void onSuccess() {
        long k = PushManager2.getInstance().getServiceVersion();
        // Accepts version 1340 exactly or anything from 1400 up. For example, 1350 or 1339 fall
        // through to the warning log and no success event is sent.
        if (k >= 1400L || k == 1340L) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(task.message.getNumber()));
            String a = PushContext.getInstance().getReportConfig().getReportValue();
            if (!TextUtils.isEmpty(a)) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), a);
            }
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            NotifyStatsUtil.reportEvent(6L, hashMap);
            return;
        }
        LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).concat(String.valueOf(k)));
    }

    @Override
    public final void onFailure() {
        // Unlike onSuccess, failure is reported whatever the service version, with the message
        // number and the report value when it is non-empty.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(task.message.getNumber()));
        String a = PushContext.getInstance().getReportConfig().getReportValue();
        if (!TextUtils.isEmpty(a)) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), a);
        }
        NotifyStatsUtil.reportEvent(2122L, hashMap);
    }
}
