package ad.nativead.support;

import android.content.res.Resources;

// Converts density-independent pixels to pixels of the screen (TextStyle's default text size).
public final class DimensionUtils {
    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
