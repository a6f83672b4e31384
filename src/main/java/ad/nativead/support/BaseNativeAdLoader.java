/*
 * Abstract base for native ad loaders. It keeps the context, ad slot and listener given at
 * construction, and it implements ErrorReceiver by sending errors to that listener.
 */
package ad.nativead.support;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.QyAdSlot;

public abstract class BaseNativeAdLoader implements ErrorReceiver {

    public final IQYNative.QYNativeAdListener listener;
    public Context context;
    public QyAdSlot adSlot;

    /**
     * Created on ReportManager's looper when the loader is built, so posted callbacks run on that
     * looper's thread rather than the caller's.
     */
    public final Handler mainHandler = new Handler(ReportManager.getLooper());

    public BaseNativeAdLoader(final Context context, final QyAdSlot slot, final IQYNative.QYNativeAdListener listener) {
        this.context = context;
        this.listener = listener;
        adSlot = slot;
    }

    // Delivers the error to the listener on the handler's thread, ignoring anything it throws.
    @Override
    public void onError(final int code, @NonNull final String message) {
        // With a null listener, errors are dropped and nothing is posted.
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onError(code, message);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }
    }

}
