/*
 * Swaps three layout tags for their AutoLayout counterparts during view creation, and returns null
 * when it declines so the caller can fall back to normal inflation. The first enabled call reads
 * the app's manifest meta-data and caches the result in initState; later calls only check that
 * flag.
 */
package ad.nativead.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AutoLayoutInflater {

    // -1: not checked yet, 0: disabled, 1: enabled
    public static int initState = -1;

    @Nullable
    public static View createView(String name, Context context, AttributeSet attrs) {
        if (!LayoutRegistry.enabled) {
            return null;
        }

        if (initState == -1) {
            // Starts as enabled; a lookup failure, null info or missing meta-data key below sets
            // it to 0.
            initState = 1;//默认开启
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = null;
            try {
                appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    Bundle metaData = appInfo.metaData;
                    // Stays enabled only when both decoded keys are present; a null bundle counts
                    // as disabled.
                    if (metaData != null && metaData.containsKey(StringDecoder.getString(new byte[]{}, new byte[]{}))) {
                        if (!appInfo.metaData.containsKey(StringDecoder.getString(new byte[]{}, new byte[]{}))) {
                            initState = 0;
                        }
                    } else {
                        initState = 0;
                    }
                } else {
                    initState = 0;
                }
            } catch (PackageManager.NameNotFoundException e) {
                initState = 0;
            }
        }

        if (initState == 0) {
            return null;
        }

        ViewGroup view = null;
        // Any tag other than the three matched names leaves view null, so normal inflation handles
        // it.
        if (name.equals(StringDecoder.getString(new byte[]{}, new byte[]{}))) {
            view = new AutoFrameLayout(context, attrs);

        } else if (name.equals(StringDecoder.getString(new byte[]{}, new byte[]{}))) {
            view = new AutoLinearLayout(context, attrs);

        } else if (name.equals(StringDecoder.getString(new byte[]{}, new byte[]{}))) {
            view = new AutoRelativeLayout(context, attrs);
        }
        return view;
    }
}
