/*
 * Starts DeepCleanPermissionActivity through its static start method from a plain caller activity,
 * so the page is built from the same intent its callers send. The test idles the main looper, lays
 * out the list and checks the three permission cards and the second card's title. It then follows
 * the open button to WKPermissionAutoFixActivity and ends by tapping back.
 */
package com.quatatec.cleanking.ui.newclean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.innobi.cleanpro.R;
import com.lorvono.permission.activity.WKPermissionAutoFixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DeepCleanPermissionActivityTest {

    /** The page, started as its callers start it, shows the three permission cards and opens the auto-fix page. */
    @Test
    public void showsTheCardsAndOpensTheAutoFixPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DeepCleanPermissionActivity.start(caller);
        // getNextStartedActivity returns the intent that start() fired from the caller.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        DeepCleanPermissionActivity page = Robolectric.buildActivity(DeepCleanPermissionActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_content_list);
        // Idling first runs work posted during setup, so the adapter is filled before the layout
        // pass creates the rows.
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 holds the notification-clean card, whose title comes from a string resource.
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_permission_title);
        assertEquals(page.getString(R.string.notification_clean_title), title.getText().toString());

        page.findViewById(R.id.tv_open_deep_clean).performClick();
        Intent fix = shadowOf(page).getNextStartedActivity();
        assertEquals(WKPermissionAutoFixActivity.class.getName(), fix.getComponent().getClassName());
        // Building the auto-fix activity from the captured intent shows that intent can set up
        // that page.
        Robolectric.buildActivity(WKPermissionAutoFixActivity.class, fix).setup();

        page.findViewById(R.id.tv_back).performClick();
        // The back view finishes the page.
        assertTrue(page.isFinishing());
    }
}
