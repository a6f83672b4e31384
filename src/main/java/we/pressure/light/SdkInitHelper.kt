package we.pressure.light

import android.app.Application
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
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

    // The app-wide lifecycle (BaseApp's registry) follows the process: to the front, to the back.
    fun initApp(application: Application) {
        val registry = (application as LifecycleOwner).lifecycle as LifecycleRegistry
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            registry.handleLifecycleEvent(event)
        })
    }
}
