package ad.nativead.support;

import androidx.annotation.NonNull;

public interface ResultCallback3 {
    void onResult(@NonNull ResultPayload result);
}
