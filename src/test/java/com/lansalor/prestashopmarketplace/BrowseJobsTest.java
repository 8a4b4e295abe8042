/*
 * Drives the app under Robolectric the way a shopper would: each test starts from the home screen
 * or the splash, taps views, drawer items, popups and dialogs, then checks which activity was
 * started, with which extras, and which texts or product names appear. Small helpers find a view
 * by its text and tap it, pick drawer entries by title, read product names off the catalog list
 * and read the server's answers directly. Most waits go through ShopApp.waitFor, given a supplier
 * that returns null or false until the screen shows what is expected. Some tests change
 * server-side data, such as the wishlist or a contact message, and read it back afterwards.
 */
package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.android.volley.RequestQueue;
import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.navigation.NavigationView;
import com.lansalor.prestashopmarketplace.activity.SellerProductActivity;
import com.lorvilia.prestashop_app.activity.CMSActivity;
import com.lorvilia.prestashop_app.activity.CameraSearchActivity;
import com.lorvilia.prestashop_app.activity.CatalogActivity;
import com.lorvilia.prestashop_app.activity.ContactUsActivity;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.LoginSignUpActivity;
import com.lorvilia.prestashop_app.activity.MainActivity;
import com.lorvilia.prestashop_app.activity.NotificationActivity;
import com.lorvilia.prestashop_app.activity.SplashScreenActivity;
import com.lorvilia.prestashop_app.activity.SubCategoryActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ItemCatalogGridBinding;
import com.lorvilia.prestashop_app.databinding.ItemCatalogListBinding;
import com.lorvilia.prestashop_app.fragment.CatalogFragment;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

