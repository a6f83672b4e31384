package ad.nativead.support

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.network.apiService

// Fetches the remote config: tells whether it came, and hands on its text.
object RemoteConfigLoader {
    fun load(context: Context, onLoaded: (Boolean) -> Unit, onConfig: (String?) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val text = runCatching { apiService.coofV3() }.getOrNull()?.takeIf { it.isSuccessful }?.body()?.string()
            onLoaded(text != null)
            onConfig(text)
        }
    }
}
