/*
 * Throttles clicks: each click makes the view unclickable, runs the action, then restores
 * clickability after delayMillis.
 */
package nu.vellania.catalyst.base.ext.util

import android.view.View

class ThrottleClickListener(private val view: View, private val onClickAction: () -> Unit, private val delayMillis: Long): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        onClickAction()
        view.postDelayed({ view.isClickable = true }, delayMillis)
    }
}
