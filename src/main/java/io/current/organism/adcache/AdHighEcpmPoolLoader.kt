/*
 * Keeps a pool of preloaded ad loaders keyed by ad position, each stamped with a load time so that
 * entries older than sMaxCacheTime count as absent. startLoadAllTypeAd remembers the position list
 * and starts up to three loads through preAdHighEcpmAdPool, which marks each position as in flight
 * in a set guarded by a read-write lock. Load callbacks store or drop pool entries. When a load
 * fails or is not stored, one delayed check per position is scheduled; its wait grows with a retry
 * count, and the check reloads the remembered list. Showing an ad removes its entry, an emptied
 * pool triggers a refill from the same list, and getHighestEcpmCache and compare choose between
 * loaders by their reported ecpm.
 */
package io.current.organism.adcache

import ad.nativead.support.StringDecoder
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.windmill.sdk.interstitial.WMInterstitialAd
import io.current.organism.GromoreAdSdk
import io.current.organism.consts.AdPosTypeName
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.BaseAdLoader
import io.current.organism.model.MAdHolder
import io.current.organism.model.PreAdInfo
import io.current.organism.model.result.AdHolderParams
import io.current.organism.utils.TTUtils
import io.current.organism.utils.ThreadUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.math.ln

object AdHighEcpmPoolLoader {//高价缓存的单例（列表）

    /**
     * Caps how many positions, taken from the head of the list, one startLoadAllTypeAd call loads.
     */
    private val adLoadQueueSize = 3 // 可调整
    /**
     * Age limit in milliseconds that isExpired checks against the time stored in mAdCacheTimes; 30
     * minutes is 1,800,000 ms.
     */
    private var sMaxCacheTime = TimeUnit.MINUTES.toMillis(30) // 默认30分钟缓存失效
    /**
     * Guards requestCacheSceneAdId: isRequestCacheIng takes the shared read lock, while adding and
     * removing take the write lock.
     */
    private val loadingCacheSceneAdIdRWL: ReadWriteLock =
        ReentrantReadWriteLock() // 需要链接加载缓存的场景ID
    /**
     * Positions with a load in flight; preAdHighEcpmAdPool returns early for any position listed
     * here.
     */
    private val requestCacheSceneAdId: MutableSet<String> = LinkedHashSet()
    /**
     * Positions that already have a delayed check scheduled, so repeated failures for one position
     * queue only one check at a time.
     */
    private val delayCheckSet = Collections.synchronizedSet(HashSet<String>())
    /**
     * Last non-empty list passed to startLoadAllTypeAd, reused by delayed retries and by the
     * refill after the pool empties.
     */
    private var preAdPosList: List<String> = ArrayList()

    /**
     * Per-position count of delayed checks that found no cache; calculateRetryTime turns it into a
     * wait.
     */
    private val positionTypeRetryCount: MutableMap<String, Int> = LinkedHashMap()

    // 广告的缓存时间集合(广告位ID, 缓存时间)
    private val mAdCacheTimes: ConcurrentMap<String, Long> = ConcurrentHashMap()
    // 广告映射集合(广告唯一id, 广告加载对象)
    private val stringAdLoaderHashMap = ConcurrentHashMap<String, BaseAdLoader>()

    // region 广告重试(单个广告位)
    /**
     * 获取当前广告已经加载的缓存的次数
     *
     * @param cacheKey 广告位Key(ID / 类型)
     * @return 重试次数
     */
    private fun getTypeRetryCount(cacheKey: String): Int {
        // Absent and null entries are both stored as 0, so the non-null assertion below cannot
        // fail.
        if (!positionTypeRetryCount.containsKey(cacheKey)) {
            positionTypeRetryCount[cacheKey] = 0
        } else {
            if (positionTypeRetryCount[cacheKey] == null) {
                positionTypeRetryCount[cacheKey] = 0
            }
        }
        return positionTypeRetryCount[cacheKey]!!
    }

    /** 记录广告获取次数
     * @param cacheKey 广告位Key(ID / 类型)
     * @param currentRetryCount 重试次数
     */
    private fun addTypeRetryCount(cacheKey: String, currentRetryCount: Int) {
        positionTypeRetryCount[cacheKey] = currentRetryCount
    }

    /**
     * 根据重试次数， 计算获取广告的延迟时间
     *
     * @param count 重试次数
     * @return 延迟时间
     */
    private fun calculateRetryTime(count: Int): Int {
        // The delay grows with the logarithm of count. For count 0: ln(34 × 0.5615…) ≈ 2.9493,
        // times 71.45 ≈ 210.73, minus 180.00 ≈ 30.73, about 30,730 ms. Count 1 gives about 32,800
        // ms, so each retry adds only a couple of seconds.
        val delayTime =
            (ln((count + 34) * 0.5615468709932208) * 71.45003445257866 - 179.9974132387273) * 1000
        return delayTime.toInt()
    }

