// Stand-in for Tencent MMKV's log-level type (com.tencent:mmkv): the AAR's native library can't load on a JVM.
package com.tencent.mmkv;

public enum MMKVLogLevel {
}
