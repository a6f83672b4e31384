/*
 * Runs named RxJava timers that deliver their ticks on the Android main thread, tracked in one
 * static map from key to Disposable. Each start method first cancels any timer under the same key,
 * then subscribes and stores the new subscription's Disposable in onSubscribe. cancel disposes a
 * timer and drops its key, while a countdown removes its own key when it completes. hasTask and
 * getTasks read that same map.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * A class to help you manage RxJava intervals
 */
public class TaskTimers {

    /**
     * Shared by all three start methods. Entries are added in onSubscribe and removed by cancel or
     * by a finished countdown, so a periodic timer stays here until it is cancelled.
     */
    public static HashMap<String, Disposable> tasks = new HashMap<>();

    /**
     * Start a periodic timer whose ticks are delivered on the main thread
     *
     * @param key         key identifier for the timer
     * @param initialTime initial delay in milliseconds
     * @param delay       period between timer ticks in milliseconds
     * @param listener    timer listener
     */
    public static void startPeriodic(String key, long initialTime, long delay, TickListener listener) {

        // Cancel previous timer with same key
        cancel(key);


        // The first tick, value 0, arrives after initialTime ms, then values 1, 2, ... follow
        // every delay ms. For example, initialTime 500 and delay 1000 give ticks at 0.5 s, 1.5 s
        // and 2.5 s. The interval runs on RxJava's computation scheduler and never completes by
        // itself.
        Observable.interval(initialTime, delay, TimeUnit.MILLISECONDS)
                // Deliver ticks on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Storing the Disposable under the key lets cancel stop this timer, and it
                        // replaces anything already stored under that key.
                        TaskTimers.getTasks().put(key, disposable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // A null listener is allowed, and the timer then keeps running without
                        // reporting ticks.
                        if (null != listener) {
                            listener.onTick(aLong);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + aLong;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onComplete() {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });

    }

    /**
     * Start a timer that ticks repeatedly, every {@code duration} milliseconds
     *
     * @param key      key identifier for the timer
     * @param duration initial delay and period between ticks in milliseconds
     * @param listener timer listener
     */
    public static void startTimer(String key, long duration, TickListener listener) {

        // Cancel previous timer with same key
        cancel(key);

        // This overload uses duration as both the initial delay and the period, so duration 2000
        // gives ticks 0, 1 and 2 at 2 s, 4 s and 6 s.
        Observable.interval(duration, TimeUnit.MILLISECONDS)
                // Deliver ticks on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        TaskTimers.getTasks().put(key, disposable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (null != listener) {
                            listener.onTick(aLong);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + aLong;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onComplete() {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });
    }


    /**
     * Cancel timer with timer's key
     *
     * @param key timer's key
     */
    public static void cancel(String key) {
        // An unknown key does nothing. An entry is removed only when its Disposable is non-null
        // and not yet disposed, so an already disposed entry stays in the map.
        if (tasks.containsKey(key)) {
            Disposable disposable = tasks.get(key);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                tasks.remove(key);
            }
        }

    }


    public static void startCountdown(String context, final long duration, final TimerCallback listener) {
        cancel(context);
        // Emits 0 to duration-1 on the io scheduler, the first value at once and then one per
        // second. onNext turns each value into a remaining count, so duration 3 reports 3, 2, 1
        // and then completes, while duration 0 completes with no ticks.
        Observable.intervalRange(0, duration, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        TaskTimers.getTasks().put(context, disposable);
                        // onCreate runs during subscribing, before the first tick. The listener
                        // must be non-null here and in the other callbacks.
                        listener.onCreate();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        listener.onTick(duration - aLong);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                        // Removing the key here makes hasTask return false once the countdown
                        // ends, while an error leaves the entry in place.
                        tasks.remove(context);
                        listener.onComplete();
                    }
                });
    }

    /**
     * Listener for classes to handle timer operations
     */
    public interface TickListener {
        void onTick(long tick);
    }

    /**
     * Returns the shared map itself as a raw type, so callers can change it directly.
     */
    public static HashMap getTasks() {
        return tasks;
    }

    /**
     * Reports only whether the key is present, not whether its timer is still running.
     */
    public static Boolean hasTask(String context) {
        if (tasks.containsKey(context)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Used by startCountdown: onCreate is called once, onTick receives the seconds left, and
     * onComplete is called when the count ends.
     */
    public interface TimerCallback {

        void onCreate();

        void onTick(long tick);

        void onComplete();
    }
}
