package nu.vellania.catalyst.base.suite.bean

// One component of the suite config: its style, show limit a day, show interval (ms) and do limit a day.
class SuiteInfo(
    val style: Int = 0,
    val sl: Int = 0,
    val te: Long = 0L,
    val dl: Int = 0,
    val deeplink: String = "",
)
