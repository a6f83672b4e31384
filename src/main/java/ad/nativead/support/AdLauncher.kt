/*
 * Abstract base for launchers that implement show with a key and an activity; the listener and the
 * container default to null.
 */
package ad.nativead.support

import android.app.Activity
import android.view.ViewGroup
import io.current.organism.listener.SimpleAdListener

abstract class AdLauncher {
    abstract fun show(
        key: String,
        activity: Activity,
        listener: SimpleAdListener? = null,
        container: ViewGroup? = null
    )
}
