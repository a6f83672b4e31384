/*
 * Starts a MockWebServer on the loopback address before each test and points
 * TestHostConfig.releaseUrl at it, so a Retrofit service built by NetworkApi sends its request
 * there. The test checks that the HTTP client carries a logging interceptor. It then executes one
 * GET and checks the request path and the JSON body converted into ApiResponse<AttrUserInfo>.
 */
package nu.vellania.catalyst.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import ad.nativead.support.HttpLoggingInterceptor;
import ad.nativead.support.TestHostConfig;
import nu.vellania.catalyst.base.account.bean.AttrUserInfo;
import nu.vellania.catalyst.base.bean.ApiResponse;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.http.GET;

/** NetworkApi's client against a server on this machine that TestHostConfig points at. */
@RunWith(RobolectricTestRunner.class)
public class NetworkApiTest {

    /**
     * A one-method service declared here so the request path the server sees is known.
     */
    interface Api {
        @GET("data/verify/status")
        Call<ApiResponse<AttrUserInfo>> status();
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and server.url then returns the actual base
        // URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        TestHostConfig.releaseUrl = server.url("/").toString();
    }

    @After
    public void stop() throws Exception {
        // Shutting the server down after each test frees its port.
        server.shutdown();
    }

    @Test
    public void requestGoesThroughLoggingAndJsonComesBackConverted() throws Exception {
        assertTrue(NetworkApi.Companion.getINSTANCE().createHttpClient().interceptors().stream()
                .anyMatch(i -> i instanceof HttpLoggingInterceptor));
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"channel\":\"store\",\"isBuy\":true,\"timestamp\":42}}"));

        Api api = NetworkApi.Companion.getINSTANCE().createService(Api.class, TestHostConfig.getUrl());
        ApiResponse<AttrUserInfo> body = api.status().execute().body();

        // takeRequest returns the recorded request. Its path shows the relative @GET path was
        // joined to the base URL.
        assertEquals("/data/verify/status", server.takeRequest().getPath());
        // The code 200 in the body is expected to make isSucces true, and the nested data fields
        // are expected to map by name.
        assertTrue(body.isSucces());
        assertEquals("store", body.getData().getChannel());
        assertTrue(body.getData().isBuy());
        assertEquals(42L, body.getData().getTimestamp());
    }
}
