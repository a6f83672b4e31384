package ru.brideto.amorphous.wifi.launch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.security.crypto.RiskManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.teldavan.shortcut.UpdateShortcutWorker
import com.teldavan.widget.WidgetHelper
import com.obvadex.suite.viewmodel.BaseCommonRequestModel
import com.qq.e.comm.managers.setting.GlobalSetting
import com.quatatec.cleanking.utils.update.MmkvUtil
import com.quatatec.cleanking.utils.update.PreferenceUtil
import io.current.organism.ErrorInfo
import io.current.organism.adcache.AdHighEcpmPoolLoader
import io.current.organism.config.GromoreSdkBuilder
import io.current.organism.config.MTTAdManagerHolder
import io.current.organism.listener.SimpleAdListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import ad.nativead.support.AdCallbackUtil
import ad.nativead.support.InterstitialAdManager
import ad.nativead.support.AdShowHelper
import ad.nativead.support.AdSwitchConfig
import ad.nativead.support.AgreementUrls
import ad.nativead.support.AppInitializer
import ad.nativead.support.AppSettings
import ad.nativead.support.ClickRouter
import ad.nativead.support.CounterPrefs
import ad.nativead.support.DataCallback
import ad.nativead.support.DeviceIdentifier
import ad.nativead.support.EmulatorChecker
import ad.nativead.support.DynamicShortcuts
import ad.nativead.support.RewardAdLoader
import ad.nativead.support.InstallTracker
import ad.nativead.support.IntentDispatcher
import ad.nativead.support.LaunchKeys
import ad.nativead.support.NotifyInitializer
import ad.nativead.support.PermissionDialog
import ad.nativead.support.PermissionRequestBuilder
import ad.nativead.support.PrefsHelper
import ad.nativead.support.PushHelper
import ad.nativead.support.ShortcutHelper
import ad.nativead.support.BannerAd
import ad.nativead.support.StartupHolder
import ad.nativead.support.StringLookup
import ad.nativead.support.IntentExtras
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.databinding.ActivitySplashBinding
import ru.brideto.amorphous.wifi.privacy.PrivacyAgreementDialog
import ru.brideto.amorphous.wifi.vm.NewAppWidget
import we.ketone.titration.activity.CancelAccountActivity
import we.ketone.titration.activity.HomeActivity
import we.pressure.light.CommonRequestModel
import we.pressure.light.SdkInitHelper
import nu.vellania.catalyst.base.activity.BaseVmActivity
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.product.ProductUtils
import nu.vellania.catalyst.base.router.RouterManger
import nu.vellania.catalyst.base.suite.SuiteHelper
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils
import nu.vellania.catalyst.base.utils.LogUtils
import nu.vellania.catalyst.base.utils.TestUtils
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchActivity : BaseVmActivity<ActivitySplashBinding, LaunchModel>() {

    companion object {
        private val TAG = StringLookup.decode(byteArrayOf(), byteArrayOf())
        private val FROM_OUT_PAGE = StringLookup.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun isFromOutPage(intent: Intent): Boolean {
            return intent.getBooleanExtra(FROM_OUT_PAGE, false)
        }
    }

    private var widgetAcceleration = false
    private var widgetClean = false
    private var fromNotifyClick = false
    private var launchFromIcon = false
    private var launchFromWallBanner = false
    private var isShowAd = false

    private var isShowSplashAd = false
    private var isShowAgainSplashAd = false
    private var loadAdAnimator: ValueAnimator? = null

    private var permissionDescription: PermissionDialog? = null

    private var splashAdManager: BannerAd? = null
    private var splashAgainAdHolder: BannerAd? = null

    private var isStartLoadInsert = false

    private var isStartLoadInsertAgain = false

    private var isJumpToHome: Boolean = false

    private var fromOutPage = false

    private val progressDuration = 10000L

    private val splashAdFlags = AtomicInteger(0)

    private var saveTime = StringLookup.decode(byteArrayOf(), byteArrayOf())

    private var permissionRequestCode = 100

    private var insertAdManager: RewardAdLoader = RewardAdLoader()
    private var insertAgainAdManager: RewardAdLoader = RewardAdLoader()

    /**
     * 获取手机权限
     */
    fun applyPhonePermission() {
        initSdk()
        val judgmentDate =
            judgmentDate(KeyValueUtils.getLong(saveTime), System.currentTimeMillis())
        if (Build.VERSION.SDK_INT <= 28 && judgmentDate) {
            permissionDescription = PermissionDialog(
                this@LaunchActivity,
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
            permissionDescription?.show()
            PermissionRequestBuilder.getInstance(this@LaunchActivity).apply {
                permission(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                request(object : DataCallback {
                    override fun onFilesAdded(list: MutableList<String>, b: Boolean) {
                        attributionAfterImei()
                    }
                })
            }
            KeyValueUtils.setLong(saveTime, System.currentTimeMillis())
        } else {
            attributionAfterImei()
        }
    }

    private fun attributionAfterImei() {
        StringLookup.decode(byteArrayOf(), byteArrayOf())
        ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        CommonRequestModel().attribution({ isFirstRequest ->
            val label = if (isFirstRequest) {
                StringLookup.decode(
                    byteArrayOf(31, 22, 75, 70, 124, 32, 28, 59, 83, 73, 115, 24),
                    byteArrayOf()
                )
            } else {
                StringLookup.decode(
                    byteArrayOf(-20, 20, -82, 116, -128, 37, -29, 7, -84, 117, -116, 36),
                    byteArrayOf()
                )
            }
            ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()), label)
            StringLookup.decode(byteArrayOf(), byteArrayOf())
            StringLookup.decode(byteArrayOf(), byteArrayOf()) + isFirstRequest
            checkAppNewVerify(isFirstRequest)
        }, { _ ->
            ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            StringLookup.decode(byteArrayOf(), byteArrayOf())
            StringLookup.decode(byteArrayOf(), byteArrayOf())
            checkAppNewVerify(false)
        })
    }

    private fun cacheAd() {
        val adPost = mutableListOf<String>().apply {
            add(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            add(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        }
        AdHighEcpmPoolLoader.startLoadAllTypeAd(adPost)
    }

    private fun changeConfig() {

        mViewModel.changeConfig(this@LaunchActivity)

    }

    override fun initData() {

    }

    /**
     * 根据打开次数动态切换启动页背景图
     */
    private fun changeSplashBg() {
        when (MmkvUtil.getInt(LaunchKeys.KEY_OPEN_APP_COUNT, 0) % 4) {
            1 -> binding.ivDefaultPic.setBackgroundResource(R.mipmap.bg_splash_1)
            2 -> binding.ivDefaultPic.setBackgroundResource(R.mipmap.bg_splash_2)
            3 -> binding.ivDefaultPic.setBackgroundResource(R.mipmap.bg_splash_3)
            0 -> binding.ivDefaultPic.setBackgroundResource(R.mipmap.bg_splash_4)
            else -> binding.ivDefaultPic.setBackgroundResource(R.mipmap.bg_splash_3)
        }
    }

    /**
     * 注销后再登录后的账户检测
     */
    private fun checkAccount(action: () -> Unit) {
        if (KeyValueUtils.getBoolean(CancelAccountActivity.LOGGED_OUT, false)) {
            AlertDialog.Builder(this).apply {
                setTitle(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                setMessage(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                setPositiveButton(StringLookup.decode(byteArrayOf(), byteArrayOf())) { _, _ ->
                    finish()
                }
                setNegativeButton(StringLookup.decode(byteArrayOf(), byteArrayOf())) { _, _ ->
                    KeyValueUtils.setBoolean(CancelAccountActivity.LOGGED_OUT, false)
                    action.invoke()
                }
                show()
            }
        } else {
            action.invoke()
        }
    }

    private fun checkAppNewVerify(isFirstRequest: Boolean) {
        if (!isFirstRequest
            && !MmkvUtil.getBool(StringLookup.decode(byteArrayOf(), byteArrayOf()), false)
            && mViewModel.isOpPrivacy.value
        ) {
            MmkvUtil.saveBool(StringLookup.decode(byteArrayOf(), byteArrayOf()), true)
            PrivacyAgreementDialog.show(this) { result ->
                if (result) {
                    CommonRequestModel().newVerify { newVerify ->
                        if (newVerify) {
                            goMainPage()
                        } else {
                            checkAuditing()
                        }
                    }
                } else {
                    finish()
                }
            }
        } else {
            CommonRequestModel().newVerify { newVerify ->

                ThinkTrackUtils.trackLaunchLog(
                    StringLookup.decode(byteArrayOf(), byteArrayOf()),
                    if (newVerify) StringLookup.decode(byteArrayOf(), byteArrayOf())
                    else StringLookup.decode(byteArrayOf(), byteArrayOf())
                )

                if (newVerify) {
                    goMainPage()
                } else {
                    checkAuditing()
                }
            }
        }
    }

    fun checkAuditing() {
        ThinkTrackUtils.trackLaunchLog(
            StringLookup.decode(byteArrayOf(), byteArrayOf()),
            if (InterstitialAdManager.getInstance().canShowAd()) StringLookup.decode(byteArrayOf(), byteArrayOf())
            else StringLookup.decode(byteArrayOf(), byteArrayOf())
        )
        CommonRequestModel().retaindot()
        if (InterstitialAdManager.getInstance().canShowAd()) {
            goMainPage()
        } else {
            changeSplashBg()
            val instance = InstallTracker
            instance.startTracking()
            instance.startIntervalTracking(application)
            // 初始化推送
            initPush()
            // 加载oss
            mViewModel.LoadOSS()

            SuiteHelper.init {
                changeConfig()
                mViewModel.setClipText()
            }

            if (!SPUtils.getInstance()
                    .getBoolean(StringLookup.decode(byteArrayOf(), byteArrayOf()), false)
            ) {
                DynamicShortcuts.initShortcuts()
                DynamicShortcuts.createShortcuts(this@LaunchActivity)
            }
            if (AdSwitchConfig.isWallpaperEnabled() || AdSwitchConfig.isWallBackEnabled()) {
                WidgetHelper.scheduleRefresh(this@LaunchActivity)
                UpdateShortcutWorker.enqueue()
            }

            StartupHolder.initAppStartup()
            StartupHolder.startStartup()

            initSdk()

            AppSettings.setFirstRun(false)

            if (isBackWall()) {
                StringLookup.decode(byteArrayOf(), byteArrayOf())
                StringLookup.decode(byteArrayOf(), byteArrayOf())
                loadAd()
            } else {
                if (isCanShowWallpaper()) {
                    StringLookup.decode(byteArrayOf(), byteArrayOf()) + AppSettings.isWallpaperSet(this)
                    AppSettings.saveWallpaperState()
                    if (!AppSettings.isWallpaperSet(this)) {
                        AppSettings.startService(this, 10001)
                        val analyticsCount =
                            CounterPrefs.getInt(StringLookup.decode(byteArrayOf(), byteArrayOf()), 0)
                        CounterPrefs.putInt(
                            StringLookup.decode(byteArrayOf(), byteArrayOf()),
                            analyticsCount + 1
                        )
                        ThinkTrackUtils.trackEvent(
                            StringLookup.decode(byteArrayOf(), byteArrayOf()),
                            StringLookup.decode(byteArrayOf(), byteArrayOf()),
                            StringLookup.decode(byteArrayOf(), byteArrayOf())
                        )
                    } else {
                        loadAd()
                    }
                } else {
                    loadAd()
                }
            }
            StringLookup.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private fun closeSplash() {
        // 关闭开屏广告
        binding.splashContainer.let { mContainer ->
            mContainer.removeAllViews()
            mContainer.visibility = View.GONE
            StringLookup.decode(byteArrayOf(), byteArrayOf())
            StringLookup.decode(byteArrayOf(), byteArrayOf())
            finishAd()
        }
    }

    fun finishAd() {

        StringLookup.decode(byteArrayOf(), byteArrayOf())
        StringLookup.decode(byteArrayOf(), byteArrayOf())
        StringLookup.decode(byteArrayOf(), byteArrayOf())
        StringLookup.decode(byteArrayOf(), byteArrayOf()) + splashAdFlags.get()
        if (splashAdFlags.decrementAndGet() == 0) {
            //结束进度条动画
            stopProgressAnim()
            if (!ConfigManager.isAuditing) {
                StartupHolder.initAppStartup()
            }
            ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            if (isBackWall()) {
                if (isCanShowWallpaper()) {
                    StringLookup.decode(byteArrayOf(), byteArrayOf()) + AppSettings.isWallpaperSet(this)
                    AppSettings.saveWallpaperState()
                    AppSettings.startService(this, 10001)
                    val analyticsCount =
                        CounterPrefs.getInt(StringLookup.decode(byteArrayOf(), byteArrayOf()), 0)
                    CounterPrefs.putInt(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        analyticsCount + 1
                    )
                    ThinkTrackUtils.trackEvent(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    goMainPage(true)
                }
            } else {
                goMainPage(true)
            }
        } else {
            ThreadUtils.runOnUiThreadDelayed({
                jumpToHomePage(this@LaunchActivity)
            }, 10000)
        }
    }

    fun firstAttr() {
        // 设置隐私政策同意
        ConfigManager.isAgreePrivacy = true
        setUserTag()

        ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        checkAccount {
            preInit()
            LaunchHandler.start { applyPhonePermission() }
        }
    }


    /**
     * 取得现在的日期和约定日期的间隔天数
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    private fun getTimeDay(): Int {
        StringLookup.decode(byteArrayOf(), byteArrayOf()) + AgreementUrls.dateText
        val dateText: CharSequence? = AgreementUrls.dateText
        if (dateText.isNullOrEmpty()) {
            return 1
        }
        val date = SimpleDateFormat(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            .parse(AgreementUrls.dateText)
        val time = Date().time
        return ((time - date?.time!!) / 86400000).toInt() + 1
    }

    fun goMainPage(isSuccess: Boolean = false) {
        jumpToHomePage(this@LaunchActivity)
    }

    private fun initAbCode() {
        BaseCommonRequestModel().initConfigABTest()
    }

    private fun initPush() {
        NotifyInitializer.initNotify(this)
        PushHelper.initPush(this)
    }

    private fun initSdk() {
        if (!InterstitialAdManager.getInstance().canShowAd()) {
            val helper = SdkInitHelper
            helper.initGromoreSdk(application)
            helper.initCore()
            val app = application ?: return
            RouterManger.getCommunityUtilsService()?.initCommunity(app, true)
        }
    }

    override fun getBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initWindows()

        fromOutPage = isFromOutPage(intent)
    }

    private fun initWindows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        BarUtils.setNavBarVisibility(this, false)
    }

    override fun createObserver() {


    }

    /**
     * 进度条动画
     */
    private fun startProgressAnim() {
        loadAdAnimator?.cancel()
        binding.progressBar.progress = 0
        loadAdAnimator = ValueAnimator.ofInt(0, 100)
        loadAdAnimator?.duration = progressDuration
        loadAdAnimator?.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            binding.progressBar.progress = progress
        }
        loadAdAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                StringLookup.decode(byteArrayOf(), byteArrayOf())
                StringLookup.decode(byteArrayOf(), byteArrayOf())
                finishAd()
            }
        })
        loadAdAnimator?.start()
    }

    private fun stopProgressAnim() {
        if (!isFinishing) {
            runOnUiThread {
                try {
                    //停止进度动画
                    loadAdAnimator?.run {
                        if (isRunning) cancel()
                    }
                    loadAdAnimator = null
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 加载全包位插屏广告
     */
    private fun loadInterstitialFullAd() {
        if (isStartLoadInsert) {
            return
        }
        isStartLoadInsert = true
        ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        AdShowHelper.showWithDefaults(
            insertAdManager,
            StringLookup.decode(byteArrayOf(), byteArrayOf()),
            this,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (!this@LaunchActivity.isFinishing && !this@LaunchActivity.isDestroyed) {
                        insertAdManager.showAd(this@LaunchActivity)
                        insertAdManager.checkActivity(this@LaunchActivity)
                    }
                }

                override fun onAdFailed(msg: String) {
                    super.onAdFailed(msg)
                    insertAdManager.checkActivity(this@LaunchActivity)
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    insertAdManager.checkActivity(this@LaunchActivity)
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    isShowAd = true
                    val `object` = JSONObject()
                    `object`.put(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                    ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)

                    //结束进度条动画
                    stopProgressAnim()
                    lifecycleScope.launch(Dispatchers.Main) {
                        AdCallbackUtil.onInterShowed(this@LaunchActivity)
                    }
                    StringLookup.decode(byteArrayOf(), byteArrayOf())
                    StringLookup.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    val `object` = JSONObject()
                    `object`.put(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                    ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)
                    finishAd()
                }
            }
        )
        splashAdFlags.incrementAndGet()
    }


    /**
     * 加载开屏广告
     */
    private fun loadSplash() {

        lifecycleScope.launch(Dispatchers.Main) {
            startProgressAnim()
        }
        ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))

        ThreadUtils.runOnUiThreadDelayed({

            if (!WidgetHelper.hasWidgetInstalled(this@LaunchActivity, NewAppWidget::class.java)) {
                WidgetHelper.requestPinWidget(this@LaunchActivity, NewAppWidget::class.java)
            }

            if (RomUtils.isVivo()) {
                ShortcutHelper.handleVivo()
            }

        }, 1500)

        val splashId = StringLookup.decode(byteArrayOf(), byteArrayOf())
        splashAdManager = BannerAd()
        splashAdManager?.show(
            splashId,
            this@LaunchActivity,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    val `object` = JSONObject()
                    `object`.put(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                    ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)
                    showSplashAd()
                    cacheAd()
                }

                override fun onAdFailed(msg: String) {
                    super.onAdFailed(msg)
                    val `object` = JSONObject()
                    `object`.put(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                    ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)
                    cacheAd()
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    isShowSplashAd = true
                    isShowAd = true
                    val `object` = JSONObject()
                    `object`.put(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                    ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)
                    stopProgressAnim()
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    val `object` = JSONObject()
                    `object`.put(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                    ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)
                    StringLookup.decode(byteArrayOf(), byteArrayOf())
                    StringLookup.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    val `object` = JSONObject()
                    `object`.put(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                    ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)
                    closeSplash()
                }
            },
            binding.splashContainer
        )
        splashAdFlags.incrementAndGet()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10001 == requestCode) {
            ThinkTrackUtils.trackEvent(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
            if (AppSettings.isWallpaperSet(this)) {
                AppSettings.saveWallpaperFlag(this)
                PrefsHelper.putInt(StringLookup.decode(byteArrayOf(), byteArrayOf()), 1)
                ThinkTrackUtils.trackWallpaperEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                ThinkTrackUtils.trackEvent(
                    StringLookup.decode(byteArrayOf(), byteArrayOf()),
                    StringLookup.decode(byteArrayOf(), byteArrayOf()),
                    StringLookup.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                ThinkTrackUtils.trackWallpaperEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            }
            if (isBackWall()) {
                goMainPage(true)
            } else {
                loadAd()
            }
        }
    }


    override fun onBackPressed() {
        if (InterstitialAdManager.getInstance().canShowAd()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        widgetAcceleration =
            IntentExtras.getBoolean(intent, LaunchKeys.widgetAccelerationKey, false) ?: false
        widgetClean = IntentExtras.getBoolean(intent, LaunchKeys.widgetCleanKey, false) ?: false
        val fromWidgetClick =
            IntentExtras.getBoolean(intent, LaunchKeys.fromWidgetClickKey, false) ?: false
        fromNotifyClick =
            IntentExtras.getBoolean(intent, LaunchKeys.fromNotifyClickKey, false) ?: false
        launchFromIcon = IntentExtras.getBoolean(
            intent,
            StringLookup.decode(byteArrayOf(), byteArrayOf()),
            false
        ) ?: false
        launchFromWallBanner = IntentExtras.getBoolean(
            intent,
            StringLookup.decode(byteArrayOf(), byteArrayOf()),
            false
        ) ?: false
        val launchFromTopRank = intent?.getBooleanExtra(
            StringLookup.decode(byteArrayOf(), byteArrayOf()),
            false
        ) ?: false
        val fromHelpClick = IntentExtras.getBoolean(
            intent,
            StringLookup.decode(byteArrayOf(), byteArrayOf()),
            false
        ) ?: false

        StringLookup.decode(byteArrayOf(), byteArrayOf()) + widgetAcceleration +
                StringLookup.decode(byteArrayOf(), byteArrayOf()) + widgetClean

        val launchCount = MmkvUtil.getInt(LaunchKeys.KEY_OPEN_APP_COUNT, 0)
        MmkvUtil.saveInt(LaunchKeys.KEY_OPEN_APP_COUNT, launchCount + 1)

        IntentDispatcher.handleIntent(intent)
        ClickRouter.route(intent)
        ShortcutHelper.handleUpdateExtra(intent)
        DynamicShortcuts.trackShortcutIntent(intent)
        AppSettings.saveIntentExtras(intent)
        AppSettings.saveWallpaperExtras(intent)
        AppSettings.saveNotifyExtras(intent)

        if (fromNotifyClick) {
            ThinkTrackUtils.trackNotifyEvent(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StartupHolder.lastNotifyType()
            )
            MmkvUtil.saveInt(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                MmkvUtil.getInt(StringLookup.decode(byteArrayOf(), byteArrayOf()), 0) + 1
            )
        } else if (fromWidgetClick) {
            ThinkTrackUtils.trackEvent(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (launchFromIcon) {
            // 标记启动
            KeyValueUtils.setBoolean(StringLookup.decode(byteArrayOf(), byteArrayOf()), true)
            // 切换设置
            changeConfig()
            ThinkTrackUtils.trackEvent(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (launchFromWallBanner) {
            KeyValueUtils.setBoolean(StringLookup.decode(byteArrayOf(), byteArrayOf()), true)
            ThinkTrackUtils.trackEvent(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (launchFromTopRank) {
            KeyValueUtils.setBoolean(StringLookup.decode(byteArrayOf(), byteArrayOf()), true)
            ThinkTrackUtils.trackEvent(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (!fromWidgetClick && !widgetAcceleration && !widgetClean) {
            ThinkTrackUtils.trackEvent(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            ThinkTrackUtils.trackWidgetEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        }

        ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))

        mViewModel.getPackageList()
        mViewModel.judgeUtk {
            mViewModel.isOpPrivacy(this) {
                showPrivacyDialog { firstAttr() }
            }
        }
    }

    private fun isBackWall(): Boolean {
        return RomUtils.isXiaomi() || EmulatorChecker.isEmulator() || AdSwitchConfig.isWallBackSwitch()
    }

    private fun isCanShowWallpaper(): Boolean {
        if (AppSettings.isWallpaperSet(this)) {
            return false
        }
        val count = MmkvUtil.getInt(StringLookup.decode(byteArrayOf(), byteArrayOf()), 0)
        if (count >= 2) {
            return false
        }

        if (MmkvUtil.getInt(LaunchKeys.KEY_OPEN_APP_COUNT, 0) == 1) {
            StringLookup.decode(byteArrayOf(), byteArrayOf())
            val bucketAbTest = BaseCommonRequestModel().getBucketAbTest(
                StringLookup.decode(byteArrayOf(), byteArrayOf()).plus(ProductUtils.getProductId())
            )
            if (bucketAbTest.first && bucketAbTest.second == 1) {
                StringLookup.decode(byteArrayOf(), byteArrayOf())
                return false
            }
        }
        StringLookup.decode(byteArrayOf(), byteArrayOf())
        return AdSwitchConfig.isWallBackEnabled() || AdSwitchConfig.isWallBackSwitch() || RomUtils.isVivo()
    }

    /**
     * 是否启动二次插屏广告
     */
    private fun isDoubleInsertAd(): Boolean {
        var bucketAbTest =
            BaseCommonRequestModel().getBucketAbTest(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        if (ProductUtils.getProductId() == StringLookup.decode(byteArrayOf(), byteArrayOf())) {
            bucketAbTest =
                BaseCommonRequestModel().getBucketAbTest(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        } else if (ProductUtils.getProductId() == StringLookup.decode(byteArrayOf(), byteArrayOf())) {
            bucketAbTest =
                BaseCommonRequestModel().getBucketAbTest(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        }
        val result = bucketAbTest.first && bucketAbTest.second == 1
        return result
    }

    /**
     * 判断当前日期和保存的日期
     */
    @SuppressLint("SimpleDateFormat")
    private fun judgmentDate(saveTime: Long?, currentTime: Long?): Boolean {
        val format = SimpleDateFormat(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        val currentTimeStr = format.format(currentTime)
        val saveData = format.format(saveTime)

        val parseCurrTime = format.parse(currentTimeStr)
        val parseSaveTime = format.parse(saveData)
        val diffIn = parseCurrTime.time - parseSaveTime.time
        return if (diffIn < 0) {
            false
        } else {
            val hours = diffIn * 1.0 / 3600000
            hours >= 48
        }
    }

    private fun jumpToHomePage(activity: Activity) {
        if (isJumpToHome) {
            return
        }
        isJumpToHome = true
        if (PreferenceUtil.getSpeedNetWorkTime()) {
            val `object` = JSONObject()
            `object`.put(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
            ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)
        }
        StringLookup.decode(byteArrayOf(), byteArrayOf())
        StringLookup.decode(byteArrayOf(), byteArrayOf())
        startActivity(Intent(activity, HomeActivity::class.java))
        finish()


    }

    private fun loadAd() {
        ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        val adConfig = GromoreSdkBuilder.Builder()
            .setAppName(AppUtils.getAppName())
            .setIsDebug(TestUtils.isDebug())
            .setAppId(BaseParams.params.GRO_MORE_APPID!!)
            .setDeviceId(DeviceIdentifier.getAndroidId(application))
            .setBaiduAppId(BaseParams.params.BAIDU_APPID)
            .setLaunchClazz(BaseParams.params.launchClazz)
            .setCsjAppId(BaseParams.params.CSJ_ENHANCE_APPID!!)
            .build()
        MTTAdManagerHolder.init(application, adConfig, object : MTTAdManagerHolder.InitCallback {
            override fun success() {
                loadSplash()
                loadInterstitialFullAd()

                if (AdSwitchConfig.isInterAdOpen() || AdSwitchConfig.isInterAdFallback()) {
                    loadInterAdAgain()
                }
            }

            override fun fail(code: Int, msg: String) {

            }
        })
    }

    /**
     * 加载插屏广告2
     */
    private fun loadInterAdAgain() {
        if (isStartLoadInsertAgain) {
            return
        }
        isStartLoadInsertAgain = true
        ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
        AdShowHelper.showWithDefaults(
            insertAgainAdManager,
            StringLookup.decode(byteArrayOf(), byteArrayOf()),
            this,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (!this@LaunchActivity.isFinishing && !this@LaunchActivity.isDestroyed) {
                        insertAgainAdManager.showAd(this@LaunchActivity)
                    }
                }

                override fun onAdFailed(msg: String) {
                    super.onAdFailed(msg)
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    isShowAd = true
                    val `object` = JSONObject()
                    `object`.put(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                    ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)

                    //结束进度条动画
                    stopProgressAnim()
                    lifecycleScope.launch(Dispatchers.Main) {
                        AdCallbackUtil.onInterAgainShowed(this@LaunchActivity)
                    }
                    StringLookup.decode(byteArrayOf(), byteArrayOf())
                    StringLookup.decode(byteArrayOf(), byteArrayOf())
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    val `object` = JSONObject()
                    `object`.put(
                        StringLookup.decode(byteArrayOf(), byteArrayOf()),
                        StringLookup.decode(byteArrayOf(), byteArrayOf())
                    )
                    ThinkTrackUtils.trackEvent(StringLookup.decode(byteArrayOf(), byteArrayOf()), `object`)
                    finishAd()
                }
            }
        )
        splashAdFlags.incrementAndGet()
    }

    override fun onDestroy() {
        super.onDestroy()
        StringLookup.decode(byteArrayOf(), byteArrayOf())
        insertAdManager.release()
        splashAdManager?.destroy()
        splashAgainAdHolder?.destroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (!InterstitialAdManager.getInstance().canShowAd()) {
            loadAd()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request
                // is cancelled, and you'll receive empty arrays.
                return
            }
            if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
                ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                attributionAfterImei()
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            } else {
                ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
                attributionAfterImei()
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            }
            permissionDescription?.dismiss()
        }
    }

    private fun setUserTag() {
        binding.tvUser.visibility = View.VISIBLE
        binding.tvUser.text = "" + DeviceIdentifier.getAndroidId(this) +
                StringLookup.decode(byteArrayOf(), byteArrayOf())
        binding.tvUser.postDelayed(Runnable {
            binding.tvUser.visibility = View.GONE
        }, 500)
    }

    fun showPrivacyDialog(action: () -> Unit) {
        if (mViewModel.isSwitch.value && !ConfigManager.isAgreePrivacy) {
            ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            PrivacyAgreementDialog.show(this) { result ->
                if (result) {
                    firstAttr()
                } else {
                    finish()
                }
            }
        } else {
            ThinkTrackUtils.trackLaunchLog(StringLookup.decode(byteArrayOf(), byteArrayOf()))
            ConfigManager.isAgreePrivacy = true
            action.invoke()
        }
    }

    /**
     * 展示开屏广告
     */
    private fun showSplashAd() {
        binding.splashContainer.visibility = View.VISIBLE
        splashAdManager?.showHolder(this@LaunchActivity)
    }

    private fun preInit() {
        AppInitializer.init(applicationContext, this)
        initAbCode()
        runCatching {
            RiskManager.check(this)
        }
        BDAdConfig.Builder()
            .putExtraParam(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
            .putExtraParam(
                StringLookup.decode(byteArrayOf(), byteArrayOf()),
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
        val map = HashMap<String, Boolean>()
        map[StringLookup.decode(byteArrayOf(), byteArrayOf())] = false
        GlobalSetting.setConvOptimizeInfo(map)
        GlobalSetting.setEnableCollectAppInstallStatus(false)
        SdkInitHelper.preInitSdk()
        if (ChannelUtils.getChannelFromApk(this) == StringLookup.decode(byteArrayOf(), byteArrayOf())) {
            LogUtils.setDebug(true)
            io.current.organism.utils.LogUtils.setDebug(true)
            TestUtils.setDebug(true)
            RouterManger.getEvolutionUtilsService()?.setLogEnable(true)
        }
    }

    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {
    }
}
