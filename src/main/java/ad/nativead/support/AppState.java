package ad.nativead.support;

import android.app.Application;
import android.os.Build;

import nu.vellania.catalyst.base.config.ConfigManager;
import nu.vellania.catalyst.base.utils.ContextUtil;

// The app's run state: which process this is, and whether review mode limits what the app does.
public class AppState {

    // True in the app's side processes (those named "<package>:<suffix>"), false in its main process.
    public static boolean isCoreProcess() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        String processName = Application.getProcessName();
        return processName != null && !processName.equals(ContextUtil.get().getContext().getPackageName());
    }

    // Review mode: no device data is handed to the ad SDKs.
    public static boolean isRestricted() {
        return ConfigManager.INSTANCE.isAuditing();
    }

    // Review mode is on: the launch shows no ads.
    public static boolean isActive() {
        return ConfigManager.INSTANCE.isAuditing();
    }
}
