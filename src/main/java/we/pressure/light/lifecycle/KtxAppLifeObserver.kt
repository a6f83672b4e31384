/*
 * Turns app-wide lifecycle events into one flag. ON_STOP sets it, and the first ON_START after
 * that clears it and launches the configured hot-launch activity. A start with no stop before it,
 * such as the first one, launches nothing.
 */
package we.pressure.light.lifecycle

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.utils.ContextUtil

// Observer of the app-wide lifecycle: when the app comes back to the front, it opens the hot-start screen.
object KtxAppLifeObserver : LifecycleEventObserver {
    private var inBackground = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            inBackground = true
        } else if (event == Lifecycle.Event.ON_START && inBackground) {
            inBackground = false
            val hotLaunchClazz = BaseParams.params.hotLaunchClazz ?: return
            val app = ContextUtil.get().application
            // NEW_TASK is needed because the intent is started from the application context, not
            // from an activity.
            app.startActivity(Intent(app, hotLaunchClazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
