/*
 * Waits 10000 ms inside the calling coroutine, then calls finishAd on the launch activity;
 * cancelling that coroutine during the wait skips the call.
 */
package ru.brideto.amorphous.wifi.launch

import ad.nativead.support.StringDecoder

import kotlinx.coroutines.delay

class InterstitialFullAdFinisher(private val activity: LaunchActivity) {
    suspend operator fun invoke() {
        delay(10000)
        // results are not used
        StringDecoder.decode(byteArrayOf(),byteArrayOf())
        StringDecoder.decode(byteArrayOf(),byteArrayOf())
        activity.finishAd()
    }
}
