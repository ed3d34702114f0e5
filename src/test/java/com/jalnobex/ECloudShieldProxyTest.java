/*
 * Exercises the proxy path end to end with TioApplication as the running application:
 * ECloudShieldInterceptor for HTTP, ECloudShieldHelper for TCP and UDP, and ECloudShieldHttpHelper
 * for URL rewriting. Each test sends traffic addressed to ORIGINAL_SERVER and checks that it
 * reaches a loopback server through a different local port, which shows it passed the local relay.
 * A fresh MockWebServer runs for every test.
 */
package com.jalnobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jalnobex.interceptor.ECloudShieldInterceptor;
import com.jalnobex.util.ECloudShieldHelper;
import com.jalnobex.util.ECloudShieldHttpHelper;
import com.lanrafen.chat.TioApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * 清单中的 TioApplication 启动 E云盾 SDK 后，各辅助类经本地代理连到本机的服务器
 */
@RunWith(RobolectricTestRunner.class)
public class ECloudShieldProxyTest {
    /**
     * Requests to this host must never leave the machine; client() fails any request that still
     * carries it after the interceptor.
     */
    private static final String ORIGINAL_SERVER = "203.0.113.10";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        // Guards the precondition that the manifest application, and so its onCreate, is in use;
        // otherwise the helpers would fall back to direct connections.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TioApplication);
        // Port 0 lets the system choose a free loopback port, read back via getPort.
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * 拦截器之后的最后一环：发往原始服务器的请求不离开本机
     */
    private OkHttpClient client() {
        return new OkHttpClient.Builder()
                .addInterceptor(new ECloudShieldInterceptor())
                .addInterceptor(chain -> {
                    // Runs after ECloudShieldInterceptor, so seeing ORIGINAL_SERVER here means the
                    // rewrite did not happen.
                    if (chain.request().url().host().equals(ORIGINAL_SERVER)) {
                        throw new IOException("blocked: " + chain.request().url());
                    }
                    return chain.proceed(chain.request());
                })
                .build();
    }

    @Test
    public void interceptorSendsWhitelistedRequestThroughRelay() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // The URL pairs ORIGINAL_SERVER with the mock server's port, so it succeeds only if the
        // relay carries the request to the local server.
        Request request = new Request.Builder()
                .url("http://" + ORIGINAL_SERVER + ":" + server.getPort() + "/wallet/save?id=7")
                .post(RequestBody.create("amount=12", MediaType.get("text/plain")))
                .build();

        try (Response response = client().newCall(request).execute()) {
            assertEquals("ok", response.body().string());
        }

