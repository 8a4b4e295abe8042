package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.RemoteMessage;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CartActivity;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.MerchandiseReturnActivity;
import com.lorvilia.prestashop_app.activity.OrderDetailsActivity;
import com.lorvilia.prestashop_app.activity.UserPersonalDataActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.AddressItemBinding;
import com.lorvilia.prestashop_app.databinding.PersonalInfoEditBinding;
import com.lorvilia.prestashop_app.databinding.WishlistItemBinding;
import com.lorvilia.prestashop_app.databinding.WishlistProductItemBinding;
import com.lorvilia.prestashop_app.firebase.MyFcmListenerService;
import com.lorvilia.prestashop_app.activity.LoginSignUpActivity;
import com.lorvilia.prestashop_app.activity.ProfileActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.helper.FingerPrintLoginHelper;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, each from the app's start: logged in, the bottom bar's account entry, then the dashboard's entry. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobsTestBase {
    private static final String DEMO = "<email>demo@shop.example</email><passwd>YOUR_PASSWORD</passwd>";

    // ---- the jobs

    /** Logs in through the app's login screen; the dashboard shows exactly the entries of the server's tabs. */
    @Test
    public void dashboardShowsTheEntriesOfTheServersTabs() throws Exception {
        HomeActivity home = ShopApp.next(ShopApp.launch(), HomeActivity.class);
        home.findViewById(R.id.account_tv).performClick();
        LoginSignUpActivity login = ShopApp.next(home, LoginSignUpActivity.class);
        ((EditText) login.findViewById(R.id.email_id)).setText("demo@shop.example");
        ((EditText) login.findViewById(R.id.password)).setText("YOUR_PASSWORD");
        login.findViewById(R.id.login_button).performClick();
        ProfileActivity profile = profile(ShopApp.next(login, HomeActivity.class));
        List<String> texts = ShopApp.texts(profile);
        for (String entry : new String[]{"Order history and details", "Merchandise returns", "Credit slips", "Vouchers",
                "My wishlists", "GDPR - Personal data", "John DOE"}) {
            assertTrue(entry + " in " + texts, texts.contains(entry));
        }
        assertEquals(View.VISIBLE, profile.findViewById(R.id.address).getVisibility());
        for (int seller : new int[]{R.id.seller_profile, R.id.seller_product, R.id.seller_order, R.id.chat, R.id.dashboard}) {
            assertEquals(View.GONE, profile.findViewById(seller).getVisibility());
        }
    }

    /** A new customer adds an address (US form with its states from the server), edits it and deletes it. */
    @Test
    public void addressesAddEditDelete() throws Exception {
        String email = unique();
        UserDetailsActivity screen = ShopApp.entry(profile(loggedIn(register(email))), R.id.address);
        ShopApp.waitFor(() -> screen.findViewById(R.id.textview1).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.fab).performClick();
        Spinner states = ShopApp.waitFor(() -> screen.findViewById(R.id.address_form_layout).findViewWithTag("id_state") instanceof Spinner s ? s : null);
        assertEquals("Alabama", states.getItemAtPosition(0));
        states.setSelection(2);
        type(screen, "address1", "5 Ocean drive");
        type(screen, "postcode", "33139");
        type(screen, "city", "Miami Beach");
        type(screen, "phone", "0607080910");
        screen.findViewById(R.id.submit).performClick();
        listShows(screen, R.id.myaddressLayout, "5 Ocean drive");
        String saved = ShopApp.get("getcustomeraddresses", "id_customer=" + ShopApp.customerId(email));
        assertTrue(saved, saved.contains("<state>Florida</state>") && saved.contains("<city>Miami Beach</city>"));

        addressMenu(screen, R.id.update);
        EditText city = ShopApp.waitFor(() -> (EditText) screen.findViewById(R.id.address_form_layout).findViewWithTag("city"));
        assertEquals("Miami Beach", city.getText().toString());
        assertEquals("Florida", ((Spinner) screen.findViewById(R.id.address_form_layout).findViewWithTag("id_state")).getSelectedItem());
        city.setText("Orlando");
        screen.findViewById(R.id.submit).performClick();
        listShows(screen, R.id.myaddressLayout, "Orlando");
        assertTrue(ShopApp.get("getcustomeraddresses", "id_customer=" + ShopApp.customerId(email)).contains("<state>Florida</state>"));

        addressMenu(screen, R.id.delete);
        ShopApp.waitFor(() -> !ShopApp.get("getcustomeraddresses", "id_customer=" + ShopApp.customerId(email)).contains("<address>"));
    }

    /** The address form's current-location and map-pin buttons fill the form from what the device's location and geocoder give. */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void addressFormFilledFromTheDeviceLocation() throws Exception {
        String email = unique();
        UserDetailsActivity screen = ShopApp.entry(profile(loggedIn(register(email))), R.id.address);
        LocationManager locations = newAddressFormWithLocation(screen);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(25.79);
        here.setLongitude(-80.13);

        DeviceGeocoder.answer = place("5 Ocean drive", "Miami Beach", "Florida", "33139");
        screen.findViewById(R.id.current_location).performClick();
        shadowOf(locations).simulateLocation(here);
        ShopApp.waitFor(() -> field(screen, "city").equals("Miami Beach"));
        assertEquals("5 Ocean drive", field(screen, "address1"));
        assertEquals("33139", field(screen, "postcode"));
        assertEquals("Florida", ((Spinner) screen.findViewById(R.id.address_form_layout).findViewWithTag("id_state")).getSelectedItem());

        DeviceGeocoder.answer = place("350 Fifth Avenue", "New York", "New York", "10118");
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        screen.findViewById(R.id.map_marker).performClick();
        ShopApp.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Custom_Bottom_Sheet") != null);
        Dialog sheet = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Custom_Bottom_Sheet")).getDialog();
        sheet.findViewById(R.id.button_save).performClick();
        ShopApp.waitFor(() -> field(screen, "city").equals("New York"));
        type(screen, "phone", "0607080910");
        screen.findViewById(R.id.submit).performClick();
        ShopApp.waitFor(() -> ShopApp.get("getcustomeraddresses", "id_customer=" + ShopApp.customerId(email)).contains("<address1>350 Fifth Avenue</address1>"));
        assertTrue(ShopApp.get("getcustomeraddresses", "id_customer=" + ShopApp.customerId(email)).contains("<state>New York</state>"));
    }

    /** The current-location button, when the geocoder finds no address, closes its wait dialog; a later tap looks again. */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void currentLocationWithoutAnAddressClosesTheDialogAndATapLooksAgain() throws Exception {
        UserDetailsActivity screen = ShopApp.entry(profile(loggedIn(register(unique()))), R.id.address);
        LocationManager locations = newAddressFormWithLocation(screen);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(25.79);
        here.setLongitude(-80.13);

        DeviceGeocoder.answer = new ArrayList<>();
        screen.findViewById(R.id.current_location).performClick();
        shadowOf(locations).simulateLocation(here);
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        DeviceGeocoder.answer = place("5 Ocean drive", "Miami Beach", "Florida", "33139");
        screen.findViewById(R.id.current_location).performClick();
        shadowOf(locations).simulateLocation(here);
        ShopApp.waitFor(() -> field(screen, "city").equals("Miami Beach"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The map pin, without the location permission, first asks in the app's own dialog, whose OK asks Android; the question outlives a rotation. */
    @Test
    public void mapPinWithoutThePermissionAsksFirstAndTheQuestionOutlivesARotation() throws Exception {
        ProfileActivity profile = profile(loggedIn(register(unique())));
        profile.findViewById(R.id.address).performClick();
        ActivityController<UserDetailsActivity> controller = Robolectric.buildActivity(UserDetailsActivity.class, ShopApp.waitFor(() -> shadowOf(profile).getNextStartedActivity())).setup();
        mapPinOnANewAddress(controller.get());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.more_info));

        controller.recreate();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog restored = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(restored.isShowing());
        restored.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(restored.isShowing());

        mapPinOnANewAddress(controller.get());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** The address book's new-address form, opened, and its map pin tapped. */
    private static void mapPinOnANewAddress(UserDetailsActivity screen) {
        ShopApp.waitFor(() -> screen.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.fab).performClick();
        ShopApp.waitFor(() -> screen.findViewById(R.id.map_marker) != null && screen.findViewById(R.id.map_marker).isShown());
        screen.findViewById(R.id.map_marker).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The device's geocoder, answering what the test gives it. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static List<Address> answer = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer;
        }
    }

    /** The new-address form opened from the address book, with the location permission granted and the network provider on: the device's location manager. */
    private static LocationManager newAddressFormWithLocation(UserDetailsActivity screen) {
        ShopApp.waitFor(() -> screen.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.fab).performClick();
        ShopApp.waitFor(() -> screen.findViewById(R.id.address_form_layout).findViewWithTag("id_state") instanceof Spinner);
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return locations;
    }

    private static List<Address> place(String street, String city, String state, String postcode) {
        Address a = new Address(Locale.US);
        a.setAddressLine(0, street);
        a.setLocality(city);
        a.setAdminArea(state);
        a.setCountryName("United States");
        a.setPostalCode(postcode);
        a.setFeatureName("Home");
        return List.of(a);
    }

    private static String field(Activity screen, String tag) {
        return ((EditText) screen.findViewById(R.id.address_form_layout).findViewWithTag(tag)).getText().toString();
    }

    /** A delivered order: list, detail (products, addresses, carrier, discount, state), invoice and e-book links, reorder into the cart. */
    @Test
    public void ordersListDetailDownloadsAndReorder() throws Exception {
        String email = unique();
        String login = register(email);
        String order = deliveredOrder(ShopApp.customerId(email), "Please ring twice.");
        UserDetailsActivity list = ShopApp.entry(profile(loggedIn(login)), R.id.order);
        String reference = ShopApp.value(ShopApp.get("getorderdetails", "id_order=" + order), "reference");
        ShopApp.waitFor(() -> ShopApp.texts(list).toString().contains(reference));
        row(list, R.id.recycler_view, 0).performClick();
        OrderDetailsActivity details = ShopApp.next(list, OrderDetailsActivity.class);
        String shown = ShopApp.waitFor(() -> ShopApp.texts(details).toString().contains("Illustrated guide e-book") ? ShopApp.texts(details).toString() : null);
        for (String part : new String[]{"The best is yet to come framed poster", "Delivered", "Standard delivery", "10% off your order", "5 Ocean drive", "Miami"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(details, details.getString(R.string.bind_download_invoice));
        assertTrue(fetch(lastDownload(details)).contains("Invoice"));
        View ebook = ShopApp.find(row(details, R.id.product_recycler, 1), android.widget.ImageButton.class);
        ebook.performClick();
        assertTrue(fetch(lastDownload(details)).contains("Illustrated guide e-book"));

        details.findViewById(R.id.reorder_button).performClick();
        CartActivity cart = ShopApp.next(details, CartActivity.class);
        ShopApp.see(cart, "Illustrated guide e-book");
        assertTrue(ShopApp.texts(cart).contains("The best is yet to come framed poster"));
    }

    /** The order's messages show; a new one is stored by the stand-in and appears in the list. */
    @Test
    public void orderMessagesShowAndSend() throws Exception {
        String email = unique();
        String login = register(email);
        String order = deliveredOrder(ShopApp.customerId(email), "Please ring twice.");
        OrderDetailsActivity details = orderDetails(login);
        click(details, details.getString(R.string.bind_messages));
        ShopApp.see(details, "Please ring twice.");
        ((EditText) details.findViewById(R.id.message_field)).setText("Can you gift wrap it?");
        click(details, "Send");
        listShows(details, R.id.message_recycler_view, "Can you gift wrap it?");
        assertTrue(ShopApp.get("getorderdetails", "id_customer=" + ShopApp.customerId(email) + "&id_order=" + order).contains("<comment>Can you gift wrap it?</comment>"));
    }

    /** A return of one chosen product with a reason; the returns list, one return's details and its PDF. */
    @Test
    public void merchandiseReturnRequestListAndDetail() throws Exception {
        String email = unique();
        String login = register(email);
        deliveredOrder(ShopApp.customerId(email), "");
        HomeActivity home = loggedIn(login);
        ProfileActivity profile = profile(home);
        OrderDetailsActivity details = orderDetails(ShopApp.entry(profile, R.id.order));
        click(details, details.getString(R.string.bind_request_return));
        View product = row(ShopApp.waitFor(() -> lastFragmentView(details)), R.id.product_recycler, 0);
        ShopApp.find(product, android.widget.CheckBox.class).setChecked(true);
        ((EditText) product.findViewById(R.id.return_quntity_text)).setText("1");
        click(details, details.getString(R.string.submit));
        assertEquals("Please enter a reason.", ShadowToast.getTextOfLatestToast());
        withHint(details, "Reason for return").setText("The frame is cracked.");
        click(details, details.getString(R.string.submit));
        MerchandiseReturnActivity created = ShopApp.next(details, MerchandiseReturnActivity.class);
        ShopApp.see(created, "Waiting for confirmation");
        assertFalse(ShopApp.texts(created).contains("The frame is cracked."));
        assertTrue(ShopApp.texts(created).toString(), ShopApp.texts(created).toString().contains("The best is yet to come framed poster"));

        UserDetailsActivity returns = ShopApp.entry(profile, R.id.merchandise);
        View first = row(returns, R.id.voucher_add_layout, 0);
        first.performClick();
        MerchandiseReturnActivity opened = ShopApp.next(returns, MerchandiseReturnActivity.class);
        ShopApp.see(opened, "Waiting for confirmation");
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        first.findViewById(R.id.menu_button).performClick();
        tapPopupItem("Download PDF");
        assertTrue(fetch(lastDownload(returns)).contains("Reason: The frame is cracked."));
    }

    /** The demo customer's credit slip is listed; its PDF link downloads the slip. */
    @Test
    public void creditSlipsListWithPdf() throws Exception {
        UserDetailsActivity slips = ShopApp.entry(profile(loggedIn(ShopApp.post("login", "login", DEMO))), R.id.credit_slips);
        View slip = row(slips, R.id.voucher_add_layout, 0);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        slip.findViewById(R.id.invoice).performClick();
        assertTrue(fetch(lastDownload(slips)).contains("Credit slip #1"));
    }

    /** The customer's vouchers are listed; chosen from the cart, the code goes back to the cart, which applies it. */
    @Test
    public void vouchersListAndPickOneForTheCart() throws Exception {
        String email = unique();
        register(email);
        String customer = ShopApp.customerId(email);
        ShopApp.post("addproducttocart", "addproducttocart", "<id_cart></id_cart><id_customer>" + customer + "</id_customer><id_product>6</id_product><quantity>1</quantity><id_product_attribute>0</id_product_attribute>");
        HomeActivity home = loggedIn(ShopApp.post("login", "login", "<email>" + email + "</email><passwd>secret1</passwd>"));
        UserDetailsActivity vouchers = ShopApp.entry(profile(home), R.id.vouchers);
        ShopApp.see(vouchers, "Code: WELCOME10");
        assertTrue(ShopApp.texts(vouchers).contains("10% off your order"));
        assertFalse(ShopApp.texts(vouchers).contains("Code: FREESHIP"));

        CartActivity cart = ShopApp.start(new Intent(home, CartActivity.class));
        ShopApp.see(cart, "Mountain fox notebook");
        cart.findViewById(R.id.my_vouchers).performClick();
        ShadowActivity.IntentForResult pick = ShopApp.waitFor(() -> shadowOf(cart).getNextStartedActivityForResult());
        UserDetailsActivity selectable = ShopApp.start(pick.intent);
        RecyclerView codes = ShopApp.waitFor(() -> lastFragmentView(selectable) == null ? null : ShopApp.find(lastFragmentView(selectable), RecyclerView.class));
        ShopApp.waitFor(() -> codes.getAdapter() != null && codes.getAdapter().getItemCount() > 0);
        layout(codes);
        codes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(selectable.isFinishing());
        shadowOf(cart).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(selectable).getResultIntent());
        ShopApp.see(cart, "10% off your order");
    }

    /** The form from the server; a wrong confirmation and a wrong current password are refused; a new password and name are saved; a camera picture is uploaded. */
    @Test
    public void personalInformationSaveNewPasswordAndPicture() throws Exception {
        String email = unique();
        ProfileActivity profile = profile(loggedIn(register(email)));
        profile.findViewById(R.id.personal_info).performClick();
        UserDetailsActivity screen = ShopApp.next(profile, UserDetailsActivity.class);
        PersonalInfoEditBinding form = ShopApp.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("start");
            PersonalInfoEditBinding b = f == null || f.getView() == null ? null : DataBindingUtil.getBinding(f.getView());
            return b != null && b.scrollView.getVisibility() == View.VISIBLE ? b : null;
        });
        assertEquals("Jane", form.fname.getText().toString());
        assertEquals(email, form.email.getText().toString());
        assertTrue(((RadioButton) form.radiogroup.findViewWithTag("2")).isChecked());

        grant(Manifest.permission.CAMERA);
        ShopApp.find(form.getRoot(), android.widget.ImageButton.class).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult camera = ShopApp.waitFor(() -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        ShopApp.waitFor(() -> ShopApp.server().find("customer", "email", email, "profile_image").contains("/upload/profile"));
        ShopApp.waitFor(() -> screen.getString(R.string.refreshing_profile_image).equals(ShadowToast.getTextOfLatestToast())); // the app has the answer

        form.fname.setText("Janet");
        form.password.setText("secret1");
        form.newPassword.setText("secret2");
        form.confirmPswd.setText("secret3");
        form.consentBox.setChecked(true);
        form.saveButton.performClick();
        assertEquals(screen.getString(R.string.password_confirmation), ShadowToast.getTextOfLatestToast());
        form.confirmPswd.setText("secret2");
        form.password.setText("wrong1");
        form.saveButton.performClick();
        ShopApp.waitFor(() -> "Invalid password.".equals(ShadowToast.getTextOfLatestToast()));
        form.password.setText("secret1");
        form.saveButton.performClick();
        ShopApp.waitFor(screen::isFinishing);
        assertEquals("secret2", ShopApp.server().find("customer", "email", email, "passwd"));
        assertEquals("Janet", ShopApp.server().find("customer", "email", email, "firstname"));
    }

    /** Showing the passwords keeps the three password fields plain text fields. */
    @Test
    public void personalInformationShowPasswordsKeepsTextFields() throws Exception {
        PersonalInfoEditBinding form = personalInfoForm(profile(loggedIn(register(unique()))));
        form.visiblityCheckbox.setChecked(true);
        for (EditText field : new EditText[]{form.password, form.newPassword, form.confirmPswd}) {
            assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field.getInputType());
        }
    }

    /** A customer who came through a social site cannot change the gender either. */
    @Test
    public void personalInformationGenderIsLockedForASocialLogin() throws Exception {
        ProfileActivity profile = profile(loggedIn(register(unique())));
        PreferenceHelper.setIsSocialLoggedInUser(profile, true);
        PersonalInfoEditBinding form = personalInfoForm(profile);
        assertTrue(form.radiogroup.getChildCount() > 0);
        for (int i = 0; i < form.radiogroup.getChildCount(); i++) {
            assertFalse(form.radiogroup.getChildAt(i).isEnabled());
        }
    }

    private static PersonalInfoEditBinding personalInfoForm(ProfileActivity profile) throws Exception {
        profile.findViewById(R.id.personal_info).performClick();
        UserDetailsActivity screen = ShopApp.next(profile, UserDetailsActivity.class);
        return ShopApp.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("start");
            PersonalInfoEditBinding b = f == null || f.getView() == null ? null : DataBindingUtil.getBinding(f.getView());
            return b != null && b.scrollView.getVisibility() == View.VISIBLE ? b : null;
        });
    }

    /** The access and erase texts from the dashboard; the PDF and CSV links give the customer's data. */
    @Test
    public void personalDataTextsAndDownloads() throws Exception {
        String email = unique();
        ProfileActivity profile = profile(loggedIn(register(email)));
        UserPersonalDataActivity data = ShopApp.next(ShopApp.entry(profile, R.id.my_personal_data), UserPersonalDataActivity.class);
        List<String> texts = ShopApp.texts(data);
        assertTrue(texts.toString(), texts.contains("Get a copy of the personal data we hold about you, as a PDF or CSV file."));
        assertTrue(texts.contains("To have your personal data erased, write to us through the contact form."));
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(data, "Download PDF");
        assertTrue(fetch(lastDownload(data)).startsWith("%PDF"));
        click(data, "Download CSV");
        assertTrue(fetch(lastDownload(data)).contains("Email: " + email));
    }

    /** Create a wishlist, set it as default, open another, change a product's quantity, remove one, move one, delete a wishlist. */
    @Test
    public void wishlistsManageListsAndTheirProducts() throws Exception {
        String email = unique();
        String login = register(email), customer = ShopApp.customerId(email), first = "Birthday " + counter, second = "Christmas " + counter;
        ShopApp.post("createwishlist", "addwishlist", "<id_customer>" + customer + "</id_customer><name>" + first + "</name>");
        for (String product : new String[]{"6", "1"}) {
            ShopApp.post("managewishlist", "managewishlist", "<id_customer>" + customer + "</id_customer><operation>add</operation><id_product>" + product
                    + "</id_product><id_product_attribute>0</id_product_attribute><quantity>1</quantity>");
        }
        UserDetailsActivity screen = ShopApp.entry(profile(loggedIn(login)), R.id.wishlist);
        ShopApp.see(screen, first);
        screen.findViewById(R.id.fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ShopApp.waitFor(() -> views(sheet.getWindow().getDecorView()).stream().anyMatch(v -> v instanceof Button && v.hasOnClickListeners()));
        ShopApp.find(sheet.getWindow().getDecorView(), EditText.class).setText(second);
        click(sheet.getWindow().getDecorView(), "Save");
        ShopApp.see(screen, second);
        String wishlistId = ShopApp.server().find("wishlist", "name", second, "id");

        View secondRow = rowWith(screen, R.id.recycler_view, second);
        for (View v : views(secondRow)) if (v instanceof TextView && v.hasOnClickListeners()) v.performClick();
        androidx.fragment.app.Fragment lists = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopApp.waitFor(() -> "1".equals(ShopApp.server().find("wishlist", "name", second, "default")));
        // the app shows the lists anew once the server has answered
        ShopApp.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) != lists);

        rowWith(screen, R.id.recycler_view, first).performClick();
        View notebook = rowWith(screen, R.id.recycler_view, "Mountain fox notebook");
        WishlistProductItemBinding item = DataBindingUtil.getBinding(notebook);
        item.quantityEditText.setText("3");
        reloads(screen, R.id.recycler_view, item.saveButton::performClick);
        String firstId = ShopApp.server().find("wishlist", "name", first, "id");
        ShopApp.waitFor(() -> ShopApp.get("getwishlistproducts", "id_wishlist=" + firstId).contains("<quantity>3</quantity>"));
        View shirt = rowWith(screen, R.id.recycler_view, "Hummingbird printed t-shirt");
        reloads(screen, R.id.recycler_view, DataBindingUtil.<WishlistProductItemBinding>getBinding(shirt).delete::performClick);
        ShopApp.waitFor(() -> !ShopApp.get("getwishlistproducts", "id_wishlist=" + firstId).contains("Hummingbird"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DataBindingUtil.<WishlistProductItemBinding>getBinding(rowWith(screen, R.id.recycler_view, "Mountain fox notebook")).moveButton.performClick();
        tapPopupItem(second);
        ShopApp.waitFor(() -> ShopApp.get("getwishlistproducts", "id_wishlist=" + wishlistId).contains("Mountain fox notebook"));
        ShopApp.waitFor(() -> !screen.findViewById(R.id.recycler_view).isShown()); // the app shows the list, now empty, anew

        screen.getSupportFragmentManager().popBackStack();
        DataBindingUtil.<WishlistItemBinding>getBinding(rowWith(screen, R.id.recycler_view, first)).delete.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopApp.waitFor(() -> ShopApp.server().find("wishlist", "name", first, "id") == null);
    }

    /** Data messages become notifications that open their product, category, order or home; a new token is registered while logged in. */
    @Test
    public void pushMessagesAndNewToken() throws Exception {
        HomeActivity home = loggedIn(ShopApp.post("login", "login", DEMO));
        // The device's Firebase setup (google-services values), which the app expects to be there.
        if (FirebaseApp.getApps(home).isEmpty()) {
            FirebaseApp.initializeApp(home, new FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef")
                    .setApiKey("AIzaSyA-stand-in-key-0123456789abcdefgh").setProjectId("shop-stand-in").setGcmSenderId("123456789000").build());
        }
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        String[][] messages = {{"product", "1"}, {"category", "3"}, {"order", "1"}, {"other", "0"}};
        String[] targets = {"", "", OrderDetailsActivity.class.getName(), HomeActivity.class.getName()};
        List<Intent> opened = new ArrayList<>();
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < messages.length; i++) {
            service.onMessageReceived(new RemoteMessage.Builder("shop@fcm").addData("title", "Title " + i).addData("body", "Body " + i)
                    .addData("type", messages[i][0]).addData("id_page", messages[i][1]).build());
            assertEquals(i + 1, PreferenceHelper.getUnreadNotification(home));
            Notification n = shadowOf(manager).getNotification(i + 1);
            assertEquals("Title " + i, n.extras.getString(Notification.EXTRA_TITLE));
            Intent opens = shadowOf(n.contentIntent).getSavedIntent();
            opened.add(opens);
            assertTrue(opens.getBooleanExtra("from_notification", false));
            if (i == 2) assertEquals("1", opens.getStringExtra(BundleConstants.BUNDLE_ID_ORDER));
            if (!targets[i].isEmpty()) assertEquals(targets[i], opens.getComponent().getClassName());
        }
        Activity product = ShopApp.start(opened.get(0));
        ShopApp.see(product, "Hummingbird printed t-shirt");
        Activity category = ShopApp.start(opened.get(1));
        ShopApp.see(category, "Hummingbird printed sweater");

        String token = "token-" + unique();
        service.onNewToken(token);
        assertEquals(token, PreferenceHelper.getToken(home));
        ShopApp.waitFor(() -> "1".equals(ShopApp.server().find("device", "token", token, "customer")));
    }

    /** Two product messages arrive before either is opened; each notification opens its own product. */
    @Test
    public void twoProductPushMessagesEachOpenTheirOwnProduct() throws Exception {
        HomeActivity home = ShopApp.home();
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        String[] products = {"1", "5"};
        for (String id : products) {
            service.onMessageReceived(new RemoteMessage.Builder("shop@fcm").addData("title", "Product " + id).addData("body", "Back in stock")
                    .addData("type", "product").addData("id_page", id).build());
        }
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < products.length; i++) {
            Intent opens = shadowOf(shadowOf(manager).getNotification(i + 1).contentIntent).getSavedIntent();
            assertEquals(products[i], opens.getStringExtra(BundleConstants.BUNDLE_ID_PRODUCT));
        }
    }

    // ---- steps

    private static int counter;

    private static String unique() {
        return "account" + System.nanoTime() + "-" + (++counter) + "@shop.example";
    }

    /** Registers a new customer on the stand-in, as the app's registration does; the answer is the one the app logs in with. */
    private static String register(String email) {
        return ShopApp.post("savecustomer", "savecustomer", "<firstname>Jane</firstname><lastname>Roe</lastname><email>" + email
                + "</email><passwd>secret1</passwd><id_gender>2</id_gender>");
    }

    /**
     * An order placed on the stand-in as the checkout places it (address, cart with a poster and the e-book, voucher WELCOME10,
     * delivery note), in the state "Delivered" (5). Returns its id.
     */
    private static String deliveredOrder(String customer, String note) {
        String c = "<id_customer>" + customer + "</id_customer>";
        String address = ShopApp.value(ShopApp.post("saveaddress", "saveaddress", c + "<alias>Home</alias><firstname>Jane</firstname><lastname>Roe</lastname>"
                + "<address1>5 Ocean drive</address1><postcode>33139</postcode><city>Miami</city><id_country>21</id_country><id_state>3</id_state>"
                + "<phone>0607080910</phone>"), "id_address");
        String cart = ShopApp.value(ShopApp.post("addproducttocart", "addproducttocart", "<id_cart></id_cart>" + c
                + "<id_product>3</id_product><quantity>2</quantity><id_product_attribute>0</id_product_attribute>"), "id_cart");
        ShopApp.post("addproducttocart", "addproducttocart", "<id_cart>" + cart + "</id_cart>" + c + "<id_product>8</id_product><quantity>1</quantity><id_product_attribute>0</id_product_attribute>");
        ShopApp.get("updatecartaddress", "id_cart=" + cart + "&id_address=" + address + "&id_address_invoice=" + address);
        ShopApp.post("applyvoucher", "applyvoucher", "<id_cart>" + cart + "</id_cart>" + c + "<code>WELCOME10</code>");
        String placed = ShopApp.post("createorder", "createorder", c + "<id_cart>" + cart + "</id_cart><module>bankwire</module><current_state>5</current_state>"
                + (note.isEmpty() ? "" : "<message>" + note + "</message>"));
        return ShopApp.value(placed, "id_order");
    }

    /** Logged in with this answer: the account entry, the order history, the first order. */
    private static OrderDetailsActivity orderDetails(String login) throws Exception {
        return orderDetails(ShopApp.entry(profile(loggedIn(login)), R.id.order));
    }

    private static OrderDetailsActivity orderDetails(UserDetailsActivity list) throws Exception {
        row(list, R.id.recycler_view, 0).performClick();
        OrderDetailsActivity details = ShopApp.next(list, OrderDetailsActivity.class);
        ShopApp.waitFor(() -> details.findViewById(R.id.data).getVisibility() == View.VISIBLE);
        return details;
    }

    /** The home screen after storing the customer the way the app's login does (FingerPrintLoginHelper.goToHomePage). */
    private static HomeActivity loggedIn(String loginAnswer) throws Exception {
        HomeActivity home = ShopApp.next(ShopApp.launch(), HomeActivity.class);
        new FingerPrintLoginHelper().goToHomePage(home, home.getDocument(loginAnswer), null);
        HomeActivity in = ShopApp.next(home, HomeActivity.class);
        ShopApp.waitFor(() -> ShopApp.texts(in).contains("Best sellers"));
        return in;
    }

    /** The bottom bar's account entry, then the dashboard once its tabs are in. */
    private static ProfileActivity profile(HomeActivity home) throws Exception {
        home.findViewById(R.id.account_tv).performClick();
        ProfileActivity profile = ShopApp.next(home, ProfileActivity.class);
        ShopApp.waitFor(() -> profile.findViewById(R.id.account).getVisibility() == View.VISIBLE);
        return profile;
    }

    private static void type(Activity screen, String tag, String text) {
        ((EditText) screen.findViewById(R.id.address_form_layout).findViewWithTag(tag)).setText(text);
    }

    private static void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /** Taps the visible view showing this text (or described by it). */
    private static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    private static void click(View root, String text) {
        for (View v : views(root)) {
            boolean match = (v instanceof TextView && text.equals(((TextView) v).getText().toString())) || text.equals(String.valueOf(v.getContentDescription()));
            if (match && v.isShown()) {
                v.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static EditText withHint(Activity screen, String hint) {
        for (View v : views(screen.getWindow().getDecorView())) if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
        throw new AssertionError("no field " + hint);
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) all.get(i)).getChildCount(); j++) all.add(((ViewGroup) all.get(i)).getChildAt(j));
        }
        return all;
    }

    /** Waits until the list (not a form field) shows a text holding this one: the app has the server's answer. */
    private static void listShows(Activity screen, int list, String text) {
        ShopApp.waitFor(() -> {
            View rv = screen.findViewById(list);
            if (rv == null || !rv.isShown()) return null;
            layout(rv);
            for (View v : views(rv)) if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
            return null;
        });
    }

    /** Does the action and waits until the app has filled the list anew (a new adapter, from the server's answer). */
    private static void reloads(Activity screen, int list, Runnable action) {
        RecyclerView.Adapter<?> before = ((RecyclerView) screen.findViewById(list)).getAdapter();
        action.run();
        ShopApp.waitFor(() -> screen.findViewById(list) instanceof RecyclerView rv && rv.getAdapter() != null && rv.getAdapter() != before);
    }

    /** The row of the list that shows this text. */
    private static View rowWith(Activity screen, int list, String text) {
        return ShopApp.waitFor(() -> {
            RecyclerView rv = screen.findViewById(list);
            if (rv == null || rv.getAdapter() == null) return null;
            layout(rv);
            for (int i = 0; i < rv.getChildCount(); i++) {
                for (View v : views(rv.getChildAt(i))) if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return rv.getChildAt(i);
            }
            return null;
        });
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }

    /** The link of the last file handed to the device's DownloadManager. */
    private static String lastDownload(Context context) {
        ShadowDownloadManager dm = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        DownloadManager.Request last = null;
        for (long id = 0; id < 100; id++) if (dm.getRequest(id) != null) last = dm.getRequest(id);
        assertNotNull("nothing was downloaded", last);
        return shadowOf(last).getUri().toString();
    }

    /** Fetches a link as the DownloadManager would. */
    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    private static View lastFragmentView(androidx.fragment.app.FragmentActivity screen) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1).getView();
    }

    private static View row(Activity screen, int list, int position) {
        return row(screen.getWindow().getDecorView(), list, position);
    }

    private static View row(View screen, int list, int position) {
        RecyclerView rv = ShopApp.waitFor(() -> {
            RecyclerView r = screen.findViewById(list);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > position ? r : null;
        });
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void addressMenu(Activity screen, int item) {
        View card = row(screen, R.id.myaddressLayout, 0);
        DataBindingUtil.<AddressItemBinding>getBinding(card).menuButton.performClick();
        tapPopupItem(item == R.id.update ? "Edit" : screen.getString(R.string.delete));
    }

    /** Taps the item with this title in the popup menu on screen (the menu's own list, as a finger would). */
    private static void tapPopupItem(String title) {
        ShadowLooper.idleMainLooper();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] roots = wm.getViewRootNames();
        for (int r = roots.length - 1; r >= 0; r--) {
            AbsListView list = ShopApp.find(wm.getRootView(roots[r]), AbsListView.class);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (String.valueOf(list.getAdapter().getItem(i)).equals(title)) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("no popup item " + title);
    }
}
