package com.obvadex.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.AuthCallback;

/** WeChat's sign-in answer, sent to the app's wxapi.WXEntryActivity, reaches the sign-in callback. */
@RunWith(RobolectricTestRunner.class)
public class WXCustomEntryActivityTest {

    // WeChat's answer, sent through the WeChat SDK's channel to the app's default entry (the alias of WXCustomEntryActivity).
    private static Intent answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("ru.brideto.amorphous.wifi.wxapi.WXEntryActivity", intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void authResponseGoesToTheCallback() {
        List<String> got = new ArrayList<>();
        // Nothing in the app sets the callback (sign-in is not rebuilt): the test sets it as the sign-in caller would.
        WXCustomEntryActivity.requestCode = 7;
        WXCustomEntryActivity.authCallback = new AuthCallback() {
            public void onSuccess(int requestCode, String authCode) { got.add(requestCode + ":" + authCode); }
            public void onFailed(String message) { got.add("failed"); }
        };
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-1";
        WXCustomEntryActivity activity = Robolectric.buildActivity(WXCustomEntryActivity.class, answer(resp)).create().get();
        assertTrue(activity.isFinishing());

        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXCustomEntryActivity.class).create().newIntent(answer(cancel));
        assertEquals("[7:code-1, failed]", got.toString());
    }

    @Test
    public void deniedAndFailedAnswersReachTheCallback() {
        List<String> got = new ArrayList<>();
        WXCustomEntryActivity.authCallback = new AuthCallback() {
            public void onSuccess(int requestCode, String authCode) { got.add("ok"); }
            public void onFailed(String message) { got.add("failed"); }
        };
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        SendAuth.Resp comm = new SendAuth.Resp();
        comm.errCode = BaseResp.ErrCode.ERR_COMM;
        Robolectric.buildActivity(WXCustomEntryActivity.class, answer(denied)).create().newIntent(answer(comm));
        assertEquals("[failed, failed]", got.toString());
    }
}
