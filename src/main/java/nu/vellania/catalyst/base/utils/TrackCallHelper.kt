package nu.vellania.catalyst.base.utils

import nu.vellania.catalyst.base.suite.viewmodel.SuiteRequestModel

object TrackCallHelper {
    fun trackEscalation(codeKey: String, value: Int) {
        val model = SuiteRequestModel()
        model.trackCall(codeKey, value)
    }
}
