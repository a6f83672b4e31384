package nu.vellania.catalyst.base.network

import ad.nativead.support.EmulatorChecker
import com.blankj.utilcode.util.AppUtils
import nu.vellania.catalyst.base.account.bean.AttrUserInfo
import nu.vellania.catalyst.base.bean.ApiResponse
import nu.vellania.catalyst.base.bean.StatusBean
import nu.vellania.catalyst.base.product.ProductUtils
import nu.vellania.catalyst.base.suite.bean.SuiteInfo
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @POST("data/notice/ecpm")
    suspend fun trackAdEcpm(
        @Body body: RequestBody
    ): ApiResponse<Any?>

    @GET("data/verify/status")
    suspend fun verifyStatus(
        @Query("cChannel")
        channelCode: String = ChannelUtils.getChannelFromApk(ContextUtil.get().context),
        @Query("productId")
        productId: String = ProductUtils.getProductId(),
        @Query("appVersion")
        productVersion: String = AppUtils.getAppVersionName(),
    ): ApiResponse<StatusBean?>

    @GET("data/urban/check")
    suspend fun checkCity(): ApiResponse<StatusBean?>

    @GET("data/product/package/list")
    suspend fun getPackageList(): ApiResponse<String?>

    @GET("data/productCityConfig/ipMatchV2")
    suspend fun cityConfig(
        @Query("cChannel")
        channelCode: String = ChannelUtils.getChannelFromApk(ContextUtil.get().context),
        @Query("productId")
        productId: String = ProductUtils.getProductId(),
        @Query("os_vn")
        os_vn: Boolean = EmulatorChecker.isEmulator(),
        @Query("appVersion")
        productVersion: String = AppUtils.getAppVersionName(),
    ): Response<ResponseBody>

    @GET("https://assets-cdn.example/config/new_zard_config.json")
    suspend fun getZcConfig(): Response<ResponseBody>

    @GET("https://assets-cdn.example/config/keyword.json")
    suspend fun getNewUserProcess(): Response<ResponseBody>

    @POST("data/hrc")
    suspend fun hrc(
        @Body body: RequestBody
    ): Response<ResponseBody>

    @POST("data/custom/escalation")
    suspend fun trackEscalation(
        @Body body: RequestBody
    ): Response<ResponseBody>

    @POST("data/attrUser/heartbeat")
    suspend fun heartbeat(
        @Body body: RequestBody
    ): ApiResponse<Any?>

    @POST("data/lxkj/security/verify")
    suspend fun newVerify(
        @Body body: RequestBody
    ): Response<ResponseBody>

    @POST("data/notice/attribution")
    suspend fun attribution(
        @Body body: RequestBody
    ): ApiResponse<AttrUserInfo?>

    @GET("https://assets-cdn.example/config/suite_{productId}.json")
    suspend fun getSuiteInfo(
        @Path("productId")
        productId: String = ProductUtils.getProductId()
    ): ApiResponse<List<SuiteInfo>>

    @GET("https://config-store.example/config/new_ppcof_v3.json")
    suspend fun coofV3(): Response<ResponseBody>

    @POST("data/push/vivo")
    suspend fun vivoPushByRegId(
        @Body body: RequestBody
    ): Response<ResponseBody>

    @POST("data/tracking/remain")
    suspend fun retaindot(
        @Body body: RequestBody
    ): ApiResponse<Any>
}
