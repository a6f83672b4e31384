/*
 * Serializable record for one file entry, tied to a parent group through parentId and carrying a
 * selection flag; all fields are public and set directly.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;

import ad.nativead.support.StringDecoder;

public class FileChildEntity implements Serializable {
    public String id;
    public int parentId;
    public String name;
    public String path;
    public int fileType;
    public long size;
    public boolean isSelect;

    @Override
    public String toString() {
        // Debug text joins decoded labels with id, name, path, size and the selection flag;
        // parentId and fileType are omitted.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                id + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + name + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + path + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + size +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isSelect +
                "}";
    }
}
