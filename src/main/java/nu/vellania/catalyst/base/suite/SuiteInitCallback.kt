package nu.vellania.catalyst.base.suite

import nu.vellania.catalyst.base.suite.bean.SuiteInfo
import nu.vellania.catalyst.base.utils.GsonHelper

/** Keeps the fetched component config and its fetch time, then runs the caller's block. */
class SuiteInitCallback(private val block: (() -> Unit)?) : (List<SuiteInfo>) -> Unit {
    override fun invoke(list: List<SuiteInfo>) {
        SuiteHelper.saveConfig(GsonHelper.toJson(list))
        SuiteHelper.saveRequestTime()
        block?.invoke()
    }
}
