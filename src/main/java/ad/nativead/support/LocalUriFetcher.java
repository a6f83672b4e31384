/*
 * Loads a resource from a content Uri by calling the subclass's open method, then passes the
 * result to dataReady, or to loadFailed when the file is not found. The opened value stays in the
 * data field so that cleanup can later hand it to the subclass's close. Results are always tagged
 * as local data, and cancel has no effect.
 */
package ad.nativead.support;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements Fetcher<T> {
    public T data;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull Fetcher.Callback<? super T> callback) {
        try {
            data = open(uri, contentResolver);
        } catch (FileNotFoundException e) {
            // Result is not used.
            Log.isLoggable("LocalUriFetcher", Log.DEBUG);
            callback.loadFailed(e);
            return;
        }

        // Reached only when open did not throw, and a null returned by open is still passed on.
        callback.dataReady(data);
    }

    @Override
    public void cleanup() {
        // Skips close when no load succeeded or when open returned null, and any close error is
        // ignored.
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /**
     * Open resource.
     */
    public abstract T open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    /**
     * Close resource.
     */
    public abstract void close(T data) throws IOException;
}
