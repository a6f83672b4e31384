package com.quatatec.cleanking.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.innobi.cleanpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PhoneInternalStorageActivityTest {

    /** The documents page, started as its callers start it, lists the file a run put in a folder and opens it through the FileProvider. */
    @Test
    public void listsFolderFilesAndOpensOneAsContentUri() throws IOException, InterruptedException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents/notes");
        dir.mkdirs();
        File file = new File(dir, "plan.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneInternalStorageActivity.start(caller, "DOCS");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PhoneInternalStorageActivity page = Robolectric.buildActivity(PhoneInternalStorageActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_files);
        for (int i = 0; i < 500 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(View.GONE, page.findViewById(R.id.loading_layout).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("plan.pdf", ((TextView) row.findViewById(R.id.tv_document_name)).getText().toString());

        // No app takes the file: the page says so, naming the extension between its hidden words.
        row.performClick();
        assertEquals("pdf", ShadowToast.getTextOfLatestToast());

        // The action and the MIME type are hidden strings (empty); an app that takes them gets a content:// uri it may read.
        Uri uri = FileProvider.getUriForFile(page, page.getPackageName(), file);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer.app";
        viewer.activityInfo.name = "viewer.app.Open";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent("").setDataAndType(uri, ""), viewer);
        row.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("content", opened.getData().getScheme());
        assertEquals(uri, opened.getData());
        assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Pictures, videos and music list the files that the storage scan sorts into them; under the hidden extension
     * separator it sorts none there, so each kind ends on its empty-list toast, with the spinner gone.
     */
    @Test
    public void otherKindsEndOnTheirEmptyListToast() throws IOException, InterruptedException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        for (String name : new String[]{"a.jpg", "b.mp4", "c.mp3"}) {
            new FileOutputStream(new File(dir, name)).close();
        }
        for (String kind : new String[]{"PICS", "VIDEOS", "AUDIO"}) {
            ShadowToast.reset();
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            PhoneInternalStorageActivity.start(caller, kind);
            PhoneInternalStorageActivity page = Robolectric.buildActivity(PhoneInternalStorageActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertEquals(kind, "", ShadowToast.getTextOfLatestToast());
            assertEquals(kind, View.GONE, page.findViewById(R.id.loading_layout).getVisibility());
            assertEquals(kind, 0, ((RecyclerView) page.findViewById(R.id.rv_files)).getAdapter().getItemCount());
        }
    }
}