/** Browsing jobs, each from the app's start: home, drawer and bottom bar, categories, catalog, search, CMS, switches, notifications, update prompt. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest extends JobsTestBase {

    /** Taps the nth view showing the text, or the nearest parent that takes the tap. */
    private static void tap(Activity a, String text, int nth) {
        // Searches the whole window's decor view, so texts in the content, the toolbar and the
        // drawer can all match.
        tap(a.getWindow().getDecorView(), text, nth);
    }

    private static void tap(View root, String text, int nth) {
        // nth counts matches from 0. The loop below climbs from the matched text to the first
        // ancestor with a click listener, or stops at a checkbox or switch, because the label
        // itself often takes no tap.
        View v = ShopApp.waitFor(() -> ShopApp.textView(root, text, nth));
        while (!v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton)) v = (View) v.getParent();
        v.performClick();
    }

    private static void tap(Activity a, String text) {
        tap(a, text, 0);
    }

    private static List<String> shows(Activity a, String text) {
        // Returns the whole text list, not just the match, once any text contains the fragment;
        // contains allows a partial match, such as a price inside a longer label.
        return ShopApp.waitFor(() -> ShopApp.texts(a).stream().anyMatch(t -> t.contains(text)) ? ShopApp.texts(a) : null);
    }

    private static Intent started(Activity from) {
        // Robolectric removes each intent it returns here, so two calls in a row see two different
        // starts, and a start already taken by an earlier call is not seen again.
        return ShopApp.waitFor(() -> shadowOf(from).getNextStartedActivity());
    }

    private static Menu drawer(Activity a) {
        return ((NavigationView) a.findViewById(R.id.navigation_view_left)).getMenu();
    }

    /**
     * Looks only at the top level and one level of submenus. A top-level item must be visible to
     * match, while submenu items match by title alone. invoke() runs the item's handlers as a tap
     * would, and a title found nowhere fails the test.
     */
    private static void pick(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && title.contentEquals(item.getTitle())) {
                ((MenuItemImpl) item).invoke();
                return;
            }
            if (item.hasSubMenu() && item.getSubMenu().size() > 0) {
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    if (title.contentEquals(item.getSubMenu().getItem(j).getTitle())) {
                        ((MenuItemImpl) item.getSubMenu().getItem(j)).invoke();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static SearchView searchView(Activity a) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The search item's action view exists only once the toolbar menu has been inflated, so
        // the supplier returns null until the item is there.
        SearchView view = ShopApp.waitFor(() -> toolbar.getMenu().findItem(R.id.search) == null ? null : (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView());
        // The device's search system hands the search box the catalog's searchable (Robolectric has none).
        try {
            ComponentName catalog = new ComponentName(a, CatalogActivity.class);
            XmlPullParser xml = a.getResources().getXml(R.xml.searchable);
            // getActivityMetaData is a non-public static factory on SearchableInfo, reached by
            // reflection. It reads R.xml.searchable as if CatalogActivity declared it, so
            // suggestions and submitted queries go to the catalog.
            Method m = SearchableInfo.class.getDeclaredMethod("getActivityMetaData", Context.class, XmlPullParser.class, ComponentName.class);
            m.setAccessible(true);
            view.setSearchableInfo((SearchableInfo) m.invoke(null, a, xml, catalog));
        } catch (Exception e) {
            // Any reflection failure ends the test here instead of leaving a search box with no
            // searchable info.
            throw new AssertionError(e);
        }
        return view;
    }

    private static List<String> products(CatalogActivity catalog) {
        RecyclerView list = catalog.findViewById(R.id.products_recycler_view);
        // Measuring and laying out the list at 480 by 20000 pixels makes the RecyclerView attach a
        // child for each card that fits that height, so the names cover every card bound so far
        // and not only one screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            texts.remove(catalog.getString(R.string.wishlist)); // the word on the card's wishlist button
            // With the wishlist label removed, the card's first remaining text is taken as its
            // product name. A card with no text gives "", so each position still has one entry.
            names.add(texts.isEmpty() ? "" : texts.get(0));
        }
        return names;
    }

    private static void collect(View v, List<String> out) {
        // Depth-first in child order, so within a card the first label in layout order comes
        // first.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static void popup(String title) {
        // The floating button's menu shows up as the latest popup window recorded for the
        // application. Its ListView adapter holds MenuItem entries, matched here by title.
        PopupWindow popup = ShopApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        ListView list = ShopApp.find(popup.getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                // Clicking by position with a null view still runs the list's item-click listener,
                // as a tap on that row would.
                list.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    private static HomeActivity login(HomeActivity home) throws Exception {
        // Logs in through the account tab with fixed credentials. It returns the new HomeActivity
        // started after login, once its home blocks show; the HomeActivity passed in is not the
        // one returned.
        home.findViewById(R.id.account_tv).performClick();
        LoginSignUpActivity login = ShopApp.next(home, LoginSignUpActivity.class);
        ((EditText) login.findViewById(R.id.email_id)).setText("demo@shop.example");
        ((EditText) login.findViewById(R.id.password)).setText("YOUR_PASSWORD");
        login.findViewById(R.id.login_button).performClick();
        HomeActivity back = ShopApp.next(login, HomeActivity.class);
        ShopApp.waitFor(() -> ShopApp.texts(back).contains("Best sellers"));
        return back;
    }

    @Test
    public void homeShowsTheShopsBlocksAndItsSlidesBannersAndViewAllOpenWhatTheyName() throws Exception {
        HomeActivity home = ShopApp.home();
        List<String> texts = ShopApp.texts(home);
        // Each home block title and product name must come from the server's home data.
        for (String t : new String[]{"Clothes", "Accessories", "Art", "Best sellers", "On sale", "New products", "Popular products", "Notebook duo pack"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        // Recently viewed is absent at first, because no product page has been opened yet; the
        // last step checks that it appears after one has been.
        assertFalse(texts.contains("Recently viewed"));

        ViewGroup pager = home.findViewById(R.id.banner_pager);
        View productSlide = null;
        // Each pager page is data-bound to a slide. The loop keeps the image of the last slide
        // whose type is "product", and its click must open product 1.
        for (int i = 0; i < pager.getChildCount(); i++) {
            com.lorvilia.prestashop_app.databinding.HomePagerBannerBinding b = androidx.databinding.DataBindingUtil.getBinding(pager.getChildAt(i));
            if (b != null && b.getSlide().getType().equals("product")) productSlide = b.image;
        }
        assertNotNull(productSlide);
        productSlide.performClick();
        Intent product = started(home);
        assertEquals("1", product.getStringExtra(BundleConstants.BUNDLE_ID_PRODUCT));
        assertEquals("Hummingbird printed t-shirt", product.getStringExtra(BundleConstants.BUNDLE_PRODUCT_NAME));
        // The product page is started by hand from the captured intent. The Recently viewed check
        // at the end relies on this visit.
        Activity productPage = ShopApp.start(product);
        ShopApp.waitFor(() -> ShopApp.texts(productPage).contains("In stock"));

        RecyclerView banners = home.findViewById(R.id.extra_banners);
        // The extra banners list is measured at exactly 480 wide and at most 2000 high, then laid
        // out, so its first child exists to click; before layout the RecyclerView has no children.
        banners.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        banners.layout(0, 0, 480, 2000);
        banners.getChildAt(0).findViewById(R.id.image).performClick();
        CatalogActivity art = ShopApp.next(home, CatalogActivity.class);
        ShopApp.waitFor(() -> products(art).contains("The best is yet to come framed poster"));

        // Index 3 is the fourth "View all" in the window's search order, and the catalog it opens
        // must hold Mountain fox notebook.
        tap(home, "View all", 3);
        CatalogActivity popular = ShopApp.next(home, CatalogActivity.class);
        ShopApp.waitFor(() -> products(popular).contains("Mountain fox notebook"));

        // A pause and resume of the home screen is what makes the Recently viewed block show,
        // checked just below.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        List<String> now = shows(home, "Recently viewed");
        assertEquals(now.toString(), "Hummingbird printed t-shirt", now.get(now.indexOf("Recently viewed") + 2)); // after the card's wishlist word
    }

    @Test
    public void bottomBarAndDrawerOpenCategoriesNotificationsLoginAndCategories() throws Exception {
        HomeActivity home = ShopApp.home();
        // The home tab on the home screen starts nothing, so the started-activity queue stays
        // empty.
        home.findViewById(R.id.home_tv).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.categories_tv).performClick();
        // Each tab opens its own screen, and that screen must show server data: categories, then
        // notifications; the account tab opens login.
        shows(ShopApp.next(home, SubCategoryActivity.class), "Accessories");
        home.findViewById(R.id.notification_tv).performClick();
        shows(ShopApp.next(home, NotificationActivity.class), "Summer sale");
        home.findViewById(R.id.account_tv).performClick();
        ShopApp.next(home, LoginSignUpActivity.class);

        // The drawer opens SubCategoryActivity with category id "3" for Clothes, but opens the
        // catalog directly for Art.
        pick(drawer(home), "Clothes");
        Intent clothes = started(home);
        assertEquals(SubCategoryActivity.class.getName(), clothes.getComponent().getClassName());
        assertEquals("3", clothes.getStringExtra(BundleConstants.BUNDLE_ID_CATEGORY));
        pick(drawer(home), "Art");
        CatalogActivity art = ShopApp.next(home, CatalogActivity.class);
        ShopApp.waitFor(() -> products(art).contains("The adventure begins framed poster"));
    }

    @Test
    public void categoryTreeListsRootsThenChildrenFromTheServerAndLeavesOpenTheCatalog() throws Exception {
        HomeActivity home = ShopApp.home();
        home.findViewById(R.id.categories_tv).performClick();
        SubCategoryActivity roots = ShopApp.next(home, SubCategoryActivity.class);
        List<String> texts = shows(roots, "Art");
        assertTrue(texts.toString(), texts.containsAll(List.of("Clothes", "Accessories")));
        // Roots are Clothes, Accessories and Art. Tapping Accessories opens another
        // SubCategoryActivity whose list adds a "View all Accessories" entry and shows each
        // child's description.
        tap(roots, "Accessories");
        SubCategoryActivity accessories = ShopApp.next(roots, SubCategoryActivity.class);
        texts = shows(accessories, "Home Accessories");
        assertTrue(texts.toString(), texts.containsAll(List.of("View all Accessories", "Stationery", "Items and accessories for your desk, kitchen or living room.")));
        tap(accessories, "Stationery");
        CatalogActivity stationery = ShopApp.next(accessories, CatalogActivity.class);
        // Stationery opens the catalog. The supplier returns names only once exactly two cards are
        // bound, so the order is compared only after both have loaded.
        assertEquals(List.of("Mountain fox notebook", "Notebook duo pack"), ShopApp.waitFor(() -> products(stationery).size() == 2 ? products(stationery) : null));
        // The Accessories screen is tapped again after the catalog was started from it. "View all"
        // must list products from all of its children together.
        tap(accessories, "View all Accessories");
        CatalogActivity all = ShopApp.next(accessories, CatalogActivity.class);
        ShopApp.waitFor(() -> products(all).containsAll(List.of("Customizable mug", "Mountain fox notebook", "Notebook duo pack", "Brown bear cushion")));
    }

    @Test
    public void catalogSortsFiltersSwitchesLayoutAndTogglesWishlistFromACard() throws Exception {
        // Logs in first; the wishlist step at the end reads wishlist 1 back from the server.
        HomeActivity home = login(ShopApp.home());
        tap(home, "View all", 3);
        CatalogActivity catalog = ShopApp.next(home, CatalogActivity.class);
        // The popular products catalog holds six cards before any sort or filter.
        ShopApp.waitFor(() -> products(catalog).size() == 6);

        // The floating button opens a popup of Sort, Filter and a layout switch; Sort then shows a
        // dialog sheet listing the orders.
        fragment(catalog).binding.floatingButton.performClick();
        popup("Sort");
        Dialog sheet = ShopApp.waitFor(ShadowDialog::getLatestDialog);
        tap(sheet.getWindow().getDecorView(), "Price, high to low", 0);
        // With "Price, high to low", Hummingbird printed sweater must become the first card.
        assertEquals("Hummingbird printed sweater", ShopApp.waitFor(() -> products(catalog).get(0).equals("Hummingbird printed sweater") ? "Hummingbird printed sweater" : null));

        fragment(catalog).binding.floatingButton.performClick();
        popup("Filter");
        RangeBar price = ShopApp.waitFor(() -> ShopApp.find(catalog.getWindow().getDecorView(), RangeBar.class));
        // Sets the price pins to 12 and 20 by value; after Apply, exactly these three products
        // must show, in this order.
        price.setRangePinsByValue(12, 20);
        tap(catalog, "Apply");
        assertEquals(List.of("Hummingbird printed t-shirt", "Customizable mug", "Mountain fox notebook"),
                ShopApp.waitFor(() -> products(catalog).size() == 3 ? products(catalog) : null));

        fragment(catalog).binding.floatingButton.performClick();
        popup("Filter");
        // The second filter group (index 1) must be Color. Clicking it lists its values with
        // counts, such as "White(1 results)".
        ListView groups = ShopApp.waitFor(() -> ShopApp.find(catalog.findViewById(R.id.filter_category), ListView.class));
        assertEquals("Color", groups.getAdapter().getItem(1));
        groups.performItemClick(null, 1, 1);
        tap(catalog, "White(1 results)");
        tap(catalog, "Apply");
        assertEquals(List.of("Hummingbird printed t-shirt"), ShopApp.waitFor(() -> products(catalog).size() == 1 ? products(catalog) : null));

        // The filter changed twice in a row (White off, then Black on): the first change's answer, back but not yet
        // handled, is dropped while the second's is slow to come; then only the second filter's products show, each once.
        fragment(catalog).binding.floatingButton.performClick();
        popup("Filter");
        tap(catalog, "White(1 results)");
        tap(catalog, "Apply");
        // The half-second pause lets the request for the White-off change go out and its answer
        // come back before the queue is stopped.
        Thread.sleep(500);
        RequestQueue network = MySingleton.getInstance(catalog).getRequestQueue();
        // Stopping the shared Volley queue holds back the request for the Black filter, so the
        // list can be read while that answer is still pending.
        network.stop();
        ShopApp.textView(catalog.getWindow().getDecorView(), "Black(1 results)", 0).performClick();
        ShopApp.textView(catalog.getWindow().getDecorView(), "Apply", 0).performClick();
        // Taken while requests are held back: the list must still show the single earlier product,
        // not a mix of two answers or duplicated cards.
        List<String> meanwhile = ShopApp.waitFor(() -> products(catalog));
        network.start();
        assertEquals(List.of("Hummingbird printed t-shirt"), meanwhile);
        // Handled results put a new adapter object on the fragment, so waiting for an adapter
        // other than this one marks the moment the Black filter's answer is shown.
        Object shown = fragment(catalog).productCatalogAdapter;
        assertEquals(List.of("Hummingbird printed t-shirt"), ShopApp.waitFor(() -> fragment(catalog).productCatalogAdapter != shown ? products(catalog) : null));

        // The layout choice flips whatever is stored: the popup offers "List" in grid mode and
        // "Grid" in list mode. After the switch, the first item's view type must be 1 for list and
        // 0 for grid.
        boolean grid = PreferenceHelper.isGridview(catalog);
        fragment(catalog).binding.floatingButton.performClick();
        popup(grid ? "List" : "Grid");
        assertEquals(!grid, PreferenceHelper.isGridview(catalog));
        assertEquals(grid ? 1 : 0, fragment(catalog).productCatalogAdapter.getItemViewType(0));

        RecyclerView list = catalog.findViewById(R.id.products_recycler_view);
        // Called only for its layout pass, so the first card exists to read.
        products(catalog);
        androidx.databinding.ViewDataBinding card = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        // The heart is taken from whichever binding the current layout uses, grid or list.
        View heart = card instanceof ItemCatalogGridBinding ? ((ItemCatalogGridBinding) card).wishlistIcon : ((ItemCatalogListBinding) card).wishlistIcon;
        // Reads the server's wishlist before the tap, so the test holds whether the t-shirt starts
        // in or out of it. The tap must flip that membership and show the matching toast.
        boolean had = fetch("getwishlistproducts?id_wishlist=1").contains("Hummingbird printed t-shirt");
        ShopApp.waitFor(heart::hasOnClickListeners);
        assertEquals(View.VISIBLE, heart.getVisibility());
        heart.performClick();
        String said = had ? "The product has been removed from your wishlist." : "The product has been added to your wishlist.";
        ShopApp.waitFor(() -> said.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(!had, fetch("getwishlistproducts?id_wishlist=1").contains("Hummingbird printed t-shirt"));
    }

    /** What the stand-in answers to a GET of this route and query. */
    private static String fetch(String routeAndQuery) {
        // The route must already carry a query string, since the key is joined with "&". Any I/O
        // failure fails the test.
        try (java.io.InputStream in = new java.net.URL(ShopApp.server().baseUrl() + routeAndQuery + "&ws_key=YOUR_WS_KEY").openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static CatalogFragment fragment(CatalogActivity catalog) {
        // The catalog's fragment is looked up in catalog_frame and cast to CatalogFragment; both
        // must hold for the casts in the tests.
        return (CatalogFragment) catalog.getSupportFragmentManager().findFragmentById(R.id.catalog_frame);
    }

    @Test
    public void searchSuggestsWhileTypingOpensASuggestionAndSubmitsToTheCatalogPageByPage() throws Exception {
        HomeActivity home = ShopApp.home();
        SearchView search = searchView(home);
        // Typing "poster" without submitting asks for suggestions, and exactly two must come back.
        search.setQuery("poster", false);
        AutoCompleteTextView box = search.findViewById(R.id.search_src_text);
        ShopApp.waitFor(() -> search.getSuggestionsAdapter().getCount() == 2);
        // Picking the second suggestion (position 1) opens product "4" and passes a productList of
        // two entries.
        box.getOnItemClickListener().onItemClick(null, null, 1, 1);
        Intent product = started(home);
        assertEquals("4", product.getStringExtra(BundleConstants.BUNDLE_ID_PRODUCT));
        assertEquals(2, product.getParcelableArrayListExtra("productList").size());

        // Submitting "e" sends an ACTION_SEARCH intent, which is started by hand in the catalog;
        // its first page holds six results.
        search.setQuery("e", true);
        Intent submit = started(home);
        assertEquals(Intent.ACTION_SEARCH, submit.getAction());
        CatalogActivity results = ShopApp.start(submit);
        ShopApp.waitFor(() -> products(results).size() == 6);
        RecyclerView list = results.findViewById(R.id.products_recycler_view);
        // Scrolling far past the end of the list loads the next page, bringing the count from 6 to
        // 9.
        list.scrollBy(0, 100000);
        ShopApp.waitFor(() -> products(results).size() == 9);
    }

    @Test
    public void cameraSearchModesReachTheCameraScreenAndItsResultIsSearched() throws Exception {
        HomeActivity home = ShopApp.home();
        // Called so the search box has its searchable info set before the camera result comes back
        // as a search.
        SearchView search = searchView(home);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_camera, 0);
        androidx.appcompat.app.AlertDialog modes = (androidx.appcompat.app.AlertDialog) ShopApp.waitFor(ShadowDialog::getLatestDialog);
        // Position 2 in the modes dialog is barcode detection; it starts the camera screen for a
        // result under RC_CAMERA_SEARCH.
        modes.getListView().performItemClick(null, 2, 2);
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MainActivity.RC_CAMERA_SEARCH, forResult.requestCode);
        assertEquals("Barcode Detection", forResult.intent.getStringExtra("selectedModel"));

        CameraSearchActivity camera = ShopApp.start(forResult.intent);
        ((EditText) camera.findViewById(R.id.detected_text)).setText("mug");
        camera.findViewById(R.id.search_button).performClick();
        assertTrue(camera.isFinishing());
        // Robolectric does not pass results between activities by itself, so the camera's result
        // code and intent are handed to home here; home then submits "mug" as a search query.
        shadowOf(home).receiveResult(forResult.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Intent submit = started(home);
        assertEquals("mug", submit.getStringExtra(SearchManager.QUERY));
        CatalogActivity results = ShopApp.start(submit);
        assertEquals(List.of("Customizable mug"), ShopApp.waitFor(() -> products(results).size() == 1 ? products(results) : null));
    }

    @Test
    public void cmsPageShowsTheServersTextAndContactUsSendsTheMessage() throws Exception {
        HomeActivity home = ShopApp.home();
        pick(drawer(home), "About us");
        CMSActivity about = ShopApp.next(home, CMSActivity.class);
        // The About us page must show the body text the server holds for it.
        shows(about, "We are a small demo shop selling clothes, stationery and art.");

        pick(drawer(home), "Contact us");
        ContactUsActivity contact = ShopApp.next(home, ContactUsActivity.class);
        shows(contact, "Customer service");
        ((EditText) contact.findViewById(R.id.email_id)).setText("reader@shop.example");
        ((EditText) contact.findViewById(R.id.message)).setText("Do you ship to Canada?");
        // Sending must show the success toast and close the screen. The message stored on the
        // server for that email must then have "1" in its contact field.
        contact.findViewById(R.id.send_button).performClick();
        ShopApp.waitFor(() -> "Your message has been successfully sent to our team.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(contact.isFinishing());
        assertEquals("1", ShopApp.server().find("contact_message", "email", "reader@shop.example", "contact"));
    }

    @Test
    public void languageAndCurrencyChoicesAreStoredClearRecentlyViewedRestartAndGoToLaterRequests() throws Exception {
        HomeActivity home = ShopApp.home();
        // A recently viewed entry is added first, so the currency change can be seen emptying it.
        home.mRoomDBHelper.addRecentlyViewed("3", "<prestashop/>");
        // Picking Euro stores currency id "2", empties recently viewed, finishes home and restarts
        // the app at the splash, where prices show in euros.
        pick(drawer(home), "Euro");
        assertEquals("2", PreferenceHelper.getCurrencySelected(home));
        assertTrue(home.mRoomDBHelper.getRecentlyViewedProducts().isEmpty());
        Intent restart = started(home);
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(home.isFinishing());
        HomeActivity euro = ShopApp.next(ShopApp.start(restart), HomeActivity.class);
        shows(euro, "17.59 €");

        // Picking Français stores language id "2" and iso "fr", then restarts the app the same
        // way.
        pick(drawer(euro), "Français");
        assertEquals("2", PreferenceHelper.getLanguageSelected(euro));
        assertEquals("fr", PreferenceHelper.getIsoLanguage(euro));
        HomeActivity french = ShopApp.next(ShopApp.start(started(euro)), HomeActivity.class);
        shows(french, "Best sellers");
        // A fresh VolleyRequest builds its URL from the stored choices, so both ids appear in
        // every later request.
        String url = new VolleyRequest(french, "t").getUrl("gethomepage");
        assertTrue(url, url.contains("id_lang=2") && url.contains("id_currency=2"));
    }

    @Test
    public void notificationsAreListedAndOpenTheirProductCategoryOrHome() throws Exception {
        HomeActivity home = ShopApp.home();
        home.findViewById(R.id.notification_tv).performClick();
        NotificationActivity notifications = ShopApp.next(home, NotificationActivity.class);
        List<String> texts = shows(notifications, "Welcome");
        assertTrue(texts.toString(), texts.containsAll(List.of("Summer sale", "New clothes", "Discover the new collection.")));
        // Each notification opens its target: product "1", a category catalog holding two
        // products, or the home screen.
        tap(notifications, "Summer sale");
        assertEquals("1", started(notifications).getStringExtra(BundleConstants.BUNDLE_ID_PRODUCT));
        tap(notifications, "New clothes");
        CatalogActivity clothes = ShopApp.next(notifications, CatalogActivity.class);
        ShopApp.waitFor(() -> products(clothes).size() == 2);
        tap(notifications, "Welcome");
        ShopApp.next(notifications, HomeActivity.class);
    }

    @Test
    public void notificationsLeftWhileLoadingAreListedOnReturn() throws Exception {
        HomeActivity home = ShopApp.home();
        home.findViewById(R.id.notification_tv).performClick();
        // The notifications screen is left while its data is still loading, and its list must
        // still show once the screen is back.
        ActivityController<NotificationActivity> notifications = ShopApp.leftWhileLoading(NotificationActivity.class, started(home));
        shows(notifications.get(), "Welcome");
    }

    @Test
    public void aShopLinkOpensTheLinkedProductFromTheSplash() throws Exception {
        ShopApp.server();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/product/1-hummingbird-printed-t-shirt"))
                .setClassName(RuntimeEnvironment.getApplication(), SplashScreenActivity.class.getName());
        Activity splash = ShopApp.start(link);
        Intent next = started(splash);
        assertEquals(SellerProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(BundleConstants.BUNDLE_ID_PRODUCT));
    }

    @Test
    public void splashOffersTheUpdateWhenTheStorePageHoldsANewerVersionAndOtherwiseGoesHome() throws Exception {
        // With the package's own version name, the launch goes straight home and no dialog
        // appears.
        ShopApp.next(ShopApp.launch(), HomeActivity.class);
        assertEquals(null, ShadowDialog.getLatestDialog());

        Context app = RuntimeEnvironment.getApplication();
        // After the installed version name is set to "3.0.1", the store page's version counts as
        // newer. The splash then shows the update dialog and starts nothing else.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.0.1";
        Activity splash = ShopApp.launch();
        Dialog update = ShopApp.waitFor(ShadowDialog::getLatestDialog);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        TextView message = update.findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.new_version_available), message.getText().toString());
        ((androidx.appcompat.app.AlertDialog) update).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult store = ShopApp.waitFor(() -> shadowOf(splash).getNextStartedActivityForResult());
        assertTrue(store.intent.getDataString(), store.intent.getDataString().contains("store/apps/details"));
        shadowOf(splash).receiveResult(store.intent, Activity.RESULT_CANCELED, null);
        ShopApp.next(splash, HomeActivity.class);
    }
}
