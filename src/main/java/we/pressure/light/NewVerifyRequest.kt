/*
 * Builds the newVerify request body from app details and sends it as JSON. The details are the
 * package name, version name and version code, a fixed 0, and the channel read from the APK.
 */
package we.pressure.light

import ad.nativead.support.StringDecoder
import com.blankj.utilcode.util.AppUtils
import java.util.TreeMap
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun newVerifyRequest(): Response<ResponseBody> {
    // TreeMap iterates its keys in sorted order rather than insertion order.
    val params: TreeMap<String, Any> = TreeMap()
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ContextUtil.get().context.packageName
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = AppUtils.getAppVersionName()
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = AppUtils.getAppVersionCode()
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
    params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ChannelUtils.getChannelFromApk(ContextUtil.get().context)

    // The raw response is returned unparsed; NewVerifySuccessHandler accepts exactly this type.
    return apiService.newVerify(NetworkApi.INSTANCE.toJsonBody(params))
}
