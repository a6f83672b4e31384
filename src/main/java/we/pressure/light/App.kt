package we.pressure.light

import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.consts.BaseParamsBuilder

// The app's Application (named in the manifest).
class App : BaseApp() {

    override fun initConfig() {
        val builder = BaseParamsBuilder.Builder()
        // The launch screens join here once they build: launchClazz = LaunchActivity::class.java,
        // hotLaunchClazz = HotLaunchActivity::class.java.
        builder.GRO_MORE_APPID = ""
        builder.BAIDU_APPID = ""
        builder.CSJ_ENHANCE_APPID = ""
        builder.TOBID_APPID = ""
        BaseParams.initParams(builder.build())
    }

    override fun initAdInfo() {
    }
}
