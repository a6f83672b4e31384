/*
 * Holds a single shared tag list, created eagerly when the nested holder class loads, and reports
 * whether that list has any entries.
 */
package com.vivo.push.tags;

import java.util.ArrayList;

public final class PushTagStore {
    private static String[] EMPTY_TAGS = new String[0];
    private ArrayList<String> TagList;

    /**
     * The byte argument only selects this constructor for the holder and is ignored.
     */
    public PushTagStore(byte unused) {
        this();
    }

    private PushTagStore() {
        this.TagList = null;
        this.TagList = new ArrayList<>();
    }

    public static PushTagStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public final boolean hasTags() {
        ArrayList<String> arrayList = this.TagList;
        // False both for a null list and for an empty one.
        return arrayList != null && arrayList.size() != 0;
    }

    public static final class InstanceHolder {
        /**
         * Built once when InstanceHolder is initialised, which the JVM does on first access to
         * getInstance.
         */
        private static PushTagStore instance = new PushTagStore((byte) 0);

        public static PushTagStore getInstance() {
            return instance;
        }
    }
}
