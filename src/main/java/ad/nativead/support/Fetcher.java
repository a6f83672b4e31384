package ad.nativead.support;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

// A data loader such as LocalUriFetcher: loads its data and answers through the callback.
public interface Fetcher<T> {
    void loadData(@NonNull Priority priority, @NonNull Callback<? super T> callback);

    void cleanup();

    void cancel();

    @NonNull
    DataSource getDataSource();

    interface Callback<T> {
        void dataReady(T data);

        void loadFailed(@NonNull Exception e);
    }
}
