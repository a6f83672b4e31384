package ad.nativead.support;

import android.content.Context;

import java.io.File;

// Loads a native library of MMKV from the app's native library folder.
public class MmkvPathResolver {

    public static void resolve(Context context, String libName) {
        System.load(new File(context.getApplicationInfo().nativeLibraryDir, System.mapLibraryName(libName)).getAbsolutePath());
    }
}
