package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.callback.OnCleanListSelectListener;
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;
import com.quatatec.cleanking.ui.main.bean.JunkGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class JunkExpandableAdapterTest {

    private FirstJunkInfo junk(String name, String type, String catalog) {
        FirstJunkInfo info = new FirstJunkInfo();
        info.setAppName(name);
        info.setTotalSize(4096);
        info.setGarbageType(type);
        info.setGarbageCatalog(catalog);
        return info;
    }

    @Test
    public void showsTheJunkAndChecksItemsAndGroups() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JunkExpandableAdapter adapter = new JunkExpandableAdapter(activity, null);
        JunkGroup group = new JunkGroup();
        group.mName = "Cache";
        group.mChildren.add(junk("A", "cache", null));
        group.mChildren.add(junk("B", "cache", null));
        HashMap<Integer, JunkGroup> groups = new HashMap<>();
        groups.put(0, group);
        adapter.setGroups(groups);
        int[] selected = {0, 0};
        adapter.setOnCleanListSelectListener(new OnCleanListSelectListener() {
            @Override
            public void onGroupSelected(int groupPosition, boolean isChecked) {
                selected[0]++;
            }

            @Override
            public void onFistChilSelected(int groupPosition, int childPosition, boolean isChecked) {
                selected[1]++;
            }
        });

        View groupView = adapter.getGroupView(0, false, null, new FrameLayout(activity));
        assertEquals("Cache", ((TextView) groupView.findViewById(R.id.package_name)).getText().toString());
        View child = adapter.getChildView(0, 0, false, null, new FrameLayout(activity));
        assertEquals("A", ((TextView) child.findViewById(R.id.text_app_name)).getText().toString());

        child.findViewById(R.id.layout_check).performClick();
        assertTrue(group.mChildren.get(0).isAllchecked());
        assertTrue(group.isChecked && group.isCheckPart);
        assertEquals(1, selected[1]);

        groupView.findViewById(R.id.icon_check).performClick();
        assertFalse(group.isChecked);
        assertFalse(group.mChildren.get(0).isAllchecked());
        assertEquals(1, selected[0]);
    }

    @Test
    public void whiteListDialogKeepsTheCatalogInPreferencesAndLocksTheItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JunkExpandableAdapter adapter = new JunkExpandableAdapter(activity, null);
        JunkGroup group = new JunkGroup();
        // The white-list type is a hidden string (""): an item of that type gets the white-list row.
        FirstJunkInfo apk = junk("Game", "", "/sdcard/game/data");
        apk.setAllchecked(true);
        group.mChildren.add(apk);
        HashMap<Integer, JunkGroup> groups = new HashMap<>();
        groups.put(0, group);
        adapter.setGroups(groups);
        int[] deselected = {0};
        adapter.setOnCleanListSelectListener(new OnCleanListSelectListener() {
            @Override
            public void onGroupSelected(int groupPosition, boolean isChecked) {
            }

            @Override
            public void onFistChilSelected(int groupPosition, int childPosition, boolean isChecked) {
                deselected[0]++;
            }
        });

        View child = adapter.getChildView(0, 0, true, null, new FrameLayout(activity));
        child.findViewById(R.id.layout_root).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.icon_check)).setChecked(true);
        assertTrue(adapter.getWhiteList().contains("/sdcard/game/data"));

        adapter.getChildView(0, 0, true, child, new FrameLayout(activity));
        assertTrue(apk.isLock());
        assertFalse(apk.isAllchecked());
        // Drawing the locked row again (a scroll) deselects nothing more.
        adapter.getChildView(0, 0, true, child, new FrameLayout(activity));
        assertEquals(1, deselected[0]);

        ((CheckBox) dialog.findViewById(R.id.icon_check)).setChecked(false);
        assertFalse(adapter.getWhiteList().contains("/sdcard/game/data"));
    }
}
