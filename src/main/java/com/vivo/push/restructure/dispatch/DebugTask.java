/*
 * Handles a debug intent by initializing the push manager with the application context, then
 * logging the package name together with the intent's content; it reports status 0 every time.
 */
package com.vivo.push.restructure.dispatch;

import android.content.Context;

import ad.nativead.support.StringLookup;
import com.vivo.push.PushManager2;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.restructure.intent.IntentInfo;
import com.vivo.push.util.LogUtil;

public final class DebugTask extends ChainableRequest {
    public DebugTask(IntentInfo base, Dispatcher table) {
        super(StringLookup.decode(new byte[]{}, new byte[]{}), base, table);
    }

    @Override
    public final int execute(Object obj) {
        IntentInfo intentInfo = (IntentInfo) obj;
        Context context = PushContext.getInstance().getContext();
        // Initialization runs on each debug intent, using the context held by the shared push
        // context.
        PushManager2.getInstance().init(context);
        String content = intentInfo.getContent();
        LogUtil.info(StringLookup.decode(new byte[]{}, new byte[]{}),
                new StringBuilder(StringLookup.decode(new byte[]{}, new byte[]{})).append(context.getPackageName())
                        .append(StringLookup.decode(new byte[]{}, new byte[]{}))
                        .append(content)
                        .toString());
        return 0;
    }
}
