package ad.nativead.support

import android.content.Intent
import nu.vellania.catalyst.base.utils.ContextUtil

// An entry intent may carry the intent of the page it is for: it is taken, prepared and started.
object IntentDispatcher {
    private val KEY_TARGET_INTENT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var pending: Intent? = null

    fun accepts(intent: Intent?): Boolean {
        pending = intent?.getParcelableExtra(KEY_TARGET_INTENT)
        return pending != null
    }

    fun prepare() {
        pending?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun dispatch() {
        pending?.let { ContextUtil.get().context.startActivity(it) }
        pending = null
    }

    fun handleIntent(intent: Intent?) {
        if (accepts(intent)) {
            prepare()
            dispatch()
        }
    }
}
