/*
 * Entry screen that decides where to send the user at launch. It first sets the language (forced
 * for RTL builds) and refreshes the chat count for logged-in users. It then routes: a chat_badge
 * extra opens chat, a type extra opens a category, product or order screen, and otherwise any VIEW
 * intent data is kept as a deep link and the home page is requested. The home page reply sets
 * global defaults and the guest-checkout preference, and may start a Play Store version check.
 * After that, the user goes to the deep-link target or to HomeActivity with the raw reply.
 * homePageResponse carries the reply between the response handler, onVersionReceived and
 * onActivityResult.
 */
package com.lorvilia.prestashop_app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.prestashop_app.BuildConfig;
import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.VersionCheckerHelper;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SplashScreenActivity extends BaseActivity implements VersionCheckerHelper.OnPlayStoreVersionListener {

    /**
     * playStoreApplicationURL comes from the home page reply, is replaced by a fixed listing in
     * RTL builds, and is opened from the update dialog. homePageResponse keeps the raw reply so
     * later callbacks can forward it.
     */
    private String playStoreApplicationURL,homePageResponse;

    /**
     * Empty means there is no deep link; when set, it is sent to the server as src_url.
     */
    String deepLinkingUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        logAppOpen(this);

        // RTL builds force the stored language code and fixed language and currency ids;
        // handleHomePageResponse skips overwriting these for RTL builds.
        if (BuildConfig.is_rtl) {
            PreferenceHelper.setIsoLanguage(this, "ar");
            AppCredentials.default_lang = "4";
            AppCredentials.default_currency = "3";
        }
        deepLinkingUrl = "";
        // The stored locale is applied only when a language code has been saved.
        if (!PreferenceHelper.getIsoLanguage(this).isEmpty())
            setLocale(PreferenceHelper.getIsoLanguage(this));

        if (PreferenceHelper.isLoggedIn(this)) {
            getChatCount();
        }

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // This finishes and returns, so the type and app-link checks below do not run after
            // the chat screen is started.
            if (bundle.containsKey("chat_badge")) {
                Intent onIntent;
                if (PreferenceHelper.isLoggedIn(this)) {
                    // Logged-in users go to the chat screen and others to the admin chat list;
                    // both classes are resolved through the application object.
                    onIntent = new Intent(this, ((LansalorApplication) getApplicationContext()).viewChat());
                } else {
                    onIntent = new Intent(this, ((LansalorApplication) getApplicationContext()).viewAdminChatList());
                }
                onIntent.putExtra(BundleConstants.BUNDLE_CALLING_ACTIVITY, getClass().getSimpleName());
                startActivity(onIntent);
                finish();
                return;
            }


            // id_page and title select the target. Example: type "product" with id_page "12" opens
            // the product screen for id 12, named from title. A missing type value or an unknown
            // type falls back to loading the home page.
            if (bundle.containsKey("type")) {
                String action = bundle.getString("type");
                if (action != null) {
                    String id_page = bundle.getString("id_page");
                    String page_title = bundle.getString("title");

                    Intent in = null;
                    switch (action) {
                        case "category":
                            Category category = new Category();
                            category.setCatCode(id_page);
                            category.setCatName(page_title);
                            in = IntentHelper.subCategoryPage(this, category);
                            in.putExtra(BundleConstants.BUNDLE_CALLING_ACTIVITY, getClass().getSimpleName());
                            startActivity(in);
                            finish();
                            break;
                        case "product":
                            in = new Intent(this, ((LansalorApplication) getApplication()).getProductActivity());
                            in.putExtra(BundleConstants.BUNDLE_CALLING_ACTIVITY, getClass().getSimpleName());
                            in.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, id_page);
                            in.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, page_title);
                            startActivity(in);
                            finish();
                            break;
                        case "order":
                            in = new Intent(this, OrderDetailsActivity.class);
                            in.putExtra(BundleConstants.BUNDLE_CALLING_ACTIVITY, getClass().getSimpleName());
                            in.putExtra(BundleConstants.BUNDLE_ID_ORDER, id_page);
                            startActivity(in);
                            finish();
                            break;
                        default:
                            connection();
                            break;
                    }
                } else
                    connection();
            } else {
                // App-link data is read here only when extras exist without a type key; the
                // no-extras branch below does the same check.
                Intent appLinkIntent = getIntent();
                String appLinkAction = appLinkIntent.getAction();
                String appLinkData = appLinkIntent.getDataString();

                if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
                    deepLinkingUrl = appLinkData;
                }
                connection();
            }
        } else {
            Intent appLinkIntent = getIntent();
            if (Intent.ACTION_VIEW.equals(appLinkIntent.getAction()) && appLinkIntent.getDataString() != null) {
                deepLinkingUrl = appLinkIntent.getDataString();
            }
            connection();
        }
    }

    /**
     * Also called from the update dialog's cancel listener, where it restarts the whole home page
     * request and version check.
     */
    public void connection() {
        createRequestForHomePage();
    }

    public void createRequestForHomePage() {
        HashMap<String, String> params = new HashMap<>();
        // width is always sent; src_url is sent only for a deep link and id_customer only when
        // logged in.
        params.put("width", String.valueOf(getScreenWidth()));

        if (!deepLinkingUrl.isEmpty()) {
            params.put("src_url", deepLinkingUrl);
        }
        if (PreferenceHelper.isLoggedIn(this))
            params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(this)));

        new VolleyRequest(this, getClass().getName())
                .setURL(API.GET_HOME_PAGE)
                .setParams(params)
                .setVolleyCallback(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String response) {
                        handleHomePageResponse(response);
                    }
                }).callAPI();
    }

    private void handleHomePageResponse(String response) {
        // Stored first so that onVersionReceived and onActivityResult, which run later, can
        // forward the same reply.
        this.homePageResponse = response;
        Document document = getDocument(homePageResponse);
        // For non-RTL builds, the server's default language and currency ids replace the globals.
        // The server's default language code is stored and applied only when the App_Data
        // preferences have no iso_selected entry, so an earlier user choice is kept.
        if (!BuildConfig.is_rtl) {
            AppCredentials.default_lang = getValueFromDocument(document, "id_lang_default");
            AppCredentials.default_currency = getValueFromDocument(document, "id_currency_default");
            String iso_lang_default = getValueFromDocument(document, "iso_lang_default");
            if (!PreferenceHelper.getPreferenceFile(this, "App_Data").contains("iso_selected")) {
                PreferenceHelper.setIsoLanguage(this, iso_lang_default);
                setLocale(iso_lang_default);
            }
        }

        playStoreApplicationURL = getValueFromDocument(document, "play_store_url");
        String guest_checkout = getValueFromDocument(document, "guest_checkout");

        AppCredentials.privacyPolicyUrl = getValueFromDocument(document, "privacy_policy_url");
        AppCredentials.termsAndConditionUrl = getValueFromDocument(document, "term_condition_url");

        // Guest checkout is enabled only for the exact value "1".
        PreferenceHelper.setGuestCheckoutEnabled(this, guest_checkout.equals("1"));

        // An empty store URL skips the version check and navigates at once. Otherwise
        // VersionCheckerHelper reports back through onVersionReceived, which does the navigation.
        if (!playStoreApplicationURL.equals("")) {
            try {
                if (!BuildConfig.is_rtl) {
                    String currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    VersionCheckerHelper versionCheckerHelper = new VersionCheckerHelper(this, playStoreApplicationURL,currentVersion);
                    versionCheckerHelper.execute();
                } else {
                    String currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    // RTL builds ignore the server's store URL and check this fixed listing
                    // instead.
                    playStoreApplicationURL = "https://play.google.com/store/apps/details?id=com.lorvilia.prestashopRTL";
                    VersionCheckerHelper versionCheckerHelper = new VersionCheckerHelper(this, playStoreApplicationURL,currentVersion);
                    versionCheckerHelper.execute();
                }
            } catch (Exception e) {
                // If reading the installed version or starting the check throws, navigation goes
                // ahead here so the splash screen does not stay open.
                e.printStackTrace();
                if (isDeepLinkingResponse(homePageResponse)) {
                    redirectToDeepLink(homePageResponse);
                } else {
                    Intent onIntent = new Intent(this, HomeActivity.class);
                    onIntent.putExtra(BundleConstants.BUNDLE_HOME_PAGE_DATA, homePageResponse);
                    this.startActivity(onIntent);
                    finish();
                }
            }
        } else {

            if (isDeepLinkingResponse(homePageResponse)) {
                redirectToDeepLink(homePageResponse);
            } else {
                Intent onIntent = new Intent(this, HomeActivity.class);
                onIntent.putExtra(BundleConstants.BUNDLE_HOME_PAGE_DATA, homePageResponse);
                this.startActivity(onIntent);
                finish();
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reached after returning from the store page opened with request code 1. The request and
        // result codes are not checked, and navigation continues as if the version were current.
        super.onActivityResult(requestCode, resultCode, data);
        if (isDeepLinkingResponse(homePageResponse)) {
            redirectToDeepLink(homePageResponse);
        } else {
            Intent onIntent = new Intent(this, HomeActivity.class);
            onIntent.putExtra(BundleConstants.BUNDLE_HOME_PAGE_DATA, homePageResponse);
            this.startActivity(onIntent);

            finish();
        }
    }

    @Override
    public void onVersionReceived(boolean isLatestVersion) {
        // An outdated version shows a dialog. OK opens the store and waits for the result in
        // onActivityResult. Cancelling runs connection(), which re-requests the home page and
        // repeats the version check, so the dialog can appear again.
        if (!isLatestVersion) {
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.title_update_app))
                    .setMessage(getResources().getString(R.string.new_version_available))
                    .setPositiveButton(getResources().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(playStoreApplicationURL));
                                    startActivityForResult(intent, 1);
                                }
                            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            connection();
                        }
                    })
                    .create()
                    .show();
        } else {
            // An up-to-date version goes straight to the deep-link target or the home screen.
            if (isDeepLinkingResponse(homePageResponse)) {
                redirectToDeepLink(homePageResponse);
            } else {
                Intent onIntent = new Intent(this, HomeActivity.class);
                onIntent.putExtra(BundleConstants.BUNDLE_HOME_PAGE_DATA, homePageResponse);
                this.startActivity(onIntent);

                finish();
            }
        }
    }

    /**
     * True when deep_linking_details has non-empty text; the response is parsed again on each
     * call.
     */
    private boolean isDeepLinkingResponse(String response) {
        Document document = getDocument(response);
        String deep_linking_details = getValueFromDocument(document, "deep_linking_details");
        return !deep_linking_details.isEmpty();
    }

    /**
     * Reads page and id_page from the first deep_linking_details element, which must contain both
     * children. Example: page "Product" (case ignored) with id_page "7" opens the product screen
     * for id 7; any other page goes to HomeActivity with the full reply.
     */
    private void redirectToDeepLink(String response) {
        Document document = getDocument(response);
        String deep_linking_details = getValueFromDocument(document, "deep_linking_details");
        if (!deep_linking_details.isEmpty()) {
            Element element = (Element) document.getElementsByTagName("deep_linking_details").item(0);
            String page = element.getElementsByTagName("page").item(0).getTextContent();
            String id_page = element.getElementsByTagName("id_page").item(0).getTextContent();

            if (page.equalsIgnoreCase("product")) {
                Intent i1 = new Intent(this, ((LansalorApplication) getApplication()).getProductActivity());
                // Unlike the routes driven by intent extras, no calling-activity extra is added
                // here.
                i1.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, id_page);
                startActivity(i1);
                finish();
            } else {
                Intent onIntent = new Intent(this, HomeActivity.class);
                onIntent.putExtra(BundleConstants.BUNDLE_HOME_PAGE_DATA, response);
                this.startActivity(onIntent);

                finish();
            }
        } else {
            Intent onIntent = new Intent(this, HomeActivity.class);
            onIntent.putExtra(BundleConstants.BUNDLE_HOME_PAGE_DATA, response);
            this.startActivity(onIntent);

            finish();
        }
    }
}
