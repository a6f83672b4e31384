/*
 * Starts an activity for a result and passes the returned intent to a callback. Call init before
 * attaching: attaching launches the stored intent, and detaching drops the intent and callback.
 */
package nu.vellania.catalyst.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

class GhostFragment : Fragment() {
    private var callback: ((Intent?) -> Unit)? = null
    private var intent: Intent? = null

    /**
     * Stays -1 until init runs, and onAttach launches nothing without an intent.
     */
    private var requestCode: Int = -1

    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // Any result code other than RESULT_OK reaches the callback as null, so cancel and
            // failure look alike.
            val result = if (resultCode == Activity.RESULT_OK) data else null
            callback?.invoke(result)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        intent?.let {
            startActivityForResult(it, requestCode)
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }


}
