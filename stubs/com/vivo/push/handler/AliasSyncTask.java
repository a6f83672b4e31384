// Stand-in for the vivo push client's alias sync report, the task that SyncTagsAliasesTask runs for the synced
// aliases (named by its use; the client's own name for it is not known): logs the aliases that the push service
// confirmed.
package com.vivo.push.handler;

import com.vivo.push.util.LogUtil;

import java.util.ArrayList;

public final class AliasSyncTask implements Runnable {
    private final int code;
    private final ArrayList<String> items;
    private final ArrayList<String> names;
    private final String label;

    public AliasSyncTask(SyncTagsAliasesTask task, int code, ArrayList<String> items, ArrayList<String> names, String label) {
        this.code = code;
        this.items = items;
        this.names = names;
        this.label = label;
    }

    @Override
    public void run() {
        LogUtil.i(label, code + " " + items + " " + names);
    }
}
