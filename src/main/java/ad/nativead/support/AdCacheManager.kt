/*
 * Caches one successful ad loader per key string, stamped with its load time, so that a later show
 * request can reuse it. loadAd returns early when hasLoader finds an unexpired cached loader.
 * Otherwise it starts MAdHolder.load, and that listener's onAdLoaded records the time and stores
 * the winning loader through cacheHighEcpmLoader. showAd calls showAfterLoad on the cached loader,
 * and the onAdShowed callback later removes that entry; removeLoader restarts loadAd once the map
 * is empty. The singleton shares loadTimes, loaders, pendingKeys and globalListener, and every
 * loadAd or showAd call replaces globalListener.
 */
package ad.nativead.support

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ActivityUtils
import io.current.organism.ErrorInfo
import io.current.organism.consts.AdPosTypeName
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.BaseAdLoader
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Suppresses lint's StaticFieldLeak check for this process-wide singleton.
 */
@SuppressLint("StaticFieldLeak")
object AdCacheManager {

    // region 常量定义
    private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Thirty minutes, which is 1,800,000 ms. isExpired uses >=, so a loader stamped at time t is
     * still fresh at t+29 min and expired at exactly t+30 min.
     */
    private var expireMillis = TimeUnit.MINUTES.toMillis(30)
    // endregion

    // region 内部状态
    private val loadTimes: ConcurrentMap<String, Long> = ConcurrentHashMap()      // key -> 最后加载时间
    /**
     * Holds at most one loader per key, and a later putLoader replaces the earlier one.
     */
    private val loaders    = ConcurrentHashMap<String, BaseAdLoader>() // key -> loader

    /** 写锁保护 pendingKeys 的修改 */
    private val lock: ReadWriteLock = ReentrantReadWriteLock()

    /** 加载结束时从中移除对应 key */
    private val pendingKeys = mutableSetOf<String>()

    /** 全局监听器 */
    var globalListener: SimpleAdListener? = null
    // endregion

    // region 核心对外 API
    /**
     * 对外唯一入口：
     * 1. 已有未过期缓存 → 直接返回
     * 2. 其余情况 → 走完整广告流程
     */
    fun loadAd(key: String, full: Boolean = false, listener: SimpleAdListener? = null) {

        // 1、已有缓存
        if (hasLoader(key)) {
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // The callbacks below read globalListener when they fire, so a later loadAd or showAd call
        // also redirects the callbacks of this load.
        globalListener = listener
        // 2、真正发起加载
        val topActivity = ActivityUtils.getTopActivity()

        // The ad type is looked up from the key, and the full flag is passed through unchanged.
        val adHolderParams = AdHolderParams().apply {
            adType = AdPosTypeName.getInstance().getAdType(key)
            this.full = full
        }
        // 每次加载只向全局监听器回调一次 onAdShowed
        var printCall = true
        val mAdHolder      = MAdHolder()
        mAdHolder.load(topActivity, key, adHolderParams, object : SimpleAdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                globalListener?.onAdClosed()
            }

            override fun onAdFailed(error: String?) {
                super.onAdFailed(error)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // No loader is stored on failure, so the next hasLoader for this key still returns
                // false.
                clearPending(key)
                globalListener?.onAdFailed(error)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The timestamp is written before caching, and isExpired reads it on every
                // hasLoader check.
                loadTimes[key] = System.currentTimeMillis()
                // successAdLoader may be null; putLoader then returns without caching anything.
                cacheHighEcpmLoader(key, mAdHolder.successAdLoader)
                clearPending(key)
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorInfo?.message
            }

            override fun onAdShowed() {
                super.onAdShowed()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Showing consumes the cache entry. If that empties the map, removeLoader starts a
                // new load for this key.
                onLoaderClosed(key, mAdHolder.successAdLoader)
                if (printCall){
                    printCall = false
                    globalListener?.onAdShowed()
                }

            }
        })
    }

    /**
     * 展示广告（展示完成后会自动移除缓存，使下一次 loadAd 触发完整流程）
     * 返回值：找到 loader 并发起展示时返回该 loader；无缓存时返回 null，需要调用方另行处理
     */
    fun showAd(key: String, listener: SimpleAdListener?): BaseAdLoader? {
        globalListener = listener
        val activity = ActivityUtils.getTopActivity()
        // Only an empty map triggers onAdShowFailed. If the map holds other keys but not this one,
        // the result is null and no callback fires.
        if (loaders.isEmpty()) {
            listener?.onAdShowFailed(ErrorInfo(-1, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return null
        }
        // apply returns the loader itself after showAfterLoad has been started.
        return loaders[key]?.apply { showAfterLoad(activity) }

    }

    /** 移除缓存，缓存清空时重新发起完整加载流程 */
    fun onLoaderClosed(key: String, loader: BaseAdLoader?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
        removeLoader(key, loader)
    }
    // endregion

    // region 内部工具
    fun putLoader(key: String, loader: BaseAdLoader?) {
        loader ?: return
        // A loader flagged isHasTransferShow is never cached.
        if (loader.isHasTransferShow) {

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // Both branches store the loader, so any earlier loader for the key is replaced.
        if (loaders.containsKey(key)) {
            loaders[key] = loader
        } else {
            loaders[key] = loader
        }
    }

    fun hasLoader(key: String): Boolean {
        // An empty key or an empty map answers false without touching loadTimes.
        if (key.isEmpty() || loaders.size == 0) return false
        // Expiry is checked before presence. A key with no timestamp counts as expired, and an
        // expired entry stays in the map rather than being removed here.
        if (isExpired(key)) {
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        if (loaders.containsKey(key)) {
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return true
        } else {
            return false
        }
    }

    fun removeLoader(key: String?, loader: BaseAdLoader?) {
        key ?: return
        if (loaders.containsKey(key)) {
            loaders.remove(key)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A reload happens only when no key at all remains, and it uses the key just removed with
        // the current globalListener. Because the map is empty, that loadAd call finds no cache
        // and loads fully.
        if (loaders.isEmpty()) loadAd(key, listener = globalListener)
    }

    /** 将 loader 标记为高 eCPM 缓存后放入缓存 */
    fun cacheHighEcpmLoader(key: String, loader: BaseAdLoader?) {
        // The loader is marked before putLoader, so it carries the mark even if putLoader then
        // rejects it for isHasTransferShow.
        loader?.setHighEcpmPoolCache()
        putLoader(key, loader)
    }

    /** 判断缓存是否过期 */
    private fun isExpired(key: String): Boolean {
        val lastTime = loadTimes[key] ?: return true
        // For example, lastTime = 1,000,000 and now = 2,800,000 give a difference of 1,800,000,
        // which equals expireMillis, so the entry is expired.
        return System.currentTimeMillis() - lastTime >= expireMillis
    }

    /** 清除正在加载的标志 */
    private fun clearPending(key: String) {
        // The write lock is held while the key is removed from the plain mutable set.
        lock.writeLock().withInLock {
            pendingKeys.remove(key)
        }
    }
    // endregion

    // region 锁扩展
    private inline fun <R> java.util.concurrent.locks.Lock.withInLock(block: () -> R): R {
        // lock() runs before try, so unlock() in finally runs only after the lock was acquired.
        // The block's result is returned.
        lock(); try { return block() } finally { unlock() }
    }
    // endregion
}
