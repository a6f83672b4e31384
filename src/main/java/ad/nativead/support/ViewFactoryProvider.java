/*
 * Supplies ActivityViewFactory instances: get() uses the no-argument constructor, while create()
 * binds the factory to a given activity.
 */
package ad.nativead.support;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class ViewFactoryProvider implements Provider {
    @Override
    public ActivityViewFactory get() {
        return new ActivityViewFactory();
    }

    public static ActivityViewFactory create(RxAppCompatActivity rxAppCompatActivity) {
        return new ActivityViewFactory(rxAppCompatActivity);
    }
}
