/*
 * Data class pairing a mutable Long time with an Int count.
 */
package com.quatatec.cleanking.ui.main.bean

import ad.nativead.support.StringDecoder

/**
 * @describe 内部广告的次数
 **/
data class InsideAdEntity(
    /**
     * 时间
     */
    var time: Long,
    /**
     * 次数
     */
    var count: Int
) {
    /**
     * Puts time and then count between decoded text pieces, ending with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count + ")"
    }
}
