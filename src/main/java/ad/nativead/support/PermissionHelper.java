/*
 * Thin wrapper that builds a PermissionDelegate for the context, gives it the request and callback
 * at once, and forwards start, cancel, release and the code and pending-count queries to it.
 */
package ad.nativead.support;

import android.content.Context;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PermissionHelper {

    public PermissionDelegate delegate = null;

    public PermissionHelper(Context context, PermissionRequest request, DataCallback callback) {
        this.delegate = new PermissionDelegate(context);
        delegate.setup(request, callback);
    }

    public void start() {
        delegate.start();
    }

    public int getCode() {
        return delegate.getCode();
    }

    public void release() {
        delegate.release();
    }

    public int getPendingCount() {
        return delegate.getPendingCount();
    }

    public void cancel() {
        delegate.cancel();
    }
}
