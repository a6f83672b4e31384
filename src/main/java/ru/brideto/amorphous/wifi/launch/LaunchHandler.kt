/*
 * Holds an app launch until device attribution has been requested. start asks for an OAID and also
 * starts a 10-second timer on the main dispatcher. Whichever of the OAID callback and the timer
 * comes first calls dispatchAttribution, and the two flags stop the later one from calling it
 * again. dispatchAttribution sends the attribution request and calls the launcher from both its
 * success and its failure callback, logging each step to the tracking utilities.
 */
package ru.brideto.amorphous.wifi.launch

import ad.nativead.support.DeviceIdentifier
import ad.nativead.support.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import garranor.osrket.scription.UmStaticsUtils
import we.pressure.light.CommonRequestModel
import we.pressure.light.appContext

object LaunchHandler {

    private val TAG = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    /**
     * Timer set by start; onLaunchAttributed cancels it once the OAID callback runs.
     */
    private var launchJob: Job? = null
    /**
     * Set once the OAID callback has run; the timer checks it so that it does not dispatch as
     * well.
     */
    private var launchStarted: Boolean = false
    /**
     * Set once the timer fires; the OAID callback checks it so that it does not dispatch as well.
     */
    private var proxyPending: Boolean = false

    private fun setPendingFlag(value: Boolean) {
        proxyPending = value
    }

    private fun setActionDone(value: Boolean) {
        launchStarted = value
    }

    private fun isLaunchStarted(): Boolean {
        return launchStarted
    }

    // Has no effect.
    private fun resetLaunchJob(value: Boolean) {
    }

    // Has no effect.
    private fun resetPendingFlag(value: Boolean) {
    }

    fun start(launcher: () -> Unit) {
        // Both flags are cleared so that flags left by an earlier run don't block this one.
        launchStarted = false
        proxyPending = false
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The callback may come before or after the timer, and onLaunchAttributed handles both
        // orders.
        DeviceIdentifier.requestOaid(appContext) { oaid -> onLaunchAttributed(launcher, oaid) }
        // Falls back to attribution if no OAID arrived within 10 seconds
        launchJob = GlobalScope.launch(Dispatchers.Main) {
            delay(10000)
            // Set before the check so that a later OAID callback sees that the timer has already
            // dispatched.
            setPendingFlag(true)
            if (!isLaunchStarted()) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dispatchAttribution(launcher)
            }
        }
    }

    private fun onLaunchAttributed(launcher: () -> Unit, oaid: String?) {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        setActionDone(true)
        // If the callback runs before launchJob is assigned, this cancel misses the new timer, but
        // the timer's isLaunchStarted check still stops a second dispatch.
        launchJob?.cancel()
        // A null oaid is appended as the text "null", since String plus accepts any value.
        UmStaticsUtils.trackLaunchEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oaid
        )
        ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Example: an OAID at 3 s finds proxyPending false and dispatches here. An OAID at 12 s
        // finds it true, because the timer already dispatched at 10 s.
        if (!proxyPending) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            dispatchAttribution(launcher)
        }
    }

    private fun dispatchAttribution(launcher: () -> Unit) {
        ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        UmStaticsUtils.trackLaunchEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // attribution takes a success callback with a pass flag and a failure callback. Both end
        // by calling launcher, so the launch goes ahead whatever the outcome.
        CommonRequestModel().attribution(
            { pass ->
                ThinkTrackUtils.trackLaunchLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (pass) StringDecoder.decode(
                        byteArrayOf(-76, -102, -32, -54, -41, -84, -73, -73, -8, -59, -40, -108),
                        byteArrayOf()
                    ) else StringDecoder.decode(
                        byteArrayOf(-41, 107, -107, 11, -69, 90, -40, 120, -105, 10, -73, 91),
                        byteArrayOf()
                    )
                )
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + pass
                resetLaunchJob(false)
                resetPendingFlag(false)
                launcher()
            },
            {
                ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                resetLaunchJob(false)
                resetPendingFlag(false)
                launcher()
            }
        )
    }
}
