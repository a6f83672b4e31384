/*
 * Builds a non-null AdView from a context and a result payload.
 */
package ad.nativead.support;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory {
  @NonNull
  AdView create(@NonNull Context context, @NonNull ResultPayload resultPayload);
}
