package ad.nativead.support;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

// The base of DaoObservable: runs a DAO call as an RxJava 1 Observable, on the given scheduler if there is one.
public class ObservableBase {
    public final Scheduler scheduler;

    public ObservableBase(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    protected <R> Observable<R> wrap(Callable<R> callable) {
        Observable<R> observable = Observable.fromCallable(callable);
        return scheduler != null ? observable.subscribeOn(scheduler) : observable;
    }
}
