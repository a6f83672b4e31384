/*
 * Handles one broadcast by logging a message, then logging a second message only when a boolean
 * extra is set.
 */
package com.quatatec.cleanking.ui.accwidget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ad.nativead.support.StringDecoder
import io.current.organism.utils.LogUtils

class ShortcutPinReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        LogUtils.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A missing extra reads as false, so only the first log line runs.
        val booleanExtra = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        if (booleanExtra) {
            LogUtils.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
