package ad.nativead.support

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The signed suite requests: AB tests, the new-user bucket config and escalation tracking. */
interface CommonApi {

    @POST("data/abTest")
    suspend fun getAbTest(@Body body: RequestBody): Response<ResponseBody>

    @GET("https://assets-cdn.example/config/keyword.json")
    suspend fun getNewUserProcess(): Response<ResponseBody>

    @POST("data/custom/escalation")
    suspend fun trackEscalation(@Body body: RequestBody): Response<ResponseBody>
}
