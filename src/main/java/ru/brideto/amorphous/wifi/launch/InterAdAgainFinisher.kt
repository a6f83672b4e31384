/*
 * Waits 7000 ms inside the calling coroutine, then calls finishAd on the launch activity;
 * cancelling that coroutine during the wait skips the call.
 */
package ru.brideto.amorphous.wifi.launch

import ad.nativead.support.StringDecoder

import kotlinx.coroutines.delay

class InterAdAgainFinisher(private val activity: LaunchActivity) {
    suspend operator fun invoke() {
        delay(7000)
        // results are not used
        StringDecoder.decode(byteArrayOf(),byteArrayOf())
        StringDecoder.decode(byteArrayOf(),byteArrayOf())
        activity.finishAd()
    }
}
