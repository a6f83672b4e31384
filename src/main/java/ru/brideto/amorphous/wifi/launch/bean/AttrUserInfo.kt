/*
 * Pairs a nullable channel with a purchase flag that defaults to false; toString prints each value
 * after a label from StringDecoder.decode.
 */
package ru.brideto.amorphous.wifi.launch.bean

import androidx.annotation.Keep
import ad.nativead.support.StringDecoder

@Keep
data class AttrUserInfo(
    val channel: String?,
    val isBuy: Boolean = false
) {

    override fun toString(): String =
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$channel${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$isBuy)"
}
