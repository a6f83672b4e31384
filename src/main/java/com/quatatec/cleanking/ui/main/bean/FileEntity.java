package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;

/**
 * A file of an image list: its size (bytes, as text), path, name, date and selection.
 */
public class FileEntity implements Serializable {
    public String size;
    public String path;
    public String displayName;
    public String time;
    public boolean isSelect;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }
}
