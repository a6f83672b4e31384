/*
 * Holds the fields shared by package-scoped commands and moves them to and from a BundleWrapper.
 * writeTo sends a constant long 341 and no timestamp, while readFrom fills timestamp and defaults
 * it to 0. resolveChannelType computes the channel type lazily from the package name and caches it
 * in channelType. Later calls return the cached value until readFrom replaces it.
 */
package com.vivo.push.message;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.BundleWrapper;
import com.vivo.push.PushCommand2;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.PackageUtil;

import ad.nativead.support.StringLookup;

public class BaseCommand extends PushCommand2 {
    private String appId;
    /**
     * -1 marks the channel type as not yet resolved; resolveChannelType only computes it while the
     * field holds -1.
     */
    private int channelType = -1;
    private String packageName;
    private String regId;
    private int resultCode;
    private String sessionId;
    /**
     * Stays -1 until readFrom sets it from the bundle, with 0 when the key is absent.
     */
    private long timestamp = -1;
    private String token = null;

    public BaseCommand(int commandId, String packageName) {
        super(commandId);
        this.packageName = packageName;
    }

    /**
     * Returns -1 without caching when neither the own nor the default package name is set, so a
     * later call tries again. Otherwise the resolved type is stored. Any value other than -1,
     * including one set by readFrom, is returned as is without a lookup.
     */
    public final int resolveChannelType(Context context) {
        if (this.channelType == -1) {
            String packageName = this.packageName;
            // Without an own package name, fall back to the inherited default one.
            if (TextUtils.isEmpty(packageName)) {
                LogUtil.log(StringLookup.decode(new byte[0], new byte[0]), StringLookup.decode(new byte[0], new byte[0]));
                packageName = getDefaultPackageName();
                if (TextUtils.isEmpty(packageName)) {
                    LogUtil.log(StringLookup.decode(new byte[0], new byte[0]), StringLookup.decode(new byte[0], new byte[0]));
                    return -1;
                }
            }
            // The regId check must follow this lookup so that type 2 overrides whatever the
            // package lookup returned.
            this.channelType = PackageUtil.getPackageType(context, packageName);
            // A known registration id always selects channel type 2.
            if (!TextUtils.isEmpty(this.regId)) {
                this.channelType = 2;
            }
        }
        return this.channelType;
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    /**
     * After clearing, writeTo leaves the registration id out of the bundle. A later first call to
     * resolveChannelType no longer forces type 2, but an already cached type stays.
     */
    public final void clearRegId() {
        this.regId = null;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public String toString() {
        return StringLookup.decode(new byte[0], new byte[0]);
    }

    public final void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeTo(BundleWrapper serializer) {
        // Token, package name, session id and app id are put unconditionally, so null values are
        // handed to the bundle as null.
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.token);
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.packageName);
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), (long) 341);
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.channelType);
        if (!TextUtils.isEmpty(this.regId)) {
            serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.regId);
        }
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.sessionId);
        serializer.put(StringLookup.decode(new byte[0], new byte[0]), this.appId);
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void readFrom(BundleWrapper serializer) {
        this.token = serializer.getString(StringLookup.decode(new byte[0], new byte[0]));
        this.packageName = serializer.getString(StringLookup.decode(new byte[0], new byte[0]));
        this.timestamp = serializer.getLong(StringLookup.decode(new byte[0], new byte[0]), 0L);
        // Defaults to 0 rather than -1, so after reading a bundle without this key
        // resolveChannelType returns 0 with no lookup.
        this.channelType = serializer.getInt(StringLookup.decode(new byte[0], new byte[0]), 0);
        this.regId = serializer.getString(StringLookup.decode(new byte[0], new byte[0]));
        this.sessionId = serializer.getString(StringLookup.decode(new byte[0], new byte[0]));
        this.appId = serializer.getString(StringLookup.decode(new byte[0], new byte[0]));
    }
}
