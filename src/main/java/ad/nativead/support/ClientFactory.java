/*
 * Supplies ActivityBridge instances: get() builds one with no activity for injection, and create()
 * binds one to the given activity.
 */
package ad.nativead.support;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class ClientFactory implements Provider<ActivityBridge> {
    @Override
    public ActivityBridge get() {
        return new ActivityBridge();
    }

    public static ActivityBridge create(RxAppCompatActivity activity) {
        return new ActivityBridge(activity);
    }
}
