package ad.nativead.support;

import android.content.Context;

/** Names derived from the app's package. */
public class ContextKeys {

    /** The authority of the permission flag provider as the manifest declares it. */
    public static String getDefaultAuthority(Context context) {
        return context.getPackageName() + ".permission.provider";
    }
}
