/*
 * Handles the answer to the first-launch prompt: agreement calls firstAttr on the activity, and
 * refusal saves a true flag and shows the privacy dialog.
 */
package ru.brideto.amorphous.wifi.launch

import com.quatatec.cleanking.utils.update.MmkvUtil

import ad.nativead.support.StringDecoder

class FirstLaunchCallback(private val activity: LaunchActivity) : (Boolean) -> Unit {
    override fun invoke(isAgree: Boolean) {
        // result is not used
        StringDecoder.decode(byteArrayOf(),byteArrayOf()) + isAgree
        if (isAgree) {
            activity.firstAttr()
        } else {
            MmkvUtil.saveBool(StringDecoder.decode(byteArrayOf(),byteArrayOf()), true)
            // A new PrivacyDialogCallback is bound to the same activity.
            activity.showPrivacyDialog(PrivacyDialogCallback(activity))
        }
    }
}
