package ad.nativead.support

import android.os.Handler
import android.os.Looper

/** Runs a named task every period on the main thread while the process lives; scheduling a name again replaces it. */
object WorkScheduler {

    private val handler = Handler(Looper.getMainLooper())
    private val tasks = HashMap<String, Runnable>()

    fun schedule(name: String, periodMillis: Long, task: () -> Unit) {
        tasks.remove(name)?.let { handler.removeCallbacks(it) }
        val runnable = object : Runnable {
            override fun run() {
                task()
                handler.postDelayed(this, periodMillis)
            }
        }
        tasks[name] = runnable
        handler.postDelayed(runnable, periodMillis)
    }
}
