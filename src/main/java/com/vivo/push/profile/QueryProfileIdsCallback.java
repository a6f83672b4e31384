/*
 * Turns the result of a query request into the caller's list of profile ids, reading the callback
 * from the task that created it. Nothing is reported when that callback is null.
 */
package com.vivo.push.profile;

import com.vivo.push.profile.request.ProfileIdRequestParams;
import com.vivo.push.restructure.request.RequestResultListener;
import com.vivo.push.restructure.request.data.base.BaseData;
import com.vivo.push.util.LogUtil;

import ad.nativead.support.StringDecoder;

/**
 * ClassName:QueryProfileIdsCallback
 * Function: 查询结果回调处理类
 *
 */
public final class QueryProfileIdsCallback implements RequestResultListener {
    public final QueryProfileIdsTask task;

    public QueryProfileIdsCallback(QueryProfileIdsTask queryProfileIdsTask) {
        this.task = queryProfileIdsTask;
    }

    @Override // com.vivo.push.restructure.request.RequestResultListener
    public final void onResponse(BaseData data) {
        // The response must be a ProfileIdRequestParams; any other type throws ClassCastException
        // here, before the callback check runs.
        ProfileIdRequestParams profileIdRequestParams = (ProfileIdRequestParams) data;
        if (this.task.callback != null) {
            LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.task.callback.onSuccess(profileIdRequestParams.getProfileIds());
        }
    }

    @Override // com.vivo.push.restructure.request.RequestResultListener
    public final void onFailure(int i) {
        if (this.task.callback != null) {
            // The failure code is appended to the log text and then passed on unchanged.
            LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(String.valueOf(i)));
            this.task.callback.onError(i);
        }
    }
}
