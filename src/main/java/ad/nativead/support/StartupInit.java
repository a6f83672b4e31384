/*
 * Registers lifecycle callbacks on the Application so that ActivityStack follows each activity. An
 * activity is pushed when created and again on every resume, and it is removed when destroyed.
 */
package ad.nativead.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import nu.vellania.catalyst.base.utils.ContextUtil;

// Start-up step of the Application: keeps ActivityStack in step with the app's activities.
public class StartupInit {

    /**
     * Each call registers another set of callbacks, so calling this twice pushes and removes every
     * activity twice.
     */
    public void init() {
        Application application = ContextUtil.get().getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.INSTANCE.push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // This runs each time an activity comes back to the front, so an activity that is
                // already held gets pushed again.
                ActivityStack.INSTANCE.push(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal happens only on destroy, so stopped activities stay in the stack.
                ActivityStack.INSTANCE.remove(activity);
            }
        });
    }
}
