// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata, not served): the keys of its identity storage.
package cn.thinkingdata.analytics.f;

public enum g {
    RANDOM_ID, LAST_INSTALL, LOGIN_ID, DEVICE_ID
}
