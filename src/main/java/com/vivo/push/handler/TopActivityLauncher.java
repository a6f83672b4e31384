/*
 * Brings this app to the foreground for a notification, passing the notification params as extras.
 * run looks through up to 100 running tasks and restarts the top activity of the first task that
 * belongs to this package, using NEW_TASK and CLEAR_TOP. If no task matches, or the lookup throws,
 * it falls back to the package's launch intent. If there is no launch intent, it only logs.
 */
package com.vivo.push.handler;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.util.LogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.nativead.support.StringDecoder;

public final class TopActivityLauncher implements Runnable {
    public final Context context;
    public final Map params;
    public final NotifySkipHandler handler;

    public TopActivityLauncher(NotifySkipHandler handler, Context context, Map params) {
        this.handler = handler;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void run() {
        String packageName = this.context.getPackageName();
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            // On newer Android versions this list may hold only the caller's own tasks, which is
            // enough here because only this package is matched.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);
            if (runningTasks != null) {
                Iterator<ActivityManager.RunningTaskInfo> iterator = runningTasks.iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningTaskInfo taskInfo = iterator.next();
                    ComponentName topActivity = taskInfo.topActivity;
                    // The first match wins; the list runs from most recent task, so with several
                    // tasks of this app the newest one is resumed.
                    if (topActivity.getPackageName().equals(packageName)) {
                        LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + topActivity.getClassName());
                        Intent intent = new Intent();
                        intent.setComponent(topActivity);
                        intent.setFlags(335544320);
                        NotifySkipHandler.addParamsToIntent(intent, this.params);
                        this.context.startActivity(intent);
                        return;
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception, such as a task with no top activity, is logged, and run continues to
            // the launch-intent fallback instead of ending the thread.
            LogUtil.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), exception);
        }

        Intent launchIntent = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        if (launchIntent != null) {
            // The loop returns only on a match, so this fallback also covers the case where no
            // task matched. Only FLAG_ACTIVITY_NEW_TASK is set here.
            launchIntent.setFlags(268435456);
            NotifySkipHandler.addParamsToIntent(launchIntent, this.params);
            this.context.startActivity(launchIntent);
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
