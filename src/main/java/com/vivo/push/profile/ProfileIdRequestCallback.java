/*
 * Relays the outcome of an add or delete request to the caller's callback and logs the request
 * type first. With a null callback, both success and failure are dropped without a log line.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.restructure.request.RequestResultListener;
import com.vivo.push.restructure.request.data.base.BaseData;
import com.vivo.push.util.LogUtil;

import ad.nativead.support.StringDecoder;

/**
 * ClassName:ProfileIdRequestCallback
 * Function: 请求回调处理类
 */
public final class ProfileIdRequestCallback implements RequestResultListener {
    public final ProfileIdManager manager;
    public final IPushRequestCallback callback;
    /**
     * The request type from sendRequest, kept only for the log messages.
     */
    public final int type;


    public ProfileIdRequestCallback(ProfileIdManager profileIdManager, IPushRequestCallback requestCallback, int i) {
        this.manager = profileIdManager;
        this.callback = requestCallback;
        this.type = i;
    }

    @Override // com.vivo.push.restructure.request.RequestResultListener
    public final void onFailure(int i) {
        if (this.callback != null) {
            LogUtil.log(this.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.callback.onError(i);
        }
    }

    /**
     * Ignores the response data and reports success as 0, so callers learn only that the request
     * completed, not any returned content.
     */
    @Override // com.vivo.push.restructure.request.RequestResultListener
    public final void onResponse(BaseData data) {
        if (this.callback != null) {
            LogUtil.log(this.type + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.callback.onSuccess(0);
        }
    }
}
