/*
 * Holds an entry's icon id, title, type string and a replaceable, nullable styled description.
 */
package com.quatatec.cleanking.bean.clean

import android.text.SpannableStringBuilder

class PageFileItem(
    val icon: Int,
    val title: String,
    val type: String,
    var desc : SpannableStringBuilder?)
