package ad.nativead.support;

import androidx.annotation.NonNull;

/** Takes the error an ad load ends with. */
public interface ErrorReceiver {
    void onError(int code, @NonNull String message);
}
