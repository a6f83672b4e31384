/*
 * Data class holding two mutable Int counts and one Long time value, with a toString that joins
 * decoded text pieces and the three values.
 */
package com.quatatec.cleanking.ui.main.bean

import ad.nativead.support.StringDecoder

/**
 * @describe 退出弹窗
 **/
data class ExitRetainEntity(
    /**
     * 从后台过来的次数
     */
    var backTotalCount: Int,
    /**
     * 退出弹窗次数
     */
    var popupCount: Int,
    /**
     * 上次时间
     */
    var lastTime: Long
) {
    /**
     * The values appear in declaration order between StringDecoder.decode results, and a closing
     * parenthesis ends the string.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + backTotalCount + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + popupCount + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastTime + ")"
    }
}
