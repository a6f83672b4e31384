// Stand-in for the vivo push client's request (com.vivo.push.restructure.request.PushRequestTask). The push server is
// not rebuilt: the request is answered from the profile ids that RequestDispatcher keeps for each package.
package com.vivo.push.restructure.request;

import com.vivo.push.profile.ProfileIdItem;
import com.vivo.push.profile.request.ProfileIdRequest;
import com.vivo.push.profile.request.ProfileIdRequestParams;
import com.vivo.push.restructure.request.data.base.BaseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PushRequestTask<T extends BaseData> implements Runnable {
    private final ProfileIdRequest request;
    private final RequestResultListener listener;

    public PushRequestTask(ProfileIdRequest request, RequestResultListener listener, byte flags) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        ProfileIdRequestParams params = request.getParams();
        Set<String> ids = RequestDispatcher.getInstance().profileIds(params.getPackageName());
        List<String> given = params.getProfileIds();
        switch (params.getType()) {
            case 1: ids.addAll(given); break;
            case 2: ids.removeAll(given); break;
            case 3: ids.clear(); break;
            default: break;
        }
        List<ProfileIdItem> items = new ArrayList<>();
        for (String id : ids) {
            items.add(new ProfileIdItem(id));
        }
        listener.onResponse(new ProfileIdRequestParams(params.getPackageName(), items, params.getType()));
    }
}
