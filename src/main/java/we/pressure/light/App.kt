/*
 * initConfig fills a BaseParamsBuilder with the cold and hot launch activities and the ad network
 * app ids, then hands the result to BaseParams. initAdInfo reads those params back through
 * BaseParams.getParams to build the GroMore SDK configuration, so it depends on initConfig having
 * run first.
 */
package we.pressure.light

import io.current.organism.GromoreAdSdk
import io.current.organism.config.GromoreSdkBuilder
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.consts.BaseParamsBuilder
import ru.brideto.amorphous.wifi.launch.HotLaunchActivity
import ru.brideto.amorphous.wifi.launch.LaunchActivity

// The app's Application (named in the manifest).
class App : BaseApp() {

    override fun initConfig() {
        val builder = BaseParamsBuilder.Builder()
        builder.launchClazz = LaunchActivity::class.java
        builder.hotLaunchClazz = HotLaunchActivity::class.java
        builder.GRO_MORE_APPID = ""
        builder.BAIDU_APPID = ""
        builder.CSJ_ENHANCE_APPID = ""
        builder.TOBID_APPID = ""
        BaseParams.initParams(builder.build())
    }

    // The ad layer's configuration: MAdHolder.load starts the ad SDK with it when the launch screen has not.
    override fun initAdInfo() {
        val params = BaseParams.getParams()
        // Only the application and the built config are stored here; no SDK call is made in this
        // method.
        GromoreAdSdk.sApplication = this
        // The builder takes the GroMore, Baidu and CSJ ids, and TOBID_APPID stays only in
        // BaseParams.
        GromoreAdSdk.configBuilder = GromoreSdkBuilder.Builder()
            .setAppId(params.GRO_MORE_APPID)
            .setBaiduAppId(params.BAIDU_APPID)
            .setCsjAppId(params.CSJ_ENHANCE_APPID)
            .setLaunchClazz(params.launchClazz)
            .setIsDebug(params.isTestDebug)
            .build()
    }
}
