/*
 * Constructing any instance first passes its context to ContextInitializer.init.
 */
package com.obvadex.common.models

import android.content.Context
import ad.nativead.support.ContextInitializer

open class BaseConfig(val context: Context) {
    init {
        ContextInitializer.init(context)
    }
}
