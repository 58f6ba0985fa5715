// Test helper: starts the replacement server, points the app at it, posts to it, and waits for answers.
package com.zenvinia.gqy.meijielife.meijielife;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import server.LifeServer;

/** Starts the replacement server, points the app at it, and offers a form POST and a wait. */
public class ServerRule extends ExternalResource {
    /**
     * Public so tests can reach the running server; a new one is set in each before().
     */
    public LifeServer server;

    @Override
    protected void before() throws Throwable {
        server = LifeServer.start(0);
        // Set before any screen of the test starts, so each test sees its own server's address.
        System.setProperty("meijielife.server", server.baseUrl());
        // ButterKnife's click debouncer is switched back on by a posted task that an earlier test may have dropped.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Null receiver because the field is static; setting it true lets the first click of this
        // test through.
        enabled.setBoolean(null, true);
    }

    /** Lets delayed posts and requests under way answer within this test, before the server stops. */
    @Override
    protected void after() {
        try {
            // Moves the looper clock 3 s so delayed posts run. It then waits until the HTTP client
            // has no calls running and idles again, so answers they posted are handled before the
            // server stops.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            waitUntil(() -> HttpClient.client.dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the server is still stopped below.
            Thread.currentThread().interrupt();
        }
        server.stop();
    }

    public String post(String path, String... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        // kv alternates keys and values, and an odd count fails on the last key; both are
        // URL-encoded, e.g. ("tel", "1 2") gives tel=1+2.
        for (int i = 0; i < kv.length; i += 2) {
            b.append(b.length() > 0 ? "&" : "").append(URLEncoder.encode(kv[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw, so a failing request fails the calling test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A user made through the server's own sign-up endpoint, at the given place. */
    public void registerUser(String tel, String pwd, String lat, String log) throws Exception {
        post("userAction/newIsRegister.htm", "tel", tel, "pwd", pwd, "latitude", lat, "longitude", log);
    }

    /** Runs the main looper (rx answers arrive there) until cond holds or 10 s pass. */
    public static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        // Checks the condition before each 100 ms slice, at most 100 slices; on timeout it returns
        // without throwing, leaving the failure to the caller's own assertion.
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
