/*
 * Runs one step of the dispatch chain by loading the callback class that the resolver maps to the
 * intent's action. Request intents then go to the request manager, while other intents must pass
 * an alias or topic target check before the push manager handles them with that callback. Each
 * outcome is an int status, where 0 means handled.
 */
package com.vivo.push.restructure.dispatch;

import android.text.TextUtils;

import ad.nativead.support.StringLookup;
import com.vivo.push.PushManager2;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.restructure.intent.IntentInfo;
import com.vivo.push.restructure.request.RequestManager;
import com.vivo.push.sdk.PushMessageCallback;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.ThreadPool;

public final class CallbackTask extends ChainableRequest {
    public CallbackTask(IntentInfo base, Dispatcher table) {
        super(StringLookup.decode(new byte[]{}, new byte[]{}), base, table);
    }

    @Override
    public final int execute(Object obj) {
        return setNext((IntentInfo) obj);
    }

    // Instantiates the callback class registered for the intent's action
    private static PushMessageCallback runTask(IntentInfo intentInfo) {
        PushMessageCallback pushMessageCallback = null;
        try {
            pushMessageCallback = (PushMessageCallback) Class
                    .forName(PushContext.getInstance().getCallbackResolver()
                            .resolve(PushContext.getInstance().getContext(), intentInfo.getIntent().getAction()))
                    .getConstructor()
                    .newInstance();
        } catch (Exception e) {
            // Any failure in resolving, loading, constructing or casting the class is logged and
            // leaves the result null.
            LogUtil.error(StringLookup.decode(new byte[]{}, new byte[]{}),
                    StringLookup.decode(new byte[]{}, new byte[]{}), e);
        }
        return pushMessageCallback;
    }

    private int setNext(IntentInfo intentInfo) {
        PushMessageCallback runTask = runTask(intentInfo);
        // With no callback to receive the message, the step stops with 2804 before any request or
        // target check.
        if (runTask == null) {
            return 2804;
        }
        // Request intents skip target checks and callback handling; the request manager takes them
        // and the status is 0.
        if (intentInfo != null && intentInfo.isRequest()) {
            RequestManager.getInstance().handle(intentInfo);
            return 0;
        } else if (intentInfo != null) {
            int targetType = intentInfo.getTargetType();
            String target = intentInfo.getTarget();
            // The mismatch code stays 0 unless a check below fails; target types other than 3 and
            // 4 are not checked.
            int i = 0;
            // Reject messages whose target does not match this client
            if (targetType == 3) {
                String alias = PushManager2.getInstance().getAlias();
                if (TextUtils.isEmpty(alias) || !TextUtils.equals(alias, target)) {
                    i = 2810;
                }
            } else if (targetType == 4) {
                if (!PushManager2.getInstance().getTopics().contains(target)) {
                    i = 2811;
                }
            }
            if (i != 0) {
                // The mismatch is passed to a background task on the shared executor, and the code
                // is returned at once.
                ThreadPool.getExecutor().execute(new TargetMismatchTask(this, targetType, target));
                return i;
            }
            try {
                return PushManager2.getInstance().handleIntent(intentInfo.getIntent(), runTask);
            } catch (Exception e) {
                return 2808;
            }
        } else {
            try {
                return PushManager2.getInstance().handleIntent(intentInfo.getIntent(), runTask);
            } catch (Exception e2) {
                return 2808;
            }
        }
    }
}
