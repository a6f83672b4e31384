/*
 * Exposes update, insert and delete on a greenDAO DAO as RxJava Observables. Each operation is
 * packed into a Callable handed to the inherited wrap, and the scheduler goes to the base
 * constructor, so the DAO call runs only when wrap invokes the Callable.
 */
package ad.nativead.support;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDao;

import rx.Observable;
import rx.Scheduler;

public class DaoObservable<T, K> extends ObservableBase {

    public final AbstractDao<T, K> dao;

    /**
     * Passes a null scheduler to the base class.
     */
    public DaoObservable(AbstractDao<T, K> dao) {
        this(dao, null);
    }

    public DaoObservable(AbstractDao<T, K> dao, Scheduler scheduler) {
        super(scheduler);
        this.dao = dao;
    }

    public Observable<T> update(final T item) {
        return wrap(new Callable<T>() {
            @Override
            public T call() throws Exception {
                getDao(DaoObservable.this).update(item);
                return item;
            }
        });
    }

    public Observable<T> insert(final T item) {
        return wrap(new Callable<T>() {
            @Override
            public T call() throws Exception {
                getDao(DaoObservable.this).insert(item);
                return item;
            }
        });
    }

    /**
     * Emits null as its Void item once the row has been deleted.
     */
    public Observable<Void> delete(final T item) {
        return wrap(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                getDao(DaoObservable.this).delete(item);
                return null;
            }
        });
    }

    public static AbstractDao getDao(DaoObservable observable) {
        return observable.dao;
    }
}
