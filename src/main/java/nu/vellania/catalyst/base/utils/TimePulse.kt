/*
 * Runs a repeating timer on an IO coroutine: after an optional start delay it calls asyCallback on
 * the IO dispatcher and then callback on the main dispatcher, once at once if initialCallBack is
 * set and again after every period. start launches the single job, stop cancels it, and isAlive
 * reports whether that job is still active. With a positive loopTime the pulse stops after
 * loopTime periodic ticks and calls endCallBack.
 */
package nu.vellania.catalyst.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.nativead.support.StringDecoder

class TimePulse(
    private val delay: Long,
    private val period: Long,
    private var callback: (() -> Unit)? = null,
    private var asyCallback: (() -> Unit)? = null,
    private var initialCallBack: Boolean = true,
    private var loopTime: Int = 0,
    private var endCallBack: (() -> Unit)? = null,
) {

    /**
     * Set by start and never cleared, so calling start again after stop does not relaunch the
     * pulse.
     */
    private var mJob: Job? = null

    var showLog = false

    /**
     * SupervisorJob stops a failing pulse from cancelling the scope for other jobs.
     */
    private val mScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val isAlive: Boolean
        get() = mJob?.isActive ?: false

    var formWhere = ""

    fun start() {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (mJob == null) {
            var count = 0L
            mJob = mScope.launch {
                if (delay > 0) {
                    delay(delay)
                }
                if (initialCallBack) {
                    asyCallback?.invoke()
                    callback?.let { run { withContext(Dispatchers.Main) { it.invoke() } } }
                }
                if (!isActive) return@launch
                // With loopTime 3, this tick plus two loop ticks give three periodic calls, and
                // endCallBack fires when count reaches 3.
                delay(period)
                asyCallback?.invoke()
                callback?.let{ run{ withContext(Dispatchers.Main){ it.invoke() }  } }
                while (true) {
                    log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // A loopTime of 0 or less keeps the pulse running until it is cancelled
                    if (loopTime > 0) {
                        count++
                        if (count >= loopTime) {
                            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            // Runs on the IO dispatcher, not on the main thread.
                            endCallBack?.invoke()
                            break
                        }
                    }
                    if (!isActive) break
                    delay(period)
                    asyCallback?.invoke()
                    callback?.let{ run{ withContext(Dispatchers.Main){ it.invoke() }  } }
                }

            }
        } else log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun stop() {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mJob?.cancel()
    }

    private fun log(msg: String) {}

}
