/*
 * Serves as the shared base screen for the storefront. It sets up a toolbar, a left navigation
 * drawer, a content frame and a bottom navigation bar, and exposes click handlers that subclasses
 * reuse. setupDrawerContent turns the category XML and the language and currency lists held in
 * AppCredentials into drawer submenus, then setUpSubDrawerContent reveals CMS entries and installs
 * the drawer's item listener. onCreateOptionsMenu wires the toolbar search view to a remote
 * suggestion request, the cart badge and a camera-search chooser, and onActivityResult feeds the
 * camera result back in as a submitted query. onCreate must run before any bottom-bar or drawer
 * method, because it assigns the views those methods use.
 */
package com.lorvilia.prestashop_app.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.Suggestion;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.custom_view.BadgeView;
import com.lorvilia.prestashopbasemodule.custom_view.DrawerIcon;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.model.Language;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class MainActivity extends BaseActivity {

    /**
     * Request code for the camera search screen; onActivityResult checks for it before copying the
     * recognized text into the search view.
     */
    public static final int RC_CAMERA_SEARCH = 108;
    static int i;
    /**
     * Static, so every MainActivity subclass shares the single instance, which each onCreate
     * replaces.
     */
    static Gson gson;
    protected FrameLayout frame;
    protected ProgressBar mainProgressBar;
    /**
     * Categories parsed from the drawer XML. The list is cleared at the start of every
     * setupDrawerContent call, so calling it again rebuilds the list instead of appending
     * duplicates.
     */
    private ArrayList<Category> category_name = new ArrayList<>();
    /**
     * Assigned only in onCreateOptionsMenu, so it stays null until the options menu has been
     * created; onActivityResult writes into it.
     */
    protected SearchView searchView;
    /**
     * These two are always shown in opposite states while the search action expands or collapses.
     * onPrepareOptionsMenu re-reads both from the current menu.
     */
    protected MenuItem itemCart, itemPickCamera;
    DrawerLayout mDrawerLayout;
    /**
     * Created by getToggle during onCreate; onConfigurationChanged and onOptionsItemSelected both
     * depend on it being set.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /*Bottom Navigation Bar*/
    private TextView mBottomBarHome, mBottomBarCategory, mBottomBarNotification, mBottomBarProfile;
    /**
     * Holds the four bottom tabs; setBottomBarVisibility and setBottomBarSelected act on this
     * container.
     */
    private LinearLayout mBottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        frame = findViewById(R.id.content_frame);
        mainProgressBar = findViewById(R.id.progressbar1);
        //get toolbar by id...
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The custom title view is installed only when the action bar already carries a non-empty
        // title. It then shows the app name in 15sp text instead of that title.
        if (actionBar != null && actionBar.getTitle() != null && !actionBar.getTitle().equals("")) {
            TextView headerTitle = new TextView(getApplicationContext());
            headerTitle.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            headerTitle.setText(getString(R.string.app_name));
            headerTitle.setTextColor(getResources().getColor(R.color.toolbar_color));
            headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // DISPLAY_SHOW_CUSTOM as the sole option clears the other display flags, so the next
            // line has to switch the home-as-up flag back on.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(headerTitle);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Toolbar shadow of 5 pixels; ActionBar elevation is given in pixels, not dp.
            actionBar.setElevation(Float.parseFloat("5"));
            actionBar.setDisplayShowTitleEnabled(false);
        }

        mDrawerLayout = findViewById(R.id.drawer);
        //Sets the drawer shadow
        mDrawerLayout.setDrawerShadow(R.color.drawer_scrim, GravityCompat.START);

        // Scrim is black at alpha 0x80 (128 of 255), dimming the content to about half while the
        // drawer is open.
        mDrawerLayout.setScrimColor(Color.parseColor("#80000000"));
        mBottomNavigationView = findViewById(R.id.bottomBar);

        //set up drawer toggle
        mDrawerToggle = getToggle(mDrawerLayout, this);

        /*Bottom navigation initialization*/
        mBottomBarHome = findViewById(R.id.home_tv);
        mBottomBarCategory = findViewById(R.id.categories_tv);
        mBottomBarNotification = findViewById(R.id.notification_tv);
        mBottomBarProfile = findViewById(R.id.account_tv);
        gson = new Gson();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
     */
    public void setBottomBarVisibility(boolean value) {
        if (value)
            mBottomNavigationView.setVisibility(View.VISIBLE);
        else
            mBottomNavigationView.setVisibility(View.GONE);
    }

    /**
     * Forces the bar visible and marks one tab as selected. It does not unselect the others, so a
     * caller that wants a single highlight calls removeAllBottomSelection first. The default
     * branch falls back to Home.
     */
    public void setBottomBarSelected(BottomBarOptions options) {
        mBottomNavigationView.setVisibility(View.VISIBLE);
        switch (options) {
            case HOME:
                mBottomBarHome.setSelected(true);
                break;
            case CATALOG:
                mBottomBarCategory.setSelected(true);
                break;
            case NOTIFICATION:
                mBottomBarNotification.setSelected(true);
                break;
            case PROFILE:
                mBottomBarProfile.setSelected(true);
                break;
            default:
                mBottomBarHome.setSelected(true);
        }
    }

    public void setupDrawerContent() {
        try {
            String catXML = AppCredentials.drawerContent;

            /* Navigation menu */
            NavigationView navigationView = findViewById(R.id.navigation_view_left);
            navigationView.setItemIconTintList(null);

            // Clearing the list and removing item 999 and submenus 1000–1002 first makes the
            // method repeatable. Each call replaces the Home item and the shop, language and
            // currency menus rather than stacking copies of them.
            category_name.clear();
            Menu menu = navigationView.getMenu();
            menu.removeItem(1000);
            menu.removeItem(1001);
            menu.removeItem(1002);
            menu.removeItem(999);

            try {
                // Each root_category element becomes one Category: name, id_category as its code,
                // an optional img_icon URL, and a flag when a children element is present. This
                // inner catch means bad category XML leaves out the Home and category entries,
                // while the language and currency menus are still built below.
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(catXML)));
                NodeList nList = doc.getElementsByTagName("root_category");

                for (int count = 0; count < nList.getLength(); count++) {
                    Element node = (Element) nList.item(count);
                    Category category = new Category();
                    String categoryName, option;
                    // A root_category with no name or id_category element throws at item(0) here.
                    // Parsing then jumps to the inner catch before any Home or category menu item
                    // is added.
                    categoryName = node.getElementsByTagName("name").item(0).getTextContent();

                    option = node.getElementsByTagName("id_category").item(0).getTextContent();
                    if (node.getElementsByTagName("img_icon").getLength() > 0) {
                        category.setImage(node.getElementsByTagName("img_icon").item(0).getTextContent());
                    }

                    category.setCatCode(option);
                    category.setCatName(categoryName);
                    // The flag depends only on whether a children element exists, even an empty
                    // one, not on how many children it holds.
                    if (node.getElementsByTagName("children").getLength() > 0) {
                        category.setFlag(true);
                    }
                    category_name.add(category);
                }

                // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity already on the
                // back stack, finishing the screens above it, instead of stacking a new Home
                // screen.
                final MenuItem menuItemHome = menu.add(R.id.category_menu, 999, 0, getString(R.string.home));
                menuItemHome.setIcon(R.drawable.ic_vector_home_selector);
                menuItemHome.setOnMenuItemClickListener(menuItem -> {
                    mDrawerLayout.closeDrawers();
                    Intent intent = new Intent(MainActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    return true;
                });

                // Category items get no explicit IDs. Each listener captures its own final
                // Category, so a click opens that category's sub-category page. Icons arrive later
                // through drawableFromUrl.
                final SubMenu shopFor = menu.addSubMenu(R.id.category_menu, 1000, 0, R.string.shop_for);
                for (int index = 0; index < category_name.size(); index++) {
                    final Category category = category_name.get(index);
                    MenuItem catmenuItem = shopFor.add(category.getCatName()).setOnMenuItemClickListener(menuItem -> {
                        startActivity(IntentHelper.subCategoryPage(MainActivity.this, category));
                        mDrawerLayout.closeDrawers();
                        return true;
                    });
                    drawableFromUrl(category.getImage(), catmenuItem);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The language submenu only appears when there is more than one language to choose
            // from; the currency block below follows the same rule.
            if (AppCredentials.allLanguages != null && AppCredentials.allLanguages.size() > 1) {
                final SubMenu languageMenu = menu.addSubMenu(R.id.category_menu, 1001, 0, getString(R.string.select_language));
                for (int index = 0; index < AppCredentials.allLanguages.size(); index++) {
                    final Language language = AppCredentials.allLanguages.get(index);
                    final MenuItem menuItem = languageMenu.add(language.getName()).setOnMenuItemClickListener(item -> {
                        mDrawerLayout.closeDrawers();
                        // Choosing the language already in use returns false and changes nothing.
                        // Otherwise the code and ISO code are stored, recently viewed data is
                        // cleared, the locale is applied, and the app restarts at the splash
                        // screen so every screen is rebuilt in the new language.
                        if (!new Locale(language.getIso_code()).equals(getResources().getConfiguration().locale)) {
                            String TAG = language.getIso_code();
                            PreferenceHelper.setLanuageSelected(MainActivity.this, language.getCode());
                            PreferenceHelper.setIsoLanguage(MainActivity.this, TAG);
                            item.setChecked(true);
                            mRoomDBHelper.clearRecentlyViewedTable();
                            setLocale(TAG);
                            Intent i = new Intent(getBaseContext(), SplashScreenActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                            // FLAG_ACTIVITY_NEW_TASK, so both are set to wipe the old task before
                            // the splash screen starts.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            finish();
                            return true;
                        } else {
                            return false;
                        }
                    });
                    LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(this, R.drawable.drawer_icon_drawable);
                    if (layerDrawable != null) {
                        // The icon is the drawer layer drawable stamped with the first character
                        // of the language name, e.g. "English" gives 'E'.
                        menuItem.setIcon(DrawerIcon.createIcon(layerDrawable, language.getName().charAt(0)));
                    }

                    // Locale equality compares language, country and variant. A Locale built from
                    // an ISO code such as "fr" therefore matches a configuration locale of plain
                    // "fr" but not "fr_FR".
                    if (new Locale(language.getIso_code()).equals(getResources().getConfiguration().locale)) {
                        menuItem.setChecked(true);
                    }
                }
            }

            if (AppCredentials.allCurrency != null && AppCredentials.allCurrency.size() > 1) {
                final SubMenu currencyMenu = menu.addSubMenu(R.id.category_menu, 1002, 0, getString(R.string.select_currency));
                // Each currency entry's key is the label shown in the menu, and its value is the
                // identifier stored in preferences and compared to find the current choice. A
                // change triggers the same cache clear and restart as a language change.
                for (Map.Entry<String, String> currency : AppCredentials.allCurrency.entrySet()) {
                    MenuItem menuItem = currencyMenu.add(currency.getKey()).setOnMenuItemClickListener(item -> {
                        mDrawerLayout.closeDrawers();
                        if (!currency.getValue().equals(PreferenceHelper.getCurrencySelected(this))) {
                            PreferenceHelper.setCurrencySelected(MainActivity.this, currency.getValue());
                            item.setChecked(true);
                            mRoomDBHelper.clearRecentlyViewedTable();
                            Intent i = new Intent(getBaseContext(), SplashScreenActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            finish();
                            return true;
                        } else {
                            return false;
                        }
                    });
                    LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(this, R.drawable.drawer_icon_drawable);
                    if (layerDrawable != null) {
                        menuItem.setIcon(DrawerIcon.createIcon(layerDrawable, currency.getKey().charAt(0)));
                    }
                    if (currency.getValue().equals(PreferenceHelper.getCurrencySelected(this))) {
                        menuItem.setChecked(true);
                    }
                }
            }

            MenuItem item = menu.getItem(menu.size() - 1);
            item.setTitle(item.getTitle());

            // Runs after the dynamic menus are built, so the CMS visibility and the single item
            // listener apply to the finished menu.
            setUpSubDrawerContent(navigationView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void drawableFromUrl(String url, MenuItem menuItem) {
        // submit() delivers the bitmap to the listener instead of a view target. Both callbacks
        // return true, so Glide treats the result as handled, and runOnUiThread keeps the icon
        // change on the main thread whatever thread calls back. A failed load shows the
        // placeholder icon, and exceptions from setIcon are ignored.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        runOnUiThread(() -> menuItem.setIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_icon_placeholder)));
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        runOnUiThread(() -> {
                            try {
                                menuItem.setIcon(new BitmapDrawable(getResources(), resource));
                            } catch (Exception e) {
                            }
                        });
                        return true;
                    }
                })
                .submit();
    }

    private void setUpSubDrawerContent(NavigationView navigationView) {
        if (AppCredentials.cmsResult != null) {
            try {
                // Reads only the first cms_tabs element. Each tab's text must exactly match one of
                // four English labels to make its menu item visible; any other text is ignored.
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(AppCredentials.cmsResult)));
                NodeList nMainList = doc.getElementsByTagName("cms_tabs");
                if (nMainList.getLength() > 0) {
                    Element node = (Element) nMainList.item(0);
                    NodeList nList = node.getElementsByTagName("tab");
                    for (int count = 0; count < nList.getLength(); count++) {
                        Element childNode = (Element) nList.item(count);
                        String val = childNode.getTextContent();
                        switch (val) {
                            case "About Us":
                                navigationView.getMenu().findItem(R.id.about_us).setVisible(true);
                                break;
                            case "Customer Service":
                                navigationView.getMenu().findItem(R.id.cust_service).setVisible(true);
                                break;
                            case "Privacy Policy":
                                navigationView.getMenu().findItem(R.id.privacy).setVisible(true);
                                break;
                            case "Terms and Conditions":
                                navigationView.getMenu().findItem(R.id.terms_cond).setVisible(true);
                                break;
                        }
                    }
                }
                // The admin chat entry is shown only when the stored admin id is neither empty nor
                // "0".
                if (PreferenceHelper.getAdminId(this).isEmpty() || PreferenceHelper.getAdminId(this).equals("0")) {
                    navigationView.getMenu().findItem(R.id.adminChatList).setVisible(false);
                } else {
                    navigationView.getMenu().findItem(R.id.adminChatList).setVisible(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The listener is installed even when there is no CMS data. It matches items by identity
        // against findItem. The CMS pages get a "parent" value: 1 about, 2 customer service, 3
        // terms, 4 privacy. Returning false leaves the tapped item unmarked as selected.
        navigationView.setNavigationItemSelectedListener(item -> {
            if (item == navigationView.getMenu().findItem(R.id.about_us)) {
                startActivity(new Intent(MainActivity.this, CMSActivity.class).putExtra("parent", 1));
            } else if (item == navigationView.getMenu().findItem(R.id.cust_service)) {
                startActivity(new Intent(MainActivity.this, CMSActivity.class).putExtra("parent", 2));
            } else if (item == navigationView.getMenu().findItem(R.id.terms_cond)) {
                startActivity(new Intent(MainActivity.this, CMSActivity.class).putExtra("parent", 3));
            } else if (item == navigationView.getMenu().findItem(R.id.privacy)) {
                startActivity(new Intent(MainActivity.this, CMSActivity.class).putExtra("parent", 4));
            }
            if (item == navigationView.getMenu().findItem(R.id.contact)) {
                startActivity(new Intent(MainActivity.this, ContactUsActivity.class));
            }
            if (item == navigationView.getMenu().findItem(R.id.marketplace)) {
                startActivity(new Intent(MainActivity.this, ((LansalorApplication) getApplication()).viewLandingPage()));
            }
            if (item == navigationView.getMenu().findItem(R.id.adminChatList)) {
                startActivity(new Intent(MainActivity.this, ((LansalorApplication) getApplication()).viewAdminChatList()));
            }
            return false;
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        //Search View
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        // onActivityResult and the expand listener both rely on this field, so it is set before
        // any other wiring.
        searchView = (SearchView) searchItem.getActionView();
        searchView.setIconifiedByDefault(false);
        AutoCompleteTextView searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setCompoundDrawables(getResources().getDrawable(R.drawable.ic_mic_black_24dp), null, null, null);
        searchEditText.setHintTextColor(getResources().getColor(R.color.accent_color));
        searchEditText.setTextColor(getResources().getColor(R.color.accent_color));
        ((SearchView) searchItem.getActionView()).setIconified(true);
        ((ImageView) searchView.findViewById(R.id.search_mag_icon)).setImageDrawable(getResources().getDrawable(R.drawable.ic_search_black_24dp));
        ImageView voiceButton = searchView.findViewById(R.id.search_voice_btn);
        voiceButton.setImageResource(R.drawable.ic_mic_black_24dp);

        // View.setLayoutDirection exists from API 17. Following the locale mirrors the search
        // field for right-to-left languages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            searchView.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        }

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            // The searchable configuration declared for CatalogActivity decides where a submitted
            // query is sent. If the search service is unavailable, no searchable info is attached.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(this, CatalogActivity.class)));
        }

        // Cart MenuItem
        itemCart = menu.findItem(R.id.action_cart);

        //Pick From Camera MenuItem
        itemPickCamera = menu.findItem(R.id.action_camera);
        itemPickCamera.setOnMenuItemClickListener(menuItem -> {
            pickCameraMenu();
            return true;
        });


        // The cart icon must be a LayerDrawable for BadgeView to draw the stored cart count on it.
        // onPrepareOptionsMenu repeats this so the count refreshes after each menu invalidation.
        LayerDrawable icon = (LayerDrawable) itemCart.getIcon();

        // Update LayerDrawable's BadgeDrawable
        BadgeView.setBadgeCount(this, icon, PreferenceHelper.getNoOfItemsInCart(this));
        itemCart.setOnMenuItemClickListener(menuItem -> {
            startActivity(new Intent(MainActivity.this, CartActivity.class));
            return true;
        });

        // The adapter starts with no cursor and maps SUGGEST_COLUMN_TEXT_1 to text1 of the
        // suggestion_list row. The suggestions list is shared with both listeners below, and
        // cursor row i is built from suggestions[i], so a clicked position indexes the same entry.
        SimpleCursorAdapter mAdapter = new SimpleCursorAdapter(MainActivity.this, R.layout.suggestion_list, null, new String[]{SearchManager.SUGGEST_COLUMN_TEXT_1}, new int[]{android.R.id.text1}, 0);
        List<Suggestion> suggestions = new ArrayList<>();
        searchView.setSuggestionsAdapter(mAdapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // The product screen receives the chosen id and name, plus every current
                // suggestion turned into a Product that carries only an id and a name.
                String idProduct = suggestions.get(position).getId();
                String productName = suggestions.get(position).getName();

                ArrayList<Product> productList = new ArrayList<>();
                for (Suggestion suggestion : suggestions) {
                    Product product = new Product();
                    product.setProductId(suggestion.getId());
                    product.setProductName(suggestion.getName());
                    productList.add(product);
                }

                Intent i = new Intent(MainActivity.this, ((LansalorApplication) getApplication()).getProductActivity());
                i.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, idProduct);
                i.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, productName);
                i.putParcelableArrayListExtra("productList", productList);
                startActivity(i);
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                try {
                    // Sends one request per text change, with the text URL-encoded as UTF-8, e.g.
                    // "red shoes" becomes "red+shoes".
                    s = URLEncoder.encode(s, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Map<String, String> params = new HashMap<>();
                params.clear();
                params.put("key", s);
                // The second argument is the anonymous listener's class name, not MainActivity's,
                // because this refers to the listener here.
                new VolleyRequest(MainActivity.this, this.getClass()
                        .getName())
                        .setURL(API.GET_SEARCH_SUGGESTION)
                        .setParams(params)
                        .setVolleyCallback(response -> {
                            Document suggestionDoc = getDocument(response);
                            // Only a response with a non-empty suggestions value replaces the
                            // list. Otherwise the previous suggestions and cursor stay in place.
                            if (suggestionDoc != null && !getValueFromDocument(suggestionDoc, "suggestions").equals("")) {
                                suggestions.clear();
                                try {
                                    NodeList mainList = suggestionDoc.getElementsByTagName("suggestions");
                                    for (int index = 0; index < mainList.getLength(); index++) {
                                        Element node = (Element) mainList.item(index);
                                        NodeList nList = node.getElementsByTagName("suggestion");
                                        for (int count = 0; count < nList.getLength(); count++) {
                                            Element childNode = (Element) nList.item(count);
                                            String id = childNode.getElementsByTagName("id_product").item(0).getTextContent();
                                            String name = childNode.getElementsByTagName("name").item(0).getTextContent();
                                            suggestions.add(new Suggestion(id, name));
                                        }
                                    }
                                    // CursorAdapter requires an "_id" column, so each row gets its
                                    // index as that id; the intent-data column repeats the name.
                                    String[] columns = new String[]{"_id", SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA};
                                    MatrixCursor cursor = new MatrixCursor(columns);
                                    for (int i = 0; i < suggestions.size(); i++) {
                                        cursor.addRow(new String[]{Integer.toString(i), suggestions.get(i).getName(), suggestions.get(i).getName()});
                                    }

                                    mAdapter.swapCursor(cursor);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).callAPI();
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView run its default submit, which launches the
                // search through the searchable info set above.
                return false;
            }
        });

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // While expanded, the search field may take the full toolbar width, and the camera
                // action replaces the cart; collapsing restores the cart.
                searchView.setMaxWidth(Integer.MAX_VALUE);
                itemCart.setVisible(false);
                itemPickCamera.setVisible(true);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                itemCart.setVisible(true);
                itemPickCamera.setVisible(false);
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after every invalidateOptionsMenu call, such as a drawer opening or closing or a
        // logout, so the cart badge always shows the latest stored count.
        itemCart = menu.findItem(R.id.action_cart);
        itemPickCamera = menu.findItem(R.id.action_camera);
        LayerDrawable icon = (LayerDrawable) itemCart.getIcon();
        // Update LayerDrawable's BadgeDrawable
        BadgeView.setBadgeCount(this, icon, PreferenceHelper.getNoOfItemsInCart(this));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change so the toggle can re-sync its indicator after a rotation or other
        // configuration change.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action buttons - Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        int id = item.getItemId();
        // getToggle disables the drawer indicator, so the toggle does not open the drawer from the
        // home button; this branch does it directly.
        if (id == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        } else if (id == 1000) {
            Toast.makeText(this, "askjdd", Toast.LENGTH_LONG).show();
        }
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Each account shortcut closes the drawer and opens UserDetailsActivity with an "option" code
     * that selects the section. The codes in this class are 0, 1, 2, 4–9 and 11–15, one per
     * handler.
     */
    public void ShowWishlist(View view) {
        mDrawerLayout.closeDrawers(); //to close that drawer...
        Intent intent = new Intent(this, UserDetailsActivity.class);
        intent.putExtra("option", 0);
        startActivity(intent);
    }

    public void ShowAddresses(View view) {
        mDrawerLayout.closeDrawers(); //to close that drawer...
        Intent intent = new Intent(this, UserDetailsActivity.class);
        intent.putExtra("option", 1);
        startActivity(intent);
    }

    public void ShowOrderHistory(View view) {
        mDrawerLayout.closeDrawers(); //to close that drawer...
        Intent intent = new Intent(this, UserDetailsActivity.class);
        intent.putExtra("option", 2);
        startActivity(intent);
    }

    public void ShowNotifications(View view) {
        mDrawerLayout.closeDrawers(); //to close that drawer...
        // No relaunch happens when the tapped view belongs to NotificationActivity. Otherwise
        // CLEAR_TOP reuses an existing instance on the back stack and finishes the screens above
        // it.
        if (!(view.getContext() instanceof NotificationActivity)) {
            removeAllBottomSelection();
            Intent intent = new Intent(MainActivity.this, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public void ShowDashboard(View view) {
        mDrawerLayout.closeDrawers(); //to close that drawer...
        Intent intent = new Intent(this, UserDetailsActivity.class);
        intent.putExtra("option", 4);
        startActivity(intent);
    }

    public void ShowMerchandiseReturns(View view) {
        mDrawerLayout.closeDrawers(); //to close that drawer...
        Intent intent = new Intent(this, UserDetailsActivity.class);
        intent.putExtra("option", 5);
        startActivity(intent);
    }

    public void ShowCreditSlips(View view) {
        mDrawerLayout.closeDrawers(); //to close that drawer...
        Intent intent = new Intent(this, UserDetailsActivity.class);
        intent.putExtra("option", 6);
        startActivity(intent);
    }

    public void ShowChatLayout(View view) {
        mDrawerLayout.closeDrawers(); //to close that drawer...
        startActivity(new Intent(this, ((LansalorApplication) getApplication()).viewChat()));
    }

    public void ShowPersonalInfo(View view) {
        mDrawerLayout.closeDrawers(); //to close that drawer...
        // The view's tag must be a String or null; it is forwarded unchanged as the upload URL
        // extra.
        String isRequestForCustomer = (String) view.getTag();
        Intent personalInfoIntent = new Intent(MainActivity.this, UserDetailsActivity.class);
        personalInfoIntent.putExtra("option", 7);
        personalInfoIntent.putExtra(BundleConstants.BUNDLE_FILE_UPLOAD_URL, isRequestForCustomer);
        startActivity(personalInfoIntent);
    }

    public void ShowVouchers(View view) {
        mDrawerLayout.closeDrawers();
        Intent vouchersIntent = new Intent(MainActivity.this, UserDetailsActivity.class);
        vouchersIntent.putExtra("option", 8);
        startActivity(vouchersIntent);

    }

    //Show Profile
    public void showSellerProfile(View view) {
        mDrawerLayout.closeDrawers();    //to close that drawer...
        Intent pro = new Intent(MainActivity.this, UserDetailsActivity.class);
        pro.putExtra("option", 9);
        startActivity(pro);
    }

    //Show Seller Collection
    public void showSellerCollection(View view) {
        mDrawerLayout.closeDrawers();    //to close that drawer...
        Intent coll = new Intent(MainActivity.this, ((LansalorApplication) getApplication()).viewSellerCollection());
        coll.putExtra(BundleConstants.BUNDLE_ID_SELLER, PreferenceHelper.getSellerID(this));
        startActivity(coll);
    }

    //Show All Products
    public void showSellerProducts(View view) {
        mDrawerLayout.closeDrawers();    //to close that drawer...
        Intent pro = new Intent(MainActivity.this, UserDetailsActivity.class);
        pro.putExtra("option", 11);
        // The view must be a TextView, because its visible text becomes the "title" extra.
        TextView textView = (TextView) view;
        CharSequence title = textView.getText();
        pro.putExtra("title", title);
        startActivity(pro);

    }

    //Show Seller Order
    public void showSellerOrder(View view) {
        mDrawerLayout.closeDrawers();    //to close that drawer...
        Intent order = new Intent(MainActivity.this, UserDetailsActivity.class);
        order.putExtra("option", 12);
        startActivity(order);
    }

    //Ask For Seller
    public void requestForSeller(View view) {
        mDrawerLayout.closeDrawers();    //to close that drawer...
        Intent request = new Intent(MainActivity.this, UserDetailsActivity.class);
        request.putExtra("option", 13);
        startActivity(request);
    }

    //My Personal Data
    public void myPersonalData(View view) {
        mDrawerLayout.closeDrawers();    //to close that drawer...
        // The tag must be non-null, since its toString value becomes the "accessData" extra; the
        // same holds for sellerAddNewProduct.
        String isFirstTime = view.getTag().toString();
        Intent request = new Intent(MainActivity.this, UserDetailsActivity.class);
        request.putExtra("accessData", isFirstTime);
        request.putExtra("option", 14);
        startActivity(request);
    }

    // Add New Product
    public void sellerAddNewProduct(View view) {
        mDrawerLayout.closeDrawers();    //to close that drawer...
        String isFirstTime = view.getTag().toString();
        Intent request = new Intent(MainActivity.this, UserDetailsActivity.class);
        request.putExtra("accessData", isFirstTime);
        request.putExtra("option", 15);
        startActivity(request);
    }

    public void logOut(View view) {
        mDrawerLayout.closeDrawers();
        new AlertDialog.Builder(this).setMessage(R.string.confirm_signout).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                // The token and admin id are sent to the logout endpoint. Once the callback runs,
                // the CustomerData preference file is cleared and the menu is invalidated, which
                // refreshes the badge. The dialog is then dismissed and the home page opened.
                Map<String, String> params = new HashMap<>();
                params.put("token", PreferenceHelper.getToken(MainActivity.this));
                params.put("id_admin", PreferenceHelper.getAdminId(MainActivity.this));
                new VolleyRequest(MainActivity.this, this.getClass().getName())
                        .setURL(API.LOGOUT)
                        .setParams(params)
                        .setVolleyCallback(result -> {
                            PreferenceHelper.getPreferenceFileEditor(MainActivity.this, "CustomerData").clear().apply();
                            invalidateOptionsMenu();
                            dialog.dismiss();
                            startActivity(IntentHelper.homepage(MainActivity.this));
                        }).callAPI();
            }
        }).create().show();
    }

    //returns the drawer toggle
    public ActionBarDrawerToggle getToggle(DrawerLayout drawer, Context context) {
        // Opening or closing the drawer invalidates the options menu, so onPrepareOptionsMenu
        // redraws the cart badge.
        mDrawerToggle = new ActionBarDrawerToggle((Activity) context, drawer, R.string.drawer_open, R.string.drawer_close) {

            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };
        // The animated drawer indicator is replaced by a fixed drawer icon, which is why
        // onOptionsItemSelected handles the home button itself.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_drawer_black_24dp);
        drawer.addDrawerListener(mDrawerToggle);
        return mDrawerToggle;
    }

    public void onClickHomeNavigation(View view) {
        // The view's context is the activity hosting the bottom bar, so tapping Home while already
        // on HomeActivity does nothing.
        if (!(view.getContext() instanceof HomeActivity)) {
            removeAllBottomSelection();
            Intent intent = new Intent(MainActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public void onClickAllCategories(View view) {
        // Both the catalog and sub-category screens count as the categories tab. From anywhere
        // else, the sub-category page opens with no category passed.
        if (!(view.getContext() instanceof CatalogActivity) && !(view.getContext() instanceof SubCategoryActivity)) {
            removeAllBottomSelection();
            startActivity(IntentHelper.subCategoryPage(MainActivity.this, null));
        }
    }

    public void onClickAccountNavigation(View view) {
        // Skipped on the profile and login screens. Elsewhere a logged-in user goes to the profile
        // and anyone else goes to the login screen.
        if (!(view.getContext() instanceof ProfileActivity) && !(view.getContext() instanceof LoginSignUpActivity)) {
            removeAllBottomSelection();
            if (PreferenceHelper.isLoggedIn(MainActivity.this)) {
                startActivity(new Intent(MainActivity.this, ProfileActivity.class));
            } else {
                startActivity(IntentHelper.login(MainActivity.this, null));
            }
        }
    }

    /**
     * Clears the highlight on all four tabs, so setBottomBarSelected can then mark exactly one.
     */
    public void removeAllBottomSelection() {
        mBottomBarHome.setSelected(false);
        mBottomBarCategory.setSelected(false);
        mBottomBarNotification.setSelected(false);
        mBottomBarProfile.setSelected(false);
    }

    public enum BottomBarOptions {
        HOME, CATALOG, NOTIFICATION, PROFILE
    }

    private void pickCameraMenu() {
        // The dialog shows localized labels, but the chosen label is matched back to a fixed
        // English model name sent as "selectedModel". All three choices open CameraSearchActivity
        // under RC_CAMERA_SEARCH.
        String TEXT_DETECTION = getResources().getString(R.string.text_detection);
        String PRODUCT_IMAGE_DETECTION = getResources().getString(R.string.image_label_detection);
        String BARCODE_DETECTION = getResources().getString(R.string.barcode_detection);

        final CharSequence[] items = {TEXT_DETECTION, PRODUCT_IMAGE_DETECTION, BARCODE_DETECTION};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.pick_image_intent_chooser_title));
        builder.setItems(items, (dialogInterface, i) -> {
            Log.v("classContext", String.valueOf(this));
            if (items[i].equals(TEXT_DETECTION)) {
                startActivityForResult(new Intent(this, CameraSearchActivity.class).putExtra("selectedModel", "Text Detection"), RC_CAMERA_SEARCH);
            } else if (items[i].equals(PRODUCT_IMAGE_DETECTION)) {
                startActivityForResult(new Intent(this, CameraSearchActivity.class).putExtra("selectedModel", "Product Detection"), RC_CAMERA_SEARCH);
            } else if (items[i].equals(BARCODE_DETECTION)) {
                startActivityForResult(new Intent(this, CameraSearchActivity.class).putExtra("selectedModel", "Barcode Detection"), RC_CAMERA_SEARCH);
            }
        });
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());

        final AlertDialog dialog = builder.create();
        // Dialog buttons exist only once the dialog is shown, so the Cancel button is recolored in
        // the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(this.getResources().getColor(R.color.accent_color));
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful camera search that returns data, the helper text is put into the
        // search view and submitted at once, because the second argument is true.
        if (requestCode == RC_CAMERA_SEARCH && resultCode == RESULT_OK) {
            if(data != null)   searchView.setQuery(data.getStringExtra(BundleConstants.CAMERA_SEARCH_HELPER),true);
        }
    }
}
