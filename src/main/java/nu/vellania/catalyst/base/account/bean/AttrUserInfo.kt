/*
 * Holds one attribution record: channel, a purchase flag that defaults to false, ad and back
 * types, a timestamp and a promoted account id. As a data class, its equals, hashCode and copy use
 * all seven constructor values, but toString is written out by hand.
 */
package nu.vellania.catalyst.base.account.bean

import androidx.annotation.Keep
import ad.nativead.support.StringDecoder

@Keep
data class AttrUserInfo(
    val channel: String?,
    val isBuy: Boolean = false,
    val advertType: Int?,
    val backType: String?,
    val attrType: String?,
    val timestamp: Long,
    val promoteAccountId: String?
) {
    /**
     * Each field follows a label from StringDecoder.decode, in constructor order, and ")" closes
     * the text; a null field is written as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(channel)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(isBuy)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(advertType)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(backType)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(attrType)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(timestamp)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.append(promoteAccountId)
        builder.append(")")
        return builder.toString()
    }
}
