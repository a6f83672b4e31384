package we.ketone.titration.dialog

import android.app.Activity
import android.app.AlertDialog

// Asks the user before the storage permissions are requested; the callback gets the answer.
object PermissionAskDialog {
    fun show(activity: Activity, callback: (isAgree: Boolean) -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage("需要文件读写权限来统计和管理手机里的文件")
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback(false) }
            .show()
    }
}
