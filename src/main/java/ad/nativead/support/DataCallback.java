/*
 * Callback for added or removed file paths; removal defaults to a no-op.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;

import java.util.List;

public interface DataCallback {
    void onFilesAdded(@NonNull List<String> paths, boolean onward);

    default void onFilesRemoved(@NonNull List<String> paths, boolean onward) {
    }
}
