package we.pressure.light

import nu.vellania.catalyst.base.bean.ApiResponse
import nu.vellania.catalyst.base.network.apiService

internal suspend fun CommonRequestModel.getPackageList(): ApiResponse<String?> = apiService.getPackageList()