    /**
     * 该高价控制缓存是否存在有效数据：
     * 1. 缓存列表中是否存在该类型的缓存
     * 2. 缓存是否超过有效时长
     *
     * @param adPos 广告位ID
     */
    private fun highEcpmPoolHasCache(adPos: String): Boolean {
        // A position counts as cached only if it is non-empty, its load time is within
        // sMaxCacheTime, and the pool still holds a loader for it.
        if (adPos.isEmpty()) {
            return false
        }
        if (stringAdLoaderHashMap.size == 0) {
            return false
        }
        // A missing timestamp also counts as expired, so an entry put through putHighEcpmPoolCache
        // without a time in mAdCacheTimes is not reported as cached.
        if (isExpired(adPos)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        return if (stringAdLoaderHashMap.containsKey(adPos)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPos + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            true
        } else {
            false
        }
    }

    /**
     * 判断缓存是否超过有效时长
     */
    private fun isExpired(adPos: String): Boolean {
        val lastCacheTime = mAdCacheTimes[adPos]
        // Example: an ad stored at time t and checked at t + 1,800,000 ms is exactly sMaxCacheTime
        // old, which already counts as expired.
        return lastCacheTime == null || System.currentTimeMillis() - lastCacheTime >= sMaxCacheTime
    }

    /**
     * 首先查询是否存在请求缓存中
     */
    private fun isRequestCacheIng(sceneAdId: String): Boolean {
        try {
            loadingCacheSceneAdIdRWL.readLock()
                .lock()//多个线程简单调用r.readLock().lock()是为多线程并发读操作，这样就解决了ReentrantLock存在的并发问题
            return requestCacheSceneAdId.contains(sceneAdId)
        } finally {
            loadingCacheSceneAdIdRWL.readLock().unlock()
        }
    }

    /**
     * 移除正在加载的广告
     */
    private fun removeCacheIng(sceneAdId: String) {
        loadingCacheSceneAdIdRWL.writeLock().lock()//这个不是原子操作,避免被其它线程先读后写
        try {
            requestCacheSceneAdId.remove(sceneAdId)
        } finally {
            loadingCacheSceneAdIdRWL.writeLock().unlock()
        }
    }

    /**
     * 设置正在加载的广告
     */
    private fun setRequestCacheIng(sceneAdId: String) {
        loadingCacheSceneAdIdRWL.writeLock().lock()//这个不是原子操作,避免被其它线程先读后写
        try {
            requestCacheSceneAdId.add(sceneAdId)
        } finally {
            loadingCacheSceneAdIdRWL.writeLock().unlock()
        }
    }

    /**
     * 延迟缓存高价广告
     * 延迟一定时间后，判断缓存池是否有对应的缓存，没有则重新加载
     *
     * @param cacheKey 广告的缓存Key(ID / 类型)
     */
    private fun startLoadHighEcpmAdPoolByDelayForCheck(cacheKey: String) {
        // There is nothing to retry while a fresh entry exists for the key.
        if (highEcpmPoolHasCache(cacheKey)) {
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cacheKey + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Only one check is pending per key; further calls return until the scheduled check has
        // run.
        val hasSet = delayCheckSet.contains(cacheKey)
        if (hasSet) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cacheKey + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (!positionTypeRetryCount.containsKey(cacheKey)) {
            positionTypeRetryCount[cacheKey] = 0
        } else {
            if (positionTypeRetryCount[cacheKey] == null) {
                positionTypeRetryCount[cacheKey] = 0
            }
        }
        // The delayed block captures the count read here and stores it plus one only if the check
        // still finds no cache.
        val currentRetryCount = getTypeRetryCount(cacheKey)
        val retryDelayedTime = calculateRetryTime(currentRetryCount)
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cacheKey +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + retryDelayedTime
        // Runs on the UI thread after retryDelayedTime ms. It clears the key first so that a later
        // failure can schedule a new check.
        ThreadUtils.runInUIThreadDelay({
            delayCheckSet.remove(cacheKey)
            if (highEcpmPoolHasCache(cacheKey)) {
                return@runInUIThreadDelay
            }
            addTypeRetryCount(cacheKey, currentRetryCount + 1)
            // Retries the whole remembered list, not just cacheKey; preAdHighEcpmAdPool skips
            // positions that are already in flight or freshly cached.
            startLoadAllTypeAd(preAdPosList)
        }, retryDelayedTime)
        // The key is added after scheduling and stays in the set until the delayed block runs.
        delayCheckSet.add(cacheKey)
    }
    // endregion 广告重试(单个广告位)

    // region 缓存(多广告位)
    /**
     * 获取所有缓存广告中, 数值最高的广告, 如果数值一致, 则返回map中靠前的广告
     *
     * @return 加载对象
     */
    fun getHighestEcpmCache(): BaseAdLoader? {
        // Scans every loader, treating a loader without preAdInfo or preEcpm as 0.0. Starting from
        // negative infinity means any non-empty pool yields a loader, and the strict comparison
        // keeps the first one seen on ties. Example: ecpm values 2.0, 5.0, 5.0 in iteration order
        // return the second loader.
        var highestAdLoader: BaseAdLoader? = null

        // 通过加载对象的广告展示信息, 获取最高的广告信息
        try {
            val iterator = stringAdLoaderHashMap.values.iterator()
            var maxEcpm = Double.NEGATIVE_INFINITY
            while (iterator.hasNext()) {
                val currentLoader = iterator.next()
                val doubleCurrentEcpm = currentLoader.preAdInfo?.preEcpm?.toDouble() ?: 0.0
                if (doubleCurrentEcpm > maxEcpm) {
                    maxEcpm = doubleCurrentEcpm
                    highestAdLoader = currentLoader
                }
            }
        } catch (e: NoSuchElementException) {
            // 如果 Map 为空，返回 null
        }
        return highestAdLoader
    }
    // endregion 缓存(多广告位)

    // region 缓存队列(处理多广告位的预加载)
    /**
     * 预加载高价广告池
     */
    fun preAdHighEcpmAdPool(adPos: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPos
        // If a load is already running for this position, the call does nothing.
        if (isRequestCacheIng(adPos)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPos
            return
        }

        val adCache = stringAdLoaderHashMap[adPos]
        // A fresh cached loader also makes the call do nothing; an expired one is reloaded and
        // replaced on success.
        if (adCache != null && !isExpired(adPos)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPos + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val adHolder = MAdHolder()
        val act = ActivityUtils.getTopActivity()
        val holderParams = AdHolderParams()
        // Looks up the position's type and converts it to Int for the holder parameters.
        holderParams.adType = AdPosTypeName.getInstance().getAdType(adPos).toInt()
        adHolder.load(act, adPos, holderParams, object : SimpleAdListener() {
            override fun onAdFailed(msg: String) {
                super.onAdFailed(msg)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPos
                // Clearing the in-flight mark before the delayed check lets the later retry call
                // preAdHighEcpmAdPool for this position again.
                removeCacheIng(adPos)
                startLoadHighEcpmAdPoolByDelayForCheck(adPos)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPos
                // The timestamp is written before the put, so highEcpmPoolHasCache in the
                // following check sees the entry as fresh.
                mAdCacheTimes[adPos] = System.currentTimeMillis()
                putHighEcpmPoolCache(
                    adPos,
                    adHolder.successAdLoader
                )
                removeCacheIng(adPos)
                // If the put stored the loader, this returns at once; if underStratumPutCache
                // declined it, a delayed retry is scheduled.
                startLoadHighEcpmAdPoolByDelayForCheck(adPos)
            }

            override fun onAdShowed() {
                super.onAdShowed()
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPos
                // A shown ad leaves the pool. Removal by key may empty the pool and start a
                // refill.
                removeHighEcpmPoolCache(
                    adPos,
                    adHolder.successAdLoader
                )
            }
        })
        // The in-flight mark is set after the load is started and is cleared by the failed or
        // loaded callback.
        setRequestCacheIng(adPos)
    }

    /**
     * 将广告标记为高价池缓存, 并放入高价广告池
     *
     * @param adPos 广告位Key(ID / 类型)
     * @param adLoader 广告加载对象
     */
    fun putHighEcpmPoolCache(adPos: String, adLoader: BaseAdLoader?) {
        // The loader is flagged before storing, though underStratumPutCache may still decline to
        // store it.
        adLoader?.setHighEcpmPoolCache()
        underStratumPutCache(adPos, adLoader)
    }

    /**
     * 移除检测列表缓存
     */
    fun removeHighEcpmPoolCache(key: String, adLoader: BaseAdLoader?) {
        // Removal picks the entry by key alone; the loader argument does not select which entry
        // goes.
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
        underStratumRemoveCache(key, adLoader)
    }

    /*****************************广告加载-流程**************************************/
    /**
     * 开始加载所有类型型广告的方法
     *
     * @param adPosList 广告位ID列表
     */
    fun startLoadAllTypeAd(adPosList: List<String>) {
        val hasCacheList: MutableList<String> = ArrayList()
        for (adPos in adPosList) {
            if (highEcpmPoolHasCache(adPos)) {
                hasCacheList.add(adPos)
            }
        }
        // An empty list returns without changing preAdPosList, so retries keep using the last
        // non-empty list.
        if (adPosList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        preAdPosList = adPosList
        // Only the head of the list is loaded. With five positions and adLoadQueueSize 3, indices
        // 0, 1 and 2 load, and the rest wait for a later call.
        val maxSize: Int = if (adPosList.size < adLoadQueueSize) {
            adPosList.size
        } else {
            adLoadQueueSize
        }
        for (i in 0 until maxSize) {
            if (adPosList.isEmpty()) {
                break
            }
            preAdHighEcpmAdPool(adPosList[i])
        }
    }
    // endregion 缓存队列(处理多广告位的预加载)


    // region 高价广告池缓存
    /**
     * 高价广告池里面缓存广告, 注意广告加载对象可能为空(具体看缓存时状态)
     *
     * @param adPos 广告位Key(ID / 类型)
     * @param cacheAdLoader 缓存广告数据
     */
    fun underStratumPutCache(adPos: String, cacheAdLoader: BaseAdLoader?) {
        // Null loaders and loaders whose isHasTransferShow is set are not stored.
        if (cacheAdLoader == null) {
            return
        }

        if (cacheAdLoader.isHasTransferShow) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // Both branches store the new loader, replacing any earlier one for adPos.
        if (stringAdLoaderHashMap.containsKey(adPos)) {
            stringAdLoaderHashMap[adPos] = cacheAdLoader
        } else {
            stringAdLoaderHashMap[adPos] = cacheAdLoader
        }
    }

    /**
     * 高价广告池里面移除广告, 注意广告加载对象可能为空(具体看缓存时状态)
     *
     * @param key 广告位Key(ID / 类型)
     * @param cacheData 缓存广告数据
     */
    private fun underStratumRemoveCache(key: String?, cacheData: BaseAdLoader?) {
        if (key == null) {
            return
        }
        // The key's timestamp in mAdCacheTimes remains, but highEcpmPoolHasCache also needs the
        // map entry, so the position reads as uncached.
        if (stringAdLoaderHashMap.containsKey(key)) {
            stringAdLoaderHashMap.remove(key)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Refills from the remembered list once the last entry is gone, for example after the only
        // cached ad is shown.
        if (stringAdLoaderHashMap.isEmpty()) {
            startLoadAllTypeAd(preAdPosList)
        }
    }
    // endregion

    // region 提供给激励广告的广告比较
    /**
     * 自定义对象比较器
     *
     * @return 广告比较结果
     */
    fun compare(ad1: BaseAdLoader, ad2: BaseAdLoader): BaseAdLoader {
        val returnValue: BaseAdLoader
        // When GromoreAdSdk.isUseToBid is set, ecpm comes from the WMInterstitialAd cache info;
        // otherwise it comes from the TTFullScreenVideoAd mediation manager. An ad of the other
        // type casts to null.
        if (GromoreAdSdk.isUseToBid) {
            val wmInter1: WMInterstitialAd? = ad1.ad as? WMInterstitialAd
            val wmInter2: WMInterstitialAd? = ad2.ad as? WMInterstitialAd
            val info1: PreAdInfo? = BaseAdLoader.getTobidHighEcpmAdInfo(wmInter1?.checkValidAdCaches())
            val info2: PreAdInfo? = BaseAdLoader.getTobidHighEcpmAdInfo(wmInter2?.checkValidAdCaches())
            val ecpm1 = info1?.preEcpm?.toDouble() ?: 0.0
            val ecpm2 = info2?.preEcpm?.toDouble() ?: 0.0
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm1 +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm2
            // ad2 wins only when its info exists and ad1 either lacks info or has a lower ecpm.
            // Ties and missing ad2 info keep ad1. Example: 3.0 vs 3.0 returns ad1, and no info for
            // ad1 vs 1.0 for ad2 returns ad2.
            returnValue = if (info2 != null) {
                if (info1 != null && ecpm1 >= ecpm2) {
                    ad1
                } else {
                    ad2
                }
            } else {
                ad1
            }
        } else {
            val fullVideoAd1: TTFullScreenVideoAd? = ad1.ad as? TTFullScreenVideoAd
            val fullVideoAd2: TTFullScreenVideoAd? = ad2.ad as? TTFullScreenVideoAd
            val ttInfo1: PreAdInfo? = TTUtils.printShowInfo(fullVideoAd1?.mediationManager)
            val ttInfo2: PreAdInfo? = TTUtils.printShowInfo(fullVideoAd2?.mediationManager)
            // Missing info or ecpm reads as 0.0, but the choice below depends on whether the info
            // exists, not on these defaults.
            val ecpm1 = if (ttInfo1?.preEcpm != null) ttInfo1.preEcpm!!.toDouble() else 0.0
            val ecpm2 = if (ttInfo2?.preEcpm != null) ttInfo2.preEcpm!!.toDouble() else 0.0
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm1 +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm2
            returnValue = if (ttInfo2 != null) {
                if (ttInfo1 != null && ecpm1 >= ecpm2) {
                    ad1
                } else {
                    ad2
                }
            } else {
                ad1
            }
        }
        return returnValue
    }
    // endregion
}
