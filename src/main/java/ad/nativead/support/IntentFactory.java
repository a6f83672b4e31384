package ad.nativead.support;

import android.content.Intent;

/** Picks the maker's intent when there is one, else the fallback. */
public class IntentFactory {

    public static Intent resolveIntent(Intent intent, Intent fallback) {
        return intent != null ? intent : fallback;
    }
}
