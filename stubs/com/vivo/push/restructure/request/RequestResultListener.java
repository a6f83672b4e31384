// Stand-in for the vivo push client's request result listener (com.vivo.push.restructure.request.RequestResultListener).
package com.vivo.push.restructure.request;

import com.vivo.push.restructure.request.data.base.BaseData;

public interface RequestResultListener {
    void onResponse(BaseData data);

    void onFailure(int code);
}
