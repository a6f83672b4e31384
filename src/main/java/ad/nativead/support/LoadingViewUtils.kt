package ad.nativead.support

import android.view.View

// Shows and hides a page's loading layer.
object LoadingViewUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
