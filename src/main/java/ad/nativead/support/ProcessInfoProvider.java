package ad.nativead.support;

import android.content.Context;

/** Display facts of the running app. */
public class ProcessInfoProvider {
    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }
}
