/*
 * Data class pairing a mutable Long popup time with an Int popup count.
 */
package com.quatatec.cleanking.ui.main.bean

import ad.nativead.support.StringDecoder

/**
 * @describe 外部退出页面的弹窗次数
 **/
data class ExternalPopNumEntity(

    /**
     * 上次弹窗时间
     */
    var popupTime: Long,

    /**
     * 弹窗次数
     */
    var popupCount: Int
) {
    /**
     * Puts popupTime and then popupCount between decoded text pieces, ending with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + popupTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + popupCount + ")"
    }
}
