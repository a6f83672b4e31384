// Stand-in for the vivo push client's tag sync report, the task that SyncTagsAliasesTask runs for the synced
// tags (named by its use; the client's own name for it is not known): logs the tags that the push service confirmed.
package com.vivo.push.handler;

import java.util.ArrayList;

public final class TagSyncTask extends SyncReportTask {
    public TagSyncTask(SyncTagsAliasesTask task, int code, ArrayList<String> items, ArrayList<String> names, String label) {
        super(task, code, items, names, label);
    }
}
