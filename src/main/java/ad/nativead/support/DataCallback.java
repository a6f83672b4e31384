package ad.nativead.support;

import androidx.annotation.NonNull;

import java.util.List;

public interface DataCallback {
    void onFilesAdded(@NonNull List<String> paths, boolean onward);

    void onFilesRemoved(@NonNull List<String> paths, boolean onward);
}
