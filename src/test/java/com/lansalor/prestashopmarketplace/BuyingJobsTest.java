/*
 * Runs the buying flows of the shop app end to end under Robolectric. Each test launches the
 * splash screen, reaches the home screen and moves through cart, login, registration, checkout or
 * logout by clicking real views and following each started activity with ShopApp.next. Carts are
 * filled by posting bodies straight to the server's routes through http, and results are checked
 * both on screen and through ShopApp.server().find lookups of stored rows. Most helpers wait by
 * polling through ShopApp.waitFor, returning null until their view, fragment or dialog appears,
 * and DeviceKeyStore supplies the key store that fingerprint login needs.
 */
package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lorvilia.prestashop_app.activity.CartActivity;
import com.lorvilia.prestashop_app.activity.CheckoutActivity;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.LoginSignUpActivity;
import com.lorvilia.prestashop_app.activity.OrderConfirmationActivity;
import com.lorvilia.prestashop_app.activity.ProfileActivity;
import com.lorvilia.prestashop_app.activity.RegisterActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.databinding.ActivityRegisterBinding;
import com.lorvilia.prestashop_app.databinding.CartProductBinding;
import com.lorvilia.prestashop_app.databinding.GuestAccountActivityBinding;
import com.lorvilia.prestashop_app.databinding.ItemCheckoutCarriersBinding;
import com.lorvilia.prestashop_app.databinding.OrderVoucherBinding;
import com.lorvilia.prestashop_app.fragment.CheckoutAddressFragment;
import com.lorvilia.prestashop_app.fragment.CheckoutDeliveryMethodFragment;
import com.lorvilia.prestashop_app.fragment.CheckoutOrderSummaryFragment;
import com.lorvilia.prestashop_app.fragment.CheckoutPaymentInfoFragment;
import com.lorvilia.prestashop_app.handler.LoginSignUpActivityHandler;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The buying jobs, each from the launcher against the stand-in shop: cart, login, sign-up, checkout and logout. */
@RunWith(RobolectricTestRunner.class)
public class BuyingJobsTest extends JobsTestBase {

    // ---- the jobs

