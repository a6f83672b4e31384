/*
 * Runs ProcessInfoActivity under Robolectric with two apps placed in
 * PhoneCoolingActivity.mRunningProcess before the activity is built, so the page's list starts
 * with both. The test lays out the list, taps the first row's stop view and idles the main looper.
 * It then checks three results: the adapter count, the title text and the package that the shadow
 * ActivityManager recorded as killed.
 */
package com.quatatec.cleanking.cleaner2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity;
import com.quatatec.cleanking.ui.main.activity.ProcessInfoActivity;
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The running-app list shows the cooling page's apps; "stop" kills one and drops its row. */
@RunWith(RobolectricTestRunner.class)
public class ProcessInfoActivityTest {

    @Test
    public void stopKillsTheAppAndDropsItsRow() {
        List<FirstJunkInfo> running = new ArrayList<>();
        for (String pkg : new String[]{"com.example.one", "com.example.two"}) {
            // Each app uses its package string as its display name, so the row text can be checked
            // against the package.
            FirstJunkInfo info = new FirstJunkInfo();
            info.setAppName(pkg);
            info.setAppPackageName(pkg);
            running.add(info);
        }
        PhoneCoolingActivity.mRunningProcess = running;
        ProcessInfoActivity activity = Robolectric.buildActivity(ProcessInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A measure and layout pass at 1080x1920 makes the RecyclerView create its child views;
        // without it getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("com.example.one", ((TextView) list.getChildAt(0).findViewById(R.id.text_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.text_stop).performClick();
        // Idling runs any work the click posted to the main looper before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getAdapter().getItemCount());
        // The title shows the number of apps left: two listed minus the one stopped gives "1".
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // Robolectric's ShadowActivityManager keeps the package last passed to
        // killBackgroundProcesses, so this shows the stopped row's package was the one killed.
        assertEquals("com.example.one", shadowOf(am).getBackgroundPackage());
    }
}
