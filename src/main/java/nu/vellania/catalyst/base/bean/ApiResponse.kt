package nu.vellania.catalyst.base.bean

// The server's reply envelope: a result code, a message and the data.
class ApiResponse<T>(
    private val code: Int = 0,
    val msg: String? = null,
    private val data: T? = null,
) {
    val isSucces: Boolean
        get() = code == 200

    fun getData(): T? = data

    fun getResponseCode(): Int = code
}
