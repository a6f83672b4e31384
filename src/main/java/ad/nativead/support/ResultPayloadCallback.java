/*
 * Single-method callback that is handed a non-null ResultPayload.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;

public interface ResultPayloadCallback {
    void onResult(@NonNull ResultPayload result);
}
