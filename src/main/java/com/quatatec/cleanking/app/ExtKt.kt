/*
 * Adds an Intent helper that reads a string extra, returning an empty string when absent.
 */
@file:JvmName("ExtKt")

package com.quatatec.cleanking.app

import android.content.Intent

/**不为空取出string。空则返回默认值*/
fun Intent.getStringExtraNotNull(key: String): String {
    return if (getStringExtra(key) == null) "" else getStringExtra(key).toString()
}
