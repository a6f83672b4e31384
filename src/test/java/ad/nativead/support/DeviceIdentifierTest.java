/*
 * Each test clears the static OAID cache first. One test checks that the value passed to the
 * callback matches the cached getter. The other checks the empty answer given while privacy is not
 * agreed.
 */
package ad.nativead.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nu.vellania.catalyst.base.config.ConfigManager;

/** Device ids: the Android id, and the OAID through the OAID SDK's callback once privacy is agreed. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentifierTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The one-slot array lets the lambda hand the callback's value back to the test.
     */
    private final String[] answer = new String[1];

    @Before
    public void fresh() {
        // The cache is static, so without this reset one test's OAID would carry into the next.
        DeviceIdentifier.oaidCache = null;
    }

    @Test
    public void androidIdAndOaidThroughTheCallback() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c", DeviceIdentifier.getAndroidId(app));

        ConfigManager.setAgreePrivacy(true);
        DeviceIdentifier.INSTANCE.requestOaid(app, oaid -> answer[0] = oaid);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(answer[0]);
        assertFalse(answer[0].isEmpty());
        // The callback value and the static getter must agree, which shows that the delivered OAID
        // is also cached.
        assertEquals(answer[0], DeviceIdentifier.getOaid());
    }

    @Test
    public void noOaidBeforePrivacyIsAgreed() {
        ConfigManager.setAgreePrivacy(false);
        DeviceIdentifier.INSTANCE.requestOaid(app, oaid -> answer[0] = oaid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", answer[0]);
    }
}
