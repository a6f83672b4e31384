/*
 * Opens the destination described by a push message's notification item. handleCommand converts
 * that item into a UPSNotificationMessage and checks that the message matches this app. It then
 * sends an ExtrasMessage of type 1030 through PushManager2 and branches on the skip type. Type 1
 * starts a TopActivityLauncher thread, type 2 starts an activity for a URI with an accepted
 * prefix, type 3 only reports, and type 4 parses an intent URI that must stay inside this package.
 * copyParamsToIntent adds the notification params as extras to every intent launched this way, and
 * most finished branches end by posting a ReportSkipTask.
 */
package com.vivo.push.handler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.vivo.push.PushCommand2;
import com.vivo.push.PushManager2;
import com.vivo.push.TaskExecutor;
import com.vivo.push.message.ExtrasMessage;
import com.vivo.push.message.PushMessage;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.MessageConverter;
import com.vivo.push.util.NotifyAdapterUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ad.nativead.support.StringDecoder;

public final class NotifySkipHandler extends NotifyArriveHandler
{
    public NotifySkipHandler(PushCommand2 command)
    {
        super(command);
    }

    public static Context getHandlerContext(NotifySkipHandler handler)
    {
        return handler.context;
    }

    /**
     * Posts the ReportSkipTask rather than running it inline. Skip types 1, 2 and 3 call this
     * once, as does type 4 when it starts the activity or catches an exception. Refused type-4
     * intents and unknown types return without it.
     */
    private void scheduleTask(UPSNotificationMessage message)
    {
        TaskExecutor.postTask(new ReportSkipTask(this, message));
    }

    @Override
    public final void handleCommand(PushCommand2 command)
    {
        // Any command that is not a PushMessage fails here with ClassCastException. Later lines
        // cast again because the parameter keeps its declared type.
        command = (PushMessage) command;
        InsideNotificationItem insideNotificationItem = ((PushMessage) command).getNotificationItem();
        // Without a notification item there is nothing to open or report, so the method only logs.
        if (insideNotificationItem == null)
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        else {
            UPSNotificationMessage message = MessageConverter.convert(insideNotificationItem);

            String s2 = ((PushMessage) command).getRequestId();
            // The message is acted on only when its getRequestId value equals this app's package
            // name. On a match, cancelNotify runs first. Otherwise the mismatch is logged with the
            // converted message, and the method returns before anything is sent.
            boolean equals = this.context.getPackageName().equals(s2);

            if (equals)
                NotifyAdapterUtil.cancelNotify(this.context);

            if (!equals) {
                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + equals);
                return;
            }

            // The extras hold a fixed entry, the message id, this package name and, only when
            // non-empty, the PushContext settings value. The ExtrasMessage is sent before the
            // switch, so unknown skip types are sent too.
            ExtrasMessage extrasMessage = new ExtrasMessage(1030L);
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(((PushMessage) command).getMsgId()));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.context.getPackageName());
            String s1 = PushContext.getInstance().getSettings().getValue();

            if (!TextUtils.isEmpty(s1))
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s1);

            extrasMessage.setExtras(hashMap);
            PushManager2.getInstance().sendCommand(extrasMessage);
            LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getSkipType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            switch (message.getSkipType()) {
                case 1:
                    (new Thread(new TopActivityLauncher(this, this.context, message.getParams()))).start();
                    scheduleTask(message);
                    return;

                case 2: {
                    String uri = message.getSkipContent();

                    // The content passes if it starts with either of two prefixes. For example,
                    // content matching only the second prefix still passes, because the second
                    // check runs whenever the first fails.
                    boolean flag = uri.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!flag)
                        flag = uri.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (flag) {
                        Uri uri1 = Uri.parse(uri);
                        Intent intent1 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri1);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when starting an activity
                        // from a non-activity Context.
                        intent1.setFlags(268435456);
                        NotifySkipHandler.copyParamsToIntent(intent1, message.getParams());

                        // A failed start, such as no activity handling the URI, is only logged,
                        // and the report is still posted.
                        try {
                            this.context.startActivity(intent1);
                        } catch (Exception exception2) {
                            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + uri1);
                        }
                    } else
                        LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    scheduleTask(message);
                    return;
                }

                case 3:
                    scheduleTask(message);
                    return;

                case 4: {
                    String skipContent = message.getSkipContent();
                    Intent intent;
                    try {
                        // Flag 1 is Intent.URI_INTENT_SCHEME, so the content is read as an intent
                        // URI that can name a package, a component and extras.
                        intent = Intent.parseUri(skipContent, 1);
                        String str1 = intent.getPackage();

                        // Both the explicit package and the component's package must be empty or
                        // equal to this app's package. For example, an intent whose component
                        // names another app is refused at the second check and logged with no
                        // report.
                        if (TextUtils.isEmpty(str1) || this.context.getPackageName().equals(str1)) {
                            String str2;
                            if (intent.getComponent() == null) {
                                str2 = null;
                            } else {
                                str2 = intent.getComponent().getPackageName();
                            }

                            if (TextUtils.isEmpty(str2) || this.context.getPackageName().equals(str2)) {
                                // Clearing the selector and pinning the package keeps resolution
                                // inside this app. 335544320 is FLAG_ACTIVITY_NEW_TASK combined
                                // with FLAG_ACTIVITY_CLEAR_TOP.
                                intent.setSelector(null);
                                intent.setPackage(this.context.getPackageName());
                                intent.addFlags(335544320);
                                NotifySkipHandler.copyParamsToIntent(intent, message.getParams());
                                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. An intent that
                                // resolves to nothing is still started. A resolved activity that
                                // is not exported is refused, logged and not reported.
                                ActivityInfo activityInfo = intent.resolveActivityInfo(this.context.getPackageManager(), 65536);
                                if (activityInfo == null || activityInfo.exported) {
                                    this.context.startActivity(intent);
                                    scheduleTask(message);
                                    return;
                                }
                                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + activityInfo.toString());
                                return;
                            }

                            LogUtil.error(StringDecoder.decode(new byte[]{0, -37, 58, -35, 40, -51, 1, -60, 43, -38, 13, -40, 39, -47, 32, -64, 26, -43, 61, -33}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getPackage());
                            return;
                        }

                        LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getPackage());
                        return;
                    } catch (Exception exception) {
                        LogUtil.logException(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}).concat(String.valueOf(skipContent)),
                                exception);
                    }

                    scheduleTask(message);
                    return;
                }

                default:
                    // Unrecognised skip types are only logged, with no launch and no report task.
                    LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message.getSkipType());
                    return;
            }
        }
    }

    /**
     * Copies each entry with a non-null key into the intent as a String extra, keeping null values
     * as they are. A null map or entry set leaves the intent unchanged, and the same intent is
     * returned.
     */
    private static Intent copyParamsToIntent(Intent intent, Map<String, String> params)
    {
        if (params != null && params.entrySet() != null)
        {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

            while (iterator.hasNext())
            {
                Map.Entry<String, String> entry = iterator.next();

                if (entry != null && entry.getKey() != null)
                {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    intent.putExtra(key, value);
                }
            }
        }

        return intent;
    }

    /**
     * Lets TopActivityLauncher reuse the private copy. Because it takes a raw Map, non-String keys
     * or values fail with ClassCastException during the copy.
     */
    public static Intent addParamsToIntent(Intent intent, Map params)
    {
        return copyParamsToIntent(intent, params);
    }
}
