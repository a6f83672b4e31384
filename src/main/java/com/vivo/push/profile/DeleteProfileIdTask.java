/*
 * Carries one profile id and its callback onto a pool thread, where run logs and passes them to
 * ProfileIdManager.sendRequest as a type 2 request.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.LogUtil;

import ad.nativead.support.StringDecoder;

/**
 * ClassName:DeleteProfileIdTask
 * Function: 删除ProfileId的任务
 */
public final class DeleteProfileIdTask implements Runnable {
    public final ProfileIdManager manager;
    public final String profileId;
    public final IPushRequestCallback callback;


    public DeleteProfileIdTask(ProfileIdManager profileIdManager, String str, IPushRequestCallback requestCallback) {
        this.manager = profileIdManager;
        this.profileId = str;
        this.callback = requestCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty id here yields a request with no items, since sendRequest adds an item
        // only for non-empty text.
        ProfileIdManager.sendRequest(this.manager, this.profileId, this.callback, 2);
    }
}
