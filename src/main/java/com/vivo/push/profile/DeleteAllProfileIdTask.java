/*
 * Runs on a pool thread and sends a type 3 request through ProfileIdManager.sendRequest with no
 * profile id, reporting the outcome to the caller's callback.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.LogUtil;

import ad.nativead.support.StringDecoder;

/**
 * ClassName:DeleteAllProfileIdTask
 * Function: 删除所有ProfileId的任务
 *
 */
public final class DeleteAllProfileIdTask implements Runnable {
    public final ProfileIdManager manager;
    public final IPushRequestCallback callback;

    public DeleteAllProfileIdTask(ProfileIdManager profileIdManager, IPushRequestCallback requestCallback) {
        this.manager = profileIdManager;
        this.callback = requestCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The empty string makes sendRequest build an empty item list, so the request names no
        // single id.
        ProfileIdManager.sendRequest(this.manager, "", this.callback, 3);
    }
}
