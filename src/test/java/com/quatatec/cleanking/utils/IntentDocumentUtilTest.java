package com.quatatec.cleanking.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** The open-document intents hand a file path out as a content URI of the app's FileProvider, that a viewer can look up. */
@RunWith(RobolectricTestRunner.class)
public class IntentDocumentUtilTest {

    // FileProvider keeps the roots of the first run that asked it; each run here has its own folders.
    @Before
    @After
    public void forgetProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void filePathGoesOutThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        File file = new File(app.getFilesDir(), "note.txt");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));

        for (Intent intent : new Intent[]{IntentDocumentUtil.getTextFileIntent(file.getPath(), false),
                IntentDocumentUtil.getPdfFileIntent(file.getPath())}) {
            assertEquals("content", intent.getData().getScheme());
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try (Cursor cursor = app.getContentResolver().query(intent.getData(), null, null, null, null)) {
                cursor.moveToFirst();
                assertEquals("note.txt 5", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        + " " + cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
            }
        }
    }
}
