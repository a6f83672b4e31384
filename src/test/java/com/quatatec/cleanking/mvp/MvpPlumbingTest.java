/*
 * Tests two parts of the MVP layer without Android. ProxyImpl fills a view's @InjectPresenter
 * field with a presenter, attaches the view on bindPresenter and detaches it on unbindPresenter.
 * RepositoryManager wraps an IRetrofitProxy and returns a service whose calls give back an
 * Observable. The real service is only created from that proxy once the Observable is subscribed,
 * which a counter inside a stub proxy shows.
 */
package com.quatatec.cleanking.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import io.reactivex.Observable;

public class MvpPlumbingTest {

    public static class Presenter extends BasePresenter<View> {
    }

    public static class View implements IBaseView {
        /**
         * bindPresenter fills this field; the first test reads it straight after binding.
         */
        @InjectPresenter
        Presenter presenter;
    }

    public interface Api {
        Observable<String> hello(String name);
    }

    public static class RealApi implements Api {
        @Override
        public Observable<String> hello(String name) {
            return Observable.just("hello " + name);
        }
    }

    @Test
    public void proxyInjectsAndAttachesThePresentersThenDetachesThem() {
        View view = new View();
        ProxyImpl proxy = new ProxyImpl(view);
        proxy.bindPresenter();
        Presenter presenter = view.presenter;
        assertSame(view, presenter.mView);
        proxy.unbindPresenter();
        assertNull(presenter.mView);
    }

    @Test
    public void repositoryCreatesTheRealServiceOnlyWhenACallIsSubscribed() {
        // A one-element array lets the anonymous class increment a counter captured from the
        // method.
        int[] created = {0};
        IRetrofitProxy retrofit = new IRetrofitProxy() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T create(Class<T> service) {
                created[0]++;
                return (T) new RealApi();
            }
        };
        Api api = new RepositoryManager(retrofit).obtainRetrofitService(Api.class);
        Observable<String> call = api.hello("cleaner");
        // Calling hello only builds the Observable; no service has been created yet.
        assertEquals(0, created[0]);
        // blockingFirst subscribes, which creates the real service once and emits its greeting.
        assertEquals("hello cleaner", call.blockingFirst());
        assertEquals(1, created[0]);
    }
}
