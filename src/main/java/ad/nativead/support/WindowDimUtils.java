package ad.nativead.support;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/** Dims the window of the activity behind a context (1 = not dimmed). */
public final class WindowDimUtils {
    public static void dimWindow(float alpha, Context context) {
        Activity activity = ActivityLookup.getActivity(context);
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        activity.getWindow().setAttributes(attributes);
    }
}
