/*
 * Robolectric tests that drive the app's seller features end to end. Each test logs in through the
 * app, opens the account screen and taps a seller entry that starts UserDetailsActivity, then acts
 * on what it shows. The results are checked both in the UI and in what the server reached through
 * ShopApp answers over HTTP. The helpers further down split into navigation (loggedIn, profile,
 * start, form), waiting and layout (until, settle, layout, row, product, find), dialogs (confirm,
 * pickDate, toast) and direct server calls. The main looper runs only when idled, so almost every
 * step waits through until, which idles it between polls.
 */
package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansalor.prestashopmarketplace.activity.SellerOrderDetailsActivity;
import com.lansalor.prestashopmarketplace.adapter.SellerProductImagesRvAdapter;
import com.lansalor.prestashopmarketplace.databinding.FragmentBecomeASellerBinding;
import com.lansalor.prestashopmarketplace.databinding.ItemSellerOrderProductBinding;
import com.lansalor.prestashopmarketplace.databinding.SellerOrderItemBinding;
import com.lansalor.prestashopmarketplace.databinding.SellerProductImageItemLayoutBinding;
import com.lansalor.prestashopmarketplace.databinding.SellerProductItemLayoutBinding;
import com.lansalor.prestashopmarketplace.fragment.SellerDashboardFragment;
import com.lansalor.prestashopmarketplace.fragment.SellerProductImagesBottomSheetFragment;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CMSActivity;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.ProfileActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.databinding.FragmentSellerProductImagesBottomSheetBinding;
import com.lorvilia.prestashop_app.helper.FingerPrintLoginHelper;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The seller jobs, each from the app's start: logged in, the account screen's seller entries, then UserDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class SellerJobsTest extends JobsTestBase {
    /** Emma Laurent runs the seeded shop "Laurent Prints" (seller 1). */
    private static final String EMMA = "<email>emma@laurent-prints.example</email><passwd>YOUR_PASSWORD</passwd>";
    /** Lea Dubois runs "Atelier Lea" (customer 4, seller 3), a shop the other jobs here leave alone. */
    private static final String LEA = "<email>lea@atelier-lea.example</email><passwd>YOUR_PASSWORD</passwd>";

    // ---- the jobs

    /** A customer fills in the request form from the server, reads the terms, is stopped by a missing field, sends it and sees it sent. */
    @Test
    public void becomeASellerSendsTheRequest() throws Exception {
        // A fresh address per run means the request form opens for a customer who has never asked
        // to become a seller.
        String email = newCustomer();
        // The login string is built from the same password that newCustomer registered.
        UserDetailsActivity screen = ShopApp.entry(profile(loggedIn("<email>" + email + "</email><passwd>secret1</passwd>")), R.id.become_seller);
        // form returns only once the terms checkbox text and the country adapter are filled, so
        // these prefills are already in place.
        FragmentBecomeASellerBinding form = form(screen);
        // "Nora" is the first name newCustomer registers, copied into the form by the app.
        assertEquals("Nora", form.sellerFirstName.getText().toString());
        assertEquals(email, form.businessEmail.getText().toString());
        assertEquals("United States", form.country.getSelectedItem());

        // The terms link starts CMSActivity with a "parent" extra of 3, and the test waits until
        // that page's text has arrived.
        form.termsCond.performClick();
        CMSActivity terms = ShopApp.next(screen, CMSActivity.class);
        assertEquals(3, terms.getIntent().getIntExtra("parent", 0));
        until(() -> ShopApp.texts(terms).toString().contains("Orders are shipped after the payment is accepted."));

        // Back from the terms page, a layout pass and a looper idle let any posted spinner
        // callbacks run before the fields are changed.
        settle(screen);
        form.phone.setText("3055550199");
        form.city.setText("Miami");
        form.zip.setText("33139");
        // A spinner selection only reaches its listener after layout and a looper idle, which the
        // settle call below supplies.
        form.state.setSelection(2);
        form.termsConditionCheckbox.setChecked(true);
        settle(screen);
        // Both shop name fields are still blank, so the click must only flag shopName; the
        // dashboard still offering requestSeller shows nothing was sent.
        form.registerSellerBtn.performClick();
        assertNotNull(form.shopName.getError());
        assertTrue(ShopApp.get("getcustomerdashboard", "id_customer=" + ShopApp.customerId(email)).contains("<code>requestSeller</code>"));

        form.shopName.setText("Nora's Knits");
        // The nanoTime suffix keeps the unique shop name unused across runs; a taken name keeps
        // the form open, as the last rule test shows.
        form.shopNameUnique.setText("nora-knits-" + System.nanoTime());
        form.registerSellerBtn.performClick();
        // A successful request returns to HomeActivity, and the account screen is opened again to
        // read the result.
        ProfileActivity profile = profile(ShopApp.next(screen, HomeActivity.class));
        assertTrue(ShopApp.texts(profile).contains("Your request to become a seller has been sent; the admin will review it soon."));
        // While the request is pending, neither the become-seller entry nor the dashboard entry is
        // shown.
        assertEquals(View.GONE, profile.findViewById(R.id.become_seller).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.dashboard).getVisibility());
    }

    /** The seller's dashboard lists the recent orders, and the chart follows the date range picked in the sheet. */
    @Test
    public void dashboardShowsRecentOrdersAndTheSalesOfTheChosenDays() throws Exception {
        // This seller's account has seeded orders, so the dashboard has a recent-orders list and a
        // chart to check.
        UserDetailsActivity screen = ShopApp.entry(profile(loggedIn(EMMA)), R.id.dashboard);
        SellerDashboardFragment dashboard = (SellerDashboardFragment) start(screen);
        // mainLayout turns visible once the dashboard data has been loaded.
        until(() -> dashboard.binding.mainLayout.getVisibility() == View.VISIBLE);
        assertTrue(ShopApp.texts(screen).contains("LVD000001"));
        // Before any range is picked, the chart's x maximum is expected to be 6.
        assertEquals(6f, dashboard.binding.barChart.getXChartMax(), 0);

        // find returns the first visible FloatingActionButton in depth-first order, which opens
        // the range sheet.
        find(dashboard.binding.getRoot(), FloatingActionButton.class).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so 4 is the fifth month; the two picks cover day
        // 1 to day 31 of that month.
        pickDate(sheet.findViewById(com.lansalor.prestashopmarketplace.R.id.from), 2024, 4, 1);
        pickDate(sheet.findViewById(com.lansalor.prestashopmarketplace.R.id.to), 2024, 4, 31);
        sheet.findViewById(com.lansalor.prestashopmarketplace.R.id.button2).performClick();
        // The 31 picked days are expected to give an x maximum of 30, and the wait lasts until the
        // chart has been redrawn with them.
        until(() -> dashboard.binding.barChart.getXChartMax() == 30f);
        assertEquals(View.GONE, dashboard.binding.mainProgressBar.getVisibility());
        assertTrue(dashboard.binding.barChart.getYChartMax() >= 38.99f);
    }

    /** An order of the seller's product: the list, its detail (products, customizations, addresses, history) and a new status the stand-in keeps. */
    @Test
    public void sellerOrderDetailAndStatusChange() throws Exception {
        // demoOrder places a new order on each run; its reference finds the list row, and its id
        // is used to query the server.
        String placed = demoOrder(), reference = ShopApp.value(placed, "reference"), id = ShopApp.value(placed, "id_order");
        UserDetailsActivity screen = ShopApp.entry(profile(loggedIn(EMMA)), R.id.seller_order);
        // The supplier returns null until the list exists and has an adapter, so until keeps
        // polling.
        RecyclerView list = until(() -> {
            RecyclerView rv = screen.findViewById(com.lansalor.prestashopmarketplace.R.id.orderList);
            return rv != null && rv.getAdapter() != null ? rv : null;
        });
        // row keeps laying out and scanning until a bound row carries this order's reference, then
        // flushes that row's bindings.
        SellerOrderItemBinding row = DataBindingUtil.getBinding(row(list,
                v -> reference.equals(DataBindingUtil.<SellerOrderItemBinding>getBinding(v).getOrder().getOrderReference())));
        row.orderCard.performClick();
        SellerOrderDetailsActivity details = ShopApp.next(screen, SellerOrderDetailsActivity.class);
        until(() -> details.findViewById(com.lansalor.prestashopmarketplace.R.id.mainLayout).getVisibility() == View.VISIBLE);
        // A layout pass binds every row of the details screen before its texts are collected.
        settle(details);
        java.util.List<String> texts = ShopApp.texts(details);
        // Each expected string must match one whole text on the screen; the message lists
        // everything shown when one is missing.
        for (String shown : new String[]{"The adventure begins framed poster", "Customizable mug", "16, Main street", "Awaiting check payment", "$42.90"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        ItemSellerOrderProductBinding mug = DataBindingUtil.getBinding(row(details.findViewById(com.lansalor.prestashopmarketplace.R.id.product_recycler),
                v -> "Customizable mug".equals(DataBindingUtil.<ItemSellerOrderProductBinding>getBinding(v).getProd().getProductName())));
        // The mug's customization holds the "Hello" text that demoOrder saved for product 5.
        mug.CustomizationsButton.performClick();
        assertTrue(ShopApp.texts(details).contains("Type your text here: Hello"));
        // The first visible AppCompatSpinner in the window is taken as the status picker.
        android.widget.Spinner status = find(details.getWindow().getDecorView(), androidx.appcompat.widget.AppCompatSpinner.class);
        // The posted selection runs during settle, and the assertion expects position 4 to leave
        // the tag "4".
        status.setSelection(4);
        settle(details);
        assertEquals("4", status.getTag());
        // The first visible MaterialButton sends the status, and the server's order history must
        // then show state 4 as Shipped.
        find(details.getWindow().getDecorView(), com.google.android.material.button.MaterialButton.class).performClick();
        until(() -> ShopApp.get("mpmobikul/getsellerorderdetails", "id_customer=2&id_seller=1&id_order=" + id)
                .contains("<history><id_order_state>4</id_order_state><ostate_name>Shipped</ostate_name>"));
    }

    /** The product list pages, duplicates a product, activates the copy, manages its images, then deletes it after confirming. */
    @Test
    public void sellerProductListPagesDuplicatesTogglesImagesAndDeletes() throws Exception {
        // The product list is paged, so all pages are loaded before any product is counted or
        // looked up.
        UserDetailsActivity screen = ShopApp.entry(profile(loggedIn(EMMA)), R.id.seller_product);
        RecyclerView list = until(() -> {
            RecyclerView rv = screen.findViewById(com.lansalor.prestashopmarketplace.R.id.sellerProductsRv);
            return rv != null && rv.getAdapter() != null ? rv : null;
        });
        // The expected count comes from the totalproducts field of the server's first page.
        int total = Integer.parseInt(ShopApp.value(ShopApp.get("mpmobikul/sellerproductlist", "id_customer=2&id_seller=1&page=1"), "totalproducts"));
        // Each tall layout pass binds more rows; the adapter reaching the server total shows every
        // page was loaded.
        until(() -> {
            layout(list);
            return list.getAdapter().getItemCount() == total;
        });

        // The duplicate action asks for confirmation, and confirm presses its positive button.
        product(list, "Brown bear cushion").imageDuplicateButton.performClick();
        confirm();
        String copy = "Copy of Brown bear cushion";
        // The copy is named after its source and adds one product to the list.
        until(() -> {
            layout(list);
            return list.getAdapter().getItemCount() == total + 1 && product(list, copy) != null;
        });
        SellerProductItemLayoutBinding row = product(list, copy);
        String mpId = row.getModel().getMpProductId();
        // A duplicate starts inactive, both in the row's model and in the server's list.
        assertFalse(row.getModel().getIsActive());
        assertTrue(listed(mpId).contains("<active>0</active>"));
        // The status button activates the copy; the wait reads the server, and the toast confirms
        // the app saw the answer.
        row.productStatusButton.performClick();
        until(() -> listed(mpId).contains("<active>1</active>"));
        toast("The product has been activated.");

        row.imageEditButton.performClick();
        // The image sheet is found by its fragment tag once it has been added.
        SellerProductImagesBottomSheetFragment sheet = until(() -> (SellerProductImagesBottomSheetFragment)
                screen.getSupportFragmentManager().findFragmentByTag("SellerProductImagesBottomSheetFragment"));
        // The binding is read from the sheet's view, which stays null until that view is created.
        FragmentSellerProductImagesBottomSheetBinding images = DataBindingUtil.getBinding(until(sheet::getView));
        RecyclerView rv = images.sellerProductImagesRv;
        SellerProductImagesRvAdapter adapter = (SellerProductImagesRvAdapter) rv.getAdapter();
        // The copy is expected to hold two images.
        assertEquals(2, adapter.getItemCount());
        String first = adapter.getMValues().get(0).getIdMpImage(), second = adapter.getMValues().get(1).getIdMpImage();
        // The test reorders the adapter's own list and tells the adapter, then saves that order.
        Collections.swap(adapter.getMValues(), 0, 1);
        adapter.notifyItemMoved(0, 1);
        images.buttonSave.performClick();
        // After saving, the server must list the second image before the first.
        until(() -> imagesOf(mpId).indexOf("<id_mp_image>" + second + "<") < imagesOf(mpId).indexOf("<id_mp_image>" + first + "<"));
        // The adapter's positions are renumbered from 1 to match the saved order.
        until(() -> "1".equals(adapter.getMValues().get(0).getPosition()) && "2".equals(adapter.getMValues().get(1).getPosition()));

        // After the swap, row 1 holds the first image, and its cover button makes that image the
        // cover.
        layout(rv);
        SellerProductImageItemLayoutBinding last = DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(1).itemView);
        last.executePendingBindings();
        last.coverImageButton.performClick();
        until(() -> imagesOf(mpId).contains("<id_mp_image>" + first + "</id_mp_image><is_cover>1</is_cover>"));
        toast("The cover image has been changed.");
        layout(rv);
        // Row 0 now holds the second image; its editProductButton is expected to remove it, on the
        // server and from the adapter.
        SellerProductImageItemLayoutBinding top = DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(0).itemView);
        top.executePendingBindings();
        top.editProductButton.performClick();
        until(() -> !imagesOf(mpId).contains("<id_mp_image>" + second + "<") && adapter.getItemCount() == 1);
        // The current adapter is kept so the wait below can tell when the list has been reloaded
        // with a new one.
        RecyclerView.Adapter<?> before = list.getAdapter();
        images.cancelButton.performClick();
        // the closed sheet has the list load again
        until(() -> {
            layout(list);
            return list.getAdapter() != before && list.getAdapter().getItemCount() == total + 1 && product(list, copy) != null;
        });
        // The delete also asks for confirmation; listed returns "" once the server no longer has
        // the product.
        product(list, copy).deleteProductButton.performClick();
        confirm();
        until(() -> listed(mpId).isEmpty() && product(list, copy) == null);
    }

    /** A customer leaves the request form while its settings are still on the way; back on it, the form loads and no dialog blocks it. */
    @Test
    public void becomeASellerFormLoadsAfterLeavingWhileItLoads() throws Exception {
        String email = newCustomer();
        // leftWhileLoading starts the screen, leaves it before its settings arrive, and returns to
        // it.
        ActivityController<UserDetailsActivity> screen = leftWhileLoading(profile(loggedIn("<email>" + email + "</email><passwd>secret1</passwd>")), R.id.become_seller);
        FragmentBecomeASellerBinding form = form(screen.get());
        assertEquals(email, form.businessEmail.getText().toString());
        // A loading dialog left from the first visit must not still be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The seller leaves the order list while it loads; back on it, the orders are listed. */
    @Test
    public void sellerOrderListLoadsAfterLeavingWhileItLoads() throws Exception {
        ActivityController<UserDetailsActivity> screen = leftWhileLoading(profile(loggedIn(EMMA)), R.id.seller_order);
        RecyclerView list = until(() -> {
            RecyclerView rv = screen.get().findViewById(com.lansalor.prestashopmarketplace.R.id.orderList);
            return rv != null && rv.getAdapter() != null ? rv : null;
        });
        assertTrue(list.getAdapter().getItemCount() > 0);
        // Once the orders are listed, the progress bar is hidden.
        assertEquals(View.GONE, screen.get().findViewById(com.lansalor.prestashopmarketplace.R.id.progressbar).getVisibility());
    }

    /** The shop's only product is deleted elsewhere while the list is open; back on the list, it is gone and the empty shop is shown. */
    @Test
    public void sellerProductListEmptiesWhenItsLastProductIsGone() throws Exception {
        // The second seller (customer 4, seller 3) is cleared first so that the product made below
        // is the shop's only one.
        for (String mpId : leasProducts()) deleteLeasProduct(mpId);
        // The product is created by posting XML straight to the server, and the reply gives its
        // id_mp_product.
        String mpId = ShopApp.value(ShopApp.http("mpmobikul/savesellerproduct?ws_key=YOUR_WS_KEY&id_lang=1", "application/xml; charset=UTF-8",
                ("<prestashop><savesellerproduct><id_customer>4</id_customer><product_name>Clay vase</product_name><price>15</price>"
                        + "<product_category><id_category>9</id_category></product_category><default_category>9</default_category>"
                        + "</savesellerproduct></prestashop>").getBytes(StandardCharsets.UTF_8)), "id_mp_product");
        ProfileActivity profile = profile(loggedIn(LEA));
        profile.findViewById(R.id.seller_product).performClick();
        // The started intent is built by hand into a controller so that the test can pause, stop
        // and restart the screen later.
        Intent intent = until(() -> shadowOf(profile).getNextStartedActivity());
        ActivityController<UserDetailsActivity> screen = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup();
        RecyclerView list = until(() -> {
            RecyclerView rv = screen.get().findViewById(com.lansalor.prestashopmarketplace.R.id.sellerProductsRv);
            return rv != null && rv.getAdapter() != null ? rv : null;
        });
        until(() -> {
            layout(list);
            return product(list, "Clay vase") != null;
        });

        // The product is deleted on the server while the list still shows it.
        deleteLeasProduct(mpId);
        // Stopping and restarting the screen is what has the list load again when it comes back.
        screen.pause().stop();
        screen.restart().resume();
        until(() -> screen.get().findViewById(com.lansalor.prestashopmarketplace.R.id.noProduct).getVisibility() == View.VISIBLE);
        layout(list);
        // An empty shop may either drop the adapter or leave it with no items; both are accepted.
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    // ---- the rules the jobs rest on

    /** The stand-in refuses a unique shop name that is taken: the form stays, with the server's message, and nothing is stored. */
    @Test
    public void sellerRequestWithATakenShopNameStaysOnTheForm() throws Exception {
        String email = newCustomer();
        UserDetailsActivity screen = ShopApp.entry(profile(loggedIn("<email>" + email + "</email><passwd>secret1</passwd>")), R.id.become_seller);
        FragmentBecomeASellerBinding form = form(screen);
        settle(screen);
        // A state must be picked, or the form would stop on that field rather than on the taken
        // shop name.
        form.state.setSelection(1);
        for (EditText field : new EditText[]{form.phone, form.city, form.zip, form.shopName, form.shopNameUnique}) {
            // zip and phone get their own values, the unique name gets the seeded shop's taken
            // name, and city and shopName both get "Birmingham".
            field.setText(field == form.zip ? "35004" : field == form.shopNameUnique ? "laurent-prints" : field == form.phone ? "2055550123" : "Birmingham");
        }
        form.termsConditionCheckbox.setChecked(true);
        settle(screen);
        form.registerSellerBtn.performClick();
        // The server's message reaches the user as a toast.
        until(() -> "This shop name is already taken.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No activity was started, so the form is still open; the dashboard still offering
        // requestSeller shows nothing was stored.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(ShopApp.get("getcustomerdashboard", "id_customer=" + ShopApp.customerId(email)).contains("<code>requestSeller</code>"));
    }

    // ---- the way there

    /** A new customer registered on the stand-in (password secret1); its e-mail. */
    private static String newCustomer() {
        // nanoTime keeps each address unused, so every call creates a new customer.
        String email = "seller" + System.nanoTime() + "@shop.example";
        // The first argument is the endpoint and the second the XML element that wraps the fields.
        ShopApp.post("savecustomer", "savecustomer", "<firstname>Nora</firstname><lastname>Vance</lastname><email>" + email
                + "</email><passwd>secret1</passwd><id_gender>2</id_gender>");
        return email;
    }

    /** The request form, once the server's settings are in. */
    private static FragmentBecomeASellerBinding form(UserDetailsActivity screen) {
        // start waits until the fragment tagged "start" has a view, and the binding is read from
        // that view.
        FragmentBecomeASellerBinding form = DataBindingUtil.getBinding(start(screen).getView());
        // An empty terms text or a missing country adapter means the server's settings have not
        // arrived yet.
        until(() -> form.termsConditionCheckbox.getText().length() > 0 && form.country.getAdapter() != null);
        return form;
    }

    private static HomeActivity loggedIn(String credentials) throws Exception {
        // The login goes over HTTP first, and its XML answer is later handed to the app.
        String answer = ShopApp.post("login", "login", credentials);
        HomeActivity home = ShopApp.next(ShopApp.launch(), HomeActivity.class);
        // The app is launched and goToHomePage is given the parsed login answer; the HomeActivity
        // started from there is returned.
        new FingerPrintLoginHelper().goToHomePage(home, home.getDocument(answer), null);
        return ShopApp.next(home, HomeActivity.class);
    }

    private static ProfileActivity profile(HomeActivity home) throws Exception {
        // The account entry opens ProfileActivity, whose account section turns visible once
        // loaded.
        home.findViewById(R.id.account_tv).performClick();
        ProfileActivity profile = ShopApp.next(home, ProfileActivity.class);
        until(() -> profile.findViewById(R.id.account).getVisibility() == View.VISIBLE);
        return profile;
    }

    /**
     * Polls until the fragment exists and has a view; a fragment found before its view is created
     * would return null views.
     */
    private static Fragment start(UserDetailsActivity screen) {
        return until(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("start");
            return f != null && f.getView() != null ? f : null;
        });
    }

    /** The screen the account entry opens, left while it loads, then returned to. */
    private static ActivityController<UserDetailsActivity> leftWhileLoading(ProfileActivity profile, int id) {
        // The entry's click only records the intent, which is then handed to
        // ShopApp.leftWhileLoading.
        profile.findViewById(id).performClick();
        return ShopApp.leftWhileLoading(UserDetailsActivity.class, until(() -> shadowOf(profile).getNextStartedActivity()));
    }

    /** Waits as ShopApp.waitFor does, letting the clock run so that frames (pending bindings) come as on a device. */
    private static <T> T until(Supplier<T> value) {
        // Each poll first advances the main looper by 20 ms, so posted work and pending bindings
        // run between checks.
        return ShopApp.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return value.get();
        });
    }

    /** Lays the screen out and runs what that posts (spinner selections). */
    private static void settle(android.app.Activity screen) {
        // Sizes are fixed at 480 by 4000 pixels so the views get real bounds and post their
        // callbacks.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /**
     * The looper is idled first so that adapter updates are applied before the 480 by 8000 pass
     * binds rows.
     */
    private static void layout(RecyclerView rv) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 8000);
    }

    /**
     * Returns the first laid-out row that passes the test, with its pending bindings flushed; rows
     * not laid out give null holders.
     */
    private static View row(RecyclerView rv, Predicate<View> ready) {
        return until(() -> {
            layout(rv);
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                if (h != null && ready.test(h.itemView)) {
                    DataBindingUtil.getBinding(h.itemView).executePendingBindings();
                    return h.itemView;
                }
            }
            return null;
        });
    }

    /**
     * A single pass with no waiting; it returns null when the name is not bound yet, so callers
     * poll it through until.
     */
    private static SellerProductItemLayoutBinding product(RecyclerView rv, String name) {
        layout(rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            SellerProductItemLayoutBinding b = h == null ? null : DataBindingUtil.getBinding(h.itemView);
            if (b != null && name.equals(b.getModel().getProductName())) {
                b.executePendingBindings();
                return b;
            }
        }
        return null;
    }

    /** Waits for the toast that the app shows with the answer, as the user does before the next tap. */
    private static void toast(String text) {
        // Waits until a toast with exactly this text has been shown at any time in the test.
        until(() -> ShadowToast.showedToast(text));
    }

    /**
     * Idling first lets the dialog appear; the latest dialog must be an appcompat AlertDialog, or
     * the cast fails.
     */
    private static void confirm() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /**
     * The field's click opens a DatePickerDialog; the picked date is set and accepted, and the
     * field must then hold text.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertTrue(((EditText) field).getText().length() > 0);
    }

    /**
     * A depth-first search that checks a view before its children and only matches visible views.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- the stand-in, over HTTP

    /** The demo customer orders the seller's poster (product 4) and a mug customized with "Hello", paid by check; the stand-in's answer. */
    private static String demoOrder() {
        // The multipart body uses the boundary "b" from its header and saves a "Hello" text for
        // product 5 into a new cart.
        String saved = ShopApp.http("savecustomization?ws_key=YOUR_WS_KEY&id_customer=1", "multipart/form-data; boundary=b",
                ("--b\r\nContent-Disposition: form-data; name=\"id_product\"\r\n\r\n5\r\n"
                        + "--b\r\nContent-Disposition: form-data; name=\"textField1\"\r\n\r\nHello\r\n--b--\r\n").getBytes(StandardCharsets.UTF_8));
        String id = ShopApp.value(saved, "id_cart");
        // The mug and then the poster go into that cart, address 1 is set, and the order is
        // created with the cheque module.
        ShopApp.get("addproducttocart", "id_customer=1&id_cart=" + id + "&id_product=5&quantity=1");
        ShopApp.get("addproducttocart", "id_customer=1&id_cart=" + id + "&id_product=4&quantity=1");
        ShopApp.get("updatecartaddress", "id_customer=1&id_cart=" + id + "&id_address=1");
        return ShopApp.get("createorder", "id_customer=1&id_cart=" + id + "&module=cheque");
    }

    /** The product's entry in the seller's list on the stand-in, "" when it is not there. */
    private static String listed(String mpId) {
        // Pages 1 to 9 are scanned; a product beyond them would read as missing.
        for (int page = 1; page < 10; page++) {
            // Splitting on "<product>" gives one chunk per product, so the chunk with the id is
            // that product's entry.
            for (String p : ShopApp.get("mpmobikul/sellerproductlist", "id_customer=2&id_seller=1&page=" + page).split("<product>")) {
                if (p.contains("<id_mp_product>" + mpId + "</id_mp_product>")) return p;
            }
        }
        return "";
    }

    /** Lea's products on the stand-in (her shop has a single page). */
    private static java.util.List<String> leasProducts() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        // Chunks without an id_mp_product, such as the text before the first product, are skipped.
        for (String p : ShopApp.get("mpmobikul/sellerproductlist", "id_customer=4&id_seller=3&page=1").split("<product>")) {
            if (p.contains("<id_mp_product>")) ids.add(ShopApp.value(p, "id_mp_product"));
        }
        return ids;
    }

    private static void deleteLeasProduct(String mpId) {
        // The delete endpoint takes a list of ids; here it always holds one.
        ShopApp.post("mpmobikul/deletesellerproducts", "deletesellerproducts",
                "<id_customer>4</id_customer><id_seller>3</id_seller><id_mp_products><id_mp_product>" + mpId + "</id_mp_product></id_mp_products>");
    }

    private static String imagesOf(String mpId) {
        // The wait conditions in the image steps read this answer's id_mp_image and is_cover
        // order.
        return ShopApp.get("mpmobikul/manageproductimages", "id_customer=2&id_seller=1&action=getimages&id_mp_product=" + mpId);
    }
}
