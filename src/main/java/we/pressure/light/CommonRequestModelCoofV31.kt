package we.pressure.light

import nu.vellania.catalyst.base.network.apiService
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun CommonRequestModel.coofV3(): Response<ResponseBody> = apiService.coofV3()
