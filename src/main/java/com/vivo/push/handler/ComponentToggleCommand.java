/*
 * Applies a received pair of integer states to two of the app's own components through
 * PackageManager: the command's first value drives a service found by an intent query, and its
 * second value drives a broadcast receiver. Each value of 2, 1 or 0 is written as the disabled,
 * enabled or default state, and the write is skipped when the component already holds that state.
 * The command is ignored when the running package equals the name PackageUtil returns for the push
 * package. Lookups are limited to the app's own package, and only the first match of each lookup
 * is ever changed.
 */
package com.vivo.push.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

import ad.nativead.support.StringDecoder;
import com.vivo.push.PushCommand;
import com.vivo.push.PushCommand2;
import com.vivo.push.message.IdPairCommand;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.PackageUtil;

/**
 * Handler built from the wrapping PushCommand2. All work happens in handleCommand, which reads the
 * inherited context field.
 */
public final class ComponentToggleCommand extends PushCommand {
    public ComponentToggleCommand(PushCommand2 command) {
        super(command);
    }

    /**
     * Both component updates run in sequence inside the package guard. The service step never
     * returns early, so the receiver step always follows it.
     */
    @Override
    public final void handleCommand(PushCommand2 command) {
        // When this app is itself the package PackageUtil names, nothing is toggled at all.
        if (!this.context.getPackageName().equals(PackageUtil.getPushPackageName(this.context))) {
            // The cast throws ClassCastException if a command of another type reaches this
            // handler.
            IdPairCommand idPairCommand = (IdPairCommand) command;
            // getMin selects the service state and getMax selects the receiver state, and the two
            // are independent. For example, min 2 and max 1 disables the service and then enables
            // the receiver. Any value other than 0, 1 or 2 leaves that component untouched.
            int toDisable = idPairCommand.getMin();
            int toDisableForeground = idPairCommand.getMax();
            LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(toDisable).append(StringDecoder.decode(new byte[0], new byte[0])).append(toDisableForeground).toString());
            // 2 disables, 1 enables, 0 resets the service component to its default state
            if (toDisable == 2) {
                disablePushService(this.context);
            } else if (toDisable == 1) {
                enablePushService(this.context);
            } else if (toDisable == 0) {
                Intent toDisableIntent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
                toDisableIntent.setPackage(this.context.getPackageName());
                // Only the first resolved service is reset. A null or empty result logs an error,
                // and the receiver step still runs afterwards.
                List<ResolveInfo> resolveInfos = this.context.getPackageManager().queryIntentServices(toDisableIntent, 576);
                if (resolveInfos != null && resolveInfos.size() > 0) {
                    PackageManager pm = this.context.getPackageManager();
                    ComponentName serviceComponentName = new ComponentName(this.context, resolveInfos.get(0).serviceInfo.name);
                    // Reading the current state first avoids a redundant write. If the state is
                    // already 0, only the log call runs.
                    if (pm.getComponentEnabledSetting(serviceComponentName) != 0) {
                        // The third argument 1 is PackageManager.DONT_KILL_APP, so the app process
                        // keeps running after the state change.
                        pm.setComponentEnabledSetting(serviceComponentName, 0, 1);
                        LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    } else {
                        LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    }
                } else {
                    LogUtil.error(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
            // Same states applied to the first matching receiver component
            List<ResolveInfo> resolveInfos3;
            ResolveInfo reInfo3;
            ComponentName serviceComponentName3;
            // Every receiver branch returns on failure or success. Nothing follows in this method,
            // so those early returns skip no work.
            if (toDisableForeground == 2) {
                resolveInfos3 = queryReceivers(this.context);
                // queryReceivers returns null when both lookups throw, so the null check is needed
                // as well as the size check.
                if (resolveInfos3 == null || resolveInfos3.size() <= 0) {
                    LogUtil.error(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                reInfo3 = resolveInfos3.get(0);
                // A receiver with an empty class name cannot form a usable ComponentName, so the
                // branch logs and stops.
                boolean equals = TextUtils.isEmpty(reInfo3.activityInfo.name);
                Context context = this.context;
                if (equals) {
                    LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                PackageManager pm2 = context.getPackageManager();
                serviceComponentName3 = new ComponentName(this.context, reInfo3.activityInfo.name);
                // The write happens only when the current state differs from 2 (disabled). For
                // example, a receiver in state 0 is set to 2, while one already at 2 only logs.
                if (pm2.getComponentEnabledSetting(serviceComponentName3) != 2) {
                    pm2.setComponentEnabledSetting(serviceComponentName3, 2, 1);
                    LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            } else if (toDisableForeground == 1) {
                resolveInfos3 = queryReceivers(this.context);
                if (resolveInfos3 == null || resolveInfos3.size() <= 0) {
                    LogUtil.error(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                reInfo3 = resolveInfos3.get(0);
                boolean equals2 = TextUtils.isEmpty(reInfo3.activityInfo.name);
                Context c = this.context;
                if (equals2) {
                    LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                PackageManager pm3 = c.getPackageManager();
                serviceComponentName3 = new ComponentName(this.context, reInfo3.activityInfo.name);
                // Same pattern targeting state 1: a receiver currently at 0 or 2 is enabled, and
                // one already at 1 is left alone.
                if (pm3.getComponentEnabledSetting(serviceComponentName3) != 1) {
                    pm3.setComponentEnabledSetting(serviceComponentName3, 1, 1);
                    LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            } else if (toDisableForeground == 0) {
                resolveInfos3 = queryReceivers(this.context);
                if (resolveInfos3 == null || resolveInfos3.size() <= 0) {
                    LogUtil.error(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                reInfo3 = resolveInfos3.get(0);
                boolean equals3 = TextUtils.isEmpty(reInfo3.activityInfo.name);
                Context c2 = this.context;
                if (equals3) {
                    LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                PackageManager pm4 = c2.getPackageManager();
                serviceComponentName3 = new ComponentName(this.context, reInfo3.activityInfo.name);
                // Resets to state 0 so the manifest's own enabled flag applies again; no write
                // happens if the state is already 0.
                if (pm4.getComponentEnabledSetting(serviceComponentName3) != 0) {
                    pm4.setComponentEnabledSetting(serviceComponentName3, 0, 1);
                    LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return;
                }
                LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    // Enables the first matching service component; true if its state was changed
    public static boolean enablePushService(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
        // Restricting the intent to this package means services of other apps never match.
        intent.setPackage(context.getPackageName());
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> appsLF = pm.queryIntentServices(intent, 576);
        if (appsLF == null || appsLF.size() <= 0) {
            LogUtil.error(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return false;
        }
        ResolveInfo appLF = appsLF.get(0);
        ComponentName serviceComponentName = new ComponentName(context, appLF.serviceInfo.name);
        // Returns true only when a write actually happened. A missing match or an already-enabled
        // service yields false. For example, a service in state 0 differs from 1, so it is set and
        // true is returned. handleCommand ignores this result.
        if (pm.getComponentEnabledSetting(serviceComponentName) != 1) {
            pm.setComponentEnabledSetting(serviceComponentName, 1, 1);
            LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return true;
        }
        LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        return false;
    }

    // Disables the first matching service component; true if its state was changed
    public static boolean disablePushService(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
        intent.setPackage(context.getPackageName());
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> appsLF = pm.queryIntentServices(intent, 576);
        if (appsLF == null || appsLF.size() <= 0) {
            LogUtil.error(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return false;
        }
        ResolveInfo appLF = appsLF.get(0);
        ComponentName serviceComponentName = new ComponentName(context, appLF.serviceInfo.name);
        // Mirror of enablePushService with target state 2. A service currently at 1 is disabled
        // and true is returned, while one already at 2 returns false.
        if (pm.getComponentEnabledSetting(serviceComponentName) != 2) {
            pm.setComponentEnabledSetting(serviceComponentName, 2, 1);
            LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return true;
        }
        LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        return false;
    }

    // Queries receivers for the first action, falling back to the second when none are found
    private static List<ResolveInfo> queryReceivers(Context context) {
        // The first action is tried before the fallback action, and both lookups are limited to
        // this package.
        Intent i = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
        i.setPackage(context.getPackageName());
        List<ResolveInfo> resolveInfos = null;
        try {
            // Any exception from the package manager is swallowed, leaving resolveInfos null so
            // that the fallback query runs.
            resolveInfos = context.getPackageManager().queryBroadcastReceivers(i, 576);
        } catch (Exception e) {
        }
        // The fallback runs when the first query found nothing or threw. Its result replaces the
        // first one even if it is also null or empty.
        if (resolveInfos == null || resolveInfos.size() <= 0) {
            Intent i2 = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
            i2.setPackage(context.getPackageName());
            try {
                resolveInfos = context.getPackageManager().queryBroadcastReceivers(i2, 576);
            } catch (Exception e2) {
            }
        }
        // The result may be null or empty, so callers must check both before reading its first
        // element.
        return resolveInfos;
    }
}
