/*
 * Receives the push SDK's callbacks for the registration ID, pass-through messages and
 * notification clicks; each override hands the call straight to the SDK base class and adds no
 * handling of its own.
 */
package swipe.cackpage.uline

import android.content.Context
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class PushMessageReceiverImpl : OpenClientPushMessageReceiver() {

    override fun onReceiveRegId(context: Context, regId: String) {
        super.onReceiveRegId(context, regId)

    }

    /**
     * Pass-through messages reach only the base class; nothing in this class reads
     * unvarnishedMessage.
     */
    override fun onTransmissionMessage(context: Context, unvarnishedMessage: UnvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage)

    }

    override fun onNotificationMessageClicked(context: Context, msg: UPSNotificationMessage) {
        super.onNotificationMessageClicked(context, msg)

    }

}
