// Stand-in for the vivo push client's sync report, the base of the tasks that SyncTagsAliasesTask runs for the
// synced tags and aliases (named by its use; the client's own names are not known): logs the items that the push
// service confirmed.
package com.vivo.push.handler;

import com.vivo.push.util.LogUtil;

import java.util.ArrayList;

public class SyncReportTask implements Runnable {
    private final int code;
    private final ArrayList<String> items;
    private final ArrayList<String> names;
    private final String label;

    public SyncReportTask(SyncTagsAliasesTask task, int code, ArrayList<String> items, ArrayList<String> names, String label) {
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
