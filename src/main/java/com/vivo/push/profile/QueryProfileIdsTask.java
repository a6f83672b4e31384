/*
 * Runs on a pool thread to fetch the app's profile ids. It checks the client state, builds a type
 * 4 request with an empty item list and the package name, and submits it to the RequestDispatcher.
 * The task passes itself to QueryProfileIdsCallback, which later reads the callback field to
 * deliver either the ids or the error code.
 */
package com.vivo.push.profile;

import android.content.Context;

import com.vivo.push.profile.request.ProfileIdRequest;
import com.vivo.push.profile.request.ProfileIdRequestParams;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.restructure.request.PushRequestTask;
import com.vivo.push.restructure.request.RequestDispatcher;
import com.vivo.push.util.LogUtil;

import java.util.ArrayList;

import ad.nativead.support.StringDecoder;

/**
 * ClassName:QueryProfileIdsTask
 * Function: 查询所有ProfileId的任务
 *
 */
public final class QueryProfileIdsTask implements Runnable {
    public final ProfileIdManager manager;
    /**
     * Read by QueryProfileIdsCallback as well as by run; when it is null, results are not
     * reported.
     */
    public final IPushRequestCallback callback;

    public QueryProfileIdsTask(ProfileIdManager profileIdManager, IPushRequestCallback requestCallback) {
        this.manager = profileIdManager;
        this.callback = requestCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is the same check as in ProfileIdManager.sendRequest: with a callback present, a
        // non-zero error code ends the task with onError(8102).
        if (PushContext.getInstance().getClientState().getErrorCode() != 0) {
            LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.callback != null) {
                this.callback.onError(8102);
                return;
            }
        }
        Context context = PushContext.getInstance().getContext();
        // A query names no ids, so this list stays empty, and the ids come back in the response
        // params.
        ArrayList<ProfileIdItem> arrayList = new ArrayList<>();
        ProfileIdRequest profileIdRequest = new ProfileIdRequest(new ProfileIdRequestParams(context.getPackageName(), arrayList, 4));
        QueryProfileIdsCallback profileIdRequestCallback = new QueryProfileIdsCallback(this);
        PushRequestTask requestTask = new PushRequestTask<>(profileIdRequest, profileIdRequestCallback, (byte) 0);
        RequestDispatcher.getInstance().submit(requestTask);
    }
}
