/*
 * A single-method callback that receives a non-null Exception.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;

public interface ErrorCallback {
    void onError(@NonNull Exception exception);
}
