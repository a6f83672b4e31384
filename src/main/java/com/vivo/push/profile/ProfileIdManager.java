/*
 * Exposes the profile id operations and runs each one on the ThreadPool executor, so callers
 * return at once and hear the result later through their callback. The add, delete and delete-all
 * tasks all funnel into sendRequest with their own type code, while the query task builds its own
 * request. sendRequest checks the client state, wraps the id and the app's package name into
 * request params, and submits the request to the RequestDispatcher with a ProfileIdRequestCallback
 * that relays the outcome.
 */
package com.vivo.push.profile;

import android.content.Context;
import android.text.TextUtils;

import ad.nativead.support.StringDecoder;
import com.vivo.push.profile.request.ProfileIdRequest;
import com.vivo.push.profile.request.ProfileIdRequestParams;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.restructure.request.PushRequestTask;
import com.vivo.push.restructure.request.RequestDispatcher;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.ThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName:ProfileIdManager
 * Function: ProfileId管理器
 *
 */
public final class ProfileIdManager implements ProfileIdOperations {

    @Override // com.vivo.push.profile.ProfileIdOperations
    public final void addProfileId(String str, IPushRequestCallback<Integer> callback) {
        ThreadPool.getExecutor().execute(new AddProfileIdTask(this, str, callback));
    }

    @Override // com.vivo.push.profile.ProfileIdOperations
    public final void deleteProfileId(String str, IPushRequestCallback<Integer> callback) {
        ThreadPool.getExecutor().execute(new DeleteProfileIdTask(this, str, callback));
    }

    @Override // com.vivo.push.profile.ProfileIdOperations
    public final void deleteAllProfileId(IPushRequestCallback<Integer> callback) {
        ThreadPool.getExecutor().execute(new DeleteAllProfileIdTask(this, callback));
    }

    @Override // com.vivo.push.profile.ProfileIdOperations
    public final void queryProfileIds(IPushRequestCallback<List<String>> callback) {
        ThreadPool.getExecutor().execute(new QueryProfileIdsTask(this, callback));
    }

    /**
     * Static so each task can call it with the manager it holds; type goes unchanged into both the
     * request params and the result callback, which logs it.
     */
    public static void sendRequest(ProfileIdManager profileIdManager, String profileId, IPushRequestCallback callback, int type) {
        // When a callback is present, a non-zero client error code ends the call here with
        // onError(8102), and no request is sent.
        if (PushContext.getInstance().getClientState().getErrorCode() != 0) {
            LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onError(8102);
                return;
            }
        }
        Context context = PushContext.getInstance().getContext();
        List<ProfileIdItem> list = new ArrayList<>();
        // Null or empty ids add nothing, so the list holds zero or one item.
        if (!TextUtils.isEmpty(profileId)) {
            list.add(new ProfileIdItem(profileId));
        }
        ProfileIdRequest profileIdRequest = new ProfileIdRequest(new ProfileIdRequestParams(context.getPackageName(), list, type));
        ProfileIdRequestCallback profileIdRequestCallback = new ProfileIdRequestCallback(profileIdManager, callback, type);
        PushRequestTask requestTask = new PushRequestTask<>(profileIdRequest, profileIdRequestCallback, (byte) 0);
        RequestDispatcher.getInstance().submit(requestTask);
    }
}
