package io.current.organism.preload.interstitialfull

import io.current.organism.preload.AdCustomError
import nu.vellania.catalyst.base.utils.ContextUtil

/**
 * Whether an interstitial may be requested now: it needs the app's context to load.
 */
object InterstitialFullAdCheck {
    fun isEnable(): AdCustomError {
        return if (ContextUtil.get().context == null) AdCustomError.ContextError else AdCustomError.OK
    }
}
