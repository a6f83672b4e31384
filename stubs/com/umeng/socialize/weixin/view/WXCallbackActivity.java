// Stand-in for UMeng share's WeChat callback activity (com.umeng.socialize.weixin.view.WXCallbackActivity); the UMeng
// share SDK is not served. The WeChat app answers through an IWXAPIEventHandler; subclasses handle the responses.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
