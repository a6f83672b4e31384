/*
 * Reports screen height and chooses its source by aspect ratio. isLongScreen works out once
 * whether the real display's long side is at least 1.97 times its short side and keeps the answer
 * in volatile flags. getScreenHeight then returns the DisplayMetrics height for ordinary screens.
 * For long screens it returns the real display height, cached per orientation in cachedPoints. The
 * window service is looked up by a name from StringDecoder.decode.
 */
package ad.nativead.support;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public class DisplayHelper {

    public static volatile boolean longScreen;
    public static volatile boolean longScreenChecked;
    /**
     * Slot 0 holds the real display size for portrait and slot 1 holds it for any other
     * orientation; getHeightByOrientation fills them lazily.
     */
    public static volatile Point[] cachedPoints = new Point[2];

    public static boolean isLongScreen() {
        if (longScreenChecked) return longScreen;
        // The flag is set before computing, so later calls return the stored longScreen without
        // querying the display again.
        longScreenChecked = true;
        longScreen = false;
        // Below API 21 the screen is reported as not long.
        if (Build.VERSION.SDK_INT < 21) return longScreen;
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            float h1, h2;
            // Orders the sides so the ratio is long over short whatever the rotation.
            if (size.x < size.y) {
                h1 = size.x;
                h2 = size.y;
            } else {
                h1 = size.y;
                h2 = size.x;
            }
            float rate = h2 / h1;
            // 1080x2160 gives 2.0 and counts as long; 1080x1920 gives about 1.78 and does not.
            if (rate >= 1.97f) {
                longScreen = true;
            }
        }
        return longScreen;
    }

    public static int getScreenHeight() {
        // Ordinary screens use DisplayMetrics, which can leave out system decorations; long
        // screens use the full real size.
        if (!isLongScreen()) {
            return getHeightFromContext(Utils.getApp());
        }
        return getHeightByOrientation(Utils.getApp());
    }

    public static int getHeightFromContext(Context context) {
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return dm.heightPixels;
        }
        // A null context yields 0 instead of throwing.
        return 0;
    }

    public static int getHeightNonNull(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getHeightByOrientation(Context context) {
        // Below API 17 getRealSize is unavailable, so the DisplayMetrics height is used.
        if (Build.VERSION.SDK_INT < 17) return getHeightNonNull(context);
        int orientation;
        if (context != null)
            orientation = context.getResources().getConfiguration().orientation;
        else
            orientation = Utils.getApp().getResources().getConfiguration().orientation;
        // Only portrait maps to slot 0; landscape and undefined share slot 1.
        int oi = orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        if (cachedPoints[oi] == null) {
            WindowManager wm;
            if (context != null)
                wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            else
                wm = (WindowManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a window manager it falls back to DisplayMetrics and caches nothing.
            if (wm == null) return getHeightNonNull(context);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            // Once cached, later calls for this orientation reuse the Point without querying the
            // display.
            cachedPoints[oi] = size;
        }
        return cachedPoints[oi].y;
    }
}
