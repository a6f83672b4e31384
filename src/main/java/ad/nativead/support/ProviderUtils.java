/*
 * Looks up an int flag for this app's package. Both query methods pass the package name as the
 * selection argument to a content provider, and 1 is returned when no row can be read. queryFlag
 * also falls back to a second provider when the first gives no cursor. It uses isVersionSupported
 * to decide how an empty fallback is treated. Caught failures are printed and mapped to the
 * default.
 */
package ad.nativead.support;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ProviderUtils {
    // Reads a value through reflection and checks that the number after its
    // 4-character prefix is at least 2.5.
    public static boolean isVersionSupported(Context context) {

        int sdkinit = Build.VERSION.SDK_INT;
        // Below API 19 the check fails before any reflection happens.
        if (sdkinit < 19) {
            return false;
        }

        try {
            Class<?> targetClass = Class.forName(StringLookup.decode(new byte[]{},
                    new byte[]{}));
            Method getterMethod = Class.forName(StringLookup.decode(new byte[]{}, new byte[]{}))
                    .getMethod(StringLookup.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            Field firstField = targetClass.getField(StringLookup.decode(new byte[]{}, new byte[]{}));
            Field secondField = targetClass.getField(StringLookup.decode(new byte[]{}, new byte[]{}));
            firstField.setAccessible(true);
            secondField.setAccessible(true);
            // The getter is invoked statically with a null receiver, and its second argument is
            // null.
            String value = (String) getterMethod.invoke(null, StringLookup.decode(new byte[]{},
                    new byte[]{}), null);

            if (!TextUtils.isEmpty(value)) {
                // A value shorter than four characters, or a remainder that is not a number,
                // throws here, so the method returns false.
                String v2_str = value.substring(4);
                float v2_f = Float.parseFloat(v2_str);
                // For example, a remainder of "3.1" passes and "2.4" fails.
                if (v2_f >= 2.5f) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static int queryFlag(Context context) {
        // Paths that find no readable row fall back to this default.
        int iRet = 1;
        final String packageName = context.getPackageName();
        Uri uri = Uri.parse(StringLookup.decode(new byte[]{}, new byte[]{}));
        String selection = StringLookup.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{packageName};

        ContentResolver contentResolver = context.getContentResolver();
        // This query runs before the try, so an exception it throws reaches the caller.
        Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    iRet = cursor.getInt(cursor.getColumnIndex(StringLookup.decode(new byte[]{}, new byte[]{})));
                    cursor.close();
                    return iRet;
                }
                cursor.close();
                return 1;
            }
            if (cursor == null) {
                Uri flagUri = Uri.parse(StringLookup.decode(new byte[]{},
                        new byte[]{}));
                String selection2 = StringLookup.decode(new byte[]{}, new byte[]{});
                String[] selectionArgs2 = new String[]{
                        context.getPackageName()
                };
                cursor = context.getContentResolver().query(flagUri, null, selection2, selectionArgs2, null);

                // When the version check passes, a missing or empty fallback counts as 1.
                // Otherwise the code goes on to the column-0 check.
                if (isVersionSupported(context) && (cursor == null || cursor.getCount() == 0)) {
                    return 1;
                }
            }

            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                // Only an exact 0 in column 0 of the first row returns 0. Any other value gives 1.
                int flag = cursor.getInt(0);
                if (flag == 0) {
                    return 0;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Runs the same first lookup as queryFlag but without the fallback provider. The query sits
     * inside the try, so a failure returns 1 instead of throwing.
     */
    public static int queryFlagQuiet(Context context) {
        final String packageName = context.getPackageName();
        Uri uri = Uri.parse(StringLookup.decode(new byte[]{}, new byte[]{}));
        String selection = StringLookup.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{packageName};
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int iRet = cursor.getInt(cursor.getColumnIndex(StringLookup.decode(new byte[]{}, new byte[]{})));
                    cursor.close();
                    return iRet;
                }
                cursor.close();
                return 1;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return 1;
    }
}
