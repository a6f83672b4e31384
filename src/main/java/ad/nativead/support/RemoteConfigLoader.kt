package ad.nativead.support

import android.content.Context
import com.obvadex.suite.viewmodel.BaseCommonRequestModel

/**
 * Loads the remote split-test config (the suite's AB-test request): reports whether it loaded, then its content.
 */
object RemoteConfigLoader {
    fun load(context: Context, onLoaded: (Boolean) -> Unit, onSplitTest: (String?) -> Unit) {
        BaseCommonRequestModel().initConfigABTest(object : RequestCallback {
            override fun onSuccess(code: String) {
                onLoaded(true)
                onSplitTest(code)
            }

            override fun onFailed(msg: String) {
                onLoaded(false)
            }
        })
    }
}
