/*
 * Counts how many of the given package names AppUtils reports as installed. It records in a shared
 * flag whether that count passes a threshold, and hasEnoughAppsInstalled reads that flag.
 */
package ad.nativead.support

import android.content.Context
import java.util.ArrayList
import nu.vellania.catalyst.base.utils.AppUtils

object InstalledAppsChecker {
    @JvmField
    var enoughAppsInstalled = false
        fun checkInstalledApps(
            context: Context,
            requiredApps: List<String>,
            mustHaveAtLeast: Int
        ) {
            val installedApps: MutableList<String> = ArrayList()
            for (app in requiredApps) {
                if (AppUtils.isAppInstall(
                        context,
                        app
                    )
                ) {
                    installedApps.add(app)
                }
            }
            // The comparison is strictly greater, so with mustHaveAtLeast = 2 three installed apps
            // are needed. The flag is only ever set to true and never cleared, so one passing call
            // keeps it true for all later reads.
            if (installedApps.size > mustHaveAtLeast) {
                enoughAppsInstalled = true
            }
        }

    fun hasEnoughAppsInstalled(): Boolean {
        return enoughAppsInstalled
    }
}
