package ad.nativead.support

import ru.brideto.amorphous.wifi.launch.InterAdAgainFinisher
import ru.brideto.amorphous.wifi.launch.InterstitialFullAdFinisher
import ru.brideto.amorphous.wifi.launch.LaunchActivity

// After a launch interstitial shows, the launch screen finishes its ad step once the finisher's wait is over.
object AdCallbackUtil {
    suspend fun onInterShowed(activity: LaunchActivity) = InterstitialFullAdFinisher(activity)()

    suspend fun onInterAgainShowed(activity: LaunchActivity) = InterAdAgainFinisher(activity)()
}
