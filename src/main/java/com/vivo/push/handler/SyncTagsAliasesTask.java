/*
 * Splits the two string lists of a tag/alias sync command into tag entries and alias entries by
 * prefix, stripping the prefix. For each kind with any entries, it saves the items through
 * PushManager2, records the result code under the command's label, and hands the lists to a tag or
 * alias task queued on TaskExecutor. The static getters expose the handler's context field for
 * those tasks.
 */
package com.vivo.push.handler;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.vivo.push.PushCommand2;
import com.vivo.push.PushManager2;
import com.vivo.push.TaskExecutor;
import com.vivo.push.message.SyncTagsAliasesCommand;
import com.vivo.push.util.LogUtil;

import ad.nativead.support.StringDecoder;

public final class SyncTagsAliasesTask extends NotifyArriveHandler {
    public SyncTagsAliasesTask(PushCommand2 pushCommand) {
        super(pushCommand);
    }

    public static Context getContext(SyncTagsAliasesTask task) {
        return task.context;
    }

    /**
     * Returns the same context field as getContext; no application context is looked up.
     */
    public static Context getAppContext(SyncTagsAliasesTask task) {
        return task.context;
    }

    @Override // com.vivo.push.handler.NotifyArriveHandler
    public final void handleCommand(PushCommand2 pushCommand) {
        SyncTagsAliasesCommand syncTagsAliasesCommand = (SyncTagsAliasesCommand) pushCommand;
        List<String> tags = syncTagsAliasesCommand.getTags();
        List<String> names = syncTagsAliasesCommand.getNames();
        // The item lists are filled from getTags and the name lists from getNames; raw ArrayLists
        // leave element types unchecked.
        ArrayList tagItems = new ArrayList();
        ArrayList aliasItems = new ArrayList();
        ArrayList tagNames = new ArrayList();
        ArrayList aliasNames = new ArrayList();
        int code = syncTagsAliasesCommand.getCode();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tags + StringDecoder.decode(new byte[]{}, new byte[]{}) + names + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
        // Read once here and passed to the queued tasks, while setSyncResult reads getLabel again.
        String label = syncTagsAliasesCommand.getLabel();
        // Sort the entries by their prefix and strip that prefix
        if (tags != null) {
            // The alias prefix is tested first, so an entry matching both prefixes goes to
            // aliases, and entries matching neither are dropped. A null entry would throw on
            // startsWith. The replace call removes every occurrence of the prefix, not only the
            // leading one.
            for (String tag : tags) {
                if (tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    aliasItems.add(tag.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                } else if (tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tagItems.add(tag.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                }
            }
        }
        // Names follow the same split and stripping rules as tags.
        if (names != null) {
            for (String name : names) {
                if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    aliasNames.add(name.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tagNames.add(name.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                }
            }
        }
        // The branch runs if either list has entries, so the result is recorded and a task is
        // queued even when only names were found.
        if (tagItems.size() > 0 || tagNames.size() > 0) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tagItems + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagNames + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
            if (tagItems.size() > 0) {
                // The returned instance is discarded; saveTags is called statically.
                PushManager2.getInstance();
                PushManager2.saveTags(tagItems);
            }
            // When both tags and aliases are present, setSyncResult is called twice with the same
            // label and code.
            PushManager2.getInstance().setSyncResult(syncTagsAliasesCommand.getLabel(), code);
            // The task gets this handler, the code, both lists and the label captured earlier.
            TaskExecutor.execute(new TagSyncTask(this, code, tagItems, tagNames, label));
        }
        if (aliasItems.size() > 0 || aliasNames.size() > 0) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tagItems + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagNames + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
            if (aliasItems.size() > 0) {
                // Unlike saveTags, saveAliases is called on the instance.
                PushManager2.getInstance().saveAliases(aliasItems);
            }
            PushManager2.getInstance().setSyncResult(syncTagsAliasesCommand.getLabel(), code);
            // A command with both kinds queues two separate tasks, tag first.
            TaskExecutor.execute(new AliasSyncTask(this, code, aliasItems, aliasNames, label));
        }
    }
}
