/*
 * Sets the privacy flag through ConfigManager, builds a second App on the first application's base
 * context, and runs its onCreate, as a restart would. The test then expects the flag to read back
 * as set.
 */
package nu.vellania.catalyst.base.config;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import we.pressure.light.App;

/** The config store keeps what it is given across a restart of the Application. */
@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void valuesSurviveAnApplicationRestart() {
        Application first = RuntimeEnvironment.getApplication();
        ConfigManager.setAgreePrivacy(true);

        App again = new App();
        // attachBaseContext is not public, so ReflectionHelpers calls it to give the new App the
        // same base context, and so the same storage.
        ReflectionHelpers.callInstanceMethod(again, "attachBaseContext",
                ClassParameter.from(Context.class, first.getBaseContext()));
        again.onCreate();

        assertTrue(ConfigManager.isAgreePrivacy());
    }
}
