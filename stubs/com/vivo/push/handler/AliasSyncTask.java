// Stand-in for the vivo push client's alias sync report, the task that SyncTagsAliasesTask runs for the synced
// aliases (named by its use; the client's own name for it is not known): logs the aliases that the push service
// confirmed.
package com.vivo.push.handler;

import java.util.ArrayList;

public final class AliasSyncTask extends SyncReportTask {
    public AliasSyncTask(SyncTagsAliasesTask task, int code, ArrayList<String> items, ArrayList<String> names, String label) {
        super(task, code, items, names, label);
    }
}
