/*
 * Drives the app's chat flows end to end under Robolectric: a seller writing to the admin, the
 * admin's customer list with unread counts, the admin replying from a board, and the admin opening
 * a seller's conversation from the marketplace landing page. Each test moves between activities
 * with ShopApp helpers and types into a board's text field. It then checks three things: the
 * layout direction of the row that appears, the message node in the Firebase database, and the
 * unread counters returned by the chat server's getChatList route. Both login helpers clear the
 * customer preferences first, so each login starts from a device with no one logged in.
 */
package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansalor.prestashopmarketplace.activity.AdminChatActivity;
import com.lansalor.prestashopmarketplace.activity.AdminChatBoardActivity;
import com.lansalor.prestashopmarketplace.activity.MarketplaceLandingActivity;
import com.lansalor.prestashopmarketplace.activity.SellerChatBoardActivity;
import com.lansalor.prestashopmarketplace.model.ViewHolder.ChatMessageViewHolder;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.LoginSignUpActivity;
import com.lorvilia.prestashop_app.activity.ProfileActivity;
import com.lorvilia.prestashop_app.helper.FingerPrintLoginHelper;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The chat jobs from the app's start, against the stand-in chat server and the chat database. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends JobsTestBase {
    /**
     * EMMA is the seller whose conversation the database paths below reach under id 2; ADMIN is
     * the account whose drawer offers the admin chat list.
     */
    private static final String EMMA = "emma@laurent-prints.example", ADMIN = "admin@shop.example";

    /** A seller writes to the admin from the account's chat entry; the conversation opens again after a chat_badge launch. */
    @Test
    public void customerChatsWithTheAdmin() throws Exception {
        HomeActivity home = ShopApp.next(ShopApp.launch(), HomeActivity.class);
        home = loginScreen(home, EMMA);
        home.findViewById(R.id.account_tv).performClick();
        ProfileActivity profile = ShopApp.next(home, ProfileActivity.class);
        ShopApp.waitFor(() -> profile.findViewById(R.id.chat).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.chat).performClick();
        ActivityController<SellerChatBoardActivity> board = open(profile, SellerChatBoardActivity.class);
        // The baseline is read before sending, so the later check needs the count to be exactly
        // one higher rather than an absolute value that earlier runs could have changed; it is 0
        // when nothing is stored yet.
        long before = stored("data1/2/customerData/admin_unread", 0L);
        // Lower bound for the stored timestamp; the upper bound is taken after the read, so the
        // check at the end of the send holds for any clock value between the two.
        long sentAt = System.currentTimeMillis();
        // The nanoTime suffix makes the text unique, so message() and the stored-value check find
        // this run's message and not one left by an earlier run.
        String text = "Where is my payout? " + System.nanoTime();
        send(board.get(), text);
        // On a board, rows of the sender's own messages are laid out right to left;
        // adminRepliesOnTheBoard shows the other side's messages left to right.
        assertEquals(View.LAYOUT_DIRECTION_RTL, message(board.get(), text).messageLayout.getLayoutDirection());
        Map<?, ?> last = null;
        // Keeps whichever value the stored map yields last; with the empty-map fallback, last
        // stays null when nothing is stored.
        for (Object m : stored("messages/2", Map.of()).values()) last = (Map<?, ?>) m;
        // The stored message carries the sender's customer id as a string, the text as typed and
        // the account's display name.
        assertEquals(List.of("2", text, "Emma LAURENT"), List.of(last.get("id"), last.get("text"), last.get("name")));
        assertTrue((Long) last.get("timestamp") >= sentAt && (Long) last.get("timestamp") <= System.currentTimeMillis());
        // The server's admin_unread for customer 2 is polled until the one new message is counted.
        ShopApp.waitFor(() -> count(2, "admin_unread") == before + 1);
        // Pausing and stopping the board means the relaunch below has to open a fresh
        // SellerChatBoardActivity.
        board.pause().stop();

        // Relaunches through the package's launcher intent with the chat_badge extra; the splash
        // is then expected to start the seller chat board besides the home screen.
        Activity splash = ShopApp.start(home.getPackageManager().getLaunchIntentForPackage(home.getPackageName()).putExtra("chat_badge", "1"));
        // open() skips the home screen's intent that the splash also starts and picks the board's.
        SellerChatBoardActivity again = open(splash, SellerChatBoardActivity.class).get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, message(again, text).messageLayout.getLayoutDirection());
        // Opening the board resets the buyer's unread count on the server, and the local
        // unread-chat flag reads 0 afterwards.
        ShopApp.waitFor(() -> count(2, "buyer_unread") == 0);
        assertEquals(0, PreferenceHelper.isUnreadChatNotification(again));
    }

    /** The admin logs in; the drawer's chat entry lists the chat server's customers, newest first, with their unread counts. */
    @Test
    public void adminSeesTheChatList() throws Exception {
        HomeActivity home = ShopApp.next(ShopApp.launch(), HomeActivity.class);
        // Two fresh customers give rows whose texts no other run shares; second chats after first,
        // so newest first puts second above.
        String first = newCustomer(), second = newCustomer();
        // first sends two messages and second one, so their unread counts read 2 and 1.
        chatAs(home, first, "Hello", "Anyone there?");
        chatAs(home, second, "Hi");
        AdminChatActivity list = chatList(loginScreen(home, ADMIN));
        // The lambda returns null until first's row is shown, which keeps waitFor polling; once
        // the row is there it yields the flattened texts.
        List<String> texts = ShopApp.waitFor(() -> ShopApp.shown(list).contains("Chat " + first) ? ShopApp.shown(list) : null);
        // Indexes into the flattened text list of all shown views, so b < a means second's row is
        // drawn above first's.
        int a = texts.indexOf("Chat " + first), b = texts.indexOf("Chat " + second);
        assertTrue(texts.toString(), b >= 0 && b < a);
        // Each row shows "Chat " plus the last name, which newCustomer sets to the e-mail, then
        // the e-mail, then the unread count.
        assertEquals(List.of("Chat " + second, second, "1"), texts.subList(b, b + 3));
        assertEquals(List.of("Chat " + first, first, "2"), texts.subList(a, a + 3));
    }

    /** The admin opens a customer from the list: the conversation shows, a reply raises the buyer's count and clears the admin's. */
    @Test
    public void adminRepliesOnTheBoard() throws Exception {
        HomeActivity home = ShopApp.next(ShopApp.launch(), HomeActivity.class);
        String email = newCustomer();
        // The customer id chatAs returns keys the server counts polled below.
        int id = chatAs(home, email, "Can I return a poster?");
        AdminChatActivity list = chatList(loggedIn(home, ADMIN));
        // row() returns null until the customer's row is laid out, so waitFor polls until it can
        // click it.
        ShopApp.waitFor(() -> row(list, R.id.customer_rv, email)).performClick();
        ActivityController<AdminChatBoardActivity> board = open(list, AdminChatBoardActivity.class);
        // The customer's message is laid out left to right on the admin's board, as the other
        // side's message.
        assertEquals(View.LAYOUT_DIRECTION_LTR, message(board.get(), "Can I return a poster?").messageLayout.getLayoutDirection());
        // Opening the board clears the admin's unread count for this customer.
        ShopApp.waitFor(() -> count(id, "admin_unread") == 0);
        send(board.get(), "Yes, within 14 days.");
        assertEquals(View.LAYOUT_DIRECTION_RTL, message(board.get(), "Yes, within 14 days.").messageLayout.getLayoutDirection());
        // The admin's reply is counted once for the buyer, while the admin's own count stays at 0.
        ShopApp.waitFor(() -> count(id, "buyer_unread") == 1 && count(id, "admin_unread") == 0);
    }

    /** A logged-in admin taps a seller's chat button on the landing page and writes into that seller's conversation. */
    @Test
    public void adminChatsWithASellerFromTheLandingPage() throws Exception {
        // loggedIn() stores the admin login without the login screen, so the drawer offers the
        // marketplace entry to an admin.
        HomeActivity home = loggedIn(ShopApp.next(ShopApp.launch(), HomeActivity.class), ADMIN);
        NavigationView drawer = home.findViewById(R.id.navigation_view_left);
        drawer.getMenu().performIdentifierAction(R.id.marketplace, 0);
        MarketplaceLandingActivity landing = ShopApp.next(home, MarketplaceLandingActivity.class);
        ShopApp.waitFor(() -> ShopApp.shown(landing).contains("Laurent Prints"));
        // The chat button of the first landing row, whose seller is EMMA, as the checks on
        // messages/2 below rely on.
        View chat = ((RecyclerView) landing.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_option);
        assertEquals(View.VISIBLE, chat.getVisibility());
        chat.performClick();
        ActivityController<AdminChatBoardActivity> board = open(landing, AdminChatBoardActivity.class);
        assertTrue(ShopApp.texts(board.get()).contains("Emma Laurent"));
        String text = "Your shop is featured this week " + System.nanoTime();
        send(board.get(), text);
        // Waits until the sent row is shown before reading the database, so the write has been
        // made by then.
        message(board.get(), text);
        assertTrue(stored("messages/2", Map.of()).toString().contains(text));
        // the board registered the seller with the e-mail the landing page read: the admin's chat list shows it
        AdminChatActivity list = chatList(home);
        List<String> texts = ShopApp.waitFor(() -> ShopApp.shown(list).contains("Emma Laurent") ? ShopApp.shown(list) : null);
        int emma = texts.indexOf("Emma Laurent");
        assertEquals(List.of("Emma Laurent", EMMA), texts.subList(emma, emma + 2));
    }

    // ---- steps

    /** Logs in through the login screen from the bottom bar's account entry; the home screen it returns to. */
    private static HomeActivity loginScreen(HomeActivity home, String email) throws Exception {
        // Clearing the customer preferences is what makes the account entry lead to
        // LoginSignUpActivity instead of a logged-in screen.
        PreferenceHelper.getPreferenceFileEditor(home, PreferenceHelper.PREFERENCE_CUSTOMER).clear().commit();
        home.findViewById(R.id.account_tv).performClick();
        LoginSignUpActivity login = ShopApp.next(home, LoginSignUpActivity.class);
        ((EditText) login.findViewById(R.id.email_id)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText("YOUR_PASSWORD");
        login.findViewById(R.id.login_button).performClick();
        // A successful login finishes on a new HomeActivity, which is returned in place of the old
        // one.
        return ShopApp.next(login, HomeActivity.class);
    }

    /** Stores the login the way the app's login does (FingerPrintLoginHelper.goToHomePage), on a device with no one logged in. */
    private static HomeActivity loggedIn(HomeActivity home, String email) throws Exception {
        PreferenceHelper.getPreferenceFileEditor(home, PreferenceHelper.PREFERENCE_CUSTOMER).clear().commit();
        // Accounts made by newCustomer all use "secret1"; the admin account has its own password.
        String password = email.equals(ADMIN) ? "YOUR_PASSWORD" : "secret1";
        // Posts the login to the server, parses the answer with the home screen's getDocument and
        // hands it to goToHomePage, which stores the login and starts a new home screen.
        new FingerPrintLoginHelper().goToHomePage(home, home.getDocument(post("login", "<email>" + email + "</email><passwd>" + password + "</passwd>")), null);
        HomeActivity in = ShopApp.next(home, HomeActivity.class);
        // The home screen's content loading is taken as the sign that the login has been applied.
        ShopApp.waitFor(() -> ShopApp.texts(in).contains("Best sellers"));
        return in;
    }

    /**
     * Appended to each new e-mail so two calls that read the same nanoTime still get different
     * addresses.
     */
    private static int counter;

    /** A new customer registered on the stand-in; first name "Chat", last name its e-mail. */
    private static String newCustomer() {
        String email = "chat" + System.nanoTime() + "-" + (++counter) + "@shop.example";
        // The last name is set to the e-mail, which is why the admin's list shows the row as "Chat
        // " followed by the e-mail.
        post("savecustomer", "<firstname>Chat</firstname><lastname>" + email + "</lastname><email>" + email + "</email><passwd>secret1</passwd><id_gender>1</id_gender>");
        return email;
    }

    /** The customer logs in and writes these messages on the chat board the app opens for him, then leaves it; his id. */
    private static int chatAs(HomeActivity home, String email, String... messages) throws Exception {
        HomeActivity in = loggedIn(home, email);
        // The board is built straight from the intent the application's viewChat gives for the
        // logged-in customer, without tapping through the UI.
        ActivityController<SellerChatBoardActivity> board = Robolectric.buildActivity(SellerChatBoardActivity.class,
                new Intent(in, ((MarketplaceApplication) in.getApplication()).viewChat())).setup();
        for (String m : messages) {
            send(board.get(), m);
            // Waiting for each row before sending the next keeps the messages in order.
            message(board.get(), m);
        }
        int id = PreferenceHelper.getCustomerID(in);
        // The server must count every message before the board is left; for two messages,
        // admin_unread reaches 2.
        ShopApp.waitFor(() -> count(id, "admin_unread") == messages.length);
        board.pause().stop();
        // A short pause so the next customer's messages carry a later millisecond timestamp than
        // these, which the newest-first order check depends on.
        Thread.sleep(5);
        return id;
    }

    /** The drawer's admin chat entry. */
    private static AdminChatActivity chatList(HomeActivity home) throws Exception {
        NavigationView drawer = home.findViewById(R.id.navigation_view_left);
        // The admin entry turns visible only after the drawer is set up for the logged-in admin,
        // so the helper waits before using it.
        ShopApp.waitFor(() -> drawer.getMenu().findItem(R.id.adminChatList).isVisible());
        drawer.getMenu().performIdentifierAction(R.id.adminChatList, 0);
        return ShopApp.next(home, AdminChatActivity.class);
    }

    /** The activity of this type that {@code from} started (the splash starts the home screen too), created and resumed. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = ShopApp.waitFor(() -> {
            // Drains the activity's queue of started intents, dropping those of other types until
            // one for this class appears; null keeps waitFor polling.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) if (type.getName().equals(i.getComponent().getClassName())) return i;
            return null;
        });
        // setup() takes the new activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Fills the board's text field and taps send; the caller uses message() to wait for the row.
     */
    private static void send(Activity board, String text) {
        ((EditText) board.findViewById(R.id.text_msg)).setText(text);
        board.findViewById(R.id.send_button).performClick();
    }

    /** The shown message row with this text, once the board has it. */
    private static ChatMessageViewHolder message(Activity board, String text) {
        return ShopApp.waitFor(() -> {
            // shown() lets the board lay out first, because only attached children of the
            // RecyclerView are searched.
            ShopApp.shown(board);
            RecyclerView rv = board.findViewById(R.id.result);
            for (int i = 0; i < rv.getChildCount(); i++) {
                ChatMessageViewHolder h = (ChatMessageViewHolder) rv.getChildViewHolder(rv.getChildAt(i));
                if (text.equals(h.message.getText().toString())) return h;
            }
            return null;
        });
    }

    /** The shown list row with this text. */
    private static View row(Activity screen, int list, String text) {
        // Returns the whole row view, not the text view inside it, so a click reaches the row's
        // own listener; null when no laid-out row holds the text.
        ShopApp.shown(screen);
        RecyclerView rv = screen.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            rv.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return rv.getChildAt(i);
        }
        return null;
    }

    /** The value the app's chat database holds at this path, or the fallback. */
    @SuppressWarnings("unchecked")
    private static <T> T stored(String path, T fallback) {
        // Single-element arrays hold the result because the anonymous listener can only write to
        // effectively final locals.
        Object[] value = new Object[1];
        boolean[] done = new boolean[1];
        // A single-value listener reads the node once and then detaches.
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                done[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Blocks the test until onDataChange has run.
        ShopApp.waitFor(() -> done[0]);
        // A missing node gives a null value and so the fallback; numbers arrive as Long and
        // objects as Map, hence the unchecked cast.
        return value[0] == null ? fallback : (T) value[0];
    }

    // ---- the stand-in, over HTTP

    /** A count (admin_unread, buyer_unread) of this customer in the chat server's list; 0 when absent. */
    private static long count(int id, String key) {
        // Chat routes sit at the server root, so the api/ segment is cut from the base URL.
        String root = ShopApp.server().baseUrl().replace("api/", "");
        // Scans the Customers array of the admin's chat list for the row whose customerData id
        // matches.
        for (JsonElement c : JsonParser.parseString(http(root + "getChatList?id_admin=1", null)).getAsJsonObject().getAsJsonArray("Customers")) {
            JsonObject data = c.getAsJsonObject().getAsJsonObject("client").getAsJsonObject("customerData");
            // A customer without that key counts 0, as does one that is not listed.
            if (data.get("id").getAsInt() == id) return data.has(key) ? data.get(key).getAsLong() : 0;
        }
        return 0;
    }

    private static String post(String route, String children) {
        // Wraps the child elements in a prestashop element and one named after the route;
        // post("login", "<email>…") sends <prestashop><login><email>…</login></prestashop>.
        return http(ShopApp.server().baseUrl() + route + "?ws_key=YOUR_WS_KEY", "<prestashop><" + route + ">" + children + "</" + route + "></prestashop>");
    }

    private static String http(String url, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // A body makes the request a POST with that body; null leaves it a GET.
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any network or HTTP failure fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
