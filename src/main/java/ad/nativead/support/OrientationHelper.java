/*
 * Two static helpers reach Android framework members by reflection, with member names produced by
 * StringLookup.decode(). Both catch every Exception, print the stack trace and report the outcome
 * as a boolean instead of throwing.
 */
package ad.nativead.support;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通过反射处理activity屏幕方向与主题属性
 */
public class OrientationHelper {

    /**
     * 将activity方向重置为未指定
     */
    public static boolean resetOrientation(Activity activity) {
        try {
            // The field value is the activity's own ActivityInfo object, so setting
            // screenOrientation below changes that live object in place.
            Field activityInfoField = Activity.class.getDeclaredField(StringLookup.decode(new byte[]{}, new byte[]{}));
            activityInfoField.setAccessible(true);
            ActivityInfo oldValue = (ActivityInfo) activityInfoField.get(activity);
            oldValue.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            // Access is switched back off after the write; if an earlier step throws, this line is
            // skipped and false is returned.
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 通过反射读取主题属性，并交由ActivityInfo的静态方法判断
     */
    public static boolean checkStyledAttributes(Activity activity) {
        boolean result = false;
        try {
            // getField and get(null) require a public static int[] field; the array is then
            // resolved against the activity's theme.
            int[] attrs = (int[]) Class.forName(StringLookup.decode(new byte[]{}, new byte[]{})).getField(StringLookup.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = activity.obtainStyledAttributes(attrs);
            Method m = ActivityInfo.class.getMethod(StringLookup.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            // Invoked with a null receiver, so the method must be static; any failure before this
            // point leaves result false.
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