    @Test
    public void cartChangesLinesAndVouchersAndShowsTheServersTotals() throws Exception {
        // Starts with a two-line cart: the customized mug at position 0 and the t-shirt at
        // position 1, giving a product total of $33.02 and a cart total of $40.02, a $7.00 gap
        // between the two figures.
        HomeActivity home = home();
        fillCart(home, true);
        CartActivity cart = openCart(home);
        waitText(cart, R.id.product_total, "$33.02");
        assertEquals("$40.02", text(cart, R.id.cart_total));
        CartProductBinding mug = row(cart, R.id.products_recycler_view, 0);
        // Expanding the mug's customizations must show the text saved by fillCart, which proves
        // the customization is attached to this cart line.
        mug.CustomizationsButton.performClick();
        assertTrue(ShopApp.texts(cart).contains("Type your text here: Hello"));

        // The shirt is looked up again, rather than reusing an earlier binding, so each step acts
        // on whatever view now holds position 1.
        CartProductBinding shirt = row(cart, R.id.products_recycler_view, 1);
        shirt.quantity.setText("3");
        // Worked: the shirt costs $19.12, so three shirts plus the $13.90 mug give 3 × 19.12 +
        // 13.90 = 71.26; going back to two gives 52.14.
        waitText(cart, R.id.product_total, "$71.26");
        shirt = row(cart, R.id.products_recycler_view, 1);
        shirt.quantity.setText("2");
        waitText(cart, R.id.product_total, "$52.14");

        mug = row(cart, R.id.products_recycler_view, 0);
        // Deleting the only customization removes the mug line, leaving two shirts: 2 × 19.12 =
        // 38.24.
        mug.customizationsView.getChildAt(0).findViewById(R.id.deleteCustomizationBtn).performClick();
        waitText(cart, R.id.product_total, "$38.24");
        assertFalse(ShopApp.texts(cart).contains("Customizable mug"));

        type(cart, R.id.voucher_code, "WELCOME10");
        cart.findViewById(R.id.apply_voucher).performClick();
        // Worked: 10% off 38.24 leaves 34.416, and adding the $7.00 gap gives 41.416, shown as
        // $41.42.
        waitText(cart, R.id.cart_total, "$41.42");
        assertTrue(ShopApp.texts(cart).contains("10% off your order"));
        OrderVoucherBinding voucher = row(cart, R.id.vouchers_recycler_view, 0);
        voucher.delete.performClick();
        // With the voucher removed the cart total returns to 38.24 + 7.00 = 45.24.
        waitText(cart, R.id.cart_total, "$45.24");

        // My vouchers starts UserDetailsActivity for a result. The intent is peeked, not consumed,
        // so ShopApp.next can still open that activity and receiveResult can later match the
        // request.
        cart.findViewById(R.id.my_vouchers).performClick();
        Intent asked = shadowOf(cart).peekNextStartedActivityForResult().intent;
        UserDetailsActivity list = ShopApp.next(cart, UserDetailsActivity.class);
        ShopApp.see(list, "Code: WELCOME10");
        tapRowOf(list, "Code: WELCOME10");
        assertTrue(list.isFinishing());
        // Robolectric does not return the result by itself, so the list's result intent is handed
        // back to the cart here, and the voucher it carries must bring the total back to $41.42.
        shadowOf(cart).receiveResult(asked, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        waitText(cart, R.id.cart_total, "$41.42");
    }

    /**
     * A unique push token is stored before login so that the device row checked at the end can
     * only come from this run.
     */
    @Test
    public void loginShowsTheServersRefusalThenStoresTheCustomerRegistersThePushTokenAndGoesHome() throws Exception {
        HomeActivity home = home();
        PreferenceHelper.setToken(home, "push-login-" + System.nanoTime());
        LoginSignUpActivity login = loginScreen(home);
        type(login, R.id.email_id, "demo@shop.example");
        type(login, R.id.password, "wrong-one");
        login.findViewById(R.id.login_button).performClick();
        // A wrong password must leave the customer logged out and show the server's refusal text
        // as a toast.
        ShopApp.waitFor(() -> "Authentication failed.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(PreferenceHelper.isLoggedIn(login));

        type(login, R.id.password, "YOUR_PASSWORD");
        login.findViewById(R.id.login_button).performClick();
        HomeActivity back = ShopApp.next(login, HomeActivity.class);
        assertTrue(PreferenceHelper.isLoggedIn(back));
        // The demo customer is id 1 on the server, and that id is what the device row's customer
        // column must finally hold.
        assertEquals(1, PreferenceHelper.getCustomerID(back));
        assertEquals("John", PreferenceHelper.getFirstName(back));
        ShopApp.waitFor(() -> "1".equals(ShopApp.server().find("device", "token", PreferenceHelper.getToken(back), "customer")));
    }

    /**
     * Only the click and the intent it starts are real here; the account is built from JSON and
     * passed to the handler directly.
     */
    @Test
    public void googleSignInLogsInWithTheAccountTheServiceHandsBack() throws Exception {
        LoginSignUpActivity login = loginScreen(home());
        login.findViewById(R.id.google_sign_in).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // The click must start the sign-in hub activity, identified by its class name, which shows
        // that the click launched the sign-in flow.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
        // A fresh email from System.nanoTime makes the server create a new customer on each run,
        // so the find by email sees only this one.
        String email = "g" + System.nanoTime() + "@gmail.example";
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"42\",\"email\":\"" + email + "\",\"givenName\":\"Grace\","
                + "\"familyName\":\"Hopper\",\"expirationTime\":\"9999999999\",\"obfuscatedIdentifier\":\"42\",\"grantedScopes\":[]}");
        // The sign-in service's own client never connects here, so its answer is handed to the handler as onActivityResult does.
        HashMap<String, String> profile = new HashMap<>();
        profile.put("firstname", account.getGivenName());
        profile.put("lastname", account.getFamilyName());
        profile.put("email", account.getEmail());
        // The handler is a private field of the activity, read through reflection so the profile
        // map can go to the same method the activity calls.
        LoginSignUpActivityHandler handler = ReflectionHelpers.getField(login, "handler");
        handler.loginThroughSocialSite(profile, String.valueOf(account.getPhotoUrl()));
        HomeActivity back = ShopApp.next(login, HomeActivity.class);
        assertTrue(PreferenceHelper.isLoggedIn(back));
        assertEquals(email, PreferenceHelper.getEmail(back));
        assertEquals("Grace", ShopApp.server().find("customer", "email", email, "firstname"));
    }

    /**
     * Checks that a cancelled picker does not block a second attempt.
     */
    @Test
    public void googleSignInOpensThePickerAgainAfterTheFirstPickerWasLeft() throws Exception {
        LoginSignUpActivity login = loginScreen(home());
        login.findViewById(R.id.google_sign_in).performClick();
        // getNextStartedActivityForResult consumes the first request, so the later
        // getNextStartedActivity can only return the intent from the second click.
        Intent first = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(first, Activity.RESULT_CANCELED, null);
        login.findViewById(R.id.google_sign_in).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
    }

    /**
     * The fingerprint path needs detected hardware, at least one enrolled finger, a secure
     * keyguard and the permission, and each is set on the shadows before the activity starts.
     */
    @Test
    public void fingerprintLoginIsOfferedAfterALoginAndThenLogsInWithTheStoredCredentials() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager finger = Shadow.extract(app.getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Installs DeviceKeyStore under the name AndroidKeyStore, so key store and AES generator
        // requests for that provider reach its classes.
        Security.addProvider(new DeviceKeyStore());
        HomeActivity home = home();
        LoginSignUpActivity login = loginScreen(home);
        type(login, R.id.email_id, "demo@shop.example");
        type(login, R.id.password, "YOUR_PASSWORD");
        login.findViewById(R.id.login_button).performClick();
        // After a successful password login the app asks whether to enable fingerprint login;
        // accepting it opens the sensor dialog.
        AlertDialog offer = (AlertDialog) dialog(login.getString(com.lorvilia.prestashop_app.R.string.ask_for_fingerprint_login));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog(login.getString(com.lorvilia.prestashop_app.R.string.place_your_finger_on_sensor));
        finger.authenticationSucceeds();
        ShopApp.next(login, HomeActivity.class);
        assertEquals("demo@shop.example", PreferenceHelper.getFingerprintLoginEmail(login));
        // The stored email matches what was typed, but the stored password must differ from the
        // plain text.
        assertNotEquals("YOUR_PASSWORD", PreferenceHelper.getFingerprintLoginPassword(login));

        // Clearing the CustomerData preference file logs the customer out, so the next login can
        // only come from the stored fingerprint credentials.
        PreferenceHelper.getPreferenceFileEditor(login, "CustomerData").clear().apply();
        LoginSignUpActivity again = loginScreen(home());
        again.findViewById(R.id.fingerprint_login).performClick();
        dialog(login.getString(com.lorvilia.prestashop_app.R.string.place_your_finger_on_sensor));
        finger.authenticationSucceeds();
        HomeActivity back = ShopApp.next(again, HomeActivity.class);
        assertTrue(PreferenceHelper.isLoggedIn(back));
        assertEquals(1, PreferenceHelper.getCustomerID(back));
    }

    @Test
    public void registerValidatesTheServersFormAndLogsTheNewCustomerIn() throws Exception {
        LoginSignUpActivity login = loginScreen(home());
        login.findViewById(R.id.register_button).performClick();
        RegisterActivity register = ShopApp.next(login, RegisterActivity.class);
        ActivityRegisterBinding form = DataBindingUtil.findBinding(register.findViewById(R.id.Fname));
        // The two title radio buttons come from the server, so the form is ready only once both
        // are added.
        ShopApp.waitFor(() -> form.radioGroup1.getChildCount() == 2);
        assertTrue(ShopApp.texts(register).containsAll(List.of("Mr.", "Mrs.")));
        assertEquals(View.VISIBLE, form.consentBox.getVisibility());

        // An empty form must set errors on first name, email and password before any request is
        // sent.
        form.button1.performClick();
        assertNotNull(form.Fname.getError());
        assertNotNull(form.emailId.getError());
        assertNotNull(form.password.getError());
        String email = "new" + System.nanoTime() + "@shop.example";
        form.Fname.setText("Ada");
        form.Lname.setText("Lovelace");
        form.emailId.setText("not-an-email");
        form.password.setText("secret1");
        form.button1.performClick();
        // A malformed address gets the enter_valid_email error, not the server's
        // already-registered message.
        assertEquals(register.getString(com.lorvilia.prestashop_app.R.string.enter_valid_email), String.valueOf(form.emailId.getError()));
        form.emailId.setText(email);
        form.dateEditText.performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShopApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog ? ShadowDialog.getLatestDialog() : null);
        // DatePicker months count from 0, so month 4 is May and the field must read 1990-05-14.
        birthday.updateDate(1990, 4, 14);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopApp.waitFor(() -> form.dateEditText.getText().toString().equals("1990-05-14"));
        // The newsletter box is ticked by its label and the consent box directly, so the server
        // must store newsletter 1 and optin 0.
        findText(register.getWindow().getDecorView(), "Sign up for our newsletter").performClick();
        form.consentBox.setChecked(true);
        form.button1.performClick();
        HomeActivity back = ShopApp.next(register, HomeActivity.class);
        assertTrue(PreferenceHelper.isLoggedIn(back));
        // The id the app keeps must be the one the server gave the new email, and the stored
        // password must be the typed one.
        String id = ShopApp.server().find("customer", "email", email, "id");
        assertEquals(id, String.valueOf(PreferenceHelper.getCustomerID(back)));
        assertEquals("secret1", ShopApp.server().find("customer", "email", email, "passwd"));
        assertEquals("1", ShopApp.server().find("customer", "email", email, "newsletter"));
        assertEquals("0", ShopApp.server().find("customer", "email", email, "optin"));
        assertEquals("1990-05-14", ShopApp.server().find("customer", "email", email, "birthday"));
    }

