package ad.nativead.support

import android.app.Activity
import android.app.AlertDialog

// Explains a permission while the system asks for it.
class PermissionDialog(activity: Activity, title: String, message: String) : AlertDialog(activity) {
    init {
        setTitle(title)
        setMessage(message)
    }
}
