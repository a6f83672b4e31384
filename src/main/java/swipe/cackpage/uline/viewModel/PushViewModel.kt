/*
 * Registers a push registration ID with the backend and reports the outcome through optional
 * callbacks. vivoPushByRegId sends the product ID and regId as a JSON body through requestNoCheck,
 * then parses the raw response text. A 200 code stores the current time in key-value storage
 * before any result reaches successCallBack.
 */
package swipe.cackpage.uline.viewModel

import ad.nativead.support.StringLookup
import com.blankj.utilcode.util.TimeUtils
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import nu.vellania.catalyst.base.product.ProductUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import org.json.JSONObject

class PushViewModel : BaseViewModel() {

    /**
     * 调用接口保存regid
     */
    fun vivoPushByRegId(
        regId: String,
        successCallBack: ((Boolean) -> Unit)? = null,
        msgBlock: ((String) -> Unit)? = null,
    ) {
        requestNoCheck(
            block = {
                val params = mutableMapOf<String, Any>()
                params[StringLookup.decode(byteArrayOf(), byteArrayOf())] = ProductUtils.getProductId().toString()
                params[StringLookup.decode(byteArrayOf(), byteArrayOf())] = regId
                apiService.vivoPushByRegId(NetworkApi.INSTANCE.toJsonBody(params))
            },
            success = {
                val bodyString = it.body()?.string()
                if (bodyString != null && bodyString.isNotEmpty()) {
                    // msgBlock receives the raw body before parsing, whether or not the code later
                    // reports success.
                    msgBlock?.invoke(bodyString)
                    val jsonObject = JSONObject(bodyString)
                    val errorCode = jsonObject.getInt(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                    if (errorCode == 200) {
                        val nowString =
                            TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringLookup.decode(byteArrayOf(), byteArrayOf())))
                        // The timestamp is written on any 200 code, even when the data object
                        // checked below is absent.
                        KeyValueUtils.setString(StringLookup.decode(byteArrayOf(), byteArrayOf()), nowString)
                        val dataObj = jsonObject.optJSONObject(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                        // With a 200 code but no data object, successCallBack is never invoked;
                        // only a non-200 code or the error path yields false.
                        if (dataObj != null) {
                            successCallBack?.invoke(true)
                        }
                    } else {
                        successCallBack?.invoke(false)
                    }
                }
            },
            error = {
                successCallBack?.invoke(false)
                msgBlock?.invoke(StringLookup.decode(byteArrayOf(), byteArrayOf()) + it.errorMsg)
            }
        )
    }


}
