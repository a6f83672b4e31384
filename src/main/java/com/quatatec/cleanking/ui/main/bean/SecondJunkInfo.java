package com.quatatec.cleanking.ui.main.bean;

/**
 * Count and size of the junk files found under a folder.
 */
public class SecondJunkInfo {
    private int filesCount;
    private long garbageSize;

    public int getFilesCount() {
        return filesCount;
    }

    public void setFilesCount(int filesCount) {
        this.filesCount = filesCount;
    }

    public long getGarbageSize() {
        return garbageSize;
    }

    public void setGarbageSize(long garbageSize) {
        this.garbageSize = garbageSize;
    }
}
