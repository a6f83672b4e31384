package we.pressure.light

import ad.nativead.support.StringLookup
import nu.vellania.catalyst.base.network.AppException
import garranor.osrket.scription.UmStaticsUtils

fun onError(errorBlock: ((AppException) -> Unit)?): (AppException) -> Unit = {
    UmStaticsUtils.trackLaunchEvent(
        StringLookup.decode(byteArrayOf(), byteArrayOf()),
        StringLookup.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )
    errorBlock?.invoke(it)
}
