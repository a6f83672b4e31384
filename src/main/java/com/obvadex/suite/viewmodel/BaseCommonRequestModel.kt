/*
 * Fetches A/B test settings from a common API, caches them in CounterStore and reads them back,
 * and also sends tracking events. Each request runs through requestNoCheck with a request builder,
 * a response handler and an error handler. On success the fetch methods store data under keys
 * built from bucketAbTest or apiAbTest. The getters only read those stored entries, so they return
 * null or (false, 0) until the matching fetch has succeeded. Signed requests collect parameters in
 * a TreeMap, sign it with AppUtils.mSecret and then turn it into a JSON body.
 */
package com.obvadex.suite.viewmodel

import ad.nativead.support.AppInfoProvider
import ad.nativead.support.CounterStore
import ad.nativead.support.RequestCallback
import ad.nativead.support.RequestSigner
import ad.nativead.support.StringDecoder
import com.obvadex.suite.api.getCommonApiService
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.utils.AppUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import org.json.JSONException
import org.json.JSONObject
import java.util.TreeMap

class BaseCommonRequestModel : BaseViewModel() {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun saveBucketAbTest(data : String) {
        CounterStore.put(bucketAbTest, data)
    }
    private fun saveApiAbTest(abTestKey : String, data : String) {
        // Appending abTestKey to the prefix gives each test key its own stored entry, so fetching
        // one key does not overwrite another.
        CounterStore.put(apiAbTest + abTestKey, data)
    }

    fun initApiAbTest(abTestKey : String, call: RequestCallback? = null) {
        requestNoCheck({
            // A TreeMap keeps its keys sorted, so signing and serialization see the parameters in
            // a fixed order, whatever order they were added in.
            val treeMap = TreeMap<String, Any>()
            treeMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = abTestKey
            treeMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                AppInfoProvider.getDeviceInfo(ContextUtil.get().getApplication())
            treeMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
            treeMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = BaseParams.getParams().productId
            val service = getCommonApiService()
            val networkApi = NetworkApi.INSTANCE
            // Runs after every parameter is in the map and before the map is turned into the
            // request body.
            RequestSigner.sign(
                treeMap,
                AppUtils.mSecret
            )
            return@requestNoCheck service.getAbTest(
                networkApi.toJsonBody(treeMap)
            )
        }, {
            if (it.isSuccessful) {
                // A null body ends the handler without calling either callback, so the caller
                // hears nothing back.
                val string = it.body()?.string() ?: return@requestNoCheck
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + string
                val optJSONObject =
                    JSONObject(string).optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Only the inner object is cached, while onSuccess gets the whole response string.
                if (optJSONObject != null) {
                    saveApiAbTest(abTestKey, optJSONObject.toString())
                    call?.onSuccess(string)
                } else {
                    call?.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // An HTTP response that is not successful reports its status message.
                call?.onFailed(it.message())
            }
        }, {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.errorMsg
            // The error handler passes the request failure's errorMsg to the caller.
            call?.onFailed(it.errorMsg)
        })
    }

    fun initConfigABTest(call: RequestCallback? = null) {
        requestNoCheck({
            return@requestNoCheck getCommonApiService().getNewUserProcess()
        }, {
            if (it.isSuccessful) {
                val string = it.body()?.string() ?: return@requestNoCheck
                // The raw body is stored unparsed. getBucketAbTest parses it later, so a body that
                // is not valid JSON only fails at that point.
                saveBucketAbTest(string)
                call?.onSuccess(string)
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                call?.onFailed(it.message())
            }
        }, {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.errorMsg
            call?.onFailed(it.errorMsg)
        })
    }

    /**
     * The result is not reported: there is no callback, and both handlers discard the outcome.
     */
    fun trackCall(codeKey: String, value : Int) {
        requestNoCheck({
            val treeMap = TreeMap<String, Any>()
            treeMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = codeKey
            treeMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = value
            val service = getCommonApiService()
            val networkApi = NetworkApi.INSTANCE
            RequestSigner.sign(
                treeMap,
                AppUtils.mSecret
            )
            return@requestNoCheck service.trackEscalation(
                networkApi.toJsonBody(treeMap)
            )
        }, {
            if (it.isSuccessful) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }, {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        })
    }

    @Throws(JSONException::class)
    fun getApiAbTest(abTestKey : String) : JSONObject? {
        // The empty default means nothing was stored, and that case returns null. A stored value
        // that is not valid JSON throws JSONException.
        val abTest = CounterStore.get(apiAbTest + abTestKey, "")
        if (abTest.isEmpty()) return null
        return JSONObject(abTest)
    }

    /**
     * Returns (false, 0) when there is no stored config or the key's value is 0 or missing, and
     * (true, 1) when the value is 2. For any other value, it returns (true, 1) when the device
     * value is in the decoded list, else (true, 2). For example, {"k":1} with the device value not
     * in the list gives (true, 2).
     */
    fun getBucketAbTest(abTestKey : String) : Pair<Boolean, Int> {
        val abTest = CounterStore.get(bucketAbTest, "")
        if (abTest.isNullOrEmpty()) return Pair(false, 0)
        val jsonObject = JSONObject(abTest)
        // Takes the last element of the device info, which is matched against the decoded list
        // below.
        val value = AppInfoProvider.getDeviceInfo(ContextUtil.get().getApplication()).last().toString()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val join = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            AppInfoProvider.getDeviceInfo(ContextUtil.get().getApplication())
        val optInt = jsonObject.optInt(abTestKey, 0)
        if (optInt == 0) return Pair(false, 0)
        if (optInt == 2) return Pair(true, 1)
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf())
                .split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .contains(value)) return Pair(true, 1)
        return Pair(true, 2)
    }

    /**
     * The stored key for the raw bucket config that initConfigABTest saves.
     */
    val bucketAbTest = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * The prefix joined with abTestKey to form each stored API test entry.
     */
    val apiAbTest = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
