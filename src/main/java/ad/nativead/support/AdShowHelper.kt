package ad.nativead.support

import android.app.Activity
import io.current.organism.listener.SimpleAdListener

// Loads an ad through a launcher with its default container (none).
object AdShowHelper {
    fun showWithDefaults(manager: AdLauncher, adId: String, activity: Activity, listener: SimpleAdListener?) {
        manager.show(adId, activity, listener, null)
    }
}