        RecordedRequest recorded = server.takeRequest();
        // Path, query and body must arrive unchanged; only the address is replaced.
        assertEquals("/wallet/save?id=7", recorded.getPath());
        assertEquals("amount=12", recorded.getBody().readUtf8());
        String host = recorded.getHeader("Host");
        assertTrue(host, host.startsWith("127.0.0.1:"));
        assertNotEquals("127.0.0.1:" + server.getPort(), host);
    }

    @Test
    public void interceptorLeavesOtherHostsUnchanged() throws Exception {
        server.enqueue(new MockResponse().setBody("direct"));
        Request request = new Request.Builder()
                .url("http://localhost:" + server.getPort() + "/other").build();

        try (Response response = client().newCall(request).execute()) {
            assertEquals("direct", response.body().string());
        }

        // A host other than ORIGINAL_SERVER is sent as is, so the Host header keeps localhost and
        // the server's own port.
        assertEquals("localhost:" + server.getPort(), server.takeRequest().getHeader("Host"));
    }

    @Test
    public void failedDirectRequestIsSentOnlyOnce() {
        AtomicInteger sent = new AtomicInteger();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ECloudShieldInterceptor())
                .addInterceptor(chain -> {
                    sent.incrementAndGet();
                    throw new IOException("connection reset");
                })
                .build();
        Request request = new Request.Builder()
                .url("http://localhost:" + server.getPort() + "/wallet/pay")
                .post(RequestBody.create("amount=12", MediaType.get("text/plain")))
                .build();

        assertThrows(IOException.class, () -> client.newCall(request).execute());
        // Exactly one attempt: the failure must surface as IOException without the interceptor
        // resending the POST.
        assertEquals(1, sent.get());
    }

    @Test
    public void tcpProxyReachesOriginalPort() throws Exception {
        // Backlog 1 on loopback with an ephemeral port; the relay's connection waits in the
        // backlog until accept.
        try (ServerSocket origin = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ECloudShieldHelper.ProxyInfo info =
                    ECloudShieldHelper.getProxyInfo(ORIGINAL_SERVER, origin.getLocalPort());
            assertEquals("127.0.0.1", info.proxyHost);
            // A differing port shows the client talks to the relay, not to the origin.
            assertNotEquals(origin.getLocalPort(), info.proxyPort);

            try (Socket socket = new Socket(info.proxyHost, info.proxyPort)) {
                // The five-second timeout makes a stuck relay fail the test instead of hanging it.
                socket.setSoTimeout(5000);
                // Written before accept; the relay must deliver it once the origin side is
                // accepted.
                socket.getOutputStream().write("ping".getBytes(StandardCharsets.UTF_8));
                try (Socket accepted = origin.accept()) {
                    assertEquals("ping", read(accepted.getInputStream()));
                    accepted.getOutputStream().write("pong".getBytes(StandardCharsets.UTF_8));
                }
                assertEquals("pong", read(socket.getInputStream()));
            }
        }
    }

    @Test
    public void udpProxyRelaysDatagramsBothWays() throws Exception {
        try (DatagramSocket origin = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
             DatagramSocket client = new DatagramSocket()) {
            origin.setSoTimeout(5000);
            client.setSoTimeout(5000);
            ECloudShieldHelper.ProxyInfo info =
                    ECloudShieldHelper.getUDPProxyInfo(ORIGINAL_SERVER, origin.getLocalPort());
            assertEquals("127.0.0.1", info.proxyHost);
            assertNotEquals(origin.getLocalPort(), info.proxyPort);

            byte[] ping = "ping".getBytes(StandardCharsets.UTF_8);
            // The client addresses only the relay; the origin must still receive the datagram.
            client.send(new DatagramPacket(ping, ping.length,
                    InetAddress.getByName(info.proxyHost), info.proxyPort));
            DatagramPacket received = new DatagramPacket(new byte[16], 16);
            origin.receive(received);
            assertEquals("ping", new String(received.getData(), 0, received.getLength(), StandardCharsets.UTF_8));

            byte[] pong = "pong".getBytes(StandardCharsets.UTF_8);
            // Replying to the sender address sends pong to the relay, which must pass it back to
            // the client socket.
            origin.send(new DatagramPacket(pong, pong.length, received.getSocketAddress()));
            DatagramPacket reply = new DatagramPacket(new byte[16], 16);
            client.receive(reply);
            assertEquals("pong", new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void httpHelperRewritesOnlyOriginalServerUrls() {
        String proxied = ECloudShieldHttpHelper.replaceHostWithProxy("http://" + ORIGINAL_SERVER + ":8092/api/pay?x=1");
        assertTrue(proxied, proxied.startsWith("http://127.0.0.1:"));
        assertTrue(proxied, proxied.endsWith("/api/pay?x=1"));
        assertNotEquals("http://127.0.0.1:8092/api/pay?x=1", proxied);

        // Other hosts and strings that are not URLs come back unchanged.
        assertEquals("http://chat.example:8092/a", ECloudShieldHttpHelper.replaceHostWithProxy("http://chat.example:8092/a"));
        assertEquals("not a url", ECloudShieldHttpHelper.replaceHostWithProxy("not a url"));
        // With the API running, the reported API host is the loopback address.
        assertEquals("127.0.0.1", ECloudShieldHttpHelper.getApiHost());
    }

    private static String read(InputStream in) throws IOException {
        byte[] buffer = new byte[4];
        int total = 0;
        while (total < buffer.length) {
            // A read may return fewer bytes than asked, e.g. 2 then 2, so it loops until 4 bytes
            // or end of stream.
            int read = in.read(buffer, total, buffer.length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        // On early end of stream only the bytes received are decoded.
        return new String(buffer, 0, total, StandardCharsets.UTF_8);
    }
}
