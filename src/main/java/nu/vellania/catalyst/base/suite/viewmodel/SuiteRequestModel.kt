/*
 * Sends the component requests through requestNoCheck and passes the results to callbacks or to
 * SuiteHelper's store. getSuiteInfo hands on only a non-null data list, so a reply without data
 * reaches no callback. getCityConfigRealTime stores the city match and its time after a good
 * reply, and answers from what SuiteHelper holds on success and on failure, so a failed request
 * still yields the last stored match.
 */
package nu.vellania.catalyst.base.suite.viewmodel

import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import nu.vellania.catalyst.base.suite.SuiteHelper
import nu.vellania.catalyst.base.suite.bean.SuiteInfo
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import org.json.JSONObject
import java.util.TreeMap

/** The component ("suite") requests: its config, the hrc report and the city (IP) match. */
class SuiteRequestModel : BaseViewModel() {

    fun getSuiteInfo(callback: (List<SuiteInfo>) -> Unit) {
        requestNoCheck({ apiService.getSuiteInfo() }, { response ->
            response.getData()?.let(callback)
        })
    }

    fun hrc() {
        // The hrc report sends an empty sorted map as its JSON body and ignores the reply.
        requestNoCheck({ apiService.hrc(NetworkApi.INSTANCE.toJsonBody(TreeMap())) }, {})
    }

    /** Whether the server matches the device's IP to a configured city; kept with the request time. */
    fun getCityConfig(callback: (Boolean) -> Unit) {
        getCityConfigRealTime { isMatch, _ -> callback(isMatch) }
    }

    fun getCityConfigRealTime(callback: (Boolean, Long) -> Unit) {
        requestNoCheck({ apiService.cityConfig() }, { response ->
            val body = response.body()?.string()
            if (response.isSuccessful && body != null) {
                // optBoolean reads a missing "data" field as false, so that is stored as no match.
                SuiteHelper.saveCityConfig(JSONObject(body).optBoolean("data"))
                SuiteHelper.saveCityConfigRequestTime()
            }
            callback(SuiteHelper.getCityConfig(), SuiteHelper.getCityConfigRequestTime())
        }, {
            callback(SuiteHelper.getCityConfig(), SuiteHelper.getCityConfigRequestTime())
        })
    }
}
