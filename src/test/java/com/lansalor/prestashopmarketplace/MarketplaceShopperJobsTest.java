/*
 * Walks the marketplace as a shopper from the app's start: from the drawer to the landing list of
 * sellers, and from there to a seller's collection, profile, reviews, product pages and contact
 * dialog. Helpers find views by the text or content description they show, idle the main looper
 * before tapping, pick popup menu entries by title, and read toasts and field errors. The checks
 * cover both what the screens show and, through ShopApp.server().find, what the server stored. One
 * test registers a customer over HTTP and logs in through the login screen so that a review can be
 * posted.
 */
package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lansalor.prestashopmarketplace.activity.MarketplaceLandingActivity;
import com.lansalor.prestashopmarketplace.activity.SellerCollectionActivity;
import com.lansalor.prestashopmarketplace.activity.SellerProductActivity;
import com.lansalor.prestashopmarketplace.fragment.SellerProfileFragment;
import com.lansalor.prestashopmarketplace.fragment.SellerReviewFragment;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.LoginSignUpActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The marketplace as a shopper uses it, from the app's start against the stand-in server's sellers. */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceShopperJobsTest extends JobsTestBase {

    /** The drawer's marketplace entry, then the landing page once its sellers are shown. */
    private static MarketplaceLandingActivity landing(HomeActivity home) throws Exception {
        // Opens the landing page from the drawer and returns it only after the seller list has
        // loaded.
        NavigationView drawer = home.findViewById(R.id.navigation_view_left);
        // The marketplace entry has to be visible in the drawer even without a login.
        assertTrue(drawer.getMenu().findItem(R.id.marketplace).isVisible());
        drawer.getMenu().performIdentifierAction(R.id.marketplace, 0);
        MarketplaceLandingActivity landing = ShopApp.next(home, MarketplaceLandingActivity.class);
        // The landing page counts as loaded once the first seller's shop name is shown.
        ShopApp.waitFor(() -> ShopApp.shown(landing).contains("Laurent Prints"));
        return landing;
    }

    /**
     * findViewHolderForAdapterPosition only finds laid-out rows, so shown() runs first to lay the
     * screen out; a position off screen would give a null holder.
     */
    private static View row(Activity a, int listId, int position) {
        ShopApp.shown(a);
        return ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first shown view with this text or content description. */
    private static View view(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Content descriptions count too, so icon-only buttons are found by their description;
        // hidden matches are skipped and no match throws instead of returning null.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : found) if (v.isShown()) return v;
        throw new AssertionError("no view shows " + text);
    }

    /** The view itself or the nearest parent that takes taps. */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // Stops at the first view with a click listener, or at the topmost view when no view on
        // the way up has one.
        return v;
    }

    private static void tap(Activity a, String text) {
        // Idling the main looper runs pending posted work, so views bound late exist before the
        // text is searched.
        ShadowLooper.idleMainLooper();
        ShopApp.shown(a);
        view(a.getWindow().getDecorView(), text).performClick();
    }

    /** Taps an entry of the popup menu on screen. */
    private static void popupItem(String title) {
        // Waits for the latest popup window the application has shown, which is the overflow menu
        // opened just before.
        PopupWindow popup = ShopApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        View content = popup.getContentView();
        // The popup's content is either the ListView itself or a view that holds one.
        ListView list = content instanceof ListView ? (ListView) content : ShopApp.find(content, ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Clicks through the adapter's own view for that position, so the menu's item
                // listener receives the position.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null", so equality checks inside waitFor
        // simply stay false.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static UserDetailsActivity profile(Activity from) throws Exception {
        UserDetailsActivity details = ShopApp.next(from, UserDetailsActivity.class);
        // The profile screen is expected to be opened with option 9 and, once loaded, to host
        // SellerProfileFragment in its content frame.
        assertEquals(9, details.getIntent().getIntExtra("option", -1));
        ShopApp.waitFor(() -> ShopApp.shown(details).contains("Emma Laurent"));
        assertTrue(details.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SellerProfileFragment);
        return details;
    }

    private static SellerCollectionActivity collection(MarketplaceLandingActivity landing) throws Exception {
        // The first landing row is the seller whose collection shows the framed poster awaited
        // below.
        view(row(landing, R.id.recycler_view, 0), "View collection").performClick();
        SellerCollectionActivity collection = ShopApp.next(landing, SellerCollectionActivity.class);
        ShopApp.waitFor(() -> ShopApp.shown(collection).contains("The best is yet to come framed poster"));
        return collection;
    }

    /** Fills the contact dialog on screen and taps Submit; returns the dialog. */
    private static AlertDialog contact(AlertDialog dialog, String email, String subject, String message) {
        // Idling lets the dialog's content exist before its fields are looked up.
        ShadowLooper.idleMainLooper();
        ((EditText) dialog.findViewById(R.id.email)).setText(email);
        ((EditText) dialog.findViewById(R.id.subject)).setText(subject);
        ((EditText) dialog.findViewById(R.id.description)).setText(message);
        // The dialog is reused across calls: on bad input it stays open with errors on its fields,
        // as the contact test checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    private static String error(AlertDialog dialog, int id) {
        // Reads the field's error text, or "null" when the field has none.
        return String.valueOf(((EditText) dialog.findViewById(id)).getError());
    }

    /** A fresh customer registered at the stand-in, then logged in through the app's login screen. */
    private static HomeActivity loggedIn() throws Exception {
        // A nanoTime e-mail gives a customer no earlier run has registered.
        String email = "rev" + System.nanoTime() + "@shop.example";
        HttpURLConnection http = (HttpURLConnection) new URL(ShopApp.server().baseUrl() + API.POST_CREATE_CUSTOMER + "?ws_key=YOUR_WS_KEY").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/xml");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("<prestashop><customer><firstname>Rita</firstname><lastname>Stone</lastname><email>" + email
                    + "</email><passwd>secret1</passwd></customer></prestashop>").getBytes(StandardCharsets.UTF_8));
        }
        // Registration has to succeed before the login screen can accept these credentials.
        assertEquals(200, http.getResponseCode());
        HomeActivity home = ShopApp.home();
        home.findViewById(R.id.account_tv).performClick();
        LoginSignUpActivity login = ShopApp.next(home, LoginSignUpActivity.class);
        ((EditText) login.findViewById(R.id.email_id)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.login_button).performClick();
        HomeActivity back = ShopApp.next(login, HomeActivity.class);
        ShopApp.waitFor(() -> ShopApp.texts(back).contains("Best sellers"));
        // Besides the home content loading, the login must be stored in the preferences.
        assertTrue(PreferenceHelper.isLoggedIn(back));
        return back;
    }

    // ---- "Marketplace shopper jobs work from the start"

    @Test
    public void theMarketplaceIsTheAppAndItsLandingRowsOpenTheSellersCollectionAndProfile() throws Exception {
        HomeActivity home = ShopApp.home();
        // The app under test runs with MarketplaceApplication as its application class.
        assertEquals(MarketplaceApplication.class, home.getApplication().getClass());
        MarketplaceLandingActivity landing = landing(home);
        List<String> texts = ShopApp.shown(landing);
        assertTrue(texts.toString(), texts.containsAll(List.of("Marketplace", "Laurent Prints", "Emma Laurent", "Fox Paper Co.", "Atelier Lea")));
        // The second landing row (position 1) belongs to the seller with id 2, whose collection
        // lists the notebooks.
        view(row(landing, R.id.recycler_view, 1), "View collection").performClick();
        SellerCollectionActivity collection = ShopApp.next(landing, SellerCollectionActivity.class);
        assertEquals(2, collection.getIntent().getIntExtra(BundleConstants.BUNDLE_ID_SELLER, 0));
        ShopApp.waitFor(() -> ShopApp.shown(collection).containsAll(List.of("Fox Paper Co.", "Mountain fox notebook", "Notebook duo pack")));

        // Tapping the row itself, not its button, opens the seller's profile with the shop name
        // passed along.
        row(landing, R.id.recycler_view, 0).performClick();
        UserDetailsActivity details = profile(landing);
        assertEquals("Laurent Prints", details.getIntent().getStringExtra(BundleConstants.BUNDLE_SHOP_NAME));
    }

    @Test
    public void sellerCollectionShowsTheSellerPagesSortsSwitchesViewAndOpensLinks() throws Exception {
        SellerCollectionActivity collection = collection(landing(ShopApp.home()));
        List<String> texts = ShopApp.shown(collection);
        assertTrue(texts.toString(), texts.containsAll(List.of("Laurent Prints", "8 Ocean drive\nMiami FL 33139", "Customizable mug", "View profile", "Contact seller")));
        // page 2 comes when the last product of page 1 is on screen
        ShopApp.waitFor(() -> collection.productCatalogAdapter.getItemCount() == 5 && ShopApp.shown(collection).contains("Brown bear cushion"));

        // Options opens a popup menu; its Sort entry opens a sheet of radio buttons.
        tap(collection, "Options");
        popupItem("Sort");
        Dialog sheet = ShadowDialog.getLatestDialog();
        RadioButton lowToHigh = (RadioButton) view(sheet.getWindow().getDecorView(), "Price, low to high");
        lowToHigh.performClick();
        ShopApp.waitFor(() -> {
            List<String> now = ShopApp.shown(collection);
            // Both products must be shown, with the e-book placed above the mug after the
            // low-to-high sort.
            return now.indexOf("Illustrated guide e-book") >= 0 && now.indexOf("Illustrated guide e-book") < now.indexOf("Customizable mug");
        });
        // The chosen sort is kept as a query string for the product request.
        assertEquals("orderby=price&orderway=asc", collection.getSortSelected());

        // The toggle target follows the stored preference, so the check holds whichever view the
        // device starts with.
        boolean grid = PreferenceHelper.isGridview(collection);
        tap(collection, "Options");
        popupItem(grid ? "List" : "Grid");
        assertEquals(!grid, PreferenceHelper.isGridview(collection));
        // Switching the view updates both the stored preference and the layout manager of the
        // list.
        assertEquals(!grid, collection.mBinding.productsRecyclerView.getLayoutManager() instanceof GridLayoutManager);

        // Each social link starts an activity whose data is the seller's profile URL.
        tap(collection, "Facebook");
        assertEquals("https://www.facebook.com/laurentprints", shadowOf(collection).getNextStartedActivity().getDataString());
        tap(collection, "Instagram");
        assertEquals("https://instagram.com/laurentprints", shadowOf(collection).getNextStartedActivity().getDataString());
        tap(collection, "Phone");
        Intent dial = shadowOf(collection).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone entry starts a dial intent whose scheme-specific part is the seller's number.
        assertEquals("+13055550101", dial.getData().getSchemeSpecificPart());
        // Registers an activity that resolves a mailto SENDTO intent, so the shadow package
        // manager has a mail app to start.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(collection.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        tap(collection, "Email");
        Intent mail = shadowOf(collection).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent addresses the seller's e-mail as its first recipient.
        assertEquals("emma@laurent-prints.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void sellerProfileShowsDetailsProductsAndReviewsAndTakesANewReview() throws Exception {
        // A logged-in customer is needed here, as the added review is shown under that customer's
        // name.
        MarketplaceLandingActivity landing = landing(loggedIn());
        row(landing, R.id.recycler_view, 0).performClick();
        UserDetailsActivity details = profile(landing);
        List<String> texts = ShopApp.shown(details);
        assertTrue(texts.toString(), texts.containsAll(List.of("Brown bear cushion", "Mark T.", "My favourite shop here.")));

        tap(details, "Write a review");
        Dialog sheet = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        View submit = view(sheet.getWindow().getDecorView(), "Submit");
        // Submitting an empty review is refused with a toast, and the sheet stays usable for a
        // second try.
        submit.performClick();
        assertEquals("Please add a comment.", toast());
        // The review sheet's first EditText takes the comment.
        ShopApp.find(sheet.getWindow().getDecorView(), EditText.class).setText("Quick answers and well packed.");
        submit.performClick();
        ShopApp.waitFor(() -> "Thank you, your review has been added.".equals(toast()));
        List<String> after = ShopApp.waitFor(() -> {
            List<String> now = ShopApp.shown(details);
            return now.contains("Quick answers and well packed.") ? now : null;
        });
        // The new review is credited as first name plus last initial: Rita Stone shows as "Rita
        // S.".
        assertTrue(after.toString(), after.contains("Rita S."));
        // Once the customer has reviewed the seller, the write button is no longer shown.
        assertFalse(after.contains("Write a review"));
    }

    @Test
    public void allReviewsListsEveryReviewOfTheSeller() throws Exception {
        MarketplaceLandingActivity landing = landing(ShopApp.home());
        row(landing, R.id.recycler_view, 0).performClick();
        UserDetailsActivity details = profile(landing);
        // The profile shows only some reviews; this one appears only in the full list.
        assertFalse(ShopApp.shown(details).contains("Beautiful prints, carefully packed."));
        tap(details, "View all");
        ShopApp.waitFor(() -> ShopApp.shown(details).containsAll(List.of("Beautiful prints, carefully packed.", "Paul M.", "My favourite shop here.")));
        // View all replaces the profile fragment with SellerReviewFragment in the same activity.
        assertTrue(details.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SellerReviewFragment);
    }

    @Test
    public void contactSellerFromTheCollectionProfileAndProductPageRefusesBadFieldsAndSends() throws Exception {
        SellerCollectionActivity collection = collection(landing(ShopApp.home()));
        tap(collection, "Contact seller");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each call refills the same dialog; the error lands on the first field that is bad: empty
        // e-mail, malformed e-mail, empty subject, empty message.
        assertEquals("This field is required.", error(contact(dialog, "", "Frames", "Do you ship abroad?"), R.id.email));
        assertEquals("Please enter a valid email address.", error(contact(dialog, "me@", "Frames", "Do you ship abroad?"), R.id.email));
        assertEquals("This field is required.", error(contact(dialog, "me@mail.example", "", "Do you ship abroad?"), R.id.subject));
        assertEquals("This field is required.", error(contact(dialog, "me@mail.example", "Frames", ""), R.id.description));
        // After refused input the dialog is still open for the valid submission.
        assertTrue(dialog.isShowing());
        contact(dialog, "me@mail.example", "Frames", "Do you ship abroad?");
        ShopApp.waitFor(() -> "Your message \"Frames\" has been sent to Laurent Prints.".equals(toast()));
        // The server stores the message with the seller's id as "1" when it is sent from the
        // collection.
        assertEquals("1", ShopApp.server().find("seller_message", "subject", "Frames", "seller"));

        tap(collection, "View profile");
        UserDetailsActivity details = profile(collection);
        tap(details, "Contact seller");
        contact((AlertDialog) ShadowDialog.getLatestDialog(), "me@mail.example", "Posters", "Any new posters soon?");
        ShopApp.waitFor(() -> "Your message \"Posters\" has been sent to Laurent Prints.".equals(toast()));
        // The message from the profile is stored with the e-mail typed into the dialog.
        assertEquals("me@mail.example", ShopApp.server().find("seller_message", "subject", "Posters", "email"));

        row(collection, R.id.products_recycler_view, 0).performClick();
        SellerProductActivity product = ShopApp.next(collection, SellerProductActivity.class);
        ShopApp.waitFor(() -> ShopApp.shown(product).contains("Sold by Emma Laurent"));
        product.findViewById(R.id.contact_seller).performClick();
        contact((AlertDialog) ShadowDialog.getLatestDialog(), "me@mail.example", "Size", "How big is this poster?");
        ShopApp.waitFor(() -> "Your message \"Size\" has been sent to Laurent Prints.".equals(toast()));
        // The message from the product page also records that product's id, "3".
        assertEquals("3", ShopApp.server().find("seller_message", "subject", "Size", "product"));
    }

    @Test
    public void productPageShowsItsSellerWhoseBlockOpensTheProfile() throws Exception {
        HomeActivity home = ShopApp.home();
        // The product tile's text view may not take taps itself, so clickable() climbs to the tile
        // that does.
        clickable(view(home.getWindow().getDecorView(), "The best is yet to come framed poster")).performClick();
        SellerProductActivity product = ShopApp.next(home, SellerProductActivity.class);
        List<String> texts = ShopApp.waitFor(() -> {
            List<String> now = ShopApp.shown(product);
            return now.contains("Sold by Emma Laurent") ? now : null;
        });
        assertTrue(texts.toString(), texts.containsAll(List.of("Shop: Laurent Prints", "Contact seller")));
        product.findViewById(R.id.seller_details).performClick();
        UserDetailsActivity details = profile(product);
        // The product page's seller block opens the profile of seller 1.
        assertEquals(1, details.getIntent().getIntExtra(BundleConstants.BUNDLE_ID_SELLER, 0));
        // the profile hands on the seller's name from its own answer as the shop name
        tap(details, "Show collection");
        SellerCollectionActivity collection = ShopApp.next(details, SellerCollectionActivity.class);
        ShopApp.waitFor(() -> ShopApp.shown(collection).contains("The best is yet to come framed poster"));
        // The collection opened from the profile takes its title from the seller name in the
        // profile's answer, not from the shop name.
        assertEquals("Emma Laurent", collection.getSupportActionBar().getTitle().toString());

        // a product of the shop itself has no seller block
        clickable(view(home.getWindow().getDecorView(), "Hummingbird printed t-shirt")).performClick();
        SellerProductActivity own = ShopApp.next(home, SellerProductActivity.class);
        ShopApp.waitFor(() -> ShopApp.shown(own).contains("$19.12"));
        // The product's seller block stays hidden when no seller is attached.
        assertEquals(View.GONE, own.findViewById(R.id.seller_details).getVisibility());
    }
}
