package we.pressure.light

import ad.nativead.support.ApiResponse2
import ad.nativead.support.StringLookup
import nu.vellania.catalyst.base.account.bean.AttrUserInfo
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import nu.vellania.catalyst.base.utils.ContextUtil
import java.util.TreeMap

internal suspend fun CommonRequestModel.attribution() : ApiResponse2<AttrUserInfo>
    {
        val ctx = ContextUtil.get().context

        val params = TreeMap<String, Any>()
        params[StringLookup.decode(byteArrayOf(), byteArrayOf())] = 0
        return apiService.attribution(NetworkApi.instanceLazy.toJsonBody(params))
    }
