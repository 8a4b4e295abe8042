/*
 * Keeps the signed-in shopper's session details and the app-wide settings as typed key-value pairs
 * in two named SharedPreferences files. CustomerData holds per-shopper entries. App_Data holds
 * device-level choices: token, language, currency, theme, badge counts, view mode and fingerprint
 * login. Every getter opens its file through getPreferenceFile and returns a fixed default when
 * the key is absent. Every setter opens an editor through getPreferenceFileEditor, puts one value
 * and calls apply. Nothing is cached in this class, so each call reads or writes the shared
 * preference store directly.
 */
package com.lorvilia.prestashopbasemodule.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvilia.prestashopbasemodule.constants.AppCredentials;

/**
 * All members are static and the class keeps no state of its own; the stored values live only in
 * the two preference files, so they persist across process restarts until overwritten or the files
 * are cleared.
 */
public class PreferenceHelper
{
    /**
     * These strings are the actual key names inside the files; changing one makes data already
     * saved on installed devices unreachable under the new name.
     */
    private static final String IS_LOGGED_IN = "isLoggedIn";
    private static final String IS_SOCIAL_LOGGED_IN_USER = "social_logged_in_user";
    private static final String FIRST_NAME = "firstname";
    private static final String LAST_NAME = "lastname";
    private static final String GUEST_ID = "id_guest";
    private static final String CUSTOMER_ID = "CustomerId";
    private static final String EMAIL = "email";
    private static final String CART_ID = "cart_id";
    private static final String ITEMS_CART = "itemsCart";
    private static final String PRODUCT_QUANTITY = "product_quantity";
    private static final String TOKEN = "token";
    private static final String ADMIN_ID = "idAdmin";
    private static final String CUSTOMER_PROFILE = "userImage";
    private static final String SELLER_ID = "sellerID";
    private static final String LANG_ID = "id_lang";
    private static final String CURRENCY_ID = "id_currency";
    private static final String THEME_SELECTED = "theme";
    private static final String IS_GUEST_ENABLED = "isGuestEnabled";
    private static final String UNREAD_CHAT_NOTIFICATION = "chat_badge";
    private static final String UNREAD_NOTIFICATION = "unread_notification";
    private static final String Is_GRID = "isGridView";
    private static final String IS_PS17 = "isPrestashopVersion17";
    private static final String GDPRTOKEN = "gdprtoken";
    /**
     * The four fingerprint keys are read and written in App_Data rather than CustomerData, so they
     * are kept apart from the shopper's session entries; clearing only CustomerData leaves them in
     * place.
     */
    private static final String KEY_IS_ALLOWED_FINGERPRINT_LOGIN =
        "ALLOW_FINGERPRINT_LOGIN";
    private static final String FINGERPRINT_LOGIN_EMAIL =
        "fingerprint_login_email";
    private static final String FINGERPRINT_LOGIN_PASSWORD =
        "fingerprint_login_password";
    private static final String FINGERPRINT_LOGIN_PASSWORD_IV =
        "fingerprint_login_password_iv";


    /**
     * File for shopper-specific entries: login and social-login flags, names, guest, customer,
     * admin and seller ids, email, cart id and item count, profile image link and product
     * quantity.
     */
    public static final String PREFERENCE_CUSTOMER = "CustomerData";

    /**
     * File for entries not tied to one shopper, such as the token, the language and currency
     * choices, the theme, the notification counts and the fingerprint login data.
     */
    public static final String PREFERENCE_APP = "App_Data";

    /**
     * Public, unlike the other keys, so other code can address this entry by name; the methods
     * here read and write it in App_Data.
     */
    public static final String ISO_LANGUAGE = "iso_selected";

    //To Customer Preference File

    public static SharedPreferences getPreferenceFile (Context context, String USER_PREFERENCE)
    {

        // The name passed in selects the file; Android returns one shared instance per name within
        // a process, so repeated calls are cheap and all see the same in-memory values.
        String PREFERENCE = USER_PREFERENCE;
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferenceFileEditor (Context context, String USER_PREFERENCE)
    {

        // Each call returns a fresh Editor whose pending changes become visible only when that
        // editor's apply or commit is called, which every setter here does immediately.
        String PREFERENCE = USER_PREFERENCE;
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)
                .edit();
    }

    public static boolean isLoggedIn (Context context)
    {
        SharedPreferences pref =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Defaults to false, so a fresh install or a cleared CustomerData file reads as logged
        // out.
        return pref.getBoolean(IS_LOGGED_IN, false);
    }

    public static void setLoggedIn (Context context, boolean value)
    {
        // apply updates the shared in-memory copy at once, so an isLoggedIn call right after sees
        // the new value, while the disk write runs in the background and reports no failure to the
        // caller.
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putBoolean(IS_LOGGED_IN, value)
                .apply();
    }

    public static String getCustomerName (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // The two parts are always joined with one space, even when one is missing: a first name
        // "Ana" with no last name gives "Ana ", and nothing stored gives " ", so an emptiness
        // check needs trim.
        return preferences.getString(FIRST_NAME, "") + " " +
            preferences.getString(LAST_NAME, "");
    }

