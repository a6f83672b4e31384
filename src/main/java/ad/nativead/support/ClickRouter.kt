package ad.nativead.support

import android.content.Intent
import nu.vellania.catalyst.base.utils.ContextUtil

// A click from outside (notification, widget) may name the page to open: the launch screen opens it.
object ClickRouter {
    private val KEY_TARGET_PAGE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun route(intent: Intent?) {
        val page = intent?.getStringExtra(KEY_TARGET_PAGE)
        if (!page.isNullOrEmpty()) {
            val context = ContextUtil.get().context
            context.startActivity(Intent().setClassName(context, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
