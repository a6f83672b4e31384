package nu.vellania.catalyst.base.network

// Failure kinds of a request that did not bring a reply of the server.
enum class Error(val key: String, val value: String) {
    UNKNOWN("1000", "request failed"),
}
