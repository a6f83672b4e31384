// Stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): the kinds of a permission entry, each with its key.
package com.mcto.sspsdk.constant;

public enum c {
    UNKNOW;

    public String a() {
        return name().toLowerCase();
    }
}
