package we.pressure.light

import ad.nativead.support.StringLookup
import nu.vellania.catalyst.base.account.bean.AttrUserInfo
import nu.vellania.catalyst.base.bean.ApiResponse
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import nu.vellania.catalyst.base.utils.ContextUtil
import java.util.TreeMap

internal suspend fun CommonRequestModel.attribution() : ApiResponse<AttrUserInfo?>
    {
        val ctx = ContextUtil.get().context

        val params = TreeMap<String, Any>()
        params[StringLookup.decode(byteArrayOf(), byteArrayOf())] = 0
        return apiService.attribution(NetworkApi.INSTANCE.toJsonBody(params))
    }