    public static String getFirstName (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        return preferences.getString(FIRST_NAME, "");
    }

    public static void setFirstName (Context context, String firstname)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putString(FIRST_NAME, firstname)
                .apply();
    }

    public static String getLastName (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        return preferences.getString(LAST_NAME, "");
    }

    public static void setLastName (Context context, String lastname)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putString(LAST_NAME, lastname)
                .apply();
    }

    public static String getGuestID (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Returns an empty string when no guest id is stored; unlike the customer id, this id is
        // kept as text.
        return preferences.getString(GUEST_ID, "");
    }

    public static void setGuestID (Context context, String guestID)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putString(GUEST_ID, guestID)
                .apply();
    }

    public static int getCustomerID (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Defaults to 0, so a stored id of 0 cannot be told apart from no id at all.
        return preferences.getInt(CUSTOMER_ID, 0);
    }

    public static void setCustomerID (Context context, int customerId)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putInt(CUSTOMER_ID, customerId)
                .apply();
    }

    public static String getEmail (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        return preferences.getString(EMAIL, "");
    }

    public static void setEmail (Context context, String email)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putString(EMAIL, email)
                .apply();
    }

    public static int getCartID (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Defaults to 0 when no cart id has been saved, with the same ambiguity as the customer
        // id.
        return preferences.getInt(CART_ID, 0);
    }

    public static void setCartID (Context context, int cartID)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putInt(CART_ID, cartID)
                .apply();
    }

    public static int getNoOfItemsInCart (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Returns only the count last passed to setNoOfItemsInCart, or 0; nothing here recounts
        // the cart.
        return preferences.getInt(ITEMS_CART, 0);
    }

    public static void setNoOfItemsInCart (Context context, int items)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putInt(ITEMS_CART, items)
                .apply();
    }

    public static String getAdminId (Context context)
    {
        SharedPreferences preference =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Kept as text, with an empty string when none is stored.
        return preference.getString(ADMIN_ID, "");
    }

    public static void setAdminId (Context context, String adminID)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putString(ADMIN_ID, adminID)
                .apply();
    }

    public static String getCustomerProfileLink (Context context)
    {
        SharedPreferences preference =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Returns an empty string when no link is stored.
        return preference.getString(CUSTOMER_PROFILE, "");
    }

    public static void setCustomerProfileLink (
        Context context,
        String imageURL
    )
    {
        int random = (int) System.currentTimeMillis();
        if (imageURL != null && !imageURL.isEmpty()) {
            String.valueOf(random);
        }

        // The URL is stored as given; passing null removes the key, after which
        // getCustomerProfileLink returns the empty default.
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putString(CUSTOMER_PROFILE, imageURL)
                .apply();
    }

    public static int getSellerID (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Defaults to 0 when no seller id is stored.
        return preferences.getInt(SELLER_ID, 0);
    }

    public static void setSellerID (Context context, int sellerID)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putInt(SELLER_ID, sellerID)
                .apply();
    }

    //preference file for application

    public static String getToken (Context context)
    {
        // The token lives in App_Data, so it stays when only CustomerData is cleared; empty when
        // unset.
        SharedPreferences preference =
            getPreferenceFile(context, PREFERENCE_APP);
        return preference.getString(TOKEN, "");
    }

    public static void setToken (Context context, String token)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putString(TOKEN, token)
                .apply();
    }

    public static String getLanguageSelected (Context context)
    {
        SharedPreferences preference =
            getPreferenceFile(context, PREFERENCE_APP);
        // Without a stored choice the language falls back to AppCredentials.default_lang, so even
        // the first read on a new install gets that value.
        return preference.getString(LANG_ID, AppCredentials.default_lang);
    }

    public static void setLanuageSelected (Context context, String lanID)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putString(LANG_ID, lanID)
                .apply();
    }

    public static String getCurrencySelected (Context context)
    {
        SharedPreferences preference =
            getPreferenceFile(context, PREFERENCE_APP);
        // Falls back to AppCredentials.default_currency when no currency has been chosen yet.
        return preference.getString(CURRENCY_ID,
            AppCredentials.default_currency);
    }

    public static void setCurrencySelected (Context context, String currencyID)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putString(CURRENCY_ID, currencyID)
                .apply();
    }

    public static boolean isGuestCheckoutEnabled (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Guest checkout reads as off until a value has been stored.
        return preferences.getBoolean(IS_GUEST_ENABLED, false);
    }

    public static void setGuestCheckoutEnabled (
        Context context,
        boolean enabled
    )
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putBoolean(IS_GUEST_ENABLED, enabled)
                .apply();
    }

    public static String getIsoLanguage (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Empty when unset; this entry is separate from LANG_ID, and storing one never updates the
        // other.
        return preferences.getString(ISO_LANGUAGE, "");
    }

    public static void setIsoLanguage (Context context, String iso)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putString(ISO_LANGUAGE, iso)
                .apply();
    }

    public static String getSelectedTheme (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Empty when no theme has been saved; ThemeHelper.applyTheme sends this empty value, like
        // any name other than its light and dark constants, to its default branch.
        return preferences.getString(THEME_SELECTED, "");
    }

    public static void setSelectedTheme (Context context, String theme)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putString(THEME_SELECTED, theme)
                .apply();
    }


    public static int isUnreadChatNotification (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Returns a count, not a flag, despite the is prefix; 0 when nothing is stored.
        return preferences.getInt(UNREAD_CHAT_NOTIFICATION, 0);
    }

    public static void setUnreadChatNotification (
        Context context,
        int notification
    )
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putInt(UNREAD_CHAT_NOTIFICATION, notification)
                .apply();
    }

    public static int getUnreadNotification (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Defaults to 0 when no count has been stored.
        return preferences.getInt(UNREAD_NOTIFICATION, 0);
    }

    public static void setUnreadNotification (
        Context context,
        int notificationCount
    )
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putInt(UNREAD_NOTIFICATION, notificationCount)
                .apply();
    }

    public static boolean isGridview (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // False, taken here as the non-grid layout, until a value is saved.
        return preferences.getBoolean(Is_GRID, false);
    }

    public static void setGridview (Context context, boolean isgridclicked)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putBoolean(Is_GRID, isgridclicked)
                .apply();
    }

    public static boolean isPS17 (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Defaults to false when the flag was never set.
        return preferences.getBoolean(IS_PS17, false);
    }

    public static void setPS17 (Context context, boolean ps17)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putBoolean(IS_PS17, ps17)
                .apply();
    }

    public static String getGdprToken (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Empty string when no token has been stored.
        return preferences.getString(GDPRTOKEN, "");
    }

    public static void setGdprToken (Context context, String gdpToken)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putString(GDPRTOKEN, gdpToken)
                .apply();
    }

    public static boolean getIsAllowedFingerprintLogin (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Defaults to false, so fingerprint login stays off until it is explicitly enabled.
        return preferences.getBoolean(KEY_IS_ALLOWED_FINGERPRINT_LOGIN, false);
    }

    public static void setIsAllowedFingerprintLogin (
        Context context,
        boolean permission
    )
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putBoolean(KEY_IS_ALLOWED_FINGERPRINT_LOGIN, permission)
                .apply();
    }

    public static String getFingerprintLoginEmail (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Empty string when no email is stored for fingerprint login.
        return preferences.getString(FINGERPRINT_LOGIN_EMAIL, "");
    }

    public static void setFingerprintLoginEmail (Context context, String email)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putString(FINGERPRINT_LOGIN_EMAIL, email)
                .apply();
    }

    /**
     * The password is stored as the keystore cipher encrypted it, with the cipher's IV beside it
     * (see setFingerprintLoginPasswordIv); one stored before it was encrypted has no IV.
     */
    public static String getFingerprintLoginPassword (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Returned exactly as stored, with no decryption here; empty when nothing is stored.
        return preferences.getString(FINGERPRINT_LOGIN_PASSWORD, "");
    }

    public static void setFingerprintLoginPassword (
        Context context,
        String password
    )
    {
        // Writing a new password leaves any previously stored IV in place until
        // setFingerprintLoginPasswordIv is also called.
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putString(FINGERPRINT_LOGIN_PASSWORD, password)
                .apply();
    }

    public static String getFingerprintLoginPasswordIv (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_APP);
        // Returns an empty string when no IV is stored, which is also what a caller sees for a
        // password saved without one.
        return preferences.getString(FINGERPRINT_LOGIN_PASSWORD_IV, "");
    }

    public static void setFingerprintLoginPasswordIv (Context context, String iv)
    {
        getPreferenceFileEditor(context, PREFERENCE_APP)
                .putString(FINGERPRINT_LOGIN_PASSWORD_IV, iv)
                .apply();
    }

    public static boolean getIsSocialLoggedInUser (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Stored in CustomerData next to the login flag; false by default.
        return preferences.getBoolean(IS_SOCIAL_LOGGED_IN_USER, false);
    }

    public static void setIsSocialLoggedInUser (
        Context context,
        boolean isSocialLoggedInUser
    )
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putBoolean(IS_SOCIAL_LOGGED_IN_USER, isSocialLoggedInUser)
                .apply();
    }

    public static String getProductQuantity (Context context)
    {
        SharedPreferences preferences =
            getPreferenceFile(context, PREFERENCE_CUSTOMER);
        // Unlike the other counts, the quantity is kept as text with the default "0", so callers
        // have to parse it themselves.
        return preferences.getString(PRODUCT_QUANTITY, "0");
    }

    public static void setProductQuantity (Context context, String stockQnty)
    {
        getPreferenceFileEditor(context, PREFERENCE_CUSTOMER)
                .putString(PRODUCT_QUANTITY, stockQnty)
                .apply();
    }
}
