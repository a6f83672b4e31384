/*
 * Getui push service that reacts to SDK callbacks. When it receives its client id, it binds an
 * alias built from the product id and the app label. When a notification with empty content
 * arrives, it sends feedback for the task and message ids. When a notification is clicked, it
 * sends the alternate feedback and reports a tracking event through ThinkTrackUtils. Pass-through
 * messages go to handleTransmitMessage, and the remaining callbacks add nothing to the base class.
 */
package swipe.cackpage.uline.push.service;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import ad.nativead.support.AliasEncoder;
import ad.nativead.support.AppInfoProvider;
import ad.nativead.support.PushHelper;
import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGetuiPushReceiverIntentService extends GTIntentService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * The alias joins the product id, a StringDecoder result and the app label before
     * AliasEncoder.encode, so installs with the same product id and label get the same alias.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // 生成别名
        String clientIdAlias = AliasEncoder.encode(BaseParams.INSTANCE.getParams().getProductId() + StringDecoder.decode(new byte[]{}, new byte[] {}) + AppInfoProvider.INSTANCE.getAppLabel(context));
        // 设置alias
        boolean status = PushManager.getInstance().bindAlias(context, clientIdAlias);
        // status is the boolean returned by bindAlias and gates only the decode call below.
        String bindMessage = StringDecoder.decode(new byte[]{}, new byte[] {}) + clientIdAlias;
        // 判断alias
        if (status) {
            StringDecoder.decode(new byte[]{}, new byte[] {});
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // 处理透传消息
        handleTransmitMessage(msg);
    }

    /**
     * 处理透传消息
     */
    public final void handleTransmitMessage(GTTransmitMessage msg) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Feedback is sent only when the content is null or empty, because TextUtils.isEmpty
        // treats both the same way.
        if (TextUtils.isEmpty(msg.getContent())) {
            msg.getContent();
            PushHelper.INSTANCE.sendFeedback(context, msg.getTaskId(), msg.getMessageId());
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        // Feedback is sent before the JSON is built, so it goes out even if building the event
        // data throws.
        PushHelper.INSTANCE.sendAlternateFeedback(context, gtNotificationMessage.getTaskId(), gtNotificationMessage.getMessageId());
        // 处理通知消息点击数据
        JSONObject messageClickData = new JSONObject();

        try {
            // A JSONException from put skips the trackEvent call, so no event is reported for that
            // click.
            messageClickData.put(StringDecoder.decode(new byte[]{}, new byte[] {}), StringDecoder.decode(new byte[]{}, new byte[] {}));
            // 上传ThinkingData
            ThinkTrackUtils.trackEvent(StringDecoder.decode(new byte[]{}, new byte[] {}), messageClickData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
