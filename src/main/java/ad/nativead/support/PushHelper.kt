/*
 * Wraps the com.igexin PushManager singleton: initPush starts the SDK at most once per process and
 * sends its debug log to logMessage, and two feedback methods report a task id and message id
 * back, each with its own fixed code.
 */
package ad.nativead.support

import android.content.Context
import com.igexin.sdk.PushManager

object PushHelper {
    /**
     * Exposed to Java as a plain static field; once true, initPush returns early without touching
     * the SDK.
     */
    @JvmField
    var initialized = false

    init {
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
    }

    fun initPush(context: Context) {
        if (initialized) {
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            return
        }
        initialized = true
        PushManager.getInstance().initialize(context)
        PushManager.getInstance().setDebugLogger(context) { logMessage(it) }
    }

    fun sendFeedback(context: Context, taskid: String, msgId: String): Boolean {
        return PushManager.getInstance().sendFeedbackMessage(context, taskid, msgId, 0x0000ea61)
    }

    fun sendAlternateFeedback(context: Context, taskid: String, msgId: String): Boolean {
        // Same as sendFeedback except the code is one higher.
        return PushManager.getInstance().sendFeedbackMessage(context, taskid, msgId, 0x0000ea62)
    }

    @JvmStatic
    fun logMessage(message: String) {
        StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + message
    }
}
