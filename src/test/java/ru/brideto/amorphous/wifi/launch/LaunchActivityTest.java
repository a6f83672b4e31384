package ru.brideto.amorphous.wifi.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.InetAddress;
import java.text.ParseException;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import ad.nativead.support.AdSwitchConfig;
import ad.nativead.support.TestHostConfig;
import nu.vellania.catalyst.base.config.ConfigManager;
import okhttp3.mockwebserver.MockWebServer;
import ru.brideto.amorphous.wifi.privacy.PrivacyAgreementDialog;
import we.ketone.titration.activity.HomeActivity;
import we.pressure.light.CommonRequestModel;

/**
 * The launch flow from the launcher intent. The privacy dialog's setup stops at a hidden colour
 * (Color.parseColor("")) before it sets the agree/disagree listeners, so the tests answer through the
 * callback those buttons call. After consent the launch stops at the phone-permission date check
 * (LaunchActivity.judgmentDate parses with a hidden date pattern: ParseException), which LaunchHandler reaches
 * through the error path of its attribution request (CommonRequestModelTest), before the second attribution; the
 * steps after it start at checkAuditing. There the
 * splash load stops in MAdHolder: ConfigManager's keys are hidden strings, all "", so the auditing flag that must
 * be off for the ads is the same entry as the OSS switch that must be on; the launch ends on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final AtomicReference<Throwable> crash = new AtomicReference<>();

    @Before
    public void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        TestHostConfig.releaseUrl = server.url("/").toString();
        // what stops the launch inside a coroutine reaches the main thread's handler
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
    }

    @After
    public void stop() throws Exception {
        Thread.currentThread().setUncaughtExceptionHandler(null);
        server.shutdown();
    }

    private ActivityController<LaunchActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, intent);
        controller.setup();
        run(Duration.ofSeconds(1));
        return controller;
    }

    private static void run(Duration time) {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(time.dividedBy(30));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void firstRunAsksForConsentAndAgreeingGoesOnToThePermissionCheck() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertFalse(ConfigManager.INSTANCE.isAgreePrivacy());

        ((PrivacyAgreementDialog) dialog).agreeCallback.invoke(true);
        assertTrue(ConfigManager.INSTANCE.isAgreePrivacy());
        run(Duration.ofSeconds(1));
        assertEquals(0, server.getRequestCount());
        // LaunchHandler asked for the attribution first; its error path went on to the permission step
        assertTrue(crash.get() instanceof ParseException);
        assertTrue(Arrays.stream(crash.get().getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals(CommonRequestModel.class.getName()) && frame.getMethodName().equals("attribution")));
    }

    @Test
    public void secondRunSkipsTheDialog() {
        ConfigManager.INSTANCE.setAgreePrivacy(true);
        launch();
        assertTrue(crash.get() instanceof ParseException);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineAfterVerifyTheAdPathEndsOnTheHomeScreen() {
        // Auditing (the default until attribution says a paid install), verified or online, the launch skips the
        // ads (InterstitialAdManager.canShowAd): here a paid install, offline.
        ConfigManager.INSTANCE.setAuditing(false);
        // With the wall-back switch on it loads the ads at once; the wallpaper check before them needs
        // WallpaperManager, which does not load under Robolectric here (NoClassDefFoundError).
        AdSwitchConfig.INSTANCE.setWallBackSwitch(true);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        LaunchActivity activity = launch().get();
        activity.checkAuditing();
        run(Duration.ofSeconds(12));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingFinishes() {
        LaunchActivity activity = launch().get();
        ((PrivacyAgreementDialog) ShadowDialog.getLatestDialog()).agreeCallback.invoke(false);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void hotLaunchShowsItsAdAndFinishes() {
        HotLaunchActivity activity = Robolectric.buildActivity(HotLaunchActivity.class).setup().get();
        run(Duration.ofSeconds(12));
        assertTrue(activity.isFinishing());
    }
}
