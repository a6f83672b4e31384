/*
 * Receives vivo push callbacks. A notification tap looks up one value in the message's custom
 * parameters, and each new registration id is passed to PushViewModel.vivoPushByRegId.
 * Pass-through messages are ignored.
 */
package swipe.cackpage.uline.push.receiver;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

import ad.nativead.support.StringDecoder;
import swipe.cackpage.uline.viewModel.PushViewModel;

// vivo push
public class VivoPushReceiver extends OpenClientPushMessageReceiver {


    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        // 获取自定义key-value值
        Map<String, String> map = message.getParams();
        // The null check skips the lookup when the message carries no parameter map.
        if (map != null) {
            String value = map.get(StringDecoder.decode(new byte[]{}, new byte[] {}));
        }
    }


    @Override
    public void onReceiveRegId(Context context, String regId) {
        context.getApplicationContext();
        // A new PushViewModel is created for each registration id, with both other arguments
        // passed as null.
        new PushViewModel().vivoPushByRegId(regId, null, null);
    }


    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {

    }
}
