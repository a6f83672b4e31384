package we.pressure.light

import nu.vellania.catalyst.base.network.AppException

internal val errorBlock: (AppException) -> Unit = { e ->


}
