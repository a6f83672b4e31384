package com.quatatec.cleanking.base;

/** Holds the total size the last scan found, for the result cards. */
public class ScanDataHolder {

    private static final ScanDataHolder INSTANCE = new ScanDataHolder();

    public long totalSize;

    public static ScanDataHolder getInstance() {
        return INSTANCE;
    }
}
