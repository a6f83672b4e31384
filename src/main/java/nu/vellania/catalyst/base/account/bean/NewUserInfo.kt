/*
 * Holds details for a new user: channel, ascribe value, user id, two ad types and an ascription
 * flag that defaults to true. As a data class, its equals, hashCode and copy use all six
 * constructor values, while toString is written out by hand.
 */
package nu.vellania.catalyst.base.account.bean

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
     * A label from StringDecoder.decode comes before each field, in constructor order, and ")"
     * ends the text; a null field prints as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(a_channel)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(ascribe)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(userId)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(adType)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(advertType)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(ifAscribe)
        builder.append(")")
        return builder.toString()
    }
}
