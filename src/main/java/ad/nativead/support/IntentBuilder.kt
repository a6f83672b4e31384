package ad.nativead.support

import android.content.Context
import android.content.Intent

// Builds the intent that starts a page of the app.
object IntentBuilder {
    fun createIntent(context: Context, cls: Class<*>) = Intent(context, cls)
}
