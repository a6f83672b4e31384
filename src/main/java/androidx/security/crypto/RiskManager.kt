package androidx.security.crypto

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Debug

// The app's own risk check at launch: a debuggable build or an attached debugger counts as a risk.
object RiskManager {
    fun check(activity: Activity): Boolean {
        return (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 || Debug.isDebuggerConnected()
    }
}
