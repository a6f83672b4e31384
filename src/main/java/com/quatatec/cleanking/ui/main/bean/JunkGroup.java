package com.quatatec.cleanking.ui.main.bean;

import java.util.ArrayList;

/**
 * A group of the junk result list.
 */
public class JunkGroup {
    public String mName;
    public long mSize;
    public boolean isChecked;
    public boolean isCheckPart;
    public boolean needExpand;
    public boolean isExpand;
    public ArrayList<FirstJunkInfo> mChildren = new ArrayList<>();
}
