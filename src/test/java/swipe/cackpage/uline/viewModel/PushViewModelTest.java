/*
 * Calls PushViewModel.vivoPushByRegId with callbacks that record their arguments and runs the main
 * looper. It then checks that the result is false, that the message is the unknown-error value and
 * that the server saw no request.
 */
package swipe.cackpage.uline.viewModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.TestHostConfig;
import nu.vellania.catalyst.base.network.Error;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The regId report against a server on this machine: the JSON body's media type is a hidden string, so
 * NetworkApi.toJsonBody fails before the POST and the report ends in its error branch.
 */
@RunWith(RobolectricTestRunner.class)
public class PushViewModelTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        TestHostConfig.releaseUrl = server.url("/").toString();
        // A successful reply is queued so that a request that did get through would be answered;
        // the zero request count checked below shows none was made.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{}}"));
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void hiddenMediaTypeStopsTheReportInTheErrorBranch() {
        List<Boolean> results = new ArrayList<>();
        List<String> messages = new ArrayList<>();
        new PushViewModel().vivoPushByRegId("reg-1", ok -> { results.add(ok); return null; },
                msg -> { messages.add(msg); return null; });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false), results);
        // The message passed on is Error.UNKNOWN's value, not a text from the server.
        assertEquals(List.of(Error.UNKNOWN.getValue()), messages);
        assertEquals(0, server.getRequestCount());
    }
}
