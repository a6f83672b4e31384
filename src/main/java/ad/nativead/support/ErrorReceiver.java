package ad.nativead.support;

import androidx.annotation.NonNull;

/** Takes the response or the error an ad load ends with. */
public interface ErrorReceiver {
    void onAdResponse(@NonNull AdResponse adResponse);

    void onError(int code, @NonNull String message);
}
