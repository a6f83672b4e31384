/*
 * Keeps daily and all-time show counts per ad position id and per ad type, held in one lazily
 * created singleton. Each record is loaded once from KeyValueUtils as JSON, kept in memory, and
 * written back whole on a background thread after every increment. Before any read or write, the
 * record's creation time is checked with TimeWindows: when the window has changed, the "today" map
 * is replaced by an empty one and the creation time is reset, while the "total" map carries on.
 * Position records and type records use separate keys and separate maps but follow the same path.
 */
package io.current.organism.config;

import com.alibaba.fastjson.JSON;

import io.current.organism.consts.AdPositionCurrentShowCount;
import io.current.organism.consts.AdTypeShowCount;
import io.current.organism.utils.CommonCachedExecutors;

import java.util.concurrent.ConcurrentHashMap;

import ad.nativead.support.TimeWindows;
import ad.nativead.support.StringDecoder;

import nu.vellania.catalyst.base.utils.KeyValueUtils;

public class AdShowCountCenter {

    /**
     * Storage key for the AdTypeShowCount record, read by getAdTypeShowCount and written by
     * refreshRecordAdTypeShowCount.
     */
    private static final String AD_TYPE_SHOW_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String AD_SOURCES_SHOW_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});


    private static final String CONFIG_AUTO_STRATEGY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_CONFIG_AUTO_STRATEGY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 记录广告位展示次数
     */
    private static final String AD_POSITION_CURRENT_SHOW_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first call to adTypeShowCount(); after that the in-memory copy is the one
     * counted, and storage is only read again by a new load.
     */
    private AdTypeShowCount adTypeShowCount;
    /**
     * Filled on first use by adPositionCurrentShowCount(), so storage is read at most once per
     * instance for positions.
     */
    private AdPositionCurrentShowCount adPositionCurrentShowCount = null;

    /**
     * The only instance is the one built by InnerAdShowCountCenter, reached through getInstance.
     */
    private AdShowCountCenter() {
    }

    /**
     * 获取广告位展示次数，隔天则重置今天的计数
     *
     * @return
     */
    private AdPositionCurrentShowCount adPositionCurrentShowCount() {
        // First access loads from storage; getAdPositionCurrentShowCount always returns a record
        // with both maps set, so the lines below need no null checks.
        if (null == adPositionCurrentShowCount) {
            adPositionCurrentShowCount = getAdPositionCurrentShowCount();
        }
        long creationTime = adPositionCurrentShowCount.creationTime;
        // If now and the creation time are not in the same TimeWindows window, only today's counts
        // are dropped; for example a record holding today {"p1":3} and total {"p1":10} becomes
        // today {} and total {"p1":10}.
        if (!TimeWindows.isSameWindow(System.currentTimeMillis(), creationTime)) {
            // 隔天了，需要重置操作
            adPositionCurrentShowCount.creationTime = System.currentTimeMillis();
            // The reset is only in memory; storage keeps the old today counts until the next add
            // call writes the record.
            adPositionCurrentShowCount.todayAdPositionShowCountMap = new ConcurrentHashMap<>();
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPositionCurrentShowCount;
    }

    /**
     * 获取广告类型展示次数，隔天则重置今天的计数
     *
     * @return
     */
    private AdTypeShowCount adTypeShowCount() {
        // Same lazy load as for positions, using the ad type record.
        if (null == adTypeShowCount) {
            adTypeShowCount = getAdTypeShowCount();
        }

        long creationTime = adTypeShowCount.creationTime;
        // A window change clears todayTypeShowCountMap and restarts the creation time;
        // totalTypeShowCountMap is left as it is.
        if (!TimeWindows.isSameWindow(System.currentTimeMillis(), creationTime)) {
            // 隔天了，需要重置操作
            adTypeShowCount.creationTime = System.currentTimeMillis();
            adTypeShowCount.todayTypeShowCountMap = new ConcurrentHashMap<>();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adTypeShowCount;
    }


    /**
     * Reads the JSON stored under AD_POSITION_CURRENT_SHOW_COUNT; any exception while reading or
     * parsing leaves the result null and is swallowed, so a bad or missing entry just starts fresh
     * counts.
     */
    private static AdPositionCurrentShowCount getAdPositionCurrentShowCount() {
        AdPositionCurrentShowCount adTypeShowCount = null;
        try {
            String countCacheStr = KeyValueUtils.getString(AD_POSITION_CURRENT_SHOW_COUNT);
            adTypeShowCount = JSON.parseObject(countCacheStr, AdPositionCurrentShowCount.class);
        } catch (Exception e) {
        }
        // A fresh record gets the current time as its creation time, so its first window starts
        // now.
        if (null == adTypeShowCount) {
            adTypeShowCount = new AdPositionCurrentShowCount();
            adTypeShowCount.creationTime = System.currentTimeMillis(); // 第一次的初始化记录
            adTypeShowCount.todayAdPositionShowCountMap = new ConcurrentHashMap<>();
            adTypeShowCount.totalAdPositionShowCountMap = new ConcurrentHashMap<>();
        }
        // A parsed record may lack either map, for example JSON with only a creation time; the
        // record and its time are kept and only the missing maps are created empty.
        if (null == adTypeShowCount.todayAdPositionShowCountMap) {
            adTypeShowCount.todayAdPositionShowCountMap = new ConcurrentHashMap<>();
        }
        if (null == adTypeShowCount.totalAdPositionShowCountMap) {
            adTypeShowCount.totalAdPositionShowCountMap = new ConcurrentHashMap<>();
        }
        return adTypeShowCount;
    }

    /**
     * Same load-or-create steps as for positions, for the ad type record; it returns a new object
     * on every call and does not touch the cached field.
     */
    public static AdTypeShowCount getAdTypeShowCount() {
        AdTypeShowCount adTypeShowCount = null;
        try {
            String countCacheStr = KeyValueUtils.getString(AD_TYPE_SHOW_COUNT);
            adTypeShowCount = JSON.parseObject(countCacheStr, AdTypeShowCount.class);
        } catch (Exception e) {
        }
        if (null == adTypeShowCount) {
            adTypeShowCount = new AdTypeShowCount();
            adTypeShowCount.creationTime = System.currentTimeMillis(); // 第一次的初始化记录
            adTypeShowCount.todayTypeShowCountMap = new ConcurrentHashMap<>();
            adTypeShowCount.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (null == adTypeShowCount.todayTypeShowCountMap) {
            adTypeShowCount.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (null == adTypeShowCount.totalTypeShowCountMap) {
            adTypeShowCount.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        return adTypeShowCount;
    }

    /**
     * The holder class is initialised on first access, so the instance is created on the first
     * getInstance call.
     */
    public static AdShowCountCenter getInstance() {
        return InnerAdShowCountCenter.AD_SHOW_COUNT_CENTER;
    }

    public static class InnerAdShowCountCenter {
        private static final AdShowCountCenter AD_SHOW_COUNT_CENTER = new AdShowCountCenter();

        private InnerAdShowCountCenter() {
        }
    }

    /**
     * Serialises the whole record on a background thread; a failed write is swallowed, so memory
     * can stay ahead of storage, and the JSON reflects the maps as they are when the task runs.
     */
    private static void refreshRecordAdPosShowCount(AdPositionCurrentShowCount adPositionCurrentShowCount) {
        CommonCachedExecutors.runInThread(() -> {
            try {
                KeyValueUtils.setString(AD_POSITION_CURRENT_SHOW_COUNT, JSON.toJSONString(adPositionCurrentShowCount));
            } catch (Exception e) {
            }
        });
    }

    /**
     * Type-record counterpart of refreshRecordAdPosShowCount, with the same background write and
     * swallowed errors.
     */
    public static void refreshRecordAdTypeShowCount(AdTypeShowCount adTypeShowCount) {
        CommonCachedExecutors.runInThread(() -> {
            try {
                KeyValueUtils.setString(AD_TYPE_SHOW_COUNT, JSON.toJSONString(adTypeShowCount));
            } catch (Exception e) {
            }
        });
    }

    /**
     * 增加该广告位的展示数
     *
     * @param adPosId
     */
    public void addADPositionShowCount(String adPosId) {
        // Going through the accessor applies the day reset before counting.
        AdPositionCurrentShowCount adPositionCurrentShowCount = adPositionCurrentShowCount();
        ConcurrentHashMap<String, Integer> todayAdPositionShowCountMap = adPositionCurrentShowCount.todayAdPositionShowCountMap;

        // An id not yet in the map, or one mapped to null, starts at 1; otherwise the stored value
        // plus 1 is written, e.g. {"p1":3} becomes {"p1":4} and a new "p2" gets 1.
        int currentAdPosCount = 1;
        if (!todayAdPositionShowCountMap.isEmpty() && todayAdPositionShowCountMap.containsKey(adPosId)) {
            Integer adPosCount = todayAdPositionShowCountMap.get(adPosId);
            if (null != adPosCount) {
                currentAdPosCount = adPosCount + 1;
            }
        }

        todayAdPositionShowCountMap.put(adPosId, currentAdPosCount);

        ConcurrentHashMap<String, Integer> totalAdPositionShowCountMap = adPositionCurrentShowCount.totalAdPositionShowCountMap;

        // Counted the same way in the total map, which no window reset clears, so it accumulates
        // across windows.
        int totalAdPosCount = 1;
        if (!totalAdPositionShowCountMap.isEmpty() && totalAdPositionShowCountMap.containsKey(adPosId)) {
            Integer adPosCount = totalAdPositionShowCountMap.get(adPosId);
            if (null != adPosCount) {
                totalAdPosCount = adPosCount + 1;
            }
        }

        totalAdPositionShowCountMap.put(adPosId, totalAdPosCount);

        String decodeOne = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentAdPosCount;

        String decodeTwo = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalAdPosCount;

        // 刷新缓存
        refreshRecordAdPosShowCount(adPositionCurrentShowCount);
    }

    /**
     * 增加该广告类型的展示数
     *
     * @param adType
     */
    public void addADTypeShowCount(int adType) {
        // The int ad type is boxed to an Integer key, so the same number always hits the same
        // entry.
        AdTypeShowCount adTypeShowCount = adTypeShowCount();

        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = adTypeShowCount.todayTypeShowCountMap;

        // First show of a type in the window counts as 1; later shows add 1 to the stored value.
        int currentAdCount = 1;
        if (!todayTypeShowCountMap.isEmpty() && todayTypeShowCountMap.containsKey(adType)) {
            Integer todayTypeCount = todayTypeShowCountMap.get(adType);
            if (null != todayTypeCount) {
                currentAdCount = todayTypeCount + 1;
            }
        }

        todayTypeShowCountMap.put(adType, currentAdCount);


        ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap = adTypeShowCount.totalTypeShowCountMap;

        // The total count for the type is built independently of today's value and survives window
        // resets.
        int totalAdCount = 1;
        if (!totalTypeShowCountMap.isEmpty() && totalTypeShowCountMap.containsKey(adType)) {
            Integer totalTypeCount = totalTypeShowCountMap.get(adType);
            if (null != totalTypeCount) {
                totalAdCount = totalTypeCount + 1;
            }
        }

        totalTypeShowCountMap.put(adType, totalAdCount);


        String decodeOne = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentAdCount;

        String decodeTwo = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalAdCount;

        // 刷新缓存
        refreshRecordAdTypeShowCount(adTypeShowCount);
    }


    /**
     * 获取今天该广告位展示的次数
     *
     * @param adPosId
     * @return
     */
    public int getTodayADPosIdShowCount(String adPosId) {
        // Reading may itself trigger the window reset, so a count from an earlier window reads as
        // 0.
        AdPositionCurrentShowCount adPositionCurrentShowCount = adPositionCurrentShowCount();
        ConcurrentHashMap<String, Integer> todayAdPositionShowCountMap = adPositionCurrentShowCount.todayAdPositionShowCountMap;
        // An unknown id gives 0, as does a null value below.
        if (todayAdPositionShowCountMap.isEmpty() || !todayAdPositionShowCountMap.containsKey(adPosId)) {
            return 0;
        }
        Integer currentCount = todayAdPositionShowCountMap.get(adPosId);
        if (null == currentCount) {
            currentCount = 0;
        }
        return currentCount;
    }

    /**
     * 获取今天该广告类型展示的次数
     *
     * @param adType
     * @return
     */
    public int getTodayADTypeShowCount(int adType) {
        // Same lookup as for positions, keyed by ad type, and also subject to the window reset.
        AdTypeShowCount adTypeShowCount = adTypeShowCount();

        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = adTypeShowCount.todayTypeShowCountMap;
        if (todayTypeShowCountMap.isEmpty() || !todayTypeShowCountMap.containsKey(adType)) {
            return 0;
        }
        Integer currentCount = todayTypeShowCountMap.get(adType);
        if (null == currentCount) {
            currentCount = 0;
        }
        return currentCount;
    }

    /**
     * 获取总共从有数据以来的数据 该广告位展示的次数
     *
     * @param adPosId
     * @return
     */
    public int getTotalADPosShowCount(String adPosId) {
        // Returns the all-time count for the id, or 0 when it was never counted.
        AdPositionCurrentShowCount adPositionCurrentShowCount = adPositionCurrentShowCount();
        ConcurrentHashMap<String, Integer> totalAdPositionShowCountMap = adPositionCurrentShowCount.totalAdPositionShowCountMap;

        if (totalAdPositionShowCountMap.isEmpty() || !totalAdPositionShowCountMap.containsKey(adPosId)) {
            return 0;
        }
        Integer currentCount = totalAdPositionShowCountMap.get(adPosId);
        if (null == currentCount) {
            currentCount = 0;
        }
        return currentCount;
    }


    /**
     * 获取总共从有数据以来该广告类型展示的次数
     *
     * @param adType
     * @return
     */
    public int getTotalADTypeShowCount(int adType) {
        // Reads totalTypeShowCountMap; the local variable's name says "today" but the values are
        // all-time counts, 0 when the type is absent.
        AdTypeShowCount adTypeShowCount = adTypeShowCount();

        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = adTypeShowCount.totalTypeShowCountMap;
        if (todayTypeShowCountMap.isEmpty() || !todayTypeShowCountMap.containsKey(adType)) {
            return 0;
        }
        Integer currentCount = todayTypeShowCountMap.get(adType);
        if (null == currentCount) {
            currentCount = 0;
        }
        return currentCount;
    }


}
