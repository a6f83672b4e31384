package ad.nativead.support

import com.core.web.base.BaseWebView

/**
 * The page's callback for one call it made through the bridge: each result goes back to the page under the
 * call's id; a final one lets the page drop the callback.
 */
class RewardCallback(private val webView: BaseWebView, private val callbackId: String) {

    fun postResult(result: RewardResult, isFinal: Boolean) {
        webView.answerJs(callbackId, result.toJson(), isFinal)
    }

    fun sendFailure(code: Int, msg: String?) {
        postResult(RewardResult(code, msg, null), true)
    }

    fun finish(isFinal: Boolean) {
        if (isFinal) webView.answerJs(callbackId, "null", true)
    }
}