    @Test
    public void guestCheckoutFillsTheGuestFormAddsAnAddressAndPlacesTheOrder() throws Exception {
        HomeActivity home = home();
        // Guest checkout must be enabled for the guest choice in the checkout dialog to work.
        assertTrue(PreferenceHelper.isGuestCheckoutEnabled(home));
        fillCart(home, false);
        CartActivity cart = openCart(home);
        waitText(cart, R.id.product_total, "$19.12");
        cart.findViewById(R.id.checkout).performClick();
        // In this dialog the "Continue as guest" text starts guest checkout, while the positive
        // button leads to login, as logInFromCheckout uses it.
        findText(dialog("Continue as guest").getWindow().getDecorView(), "Continue as guest").performClick();
        CheckoutActivity checkout = ShopApp.next(cart, CheckoutActivity.class);
        // The guest form lives in the fragment tagged "account", and its binding is read from that
        // fragment's view.
        Fragment account = checkout.getSupportFragmentManager().findFragmentByTag("account");
        GuestAccountActivityBinding form = DataBindingUtil.getBinding(account.getView());
        ShopApp.waitFor(() -> form.radioGroup.getChildCount() == 2);

        // An empty guest form must be refused, with an error on the first name.
        form.register.performClick();
        assertNotNull(form.fname.getError());
        String email = "guest" + System.nanoTime() + "@shop.example";
        form.fname.setText("Gus");
        form.lname.setText("Guest");
        form.email.setText(email);
        form.register.performClick();
        // Registering the guest moves checkout to the address step and stores a customer row
        // marked guest 1, whose id the app keeps.
        CheckoutAddressFragment address = step(checkout, "address", CheckoutAddressFragment.class);
        String id = ShopApp.server().find("customer", "email", email, "id");
        assertEquals("1", ShopApp.server().find("customer", "email", email, "guest"));
        assertEquals(id, String.valueOf(PreferenceHelper.getCustomerID(checkout)));

        ShopApp.waitFor(() -> address.getView().findViewById(R.id.add_new_Address_button).isShown()); // a guest has no address yet
        // Fields are given as {tag, value} pairs that match the tags on the app's address form.
        addAddress(checkout, address, new String[][]{{"address1", "7 Guest lane"}, {"postcode", "33040"}, {"city", "Key West"}, {"phone", "0600000000"}});
        ShopApp.see(checkout, "7 Guest lane");
        tap(address.getView().findViewById(R.id.address_continue));
        // With one address saved, continuing leads to the delivery step, whose carrier list
        // includes in-store pickup.
        CheckoutDeliveryMethodFragment delivery = step(checkout, "delivery", CheckoutDeliveryMethodFragment.class);
        ShopApp.see(checkout, "Pick up in-store");
        tap(delivery.getView().findViewById(R.id.shipping_continue));
        CheckoutOrderSummaryFragment summary = step(checkout, "order", CheckoutOrderSummaryFragment.class);
        ShopApp.see(checkout, "7 Guest lane");
        OrderConfirmationActivity done = payByCheck(checkout, summary);
        // The order is found through the guest's customer id, and its reference must appear on the
        // confirmation screen.
        String order = ShopApp.server().find("order", "customer", id, "reference");
        assertNotNull(order);
        assertTrue(ShopApp.texts(done).toString(), ShopApp.texts(done).toString().contains(order));
    }

