/*
 * Checks the shortcut code: the launch intent for a pinned shortcut, the unique update worker
 * queued in WorkManager, and the dynamic shortcuts built from a spec list. All of it goes through
 * the launch class held by the BaseParams singleton, which setUp fills with Activity if no class
 * is set. Dynamic shortcuts are published from the specs and then all removed once a preference
 * switch is set.
 */
package com.teldavan.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.SPUtils;
import com.teldavan.wall.R;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.DynamicShortcuts;
import ad.nativead.support.PrefsStore;
import ad.nativead.support.ShortcutHelper;
import kotlin.Triple;
import nu.vellania.catalyst.base.consts.BaseParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // BaseParams is a shared singleton, so a launch class is set only when none is present;
        // any activity class will do for the intent checks.
        if (BaseParams.INSTANCE.getParams().getLaunchClazz() == null) {
            BaseParams.INSTANCE.getParams().setLaunchClazz(Activity.class);
        }
    }

    /** The pinned shortcut's launch intent carries the label of the current index (the label list was empty). */
    @Test
    public void pinnedShortcutIntentCarriesRotatingLabel() {
        // With index 3 stored, the intent should carry the fourth entry of shortcut_labels.
        PrefsStore.putInt("", 3);
        Intent intent = ShortcutHelper.buildLaunchIntent();
        assertEquals(BaseParams.INSTANCE.getParams().getLaunchClazz().getName(), intent.getComponent().getClassName());
        assertEquals(app.getResources().getStringArray(R.array.shortcut_labels)[3], intent.getStringExtra(""));
        // Six labels are available for the index to choose from.
        assertEquals(6, ShortcutHelper.shortcutLabels.length);
    }

    @Test
    public void updateWorkerIsEnqueuedWithWorkManager() throws Exception {
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notStarted) { // Robolectric doesn't run androidx.startup's provider
            // An executor that runs each task on the calling thread makes WorkManager's
            // bookkeeping finish before the query below.
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        // The work is unique under the worker's class name, which is the name queried below.
        UpdateShortcutWorker.Companion.enqueue();
        List<WorkInfo> infos = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(UpdateShortcutWorker.class.getName()).get();
        // A single entry shows one unique work item was queued under that name.
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }

    /** Dynamic shortcuts are published from the spec list; each opens the launch screen with its id and name apart. */
    @Test
    public void dynamicShortcutsPublishedAndRemovedBySwitch() {
        List<Triple<String, String, Integer>> specs = new ArrayList<>();
        // Each spec is an id, a short label and an icon resource.
        specs.add(new Triple<>("speed", "Speed up", R.drawable.ic_child0));
        specs.add(new Triple<>("clean", "Clean", R.drawable.ic_child1));
        DynamicShortcuts.INSTANCE.setShortcutSpecs(specs);
        // One dynamic shortcut is published for each of the two specs.
        DynamicShortcuts.createShortcuts(app);

        List<ShortcutInfoCompat> published = ShortcutManagerCompat.getDynamicShortcuts(app);
        assertEquals(2, published.size());
        Intent intent = published.get(0).getIntent();
        assertEquals(BaseParams.INSTANCE.getParams().getLaunchClazz().getName(), intent.getComponent().getClassName());
        // Both the id and the label travel in the intent as extras, under separate keys.
        assertEquals(published.get(0).getId(), intent.getStringExtra(DynamicShortcuts.INSTANCE.getEXTRA_SHORTCUT_PARAM()));
        assertEquals(published.get(0).getShortLabel().toString(), intent.getStringExtra(DynamicShortcuts.INSTANCE.getEXTRA_SHORTCUT_NAME()));

        // With this preference set, the next createShortcuts call removes the dynamic shortcuts
        // instead of publishing them.
        SPUtils.getInstance().put("remove_dynamic_shortcuts", true);
        DynamicShortcuts.createShortcuts(app);
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(app).isEmpty());
    }
}
