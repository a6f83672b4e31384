/*
 * Counts one-minute ticks during the app's first day after install and reports each count as a
 * tracking event, stopping at ten. startTracking stores a first-start time once. If the app was
 * installed less than a day ago and the stored count is under 10, it starts a 60-second timer
 * whose ticks go to onTick. onTick raises the count, stores it in CounterStore and KeyValueUtils,
 * and tracks it, or cancels the timer once the count reaches 10. startIntervalTracking keeps a
 * separate RxJava interval subscription in subscription.
 */
package ad.nativead.support

import android.app.Application
import android.text.format.DateUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.AppUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.KeyValueUtils
import org.json.JSONException
import org.json.JSONObject

object InstallTracker {
    /**
     * Holds the disposable from the last interval started, so a repeat call can dispose it first.
     */
    private var subscription: Disposable? = null

    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun startTracking() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The start time is written only when none is stored yet (read as 0), so later calls keep
        // the first value.
        var startTime = CounterStore.getTime(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
            CounterStore.setTime(StringDecoder.decode(byteArrayOf(), byteArrayOf()), startTime)
        }
        val installTime = AppUtils.getAppInstallTime(ContextUtil.get().context)
        val diff = System.currentTimeMillis() - installTime
        // Only installs younger than 24 hours start the timer. Older installs return without
        // ticking.
        if (diff < DateUtils.DAY_IN_MILLIS) {
            val count = CounterStore.getCount(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            // A stored count of 10 or more means the limit was already reached on an earlier run,
            // so no timer starts.
            if (count >= 10) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                return
            }
            TaskTimers.startTimer(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 60 * 1000L) { onTick(it) }
        }
    }

    private fun onTick(number: Long) {
        var counter = CounterStore.getCount(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        // The count is read again on every tick. If 9 is stored, it becomes 10, which is not below
        // 10, so the else branch cancels the timer instead of saving and tracking.
        counter++
        if (counter < 10) {
            CounterStore.setCount(StringDecoder.decode(byteArrayOf(), byteArrayOf()), counter)
            KeyValueUtils.setInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), counter)
            // put can throw JSONException. It is caught and printed so that a failed event does
            // not break the tick.
            try {
                val jsonObject = JSONObject()
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), counter)
                ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            TaskTimers.cancel(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val formattedMessage: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + counter
    }

    fun startIntervalTracking(app: Application?) {
        // An earlier interval is disposed before a new one is made, so repeat calls do not pile up
        // subscriptions.
        if (subscription != null) {
            subscription!!.dispose()
        }
        if (app != null) {
            // The first emission comes after 60 seconds and then one every 60 seconds. Work runs
            // on the IO scheduler and results arrive on the main thread. A null app creates
            // nothing.
            Observable
                .interval(60000L, 60000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        // Keeping the disposable here is what lets the next startIntervalTracking
                        // call dispose this interval.
                        subscription = d
                    }

                    override fun onNext(number: Long) {}

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {}
                })
        }
    }
}
