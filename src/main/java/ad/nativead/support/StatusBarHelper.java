package ad.nativead.support;

import android.app.Activity;

import com.quatatec.cleanking.widget.statusbarcompat.StatusBarCompatKitKat;

/** Sets a page's status bar up: translucent, the content taking its colour. */
public class StatusBarHelper {
    public static void setup(Activity activity) {
        StatusBarCompatKitKat.translucentStatusBar(activity);
    }
}
