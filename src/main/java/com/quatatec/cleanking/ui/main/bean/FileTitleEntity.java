/*
 * Holds a group's title, total size, expand and select flags, and its children in lists.
 * copyObject builds a group from the given values and leaves lists empty.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of files (a date group of the WeChat lists) with its children.
 */
public class FileTitleEntity implements Serializable {
    public String id;
    public String title;
    public int type;
    public long size;
    public boolean isExpand;
    public boolean isSelect;
    /**
     * Starts as an empty list, never null, so adapters can call size() on a new group right away.
     */
    public List<FileChildEntity> lists = new ArrayList<>();

    public static FileTitleEntity copyObject(String id, String title, int type, long size, boolean isExpand, boolean isSelect) {
        FileTitleEntity entity = new FileTitleEntity();
        entity.id = id;
        entity.title = title;
        entity.type = type;
        entity.size = size;
        entity.isExpand = isExpand;
        entity.isSelect = isSelect;
        return entity;
    }
}
