package ad.nativead.support

import nu.vellania.catalyst.base.bean.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

// The common server's API of the launch: whether the channel shows the privacy dialog (data 2: it does).
interface BaseCommonApiService {
    @POST("data/op/privacy")
    suspend fun checkOpPrivacy(@Body body: RequestBody): ApiResponse<Int?>
}
