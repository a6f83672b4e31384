/*
 * Binds one image FileEntity to ImageTextShowAdapter and checks the name and date it shows and
 * what a tap opens. A small content provider is registered under the MediaStore authority and
 * answers every query with the single id 7. The test creates a view holder, binds position 0 and
 * clicks the row. It then expects an activity start whose data is the external images uri with
 * that id appended.
 */
package com.quatatec.cleanking.ui.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.bean.FileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ImageTextShowAdapterTest {

    /** The device's media store, holding the image under id 7 (its id column is named by a hidden string). */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns, so the single value 7 fills
            // the first requested column whatever its name; a projection of more than one column
            // would make addRow throw, since the row holds one value.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void showsTheImageAndOpensItsMediaStoreUriOnClick() throws IOException {
        // Registering under MediaStore.AUTHORITY sends resolver queries for media-store uris to
        // this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File image = new File(activity.getCacheDir(), "photo.jpg");
        // The file is created empty so the entity's path refers to a file that exists.
        image.createNewFile();
        FileEntity entity = new FileEntity("2048", image.getPath());
        entity.displayName = "photo.jpg";
        entity.time = "2024-01-02";
        ImageTextShowAdapter adapter = new ImageTextShowAdapter(activity, Collections.singletonList(entity));

        ImageTextShowAdapter.SuperViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("photo.jpg", ((TextView) holder.itemView.findViewById(R.id.item_super_nameTxt)).getText().toString());
        assertEquals("2024-01-02", ((TextView) holder.itemView.findViewById(R.id.item_super_dateTxt)).getText().toString());

        holder.itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertNotNull(viewer);
        // The expected uri is EXTERNAL_CONTENT_URI followed by "7", the id the provider returned.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), viewer.getData());
    }
}
