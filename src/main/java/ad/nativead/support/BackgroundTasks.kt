package ad.nativead.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

// Work that must stay off the main thread (database and file scans); results go back through runOnUiThread.
fun launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.IO).launchIn(block = block)

fun scanFiles(block: () -> Unit): Job = launch { block() }
