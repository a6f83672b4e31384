package ad.nativead.support;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/** The activity behind a context; hands on to utilcode's ActivityUtils. */
public final class ActivityLookup {
    public static Activity getActivity(Context context) {
        return ActivityUtils.getActivityByContext(context);
    }
}
