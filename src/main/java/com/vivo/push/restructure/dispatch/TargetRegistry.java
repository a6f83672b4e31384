/*
 * Implements the registry check made before responses are sent. It logs when the intent is null,
 * when its package name is empty, or when no request task is given, testing in that order so that
 * only the first failing case is logged.
 */
package com.vivo.push.restructure.dispatch;

import android.text.TextUtils;

import ad.nativead.support.StringLookup;
import com.vivo.push.restructure.intent.IntentInfo;
import com.vivo.push.util.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TargetRegistry implements Registry {
    private Map<String, PushTarget> targets = new ConcurrentHashMap<>();

    @Override
    public final void validate(IntentInfo intentInfo, ChainableRequest requestTask) {
        if (intentInfo == null) {
            LogUtil.log(StringLookup.decode(new byte[]{}, new byte[]{}));
        } else if (TextUtils.isEmpty(intentInfo.getPackageName())) {
            LogUtil.log(StringLookup.decode(new byte[]{}, new byte[]{}));
        } else if (requestTask == null) {
            LogUtil.log(StringLookup.decode(new byte[]{}, new byte[]{}));
        }
    }
}
