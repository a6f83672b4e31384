/*
 * Keeps a push client's local settings behind the DataStore interface, reading and writing through
 * a PushStorage and caching some values in memory. Two string values pass through a static map
 * keyed by the running app's package name, so every instance in the process shares that cache.
 * Reads check the map first, then storage, and fill the map when storage holds a non-empty value.
 * The receiver class name and the push config are cached per instance. Other settings are read,
 * written or removed directly in storage, and setPushConfig also hands the new config to a
 * background task.
 */
package com.vivo.push.restructure.local;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.vivo.push.PushConfig;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.util.PackageUtil;
import com.vivo.push.util.ThreadPoolUtil;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.PushStorage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.nativead.support.StringDecoder;

public final class LocalDataStore implements DataStore {
    // package name -> cached values
    private static Map<String, PackageValues> sCacheMap = new ConcurrentHashMap<>();
    /**
     * Holds the last receiver class found; a null or empty value counts as not cached.
     */
    private String mCachedValue;
    private volatile PushConfig mPushConfig;
    private PushStorage mStorage;

    public LocalDataStore(PushStorage storage) {
        this.mStorage = storage;
    }

    /**
     * Returns the name of the first broadcast receiver in packageName that handles action, or null
     * when either argument is empty, the package manager is absent, nothing matches or the query
     * throws, in which case the exception is only logged.
     */
    private static String findReceiverClass(Context context, String packageName, String action) {
        String className = null;
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(action)) {
            Intent intent = new Intent(action);
            intent.setPackage(packageName);
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return null;
                }
                List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 64);
                if (receivers != null && receivers.size() > 0) {
                    // When several receivers handle the action, only the first in the returned
                    // list is used.
                    className = receivers.get(0).activityInfo.name;
                }
            } catch (Exception e) {
                LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(e.getMessage()).toString());
            }
        }
        return className;
    }

    @Override
    public final String getReceiverClassName(Context context, String action) {
        // A non-empty earlier result is reused without querying again.
        if (!TextUtils.isEmpty(this.mCachedValue)) {
            return this.mCachedValue;
        }
        // Bad input returns an empty string and leaves the cache untouched.
        if (context == null || TextUtils.isEmpty(action)) {
            LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(context).append(StringDecoder.decode(new byte[0], new byte[0])).append(action).toString());
            return "";
        }
        String packageName = context.getPackageName();
        String className = findReceiverClass(context, packageName, action);
        // Stored even when null, but the check at the top ignores null and empty values, so a
        // failed lookup is retried on the next call.
        this.mCachedValue = className;
        if (TextUtils.isEmpty(className)) {
            LogUtil.w(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(action).append(StringDecoder.decode(new byte[0], new byte[0])).append(packageName).toString());
        }
        return this.mCachedValue;
    }

    @Override
    public final String getPrimaryValue() {
        // An entry that exists but holds an empty value, as after clearPrimaryValue, falls through
        // to storage.
        PackageValues values = sCacheMap.get(PushContext.getInstance().getContext().getPackageName());
        if (values != null) {
            String cached = values.getPrimaryValue();
            if (!TextUtils.isEmpty(cached)) {
                return cached;
            }
        }
        String stored = this.mStorage.getPrimaryValue();
        // Only non-empty stored values are cached, so an empty result reads storage on every call.
        if (!TextUtils.isEmpty(stored)) {
            if (values == null) {
                values = new PackageValues();
            }
            values.setPrimaryValue(stored);
            sCacheMap.put(PushContext.getInstance().getContext().getPackageName(), values);
        }
        return stored;
    }

    @Override
    public final void setPrimaryValue(String value) {
        // Storage is written first; then the package's cache entry is created if missing and only
        // its primary value is replaced, keeping any secondary value already there.
        this.mStorage.putString(StringDecoder.decode(new byte[0], new byte[0]), value);
        PackageValues values = sCacheMap.get(PushContext.getInstance().getContext().getPackageName());
        if (values == null) {
            values = new PackageValues();
        }
        values.setPrimaryValue(value);
        sCacheMap.put(PushContext.getInstance().getContext().getPackageName(), values);
    }

    @Override
    public final void clearPrimaryValue() {
        // Writes an empty string instead of removing anything; the getter then treats the cached
        // empty value as a miss and returns whatever storage holds.
        setPrimaryValue("");
    }

    @Override
    public final String getSecondaryValue() {
        // Same lookup order as getPrimaryValue, on the secondary slot.
        PackageValues values = sCacheMap.get(PushContext.getInstance().getContext().getPackageName());
        if (values != null) {
            String cached = values.getSecondaryValue();
            if (!TextUtils.isEmpty(cached)) {
                return cached;
            }
        }
        String stored = this.mStorage.getSecondaryValue();
        if (!TextUtils.isEmpty(stored)) {
            if (values == null) {
                values = new PackageValues();
            }
            values.setSecondaryValue(stored);
            sCacheMap.put(PushContext.getInstance().getContext().getPackageName(), values);
        }
        return stored;
    }

    @Override
    public final void setSecondaryValue(String value) {
        // Same write order as setPrimaryValue, on the secondary slot.
        this.mStorage.putString(StringDecoder.decode(new byte[0], new byte[0]), value);
        PackageValues values = sCacheMap.get(PushContext.getInstance().getContext().getPackageName());
        if (values == null) {
            values = new PackageValues();
        }
        values.setSecondaryValue(value);
        sCacheMap.put(PushContext.getInstance().getContext().getPackageName(), values);
    }

    @Override
    public final void clearSecondaryValue() {
        setSecondaryValue("");
    }

    @Override
    public final void clearAll() {
        this.mStorage.clear();
        // Empties the whole static map, dropping cached values for every package name, not only
        // the current one.
        sCacheMap.clear();
    }

    @Override
    public final String getFirstStoredValue() {
        return this.mStorage.getString(StringDecoder.decode(new byte[0], new byte[0]), null);
    }

    @Override
    public final String getSecondStoredValue() {
        return this.mStorage.getString(StringDecoder.decode(new byte[0], new byte[0]), null);
    }

    @Override
    public final void removeFirstEntry() {
        this.mStorage.remove(StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public final String getThirdStoredValue() {
        return this.mStorage.getString(StringDecoder.decode(new byte[0], new byte[0]), null);
    }

    @Override
    public final void removeSecondEntry() {
        this.mStorage.remove(StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public final String getPushPackageName() {
        // Returns null when no push package is found or the one found is marked invalid.
        com.vivo.push.model.PushPackage pushPackage = PackageUtil.findPushPackage(PushContext.getInstance().getContext(), PushContext.getInstance().getPackageFilter());
        if (pushPackage == null || pushPackage.isInvalid()) {
            return null;
        }
        return pushPackage.getName();
    }

    @Override
    public final PushConfig getPushConfig() {
        if (this.mPushConfig != null) {
            return this.mPushConfig;
        }
        // Bit 0 of the stored flags is the privacy agreement, bit 1 multi-user mode
        int flags = this.mStorage.getInt(StringDecoder.decode(new byte[0], new byte[0]), 3);
        // With nothing stored, the default 3 sets both bits: 3 & 1 = 1 gives agreement and 3 & 2 =
        // 2 gives multi-user mode. The built config is not kept in mPushConfig, so each call
        // rebuilds it from storage until setPushConfig runs.
        return new PushConfig.Builder().agreePrivacyStatement((flags & 1) != 0).openMultiUserMode((flags & 2) != 0).build();
    }

    @Override
    public final void saveFirstSetting(String value) {
        this.mStorage.putString(StringDecoder.decode(new byte[0], new byte[0]), value);
    }

    @Override
    public final void saveSecondSetting(String value) {
        this.mStorage.putString(StringDecoder.decode(new byte[0], new byte[0]), value);
    }

    @Override
    public final void saveThirdSetting(String value) {
        this.mStorage.putString(StringDecoder.decode(new byte[0], new byte[0]), value);
    }

    @Override
    public final void setPushConfig(PushConfig pushConfig) {
        // A null config is ignored and changes nothing.
        if (pushConfig != null) {
            // Cleared first so getPushConfig falls back to storage while the new flags are
            // written, until the new config is assigned at the end.
            this.mPushConfig = null;
            Context context = PushContext.getInstance().getContext();
            // Packs the two booleans into the bits getPushConfig reads back: agreement without
            // multi-user gives 1 | 0 = 1, and both give 3.
            this.mStorage.putInt(StringDecoder.decode(new byte[0], new byte[0]), (pushConfig.isAgreePrivacyStatement() ? 1 : 0) | (pushConfig.isOpenMultiUser() ? 2 : 0));
            // The apply task runs on the shared executor, so it may still be running after this
            // method returns.
            ThreadPoolUtil.getExecutor().execute(new PushConfigApplyTask(this, context, pushConfig));
            this.mPushConfig = pushConfig;
        }
    }
}
