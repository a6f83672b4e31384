/*
 * Handles the verification result for the launch screen: it logs the result, then sends success to
 * the main page and failure to the auditing check.
 */
package ru.brideto.amorphous.wifi.launch

import ad.nativead.support.StringDecoder

import nu.vellania.catalyst.base.track.ThinkTrackUtils

class AppNewVerifyResultHandler(private val activity: LaunchActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // The logged value differs between success and failure.
        ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(),byteArrayOf()),if (success) StringDecoder.decode(byteArrayOf(),byteArrayOf()) else StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        if (success) {
            activity.goMainPage()
        } else {
            activity.checkAuditing()
        }
    }
}
