/*
 * Tests the base module against a local HTTP server that answers every request under /api/ with
 * one fixed body. serve starts that server and points AppCredentials.baseUrl at it, so it must run
 * before call. call sends a VolleyRequest through a real BaseActivity and runs the main looper
 * until the callback fires or ten seconds pass. The tests cover three things: an answer cached for
 * a URL is replayed once the server is gone, an inactive-customer answer logs the user out and
 * opens the home screen, and the recently viewed list is kept in the Room database.
 */
package com.lorvilia.prestashopbasemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.roomdb.RoomDBHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseModuleTest {

    private static HttpServer serve(String answer) throws Exception {
        // Port 0 lets the system pick a free port; the chosen one is read back for the base URL
        // below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // Passing the body length sends a fixed Content-Length, so the client gets the whole
            // answer and the exchange then ends.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(body); }
        });
        server.start();
        AppCredentials.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        return server;
    }

    /**
     * Returns every answer the callback received; an empty list means none came within ten
     * seconds, and then the call takes the full ten seconds.
     */
    private static List<String> call(BaseActivity activity, String route) throws InterruptedException {
        List<String> answers = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("width", "480");
        new VolleyRequest(activity, "test").setURL(route).setParams(params)
                .setVolleyCallback(answers::add).callAPI();
        long deadline = System.currentTimeMillis() + 10_000;
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            // Volley delivers its answers through the main looper, and Robolectric runs posted
            // work only when the looper is idled, so without this the callback would never fire.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return answers;
    }

    @Test
    public void cachedAnswerIsReplayedForTheSameUrlWhenTheServerIsGone() throws Exception {
        HttpServer server = serve("<prestashop><status>1</status></prestashop>");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertEquals(List.of("<prestashop><status>1</status></prestashop>"), call(activity, "gethomepage"));
        // With the server stopped, the next call can only be answered from what the first call
        // left behind.
        server.stop(0);

        assertEquals(List.of("<prestashop><status>1</status></prestashop>"), call(activity, "gethomepage"));
        // Both calls send the same width=480 parameter, so only the route makes this URL differ,
        // and no answer is stored for it.
        assertEquals(List.of(), call(activity, "getproductpage"));
    }

    @Test
    public void anInactiveCustomerIsLoggedOutAndSentHome() throws Exception {
        HttpServer server = serve("<prestashop><is_customer_active>0</is_customer_active></prestashop>");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PreferenceHelper.setLoggedIn(activity, true);
        PreferenceHelper.setCustomerID(activity, 7);
        List<String> answers = call(activity, "getcustomerdashboard");
        server.stop(0);
        // The inactive-customer answer is not passed to the callback; the request logs the user
        // out and opens the home screen instead.
        assertEquals(List.of(), answers);
        assertFalse(PreferenceHelper.isLoggedIn(activity));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void recentlyViewedKeepsTheNewestFiveNewestFirst() {
        RoomDBHelper helper = new RoomDBHelper(RuntimeEnvironment.getApplication());
        for (int id = 1; id <= 7; id++) {
            helper.addRecentlyViewed(String.valueOf(id), "product " + id);
        }
        // Worked example: adding ids 1 to 7 keeps 7, 6, 5, 4, 3; adding id 4 again moves it to the
        // front under its new name without a second entry, so 3 stays and the list is 4 again, 7,
        // 6, 5, 3.
        helper.addRecentlyViewed("4", "product 4 again");
        assertEquals(List.of("product 4 again", "product 7", "product 6", "product 5", "product 3"),
                helper.getRecentlyViewedProducts());
    }
}
