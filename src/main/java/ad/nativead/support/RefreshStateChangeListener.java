/*
 * Listener told about a refresh state change, with a ResultPayload and the old and new
 * RefreshState. RestrictTo limits its use to library and subclass code.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshStateChangeListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull ResultPayload resultPayload, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
