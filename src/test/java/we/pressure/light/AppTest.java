/*
 * Tests how the app starts under Robolectric. The first test checks that the manifest's App is
 * created, that it fills BaseParams and ContextUtil, and that its lifecycle follows the
 * activities. The second moves one activity to the background and back, and expects App to start
 * the hot-launch class.
 */
package we.pressure.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import nu.vellania.catalyst.base.config.ConfigManager;
import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.utils.ContextUtil;

/** The Application the manifest names starts through BaseApp, and the app-wide lifecycle follows the process. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void manifestApplicationStartsThroughBaseApp() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        App app = (App) application;
        assertNotNull(BaseParams.INSTANCE.getParams());
        // ContextUtil must hold this very App instance, not another context.
        assertSame(app, ContextUtil.get().getApplication());
        assertNotNull(app.getViewModelStore());
        // SdkInitHelper.initApp joined the app-wide lifecycle to the app's activities (created, none in front).
        assertEquals(Lifecycle.State.CREATED, app.getLifecycle().getCurrentState());
        // The config store runs on the MMKV stand-in: review mode is on until the attribution says otherwise.
        assertTrue(ConfigManager.isAuditing());
        // A value written through ConfigManager must be read back at once.
        ConfigManager.setAuditing(false);
        assertFalse(ConfigManager.isAuditing());
    }

    @Test
    public void returnToFrontOpensHotLaunchScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // A plain Activity serves as the hot-launch class, so the started intent can be matched by
        // its class name.
        BaseParams.INSTANCE.getParams().setHotLaunchClazz(Activity.class);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, ((App) app).getLifecycle().getCurrentState());
        // Coming to the front for the first time opens nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Stopping the only activity drops the app lifecycle back to CREATED; the return to the
        // front is measured from that background state.
        controller.pause().stop();
        assertEquals(Lifecycle.State.CREATED, ((App) app).getLifecycle().getCurrentState());
        // Starting it again is the return to the front that must launch the hot-launch screen.
        controller.start();
        Intent hot = shadowOf(app).getNextStartedActivity();
        assertNotNull(hot);
        assertEquals(Activity.class.getName(), hot.getComponent().getClassName());
    }
}
