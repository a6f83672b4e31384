/*
 * Handles WeChat SDK responses by reporting the outcome through the static authCallback, then
 * closing the activity. The caller must set requestCode and authCallback before authorization
 * starts. A successful SendAuth response passes requestCode and the returned code to onSuccess.
 * Cancel, denial, ban, communication and unknown errors go to onFailed.
 */
package com.obvadex.common.share;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.bean.UmengErrorCode;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import ad.nativead.support.AuthCallback;
import ad.nativead.support.StringDecoder;

/**
 * @description 这个类用于捕获wxentryactivity中类的授权requestCode和回调
 */
public class WXCustomEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    /**
     * Static, so values set by the code that starts authorization are seen by whichever instance
     * of this activity receives the response.
     */
    public static String authState = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static int requestCode = 0;
    public static AuthCallback authCallback;

    @Override
    public void onResp(BaseResp resp) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resp.errCode);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resp.getType());

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(resp.getType());

                // On success, only auth responses invoke the callback and finish. Other successful
                // response types just break.
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    String auth_code = ((SendAuth.Resp) resp).code;
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(auth_code);
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(requestCode);
                    authCallback.onSuccess(requestCode, auth_code);
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                authCallback.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                authCallback.onFailed(UmengErrorCode.AuthorizeFailed.getMessage());
                finish();
                break;
            // No callback is made here. The activity finishes only when the unsupported request
            // was a message sent to WeChat.
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_BAN:
                authCallback.onFailed(UmengErrorCode.AuthorizeFailed.getMessage());
                finish();
                break;
            // ERR_COMM and any unlisted code share the default branch and report the same failure
            // message as denial and ban.
            case BaseResp.ErrCode.ERR_COMM:
            default:
                authCallback.onFailed(UmengErrorCode.AuthorizeFailed.getMessage());
                finish();
                break;
        }
    }

}
