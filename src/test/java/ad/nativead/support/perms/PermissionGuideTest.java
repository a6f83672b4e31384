/*
 * Covers three parts of the permission module. GuidePWindowView is checked for its layout and
 * tap-to-close. DialogUtil's two-button dialog and its toast-style dialog report through one
 * DialogCallback. PermissionProvider's boolean flags live behind a content URI, so any context
 * that resolves that URI sees the same values.
 */
package ad.nativead.support.perms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.innobi.cleanpro.R;
import com.lorvono.permission.provider.PermissionProvider;
import com.lorvono.permission.util.DialogUtil;
import com.lorvono.permission.widget.GuidePWindowView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The guide overlay, the permission dialogs and the flag store shared through PermissionProvider. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        // The provider keeps its URI in a static field, and clearing it stops one test's URI from
        // reaching the others.
        PermissionProvider.cachedUri = null;
    }

    @Test
    public void guideWindowShowsItsStepsAboveTheOffsetAndClosesOnTap() {
        GuidePWindowView guide = new GuidePWindowView(activity);
        List<String> closed = new ArrayList<>();
        guide.setWindowDismissListener(() -> closed.add("closed"));
        // With offsets 20 and 300, the bottom block gets height heightPixels - 300 and top margin
        // 300 - 20 = 280.
        guide.setOffset(20, 300);

        TextView steps = guide.findViewById(R.id.text_guide);
        assertEquals(activity.getString(R.string.per_guide_steps), steps.getText().toString());
        RelativeLayout.LayoutParams bottom = (RelativeLayout.LayoutParams) guide.findViewById(R.id.guide_bottom_re).getLayoutParams();
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels - 300, bottom.height);
        assertEquals(280, bottom.topMargin);

        // Tapping the root view fires the dismiss listener exactly once.
        guide.findViewById(R.id.llRoot).performClick();
        assertEquals(1, closed.size());
    }

    @Test
    public void dialogNamesThePermissionAndAnswersEachButton() {
        List<String> answers = new ArrayList<>();
        DialogUtil.DialogCallback callback = new DialogUtil.DialogCallback() {
            @Override
            public void open() {
                answers.add("open");
            }

            @Override
            public void dismiss() {
                answers.add("dismiss");
            }
        };
        DialogUtil.showDialog(activity, "悬浮窗", callback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("悬浮窗", ((TextView) dialog.findViewById(R.id.per_change_call_tools_tv)).getText().toString());
        dialog.findViewById(R.id.per_right_btnOpen).performClick();
        // The open button both reports to the callback and dismisses the dialog.
        assertFalse(dialog.isShowing());

        DialogUtil.showDialog(activity, "自启动", callback);
        ShadowDialog.getLatestDialog().findViewById(R.id.per_left_btn).performClick();
        DialogUtil.showToast(activity, callback);
        View open = ShadowDialog.getLatestDialog().findViewById(R.id.per_right_btnOpen);
        open.performClick();
        // Each button press gives one answer, in order: open, then the left button's dismiss, then
        // open from the toast-style dialog.
        assertEquals(List.of("open", "dismiss", "open"), answers);
    }

    @Test
    public void flagWrittenThroughTheProviderIsReadFromAnotherContext() {
        // The provider's URI pattern is a hidden string: the run gives the URI on the declared authority.
        Uri uri = Uri.parse("content://" + activity.getPackageName() + ".permission.provider/flags");
        // Set before the first putBoolean, so that this test's reads, writes, delete and update
        // all go through this URI.
        PermissionProvider.cachedUri = uri;
        PermissionProvider.putBoolean(activity, "selfStarting", true);

        ContextWrapper other = new ContextWrapper(activity.getApplicationContext());
        // A different context reads the value back, because the flag is stored behind the provider
        // rather than in the context that wrote it.
        assertTrue(PermissionProvider.getBoolean(other, "selfStarting", false));

        // Deleting with the key as the selection removes that one flag, and the read then falls
        // back to the default false.
        assertEquals(1, other.getContentResolver().delete(uri, "selfStarting", null));
        assertFalse(PermissionProvider.getBoolean(activity, "selfStarting", false));
        ContentValues values = new ContentValues();
        values.put("lockDisplay", 1);
        // An update that writes the integer 1 reads back through getBoolean as true.
        assertEquals(1, other.getContentResolver().update(uri, values, null, null));
        assertTrue(PermissionProvider.getBoolean(activity, "lockDisplay", false));
    }
}
