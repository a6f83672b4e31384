package we.pressure.light

import ad.nativead.support.ApiResponse2
import nu.vellania.catalyst.base.network.apiService

internal suspend fun CommonRequestModel.getPackageList(): ApiResponse2<String> = apiService.getPackageList()
