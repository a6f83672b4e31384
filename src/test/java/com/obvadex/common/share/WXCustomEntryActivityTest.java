/*
 * Checks that WXCustomEntryActivity passes auth responses on to the static callback. The static
 * request code and callback are set first, then two fresh activities each get one response: one
 * successful SendAuth.Resp with a code, one cancelled by the user.
 */
package com.obvadex.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.AuthCallback;

@RunWith(RobolectricTestRunner.class)
public class WXCustomEntryActivityTest {

    @Test
    public void authResponseGoesToTheCallback() {
        List<String> got = new ArrayList<>();
        // Static fields shared with the activity: they must be set before the activity is created
        // and handles a response.
        WXCustomEntryActivity.requestCode = 7;
        WXCustomEntryActivity.authCallback = new AuthCallback() {
            public void onSuccess(int requestCode, String authCode) { got.add(requestCode + ":" + authCode); }
            public void onFailed(String message) { got.add("failed"); }
        };
        WXCustomEntryActivity activity = Robolectric.buildActivity(WXCustomEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-1";
        activity.onResp(resp);
        // After a successful response the activity finishes itself.
        assertTrue(activity.isFinishing());

        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXCustomEntryActivity.class).create().get().onResp(cancel);
        // A success is recorded as requestCode:authCode, here 7:code-1, and the cancelled response
        // goes to onFailed; the order shows each response was handled in turn.
        assertEquals("[7:code-1, failed]", got.toString());
    }
}