    @Test
    public void checkoutFromTheCartThroughLoginPlacesTheOrderAndConfirmsIt() throws Exception {
        HomeActivity home = home();
        fillCart(home, false);
        // The cart id is read before checkout, since the app resets it to 0 once the order is
        // placed, as the last checks show.
        int idCart = PreferenceHelper.getCartID(home);
        CartActivity cart = openCart(home);
        waitText(cart, R.id.product_total, "$19.12");
        LoginSignUpActivity login = logInFromCheckout(cart);
        CheckoutActivity checkout = ShopApp.next(login, CheckoutActivity.class);

        CheckoutAddressFragment address = step(checkout, "address", CheckoutAddressFragment.class);
        // The demo customer already has this address, so the address step shows it without any
        // adding.
        ShopApp.see(checkout, "16, Main street");
        // The alias carries System.nanoTime, so the delivery address in the order details can be
        // matched to this run.
        String office = "Office " + System.nanoTime();
        addAddress(checkout, address, new String[][]{{"alias", office}, {"address1", "1 Harbour road"}, {"postcode", "33040"}, {"city", "Key West"}, {"phone", "0600000000"}});
        ShopApp.see(checkout, "1 Harbour road");

        // Ticking differentAddress reveals the invoice address button, which opens the address
        // book for a result.
        address.getView().findViewById(R.id.differentAddress).performClick();
        address.getView().findViewById(R.id.add_invoice_address).performClick();
        Intent picking = shadowOf(checkout).peekNextStartedActivityForResult().intent;
        UserDetailsActivity book = ShopApp.next(checkout, UserDetailsActivity.class);
        ShopApp.see(book, "16, Main street");
        tapRowOf(book, "16, Main street");
        ShopApp.waitFor(book::isFinishing);
        shadowOf(checkout).receiveResult(picking, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        // Both lines must show at once: the new address for delivery and the picked one for the
        // invoice.
        ShopApp.waitFor(() -> ShopApp.texts(checkout).contains("16, Main street") && ShopApp.texts(checkout).contains("1 Harbour road"));
        tap(address.getView().findViewById(R.id.address_continue));
        CheckoutDeliveryMethodFragment delivery = step(checkout, "delivery", CheckoutDeliveryMethodFragment.class);
        ShopApp.see(checkout, "Pick up in-store");
        // Position 2 of the carrier list is expected to be Express, and the row is checked for
        // that text before its radio button is tapped.
        ItemCheckoutCarriersBinding express = DataBindingUtil.getBinding(layout(delivery.getView().findViewById(R.id.shippings)).findViewHolderForAdapterPosition(2).itemView);
        assertNotNull(findText(express.getRoot(), "Express"));
        express.radioButton.performClick();
        tap(delivery.getView().findViewById(R.id.shipping_continue));
        CheckoutOrderSummaryFragment summary = step(checkout, "order", CheckoutOrderSummaryFragment.class);
        // Worked: the shirt's 19.12 plus Express gives 34.12, so Express costs $15.00 on this
        // cart.
        ShopApp.waitFor(() -> "$34.12".equals(text(summary.getView(), R.id.cart_total)));
        OrderConfirmationActivity done = payByCheck(checkout, summary);
        String order = ShopApp.server().find("order", "cart", String.valueOf(idCart), "reference");
        assertNotNull(order);
        assertTrue(ShopApp.texts(done).toString(), ShopApp.texts(done).toString().contains(order));
        assertEquals("cheque", ShopApp.server().find("order", "cart", String.valueOf(idCart), "module"));
        assertEquals("34.12", ShopApp.server().find("order", "cart", String.valueOf(idCart), "total_paid"));
        assertEquals(0, PreferenceHelper.getCartID(done));
        // The order details route returns both addresses. Each alias is read after its opening
        // tag, because tag returns the first match in the text it is given.
        String details = http("getorderdetails", "id_customer=1&id_order=" + ShopApp.server().find("order", "cart", String.valueOf(idCart), "id"), "text/plain", "");
        assertEquals(office, tag(details.substring(details.indexOf("<delivery_address>")), "alias"));
        assertEquals("Home", tag(details.substring(details.indexOf("<invoice_address>")), "alias"));
        assertEquals("Express", tag(details, "carrier_name"));
    }

    /** Checkout left while its address step is still loading, then returned to: the addresses come. */
    @Test
    public void checkoutLeftWhileTheAddressesLoadShowsThemOnReturn() throws Exception {
        HomeActivity home = home();
        fillCart(home, false);
        CartActivity cart = openCart(home);
        waitText(cart, R.id.product_total, "$19.12");
        LoginSignUpActivity login = logInFromCheckout(cart);
        // logInFromCheckout returns before the next screen starts, so the started intent is
        // awaited here and then handed to leftWhileLoading.
        Intent intent = ShopApp.waitFor(() -> shadowOf(login).getNextStartedActivity());
        ActivityController<CheckoutActivity> checkout = ShopApp.leftWhileLoading(CheckoutActivity.class, intent);
        ShopApp.see(checkout.get(), "16, Main street");
    }

    @Test
    public void logoutTellsTheServerClearsTheCustomerAndGoesHome() throws Exception {
        HomeActivity home = home();
        String token = "push-logout-" + System.nanoTime();
        PreferenceHelper.setToken(home, token);
        LoginSignUpActivity login = loginScreen(home);
        type(login, R.id.email_id, "demo@shop.example");
        type(login, R.id.password, "YOUR_PASSWORD");
        login.findViewById(R.id.login_button).performClick();
        HomeActivity in = ShopApp.next(login, HomeActivity.class);
        // Logging in ties the unique push token to a customer on the server, and logout must clear
        // that link.
        ShopApp.waitFor(() -> ShopApp.server().find("device", "token", token, "customer") != null);
        in.findViewById(R.id.account_tv).performClick();
        ProfileActivity profile = ShopApp.next(in, ProfileActivity.class);
        // The logout entry appears only after the dashboard's answer, so clicking it earlier would
        // reach a hidden view.
        ShopApp.waitFor(() -> profile.findViewById(R.id.logout).isShown()); // the dashboard's answer shows the account entries
        profile.findViewById(R.id.logout).performClick();
        ((AlertDialog) dialog(profile.getString(com.lorvilia.prestashop_app.R.string.confirm_signout))).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the sign-out dialog goes home with the customer id back at 0.
        HomeActivity out = ShopApp.next(profile, HomeActivity.class);
        assertFalse(PreferenceHelper.isLoggedIn(out));
        assertEquals(0, PreferenceHelper.getCustomerID(out));
        assertNull(ShopApp.server().find("device", "token", token, "customer"));
    }

    // ---- the rules they rest on: refusals show the server's message

    @Test
    public void theCartShowsARefusedChangeAndThenTheCartAsTheServerHasIt() throws Exception {
        HomeActivity home = home();
        fillCart(home, false);
        CartActivity cart = openCart(home);
        waitText(cart, R.id.product_total, "$19.12");
        // With fillCart(false) the shirt is the only line, at position 0.
        CartProductBinding shirt = row(cart, R.id.products_recycler_view, 0);
        // Asking for 9 shirts is refused with the server's stock message; the row must fall back
        // to quantity 1 and the total stay at $19.12.
        shirt.quantity.setText("9");
        ShopApp.waitFor(() -> "There are not enough products in stock.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ShopApp.waitFor(() -> ((CartProductBinding) row(cart, R.id.products_recycler_view, 0)).quantity.getText().toString().equals("1"));
        assertEquals("$19.12", text(cart, R.id.product_total));

        // A $50.00 minimum cannot be met by a $19.12 cart, so the voucher is refused and the
        // voucher list stays empty.
        type(cart, R.id.voucher_code, "FIVEOFF");
        cart.findViewById(R.id.apply_voucher).performClick();
        ShopApp.waitFor(() -> "The minimum amount to benefit from this voucher is $50.00.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, ((RecyclerView) cart.findViewById(R.id.vouchers_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void registerMarksAnEmailThatIsAlreadyRegistered() throws Exception {
        LoginSignUpActivity login = loginScreen(home());
        login.findViewById(R.id.register_button).performClick();
        RegisterActivity register = ShopApp.next(login, RegisterActivity.class);
        ActivityRegisterBinding form = DataBindingUtil.findBinding(register.findViewById(R.id.Fname));
        ShopApp.waitFor(() -> form.radioGroup1.getChildCount() == 2);
        form.Fname.setText("John");
        form.Lname.setText("Doe");
        form.emailId.setText("demo@shop.example");
        form.password.setText("another1");
        form.consentBox.setChecked(true);
        form.button1.performClick();
        ShopApp.waitFor(() -> form.emailId.getError() != null);
        assertEquals(register.getString(com.lorvilia.prestashop_app.R.string.already_registered), form.emailId.getError().toString());
        assertFalse(PreferenceHelper.isLoggedIn(register));
    }

    // ---- how a user gets there

    /** Checkout from the cart, its dialog's login button, then the demo customer's login: the login screen, once sent. */
    private static LoginSignUpActivity logInFromCheckout(CartActivity cart) throws Exception {
        // Returns the login screen once its button is clicked, without waiting for the next
        // activity; each caller waits for that in its own way.
        cart.findViewById(R.id.checkout).performClick();
        ((AlertDialog) dialog("Continue as guest")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginSignUpActivity login = ShopApp.next(cart, LoginSignUpActivity.class);
        type(login, R.id.email_id, "demo@shop.example");
        type(login, R.id.password, "YOUR_PASSWORD");
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /**
     * Each call launches a new splash screen, so every test starts from the app's launch path. The
     * home screen counts as ready once "Best sellers" is shown.
     */
    private static HomeActivity home() throws Exception {
        Activity splash = ShopApp.launch();
        HomeActivity home = ShopApp.next(splash, HomeActivity.class);
        ShopApp.see(home, "Best sellers");
        return home;
    }

    private static LoginSignUpActivity loginScreen(HomeActivity home) throws Exception {
        home.findViewById(R.id.account_tv).performClick();
        return ShopApp.next(home, LoginSignUpActivity.class);
    }

    private static CartActivity openCart(HomeActivity home) throws Exception {
        Toolbar bar = home.findViewById(R.id.toolbar);
        // The cart item is added to the toolbar menu after the activity is created, so it is
        // awaited before the menu action runs.
        ShopApp.waitFor(() -> bar.getMenu().findItem(R.id.action_cart) != null);
        bar.getMenu().performIdentifierAction(R.id.action_cart, 0);
        return ShopApp.next(home, CartActivity.class);
    }

    /** What the product pages send (covered by their own tests): a t-shirt, and a mug customized with "Hello" first. */
    private static void fillCart(Context context, boolean withMug) throws Exception {
        // With no mug, empty cart and guest ids are sent, and the server's answer supplies the ids
        // that are stored.
        String cart = "", guest = "";
        if (withMug) {
            // A multipart body with boundary b saving product 5 with "Hello" in textField1. Its
            // answer gives the cart and guest ids, which the next calls reuse so all lines share
            // one cart.
            String b = "--b\r\nContent-Disposition: form-data; name=\"id_product\"\r\n\r\n5\r\n"
                    + "--b\r\nContent-Disposition: form-data; name=\"textField1\"\r\n\r\nHello\r\n--b--\r\n";
            String saved = http("savecustomization", "", "multipart/form-data; boundary=b", b);
            cart = tag(saved, "id_cart");
            guest = tag(saved, "id_guest");
            cart = tag(http("addproducttocart", "", "application/xml", add(cart, guest, 5, 0)), "id_cart");
        }
        // Product 1 with attribute 2 is the t-shirt line, and the ids it returns are stored so the
        // app opens this same cart.
        String added = http("addproducttocart", "", "application/xml", add(cart, guest, 1, 2));
        PreferenceHelper.setCartID(context, Integer.parseInt(tag(added, "id_cart")));
        PreferenceHelper.setGuestID(context, tag(added, "id_guest"));
    }

    /**
     * Builds the XML for one addproducttocart request that raises the quantity by 1.
     */
    private static String add(String cart, String guest, int product, int attribute) {
        return "<prestashop><addproducttocart><id_cart>" + cart + "</id_cart><id_guest>" + guest + "</id_guest><id_product>" + product
                + "</id_product><id_product_attribute>" + attribute + "</id_product_attribute><quantity>1</quantity><operator>up</operator>"
                + "</addproducttocart></prestashop>";
    }

    /**
     * Posts the body to the server route with the query appended after the ws_key parameter. The
     * whole answer is returned only when its status tag is 1; otherwise the test fails and prints
     * the answer.
     */
    private static String http(String route, String query, String type, String body) throws Exception {
        // With an empty query the URL ends in a bare "&".
        HttpURLConnection c = (HttpURLConnection) new URL(ShopApp.server().baseUrl() + route + "?ws_key=YOUR_WS_KEY&" + query).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            String answer = b.toString(StandardCharsets.UTF_8);
            assertEquals(answer, "1", tag(answer, "status"));
            return answer;
        }
    }

    /**
     * Returns the text of the first <tag>…</tag> pair, or "" when there is none. Because [^<]*
     * stops at any "<", an element with child elements does not match.
     */
    private static String tag(String xml, String tag) {
        Matcher m = Pattern.compile("<" + tag + ">([^<]*)</" + tag + ">").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    /** The address step's "Add new address": the app's address form, filled with these fields and saved; its answer handed back to the step. */
    private static void addAddress(CheckoutActivity checkout, CheckoutAddressFragment address, String[][] fields) throws Exception {
        // Starts the address form for a result. The intent is peeked so ShopApp.next can open the
        // form and receiveResult can later answer the same request.
        address.getView().findViewById(R.id.add_new_Address_button).performClick();
        Intent adding = shadowOf(checkout).peekNextStartedActivityForResult().intent;
        UserDetailsActivity form = ShopApp.next(checkout, UserDetailsActivity.class);
        // The form's fields are found by view tag, and the address1 field is awaited before any
        // are filled.
        ShopApp.waitFor(() -> form.getWindow().getDecorView().findViewWithTag("address1"));
        // A pair whose tag is not on the form gives a null view and fails the cast-then-setText
        // with an exception.
        for (String[] f : fields) ((EditText) form.getWindow().getDecorView().findViewWithTag(f[0])).setText(f[1]);
        form.findViewById(R.id.submit).performClick();
        ShopApp.waitFor(form::isFinishing);
        // The saved address reaches the address step only through this handed-back result, since
        // Robolectric does not deliver it on its own.
        shadowOf(checkout).receiveResult(adding, Activity.RESULT_OK, shadowOf(form).getResultIntent());
    }

    /** From the summary step: pays by check with the terms accepted; the confirmation screen once it shows. */
    private static OrderConfirmationActivity payByCheck(CheckoutActivity checkout, CheckoutOrderSummaryFragment summary) throws Exception {
        tap(summary.getView().findViewById(R.id.order_continue));
        // The summary's continue button leads to the payment step, which must show the check
        // option before it can be chosen.
        CheckoutPaymentInfoFragment payment = step(checkout, "payment", CheckoutPaymentInfoFragment.class);
        ShopApp.see(checkout, "Pay by check");
        findText(payment.getView(), "Pay by check").performClick();
        // The terms box is ticked before continuing, along with choosing the payment.
        payment.getView().findViewById(R.id.terms_cond).performClick();
        tap(payment.getView().findViewById(R.id.payment_continue));
        OrderConfirmationActivity done = ShopApp.next(checkout, OrderConfirmationActivity.class);
        ShopApp.see(done, "Your order on Demo Shop is confirmed.");
        return done;
    }

    /**
     * Waits until the fragment with this tag exists, has a view and is of the given class, then
     * returns it. The cast is unchecked but guarded by isInstance.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T step(CheckoutActivity checkout, String tag, Class<T> type) {
        return ShopApp.waitFor(() -> {
            Fragment f = checkout.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null && type.isInstance(f) ? (T) f : null;
        });
    }

    // ---- what is on the screen

    /** A tap a moment later: the checkout buttons drop a second tap within one second (the clock starts near 0). */
    private static void tap(View view) {
        // 1100 ms is just over the one-second window, so each call's tap is taken as a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    /**
     * Sets the text of the EditText with this id in the activity.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the text of the TextView with this id anywhere in the activity's window.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the view's text equals the expected string exactly, including the currency sign.
     */
    private static void waitText(Activity a, int id, String expected) {
        ShopApp.waitFor(() -> expected.equals(text(a, id)));
    }

    /** The dialog on screen that shows this text. */
    private static Dialog dialog(String text) {
        // Only dialogs that are still showing and contain a shown view with exactly this text
        // match, so a dismissed dialog with the same text is skipped.
        try {
            return ShopApp.waitFor(() -> {
                for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) return d;
                return null;
            });
        } catch (AssertionError e) {
            // The timeout is rethrown with the latest toast, since a refusal often shows as a
            // toast instead of the expected dialog.
            throw new AssertionError("no dialog with \"" + text + "\"; toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Measures the list at 480 px wide with unbounded height and lays it out. Without a layout
     * pass no rows are bound, and findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /**
     * The list is laid out again on each poll, so rows bound after a server answer are found. T is
     * chosen by the caller and must match the row's binding class.
     */
    private static <T extends ViewDataBinding> T row(Activity a, int list, int position) {
        RecyclerView view = a.findViewById(list);
        return ShopApp.waitFor(() -> {
            RecyclerView.ViewHolder holder = layout(view).findViewHolderForAdapterPosition(position);
            return holder == null ? null : DataBindingUtil.<T>getBinding(holder.itemView);
        });
    }

    /** Taps the list row (the clickable view around it) that shows this text. */
    private static void tapRowOf(Activity a, String text) {
        // Starts from the shown TextView with exactly this text and climbs to the first parent
        // with a click listener. If no view has the text, row is null and the loop throws.
        View row = findText(a.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose whole text equals the
     * string and which is shown, or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The device's key store, which Robolectric lacks: AES keys made by its generator, kept by alias. */
    public static final class DeviceKeyStore extends Provider {
        /**
         * Static, so the generator and the store share keys without a link between their
         * instances.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        /**
         * Registers the KeyStore type and the AES key generator under the provider name
         * AndroidKeyStore.
         */
        DeviceKeyStore() {
            super("AndroidKeyStore", "1", "device key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        /**
         * Creates a random AES key and files it under the alias taken from the KeyGenParameterSpec
         * passed to init.
         */
        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            /**
             * Only this init reads an alias. The other two leave alias as it was, which is null
             * for a new generator.
             */
            @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
                alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            }
            @Override protected void engineInit(SecureRandom random) {}
            @Override protected void engineInit(int size, SecureRandom random) {}
            /**
             * Always 32 random bytes, a 256-bit key, whatever size was asked for. Each call
             * replaces any key already held under the same alias.
             */
            @Override protected SecretKey engineGenerateKey() {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        /**
         * A key store held in the KEYS map. Only secret keys are held: certificate lookups give
         * null or false, and raw-byte and certificate entries throw.
         */
        public static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            /**
             * Storing and loading do nothing, so a load call before use works and no file is read
             * or written.
             */
            @Override public void engineStore(OutputStream stream, char[] password) {}
            @Override public void engineLoad(InputStream stream, char[] password) {}
        }
    }
}
