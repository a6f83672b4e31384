package ad.nativead.support

import android.content.Intent

// Reads an entry extra of the intent the app was opened with.
object IntentExtras {
    fun getBoolean(intent: Intent?, key: String, defaultValue: Boolean): Boolean? = intent?.getBooleanExtra(key, defaultValue)
}
