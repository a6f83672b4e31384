/*
 * Receives outcomes from chain steps and forwards qualifying intents. onResult logs the step,
 * reports the status with the package name to the optional result callback, then delivers the
 * intent. onMessage delivers only after notifyResult has stored a request task. Delivery drops
 * invalid intents and ones that need no report; otherwise it validates against the registry and
 * sends the stored task's JSON array to the response handler.
 */
package com.vivo.push.restructure.dispatch;

import com.vivo.push.restructure.intent.IntentInfo;
import com.vivo.push.restructure.report.ResultCallback;
import com.vivo.push.util.LogUtil;

import ad.nativead.support.StringLookup;

public final class ResultHandler implements Dispatcher {
    private Registry registry;
    private ResultCallback reporter;
    private ResponseHandler listener;
    /**
     * Set only by notifyResult; until then onMessage drops intents and the registry receives null.
     */
    private ChainableRequest task;

    public ResultHandler(Registry manager, ResponseHandler dispatcher, ResultCallback handler) {
        this.registry = manager;
        this.listener = dispatcher;
        this.reporter = handler;
    }

    @Override
    public final void onResult(ChainableRequest task, Object obj, int i) {
        IntentInfo intentInfo = (IntentInfo) obj;
        if (intentInfo == null) {
            LogUtil.log(StringLookup.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.log(new StringBuilder(StringLookup.decode(new byte[]{}, new byte[]{})).append(intentInfo.getPackageName())
                            .append(StringLookup.decode(new byte[]{}, new byte[]{}))
                            .append(task.toJson())
                            .toString());
            if (this.reporter != null) {
                this.reporter.report(i, intentInfo.getPackageName());
            }
            deliverResult(intentInfo);
        }
    }

    @Override
    public final void onMessage(Object obj) {
        IntentInfo intentInfo = (IntentInfo) obj;
        if (intentInfo == null) {
            LogUtil.log(StringLookup.decode(new byte[]{}, new byte[]{}));
        } else if (this.task == null) {
            LogUtil.log(StringLookup.decode(new byte[]{}, new byte[]{}));
        } else {
            deliverResult(intentInfo);
        }
    }

    @Override
    public final void notifyResult(ChainableRequest requestTask) {
        this.task = requestTask;
    }

    private void deliverResult(IntentInfo intentInfo) {
        if (intentInfo != null) {
            if (!intentInfo.isValid()) {
                LogUtil.log(StringLookup.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.log(new StringBuilder(StringLookup.decode(new byte[]{}, new byte[]{})).append(intentInfo.needReport())
                                .toString());
                // Intents that need no report end here without reaching the registry or the
                // listener.
                if (intentInfo.needReport()) {
                    if (this.registry != null) {
                        this.registry.validate(intentInfo, this.task);
                    }
                    if (this.listener != null) {
                        // The payload comes from the task stored by notifyResult, not from the
                        // task passed to onResult.
                        this.listener.onResponse(intentInfo, this.task.toJsonArray().toString());
                        LogUtil.log(StringLookup.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    LogUtil.log(StringLookup.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
