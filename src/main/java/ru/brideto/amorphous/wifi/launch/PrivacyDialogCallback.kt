package ru.brideto.amorphous.wifi.launch

// Runs once the privacy step is through: the launch goes on to attribution.
class PrivacyDialogCallback(private val activity: LaunchActivity) : () -> Unit {
    override fun invoke() {
        activity.firstAttr()
    }
}
