package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.ProfileActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

/** Runs the app as a user would: the stand-in server, the launcher, then the screens it opens. */
public final class ShopApp {
    private static ShopServer server;

    private ShopApp() {
    }

    /** Starts the stand-in shop server once per sandbox and points the app at it. */
    public static synchronized ShopServer server() {
        if (server == null) {
            server = ShopServer.start(0);
        }
        System.setProperty("shop.base_url", server.baseUrl());
        AppCredentials.baseUrl = server.baseUrl();
        return server;
    }

    /** The launcher activity, started with the intent Android would give it. */
    public static Activity launch() throws ClassNotFoundException {
        server();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the value is there (answers come from Volley's threads). */
    /**
     * The screen this intent opens, left (stopped) before the server's answers came, as on a slow connection
     * (the request queue holds them back meanwhile), then returned to.
     */
    public static <A extends Activity> ActivityController<A> leftWhileLoading(Class<A> type, Intent intent) {
        RequestQueue queue = MySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        ActivityController<A> screen;
        queue.stop();
        try {
            screen = Robolectric.buildActivity(type, intent).setup();
            screen.pause().stop();
        } finally {
            queue.start();
        }
        return screen.restart().resume();
    }

    public static <T> T waitFor(Supplier<T> value) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The home screen from the launcher, once it shows the shop's blocks. */
    public static HomeActivity home() throws ClassNotFoundException {
        HomeActivity home = next(launch(), HomeActivity.class);
        waitFor(() -> texts(home).contains("Best sellers"));
        return home;
    }

    /** The activity that {@code from} started next, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws ClassNotFoundException {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** The account dashboard's entry, which must be shown, tapped; the screen it opens. */
    public static UserDetailsActivity entry(ProfileActivity profile, int id) throws ClassNotFoundException {
        View entry = profile.findViewById(id);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        return next(profile, UserDetailsActivity.class);
    }

    /** Waits until the text is on the screen; says what is there when it never comes. */
    public static void see(Activity a, String text) {
        try {
            waitFor(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(a) + " toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lays the screen out (480x800, lists in scroll views in full) and returns its texts. */
    public static List<String> shown(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return texts(a);
    }

    /** The first view of this type, depth first, shown or not; null when there is none. */
    public static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The nth visible view showing this text, or null. */
    public static TextView textView(View root, String text, int nth) {
        return textView(root, text, new int[]{nth});
    }

    private static TextView textView(View root, String text, int[] n) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView t && text.equals(t.getText().toString()) && n[0]-- == 0) return t;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = textView(g.getChildAt(i), text, n);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen at 480x800 into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The device's media store as far as a picked image needs it: the picked file's path in the DATA column. */
    public static class PickedImages extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- the stand-in, over HTTP

    /** The customer id the stand-in holds for this e-mail. */
    public static String customerId(String email) {
        return server().find("customer", "email", email, "id");
    }

    /** The text of the first {@code <tag>} in the stand-in's answer. */
    public static String value(String xml, String tag) {
        return xml.substring(xml.indexOf("<" + tag + ">") + tag.length() + 2, xml.indexOf("</" + tag + ">"));
    }

    /** A GET of the route with this query; the answer (the error body on HTTP >= 400). */
    public static String get(String route, String query) {
        return http(route + "?ws_key=YOUR_WS_KEY&" + query, null, null);
    }

    /** A POST of {@code <prestashop><action>children</action></prestashop>} as XML; the answer (the error body on HTTP >= 400). */
    public static String post(String route, String action, String children) {
        return http(route + "?ws_key=YOUR_WS_KEY", "application/xml; charset=UTF-8",
                ("<prestashop><" + action + ">" + children + "</" + action + "></prestashop>").getBytes(StandardCharsets.UTF_8));
    }

    /** A GET, or a POST of the body with this content type; the answer as UTF-8 (the error body on HTTP >= 400). */
    public static String http(String path, String contentType, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
