/*
 * Sends one tracking call through a new TrackRequestModel for each event.
 */
package nu.vellania.catalyst.base.utils

import nu.vellania.catalyst.base.viewmodel.TrackRequestModel

object TrackCallHelper {
    fun trackEscalation(codeKey: String, value: Int) {
        val model = TrackRequestModel()
        model.trackCall(codeKey, value)
    }
}
