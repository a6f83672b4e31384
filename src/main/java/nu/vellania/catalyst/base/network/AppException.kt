package nu.vellania.catalyst.base.network

import ad.nativead.support.StringDecoder

class AppException : Exception {
    var errCode: String
    var errorMsg: String
    var errorLog: String?

    constructor(
        errCode: Int,
        error: String?,
        errorLog: String? = "",
    ) : super(error) {
        this.errorMsg = error ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.errCode = errCode.toString()
        this.errorLog = errorLog ?: errorMsg
    }

    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }
}
