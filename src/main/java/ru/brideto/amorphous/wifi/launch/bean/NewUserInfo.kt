/*
 * Carries a user's channel, ascribe code, user id and two optional ad type codes, with an
 * ifAscribe flag that defaults to true.
 */
package ru.brideto.amorphous.wifi.launch.bean

import androidx.annotation.Keep
import ad.nativead.support.StringDecoder

@Keep
data class NewUserInfo(
    val a_channel: String?,
    val ascribe: Int,
    val userId: String?,
    val adType: Int?,
    val advertType: Int?,
    val ifAscribe: Boolean = true
) {
    /**
     * Builds the text from every field in declaration order, each after a label decoded by
     * StringDecoder, and ends it with a closing parenthesis.
     */
    override fun toString(): String = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$a_channel${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$ascribe${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${userId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adType${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$advertType${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$ifAscribe)"
}
