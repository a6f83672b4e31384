package we.pressure.light

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import ad.nativead.support.ThinkingAnalyticsTracker
import com.alibaba.android.arouter.launcher.ARouter
import io.current.organism.GromoreAdSdk
import nu.vellania.catalyst.base.router.RouterManger
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils

// The SDK set-up of the Application's start (BaseApp).
object SdkInitHelper {

    fun initRouterLib(application: Application) {
        ARouter.init(application)
    }

    // The config store (ConfigManager) reads and writes through DiDiMMKVUtils.
    fun checkApplication(application: Application) {
        DiDiMMKVUtils.get().init(application)
    }

    // The app-wide lifecycle (BaseApp's registry) follows the app's activities: to the front, to the back.
    // The analytics SDK starts where its app id and server are set (BaseParams tdAppId, tdServerUrl).
    fun initApp(application: Application) {
        ThinkingAnalyticsTracker.initSdk(application, BaseParams.params.tdAppId, BaseParams.params.tdServerUrl)
        val registry = (application as LifecycleOwner).lifecycle as LifecycleRegistry
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                started++
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }

            override fun onActivityResumed(activity: Activity) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0 && !activity.isChangingConfigurations) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    // Before the ad SDKs start (LaunchActivity.preInit): the ad layer learns the launch screen.
    fun preInitSdk() {
        GromoreAdSdk.launchClazz = BaseParams.params.launchClazz
    }

    // The ad SDK starts with the config the Application built (App.initAdInfo).
    fun initGromoreSdk(application: Application) {
        GromoreAdSdk.configBuilder?.let { GromoreAdSdk.initAdSdk(application, it) }
    }

    // The core module (an ARouter provider) starts on its first look-up.
    fun initCore() {
        RouterManger.getCoreService()
    }
}
