package we.pressure.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;

import ad.nativead.support.TestHostConfig;
import kotlin.Unit;
import nu.vellania.catalyst.base.network.AppException;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Response;

/**
 * The launch's attribution through CommonRequestModel, with TestHostConfig pointed at a server on this machine.
 * The JSON body's media type is a hidden string (""), so the request stops before it is sent: the launch goes
 * on through the error path.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonRequestModelTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        TestHostConfig.releaseUrl = server.url("/").toString();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void attributionThatFailsGoesOnThroughTheErrorBlock() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"isBuy\":true,\"timestamp\":42}}"));
        AtomicReference<Boolean> paid = new AtomicReference<>();
        AtomicReference<AppException> error = new AtomicReference<>();

        new CommonRequestModel().attribution(isBuy -> { paid.set(isBuy); return Unit.INSTANCE; },
                e -> { error.set(e); return Unit.INSTANCE; });
        for (int i = 0; i < 500 && paid.get() == null && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(error.get());
        assertNull(paid.get());
    }

    /** A verify answered 200 with an empty body goes on as a failed verify does, to the auditing check. */
    @Test
    public void verifyWithAnEmptyBodyGoesOnAsAFailedVerify() {
        AtomicReference<Boolean> showHome = new AtomicReference<>();
        new NewVerifySuccessHandler(show -> { showHome.set(show); return Unit.INSTANCE; })
                .invoke(Response.success(ResponseBody.create("", null)));
        assertEquals(false, showHome.get());
    }
}
