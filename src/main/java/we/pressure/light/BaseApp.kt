package we.pressure.light

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication

import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

import ad.nativead.support.AppState
import ad.nativead.support.StartupInit
import ad.nativead.support.StringDecoder

import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.network.manager.NetworkStateReceive
import nu.vellania.catalyst.base.utils.AppUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.LogUtils
import nu.vellania.catalyst.base.utils.TestUtils

import we.pressure.light.lifecycle.KtxAppLifeObserver

abstract class BaseApp : MultiDexApplication(), ViewModelStoreOwner, LifecycleOwner {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf());


    private lateinit var mAppViewModelStore: ViewModelStore


    private var mFactory: ViewModelProvider.Factory? = null
    private lateinit var mAppLifecycleRegistry: LifecycleRegistry;
    override fun getLifecycle(): Lifecycle {
        return mAppLifecycleRegistry;
    }
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        initConfig()
        initAdInfo()
        val defaultInstance = SdkInitHelper
        defaultInstance.initRouterLib(this)
        val baseParams = BaseParams.getParams()
        if (baseParams == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        ContextUtil.get().initContext(base);
        Utils.init(this);
        ContextUtil.get().initContext(base);
        MMKV.initialize(this)
        defaultInstance.checkApplication(this)
    }

    /**
     * 初始化配置
     */
    abstract fun initConfig()


    abstract fun initAdInfo();

    override fun onCreate() {
        super.onCreate()
        ContextUtil.get().initApplication(this);
        StartupInit().init()
        LogUtils.setDebug(BaseParams.getParams().isLogDebug)
        TestUtils.setDebug(BaseParams.getParams().isTestDebug)
        TestUtils.setTestHost(BaseParams.getParams().isTestHost)
        mAppViewModelStore = ViewModelStore();
        mAppLifecycleRegistry = LifecycleRegistry(this);
        mAppLifecycleRegistry.addObserver(KtxAppLifeObserver);
        val processName = AppUtils.getCurProcessName(this);
        if (AppState.isCoreProcess()) {
            if (processName.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || processName.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                return;
            }
        }
        SdkInitHelper.initApp(this)
        registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        adapterWebview();
    }

    fun getAppViewModelProvider():ViewModelProvider{
        return ViewModelProvider(this,getAppFactory());
    }

    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        return mFactory ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
    }

    private fun adapterWebview() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }
}
