/*
 * Status bar helpers that let a screen draw edge to edge and then push a fixed-height view below
 * the bar.
 */
package ad.nativead.support;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Resource name, type and package are stored encoded.
        int resourceId = resources.getIdentifier(StringLookup.lookup(new byte[]{}, new byte[]{}), StringLookup.lookup(new byte[]{}, new byte[]{}),StringLookup.lookup(new byte[]{}, new byte[]{}));
        // If the lookup yields id 0, getDimensionPixelSize throws Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setTransparentStatusBar(@NonNull Activity activity) {
        // API 21 and above draw content behind a transparent bar, API 19–20 use the translucent
        // flag, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void addStatusBarPadding(Context context, @NonNull View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Only a fixed positive height is grown, which excludes MATCH_PARENT (-1) and
            // WRAP_CONTENT (-2). A non-zero top padding is taken as already applied, so repeated
            // calls do nothing.
            if (layoutParams == null || layoutParams.height <= 0
                    || view.getPaddingTop() != 0) {
                return;
            }
            // Example: with a 56px height and a 24px bar, the height becomes 80px and the top
            // padding becomes 24px. The content keeps its 56px below the bar.
            layoutParams.height = layoutParams.height + StatusBarUtils.getStatusBarHeight(context);
            view.setPadding(
                    view.getPaddingLeft(),
                    view.getPaddingTop() + StatusBarUtils.getStatusBarHeight(context),
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        }
    }
}
