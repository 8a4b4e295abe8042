/*
 * Builds the shop home screen from one XML document, which comes either from the launching
 * intent's extras under BUNDLE_HOME_PAGE_DATA or from a Volley request to API.GET_HOME_PAGE. Both
 * paths end in postResponse. It stores menu, CMS and URL values in AppCredentials, reads the
 * wishlist and PS17 flags, then fills the banner pager, featured categories, extra banners, extra
 * product blocks and default product sliders. The banner pager shares state with the auto-scroll
 * RemindTask: the slide list, the dots array, the page listener, the Timer and the firstTime flag.
 * RemindTask ticks on a Timer thread and moves pages on the UI thread. Requests are tagged with
 * the class name, so onStop and onBackPressed can cancel them and onRestart can resend an
 * interrupted one.
 */
package com.lorvilia.prestashop_app.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvilia.prestashop_app.BuildConfig;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.HomeFeaturedCategoryAdapter;
import com.lorvilia.prestashop_app.adapter.HomePageDefaultProductAdapter;
import com.lorvilia.prestashop_app.adapter.HomePageExtraBannerAdapter;
import com.lorvilia.prestashop_app.adapter.HomePageProductAdapter;
import com.lorvilia.prestashop_app.adapter.HomePageProductSliderAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.AppConstants;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityHomeBinding;
import com.lorvilia.prestashop_app.databinding.HomePagerBannerBinding;
import com.lorvilia.prestashop_app.handler.HomeActivityHandler;
import com.lorvilia.prestashop_app.handler.HomePageSliderImagePagerHandler;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.Slide;
import com.lorvilia.prestashopbasemodule.connection.MySingleton;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.model.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Activity: HomeActivity.java
 * Purpose: To show website data to user like slider images, configured category and product blocks.
 *
 */

public class HomeActivity extends MainActivity {

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at zero
     * means the first press always shows the toast, because the current time is far above 2000.
     */
    private long backPressedTime = 0;
    /**
     * Drives RemindTask. pageSwitcher replaces it with a new Timer, and onDestroy cancels it.
     */
    private Timer timer;
    RemindTask swipeAtInterval;
    /**
     * Built by setUiPageViewController, one dot per slide. The listener holds this same array, so
     * the two must be rebuilt together.
     */
    int dotsCount;
    ImageView[] dots;
    DetailOnPageChangeListener listener;
    /**
     * Each new RemindTask sets this to true so that the first tick stays on the current page
     * instead of advancing.
     */
    private boolean firstTime;
    /**
     * Created in configure, which runs from onCreate. onResume reads it through
     * updateRecentlyViewedProducts, so configure must run before the first onResume.
     */
    ActivityHomeBinding binding;
    //Arraylist to store slide for banner pager
    List<Slide> slider = new ArrayList<>();
    /**
     * Set from module_blockwishlist in postResponse and false until then. Adapters read it when
     * they are built, so the recently viewed block built in onResume gets whatever value is held
     * at that moment.
     */
    private boolean wishlistEnabled;

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. With a press at 10,000 and the next at 11,500,
        // the gap of 1,500 finishes the activity. A next press at 12,500 instead shows the toast
        // again and restarts the window.
        long t = System.currentTimeMillis();
        if (t - backPressedTime > 2000) {
            backPressedTime = t;
            Toast.makeText(this, getResources().getString(R.string.press_back_to_exit), Toast.LENGTH_SHORT).show();
        } else {
            // Pending home requests tagged with this class name are cancelled only when the
            // activity finishes.
            MySingleton.getInstance(this).getRequestQueue().cancelAll(getClass().getName());
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Each resume re-highlights Home in the bottom bar, refreshes the options menu, and
        // rebuilds the recently viewed block from storage.
        super.onResume();
        setBottomBarSelected(BottomBarOptions.HOME);
        supportInvalidateOptionsMenu();
        updateRecentlyViewedProducts();
    }

    /**
     * @param document document containing product basic details
     * @return return an instance of the Product object containing product details
     */
    private Product getProductBasicDetails(Document document) {

        // Only the first product element is read. The tags read with item(0) without a length
        // check must exist (id_product, name, quantity, price, reference, description,
        // description_short). If one is missing, item(0) returns null and getTextContent throws a
        // NullPointerException.
        NodeList productList = document.getElementsByTagName("product");

        Element productElement = (Element) productList.item(0);

        // The fourth and seventh constructor arguments are passed as null here. A missing
        // image_link becomes an empty string rather than failing.
        Product product = new Product(
                productElement.getElementsByTagName("id_product").item(0).getTextContent(),
                productElement.getElementsByTagName("name").item(0).getTextContent(),
                productElement.getElementsByTagName("quantity").item(0).getTextContent(),
                null,
                productElement.getElementsByTagName("image_link").getLength() > 0 ? productElement.getElementsByTagName("image_link").item(0).getTextContent().trim() : "",
                productElement.getElementsByTagName("price").item(0).getTextContent(),
                null,
                productElement.getElementsByTagName("reference").item(0).getTextContent(),
                productElement.getElementsByTagName("description").item(0).getTextContent()
        );

        product.setShortDescription(productElement.getElementsByTagName("description_short").item(0).getTextContent());

        // product_link is searched across the whole document, not only inside the product element.
        if (document.getElementsByTagName("product_link").getLength() > 0) {
            product.setProductWebLink(document.getElementsByTagName("product_link").item(0).getTextContent());
        }

        // Getting the average rating of the product
        if (productElement.getElementsByTagName("average_review").getLength() > 0) {
            product.setAverageRating(productElement.getElementsByTagName("average_review").item(0).getTextContent());
        }

        // Getting the old price of product
        if (productElement.getElementsByTagName("old_price").getLength() > 0) {
            // The discount is read only when old_price is present, so reduction_amount alone is
            // ignored.
            product.setOldPrice(productElement.getElementsByTagName("old_price").item(0).getTextContent());
            if (productElement.getElementsByTagName("reduction_amount").getLength() > 0) {
                product.setDiscount(productElement.getElementsByTagName("reduction_amount").item(0).getTextContent());
            }
        }

        if (productElement.getElementsByTagName("price_pack").getLength() > 0) {
            product.setPricePack(productElement.getElementsByTagName("price_pack").item(0).getTextContent());
        }
        if (productElement.getElementsByTagName("show_price").getLength() > 0) {
            product.setShowPrice(productElement.getElementsByTagName("show_price").item(0).getTextContent());
        }

        if (productElement.getElementsByTagName("added_in_wishlist").getLength() > 0) {
            product.setAddedInWishlist(productElement.getElementsByTagName("added_in_wishlist").item(0).getTextContent().equals("1"));
        }

        // The quantity text is parsed as an int: "3" gives available, while "0" or a negative
        // value gives unavailable. Text that is not an integer throws a NumberFormatException.
        product.setAvailable(Integer.parseInt(product.getQuantity()) > 0);

        return product;
    }

    private void updateRecentlyViewedProducts() {
        // Each stored entry is a complete product XML string, which is parsed back into a Document
        // and then into a Product.
        ArrayList<String> productDetailsList = mRoomDBHelper.getRecentlyViewedProducts();
        final ArrayList<Product> recentProductList = new ArrayList<>();
        if (productDetailsList != null && productDetailsList.size() > 0) {
            for (String productDetails : productDetailsList) {
                recentProductList.add(
                        getProductBasicDetails(getDocument(productDetails))
                );
            }
        }
        // A null or empty history leaves the list empty and hides the whole block.
        if (recentProductList.size() > 0) {
            HomeProductSliderModel productSlider = new HomeProductSliderModel(
                    "",
                    getResources().getString(R.string.recently_viewed),
                    recentProductList
            );
            // The model gets an empty string as its first argument, and the view-all button is
            // hidden for this block.
            binding.recentlyViewedProductsSlider.viewAllButton.setVisibility(View.GONE);
            binding.recentlyViewedProductsSlider.setBlock(productSlider);
            binding.recentlyViewedProductsSlider.setType(AppConstants.DEFAULT_PRODUCT_BLOCK);
            binding.recentlyViewedProductsSlider.setHandler(new HomeActivityHandler(this));
            binding.recentlyViewedProductsSlider.recyclerView.setAdapter(
                    new HomePageProductAdapter(
                            HomeActivity.this,
                            productSlider.getProductList(),
                            wishlistEnabled,
                            productSlider.getTitle(),
                            false
                    )
            );
            binding.recentlyViewedProductsSlider.sliderParent.setVisibility(View.VISIBLE);
        } else {
            binding.recentlyViewedProductsSlider.sliderParent.setVisibility(View.GONE);
        }
    }

    /**
     * setLocale applies the stored ISO language before configure inflates the layout and builds
     * the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBottomBarSelected(BottomBarOptions.HOME);
        setLocale(PreferenceHelper.getIsoLanguage(this));
        configure();
    }



    /**
     * This method will configure the view elements. It will inflate the Home activity
     * elements in activity_home.xml and load the home page data.
     */
    public void configure() {
        // Shows the up arrow and hides the title when the activity has an action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Inflates the home layout into the inherited frame container with attach set to true, so
        // the layout becomes part of that frame.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_home, frame, true);

        //Cancelling notifications
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            try {
                // Every notification of the app is cleared on opening. A failure is only printed,
                // so the screen still loads.
                notificationManager.cancelAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //Pull to refresh reloads the home page data.

        binding.swipeRefreshLayout.setOnRefreshListener(this::connect);
        // When opened from a notification, the unread notification count is decreased.
        // Bundle extras is used to transfer data
        Bundle extras = getIntent().getExtras();
        // Extras are optional: without them the method goes straight to connect.
        if (extras != null) {
            // Only the presence of the key matters, not its value. The count is decreased only
            // while above zero, so 3 becomes 2 and 0 stays 0.
            if (extras.containsKey("from_notification")) {
                int unreadNotificationCount = PreferenceHelper.getUnreadNotification(this);
                if (unreadNotificationCount > 0) {
                    PreferenceHelper.setUnreadNotification(this, unreadNotificationCount - 1);
                    invalidateOptionsMenu();
                }
            }
            // Cached home XML is used unless the Reload key is present. If parsing gives null, the
            // method falls through to a network request.
            String homePageXml = extras.getString(BundleConstants.BUNDLE_HOME_PAGE_DATA);
            if (homePageXml != null && !extras.containsKey("Reload")) {
                Document response = getDocument(homePageXml);
                if (response != null) {
                    postResponse(response);
                    // Returning here skips connect, so a valid cached page makes no request on
                    // creation.
                    return;
                }
            }
        }
        // Reached when there are no extras, no cached XML, a Reload key, or unparseable cached
        // XML.
        connect();
    }

    public void connect() {
        // Initialising volley get request
        HashMap<String, String> param = new HashMap<>();
        // The width parameter carries the screen width from getScreenWidth.
        param.put("width", String.valueOf(getScreenWidth()));
        // The tag is the class name, which is the same tag onStop and onBackPressed use to cancel
        // this request.
        new VolleyRequest(this, getClass().getName())
                .setURL(API.GET_HOME_PAGE)
                .setParams(param)
                .setVolleyCallback(response -> {
                    Document document = getDocument(response);
                    // A null document is ignored, so the progress bar and refresh indicator stay
                    // as they were and onRestart may resend the request.
                    if (document != null) {
                        // Setting if guest checkout enabled
                        // This will be used to check if guest checkout allowed for the store
                        PreferenceHelper.setGuestCheckoutEnabled(this, getValueFromDocument(document, "guest_checkout").equals("1"));
                        postResponse(document);
                    }
                }).callAPI();
    }

    @Override
    protected void onRestart() {
        // Closes the navigation drawer when the activity comes back into view.
        super.onRestart();
        // The progress bar and the refresh spinner are cleared only at the end of postResponse. If
        // either is still showing, the request cancelled in onStop never completed, so it is sent
        // again.
        mDrawerLayout.closeDrawers();
        // A home request that onStop cancelled while it was still loading is sent again.
        if (mainProgressBar.getVisibility() == View.VISIBLE || binding.swipeRefreshLayout.isRefreshing())
            connect();
    }

    /**
     * @param xmlDoc This will be used to read values from the xml response.
     *               <p>
     *               This is called when the response is successful and returned within the volley request.
     *               In this , values are put into the slider images list and categories list.
     *               The {@link #loadSlidingBannerImages(Document)} loads the sliding banner images.
     *               The {@link #loadFeaturedCategory(Document)} loads the featured categories.
     */
    public void postResponse(Document xmlDoc) {
        // These are static fields on AppCredentials, so the raw menu and CMS XML and the two URLs
        // stay available after this activity is gone.
        AppCredentials.drawerContent = getXmlStringFromDocumentNode(xmlDoc, "menu_category");
        AppCredentials.cmsResult = getXmlStringFromDocumentNode(xmlDoc, "cms_tabs");
        AppCredentials.privacyPolicyUrl = getValueFromDocument(xmlDoc, "privacy_policy_url");
        AppCredentials.termsAndConditionUrl = getValueFromDocument(xmlDoc, "term_condition_url");

        // When the tag is absent, wishlistEnabled keeps its previous value.
        NodeList wishlist_modules = xmlDoc.getElementsByTagName("module_blockwishlist");
        if (wishlist_modules.getLength() > 0) {
            wishlistEnabled = wishlist_modules.item(0).getTextContent().equals("1");
        }

        PreferenceHelper.setPS17(this, getValueFromDocument(xmlDoc, "is_ps17").equals("1"));

        // Language and currency lists are rebuilt only in non-RTL builds. In RTL builds the
        // AppCredentials lists keep whatever they held before.
        if (!BuildConfig.is_rtl) {
            setLangAndCurrency(xmlDoc);
        }

        // Called after the AppCredentials fields above have been assigned.
        setupDrawerContent(); // This will setup menu on navigation drawer

        //Adding slides
        loadSlidingBannerImages(xmlDoc);
        // Adding Categories
        loadFeaturedCategory(xmlDoc);
        // Adding extra promotional images
        loadExtraBanners(xmlDoc);
        // Adding product list of extra blocks
        loadExtraProductSliders(xmlDoc);
        //Adding default product sliders
        loadDefaultProductsSliders(xmlDoc);

        // The progress bar and the refresh spinner are both cleared only after every loader has
        // run.
        mainProgressBar.setVisibility(View.GONE);

        binding.swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * @param xmlDoc Used to get the language and currency details and store into the AppCredentials
     */
    public void setLangAndCurrency(Document xmlDoc) {
        // The languages come from every language element nested in every languages element.
        List<Language> languages = new ArrayList<>();
        HashMap<String, String> mCurrencies = new HashMap<>();

        NodeList language_list = xmlDoc.getElementsByTagName("languages");
        if (language_list.getLength() > 0) {
            for (int i = 0; i < language_list.getLength(); i++) {
                Element languages_ele = (Element) language_list.item(i);
                NodeList language_node = languages_ele.getElementsByTagName("language");
                for (int j = 0; j < language_node.getLength(); j++) {
                    Element language_ele = (Element) language_node.item(j);
                    String name = language_ele.getElementsByTagName("name").item(0).getTextContent();
                    String id_lang = language_ele.getElementsByTagName("id_lang").item(0).getTextContent();
                    String iso_code = language_ele.getElementsByTagName("iso_code").item(0).getTextContent();
                    Language language = new Language(name, id_lang, iso_code);
                    languages.add(language);
                }
            }
        } else {
            // The English fallback is used only when no languages tag exists at all. A languages
            // tag with no language children leaves the list empty.
            Language lang = new Language("English", "1", "en");
            languages.add(lang);
        }
        // Currencies are keyed by name, so two currencies with the same name keep only the later
        // id.
        NodeList currency_list = xmlDoc.getElementsByTagName("currencies");
        if (currency_list.getLength() > 0) {
            for (int i = 0; i < currency_list.getLength(); i++) {
                Element currencies_ele = (Element) currency_list.item(i);
                NodeList currency_node = currencies_ele.getElementsByTagName("currency");
                for (int j = 0; j < currency_node.getLength(); j++) {
                    Element currency_ele = (Element) currency_node.item(j);
                    //Getting currency name
                    String currency_name = currency_ele.getElementsByTagName("name").item(0).getTextContent();
                    String id_currency = currency_ele.getElementsByTagName("id_currency").item(0).getTextContent();
                    //Storing currency name with id
                    mCurrencies.put(currency_name, id_currency);
                }
            }
        } else {
            // As with languages, the Dollar fallback applies only when the currencies tag is
            // missing entirely.
            mCurrencies.put("Dollar", "1");
        }


        // Both AppCredentials collections are replaced as a whole, not merged with earlier values.
        AppCredentials.allLanguages = languages;
        AppCredentials.allCurrency = mCurrencies;
    }

    /**
     * @param xmlDoc This will be used to read values from the xml response.
     *               This method loads the sliding banner images and adds to to viewPager
     */
    public void loadSlidingBannerImages(Document xmlDoc) {
        // Old dots and slides are cleared first, so a refresh rebuilds the pager instead of
        // appending to it.
        binding.viewPagerCountDots.removeAllViews();
        // The pager height is the screen width divided by 2.2 and truncated: a 1080 px width gives
        // 490 px.
        binding.setViewpagerHeight((int) (getScreenWidth() / 2.2));
        slider.clear();

        NodeList slideNodeList = xmlDoc.getElementsByTagName("slider");
        // Only the first slider element's text is checked. matches("") is true only for empty
        // text, so whitespace-only content passes but then yields no slides.
        if (slideNodeList.getLength() > 0 && !slideNodeList.item(0).getTextContent().matches("")) {
            for (int i = 0; i < slideNodeList.getLength(); i++) {
                Element Elementslide = (Element) slideNodeList.item(i);
                NodeList slideNodes = Elementslide.getElementsByTagName("slide");

                for (int j = 0; j < slideNodes.getLength(); j++) {
                    Element slideNode = (Element) slideNodes.item(j);
                    Slide slide = new Slide(
                            slideNode.getElementsByTagName("image_link").item(0).getTextContent().trim(),
                            slideNode.getElementsByTagName("page").item(0).getTextContent()
                    );

                    // The slide type comes from the page tag. Types other than the four listed
                    // leave the link and page name unset.
                    switch (slide.getType()) {
                        case "custom_link":
                        case "custom_url":
                            // In this pager, the url, id_page, category_name and product_name tags
                            // are required for their type. A missing tag throws a
                            // NullPointerException.
                            slide.setLink(slideNode.getElementsByTagName("url").item(0).getTextContent());
                            break;

                        case "category":
                            slide.setLink(slideNode.getElementsByTagName("id_page").item(0).getTextContent());
                            slide.setPage_name(slideNode.getElementsByTagName("category_name").item(0).getTextContent());
                            break;

                        case "product":
                            slide.setLink(slideNode.getElementsByTagName("id_page").item(0).getTextContent());
                            slide.setPage_name(slideNode.getElementsByTagName("product_name").item(0).getTextContent());
                            break;
                    }
                    slider.add(slide);
                }
            }
        }
        if (slider.size() > 0) {
            // Getting the images and adding it to the viewpager
            HomePageSliderImagePagerAdapter bannerImageAdapter = new HomePageSliderImagePagerAdapter(slider);

            // Dots are created from the current slide count before the adapter is attached, so
            // they match the page count.
            setUiPageViewController(binding.viewPagerCountDots);
            binding.bannerPager.setAdapter(bannerImageAdapter);

            //Starting from the first slide
            binding.bannerPager.setCurrentItem(0);

            //Starts the Automatic Sliding
            pageSwitcher(5, slider.size());

            //On-Page changes to change dots count
            if (listener != null) {
                // The old listener is removed so that it stops recoloring a dots array that no
                // longer shows on screen.
                binding.bannerPager.removeOnPageChangeListener(listener);
            }
            // The listener gets the dots array just built, and its current page starts at 0,
            // matching setCurrentItem(0).
            listener = new DetailOnPageChangeListener(dots);
            binding.bannerPager.addOnPageChangeListener(listener);

            int margin = (getScreenWidth() / -6);
            //Number of pager views kept on each side of the visible one


            binding.bannerPager.setOffscreenPageLimit(3);


            // The space between pages comes from the page_margin dimension resource.
            binding.bannerPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.page_margin));
            binding.pagerLayout.setVisibility(View.VISIBLE);
        } else {
            // With no slides, the whole pager area is hidden.
            binding.pagerLayout.setVisibility(View.GONE);
        }
    }


    /**
     * @param viewPagerCountDots {@link LinearLayout} resId: view_pager_count_dots
     *                           This will show dots below banner show user
     *                           current slide number and total no of slides
     */

    private void setUiPageViewController(LinearLayout viewPagerCountDots) {

        // For example, four slides give four 15 × 15 pixel dots with 10 px on each side, a row 140
        // px wide, with only the first one focused.
        dotsCount = slider.size();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            if (i == 0) {
                dots[i].setBackgroundResource(R.drawable.dot_icon_focused);
            } else {
                dots[i].setBackgroundResource(R.drawable.dot_icon_unfocused);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    15, 15);
            params.setMargins(10, 0, 10, 0);
            viewPagerCountDots.addView(dots[i], params);
        }
    }

    //Code to handle scroller

    /**
     * @param sec   Time in second
     * @param pages No of pages in scroller
     *              This methods handles automate scrolling of view pager
     */
    public void pageSwitcher(int sec, int pages) {
        // Each call creates a new task. A cancelled Timer cannot schedule again, so the old one is
        // cancelled and purged and then replaced.
        swipeAtInterval = new RemindTask(pages); // number of pages in viewPager
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        // With sec set to 5, the task runs at 0, 5000, 10000 ms and so on. The first run does not
        // move the pager, because firstTime is set.
        timer = new Timer();
        // start after 0ms, set it to (sec * 1000)
        timer.scheduleAtFixedRate(swipeAtInterval, 0, (sec * 1000));
    }

    /**
     * In response of a request, server send response as XML. So to read this XML
     * we use {@code DOM Parser}. This is return by {@link #getDocument(String)}
     *
     * @param xmlDoc DOM parsed XML containing banners data.
     */
    public void loadExtraBanners(Document xmlDoc) {
        // Only the first banners element is used. Unlike the sliding banners, the category and
        // product tags are optional here, while url is still required for link types.
        List<Slide> images = new ArrayList<>();
        NodeList bannerParentNode = xmlDoc.getElementsByTagName("banners");
        if (bannerParentNode.getLength() > 0) {

            Element bannerParentNodeItem = (Element) bannerParentNode.item(0);
            // Empty banner text means no banners, and control falls through to hiding the list.
            if (!bannerParentNodeItem.getTextContent().matches("")) {
                NodeList bannerList = bannerParentNodeItem.getElementsByTagName("banner");
                for (int j = 0; j < bannerList.getLength(); j++) {
                    Element slideNode = (Element) bannerList.item(j);
                    Slide slide = new Slide(
                            slideNode.getElementsByTagName("image_link").item(0).getTextContent().trim(),
                            slideNode.getElementsByTagName("page").item(0).getTextContent()
                    );
                    switch (slide.getType()) {
                        case "custom_link":
                        case "custom_url":
                            slide.setLink(slideNode.getElementsByTagName("url").item(0).getTextContent());
                            break;

                        case "category":
                            if (slideNode.getElementsByTagName("id_page").getLength() > 0) {
                                slide.setLink(slideNode.getElementsByTagName("id_page").item(0).getTextContent());
                            }
                            if (slideNode.getElementsByTagName("category_name").getLength() > 0) {
                                slide.setPage_name(slideNode.getElementsByTagName("category_name").item(0).getTextContent());
                            }
                            break;
                        case "product":
                            if (slideNode.getElementsByTagName("id_page").getLength() > 0) {
                                slide.setLink(slideNode.getElementsByTagName("id_page").item(0).getTextContent());

                            }
                            if (slideNode.getElementsByTagName("product_name").getLength() > 0) {
                                slide.setPage_name(slideNode.getElementsByTagName("product_name").item(0).getTextContent());
                            }
                            break;
                    }
                    images.add(slide);
                }
                HomePageExtraBannerAdapter bannerAdapter = new HomePageExtraBannerAdapter(
                        HomeActivity.this,
                        images
                );
                binding.extraBanners.setAdapter(bannerAdapter);
                binding.extraBanners.setNestedScrollingEnabled(false);
                binding.extraBanners.setVisibility(View.VISIBLE);
                // Returning here skips the hide line that follows.
                return;
            }
        }
        binding.extraBanners.setVisibility(View.GONE);
    }

    /**
     * @param xmlDoc DOM parsed XML containing products lists
     *               This method reads the product lists set from website
     */

    public void loadExtraProductSliders(Document xmlDoc) {
        // Only the first product_block element is read, and blocks without product children are
        // skipped. If every block is empty, an empty adapter is still attached and the list is
        // shown.
        List<HomeProductSliderModel> sliders = new ArrayList<>();
        NodeList product_block_parent = xmlDoc.getElementsByTagName("product_block");
        if (product_block_parent.getLength() > 0) {
            Element product_block_node = (Element) product_block_parent.item(0);
            NodeList block_list = product_block_node.getElementsByTagName("block");
            if (block_list.getLength() > 0) {
                for (int j = 0; j < block_list.getLength(); j++) {
                    Element block_element = (Element) block_list.item(j);
                    // title, id_product_block and, per product, id_product, name, price and
                    // id_product_attribute are required; their values are trimmed.
                    String title = block_element.getElementsByTagName("title").item(0).getTextContent();
                    String id_block = block_element.getElementsByTagName("id_product_block").item(0).getTextContent();
                    NodeList product_list = block_element.getElementsByTagName("product");
                    if (product_list.getLength() > 0) {
                        List<Product> products = new ArrayList<>();
                        for (int k = 0; k < product_list.getLength(); k++) {
                            Element product_element = (Element) product_list.item(k);

                            Product product = new Product(
                                    product_element.getElementsByTagName("id_product").item(0).getTextContent().trim(),
                                    product_element.getElementsByTagName("name").item(0).getTextContent().trim(),
                                    null,
                                    null,
                                    product_element.getElementsByTagName("image_link").getLength() > 0 ? product_element.getElementsByTagName("image_link").item(0).getTextContent().trim() : "",
                                    product_element.getElementsByTagName("price").item(0).getTextContent().trim(),
                                    product_element.getElementsByTagName("id_product_attribute").item(0).getTextContent().trim(),
                                    null,
                                    null
                            );
                            // As in getProductBasicDetails, the discount is read only when
                            // old_price exists.
                            if (product_element.getElementsByTagName("old_price").getLength() > 0) {
                                if (product_element.getElementsByTagName("reduction_amount").getLength() > 0) {
                                    product.setDiscount(product_element.getElementsByTagName("reduction_amount").item(0).getTextContent());
                                }
                                product.setOldPrice(product_element.getElementsByTagName("old_price").item(0).getTextContent());
                            }
                            if (product_element.getElementsByTagName("show_price").getLength() > 0) {
                                product.setShowPrice(product_element.getElementsByTagName("show_price").item(0).getTextContent());
                            }
                            if (product_element.getElementsByTagName("added_in_wishlist").getLength() > 0) {
                                product.setAddedInWishlist(product_element.getElementsByTagName("added_in_wishlist").item(0).getTextContent().equals("1"));
                            }
                            products.add(product);
                        }
                        // The block id is passed to the slider model as its first argument.
                        HomeProductSliderModel slider = new HomeProductSliderModel(id_block, title, products);
                        sliders.add(slider);
                    }
                }
                // The adapter is told these are extra product blocks through EXTRA_PRODUCT_BLOCK.
                HomePageDefaultProductAdapter extraProductAdapter = new HomePageDefaultProductAdapter(
                        HomeActivity.this,
                        sliders,
                        wishlistEnabled,
                        AppConstants.EXTRA_PRODUCT_BLOCK
                );
                binding.extraProductsSlider.setAdapter(extraProductAdapter);
                binding.extraProductsSlider.setNestedScrollingEnabled(false);
                binding.extraProductsSlider.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.extraProductsSlider.setVisibility(View.GONE);
    }

    /**
     * @param xmldoc This will be used to read values from the xml response.
     *               This method loads the default product sliders provided by the website
     */
    public void loadDefaultProductsSliders(Document xmldoc) {
        // Mirrors loadExtraProductSliders but reads mod_product_slider and mod_product tags. It
        // uses link_rewrite as the model's first argument and does not read old_price or a
        // discount.
        List<HomeProductSliderModel> sliders = new ArrayList<>();

        NodeList moduleProductSliders = xmldoc.getElementsByTagName("mod_product_sliders");
        if (moduleProductSliders.getLength() > 0) {
            Element moduleProductSlider = (Element) moduleProductSliders.item(0);
            NodeList productSliders = moduleProductSlider.getElementsByTagName("mod_product_slider");
            if (productSliders.getLength() > 0) {
                for (int j = 0; j < productSliders.getLength(); j++) {
                    Element productSliderEle = (Element) productSliders.item(j);
                    String title = productSliderEle.getElementsByTagName("title").item(0).getTextContent();
                    String link_rewrite = productSliderEle.getElementsByTagName("link_rewrite").item(0).getTextContent();
                    NodeList modProducts = productSliderEle.getElementsByTagName("mod_product");
                    List<Product> products = new ArrayList<>();
                    // A slider with no mod_product children is skipped, not shown as an empty row.
                    if (modProducts.getLength() > 0) {
                        for (int k = 0; k < modProducts.getLength(); k++) {
                            Element modProduct = (Element) modProducts.item(k);

                            Product product = new Product(
                                    modProduct.getElementsByTagName("id_product").item(0).getTextContent().trim(),
                                    modProduct.getElementsByTagName("name").item(0).getTextContent().trim(),
                                    null,
                                    null,
                                    modProduct.getElementsByTagName("image_link").getLength() > 0 ? modProduct.getElementsByTagName("image_link").item(0).getTextContent().trim() : "",
                                    modProduct.getElementsByTagName("price").item(0).getTextContent().trim(),
                                    modProduct.getElementsByTagName("id_product_attribute").item(0).getTextContent().trim(),
                                    null,
                                    null
                            );
                            if (modProduct.getElementsByTagName("show_price").getLength() > 0) {
                                product.setShowPrice(modProduct.getElementsByTagName("show_price").item(0).getTextContent());
                            }
                            if (modProduct.getElementsByTagName("added_in_wishlist").getLength() > 0) {
                                product.setAddedInWishlist(modProduct.getElementsByTagName("added_in_wishlist").item(0).getTextContent().equals("1"));
                            }
                            products.add(product);
                        }
                        HomeProductSliderModel slider = new HomeProductSliderModel(link_rewrite, title, products);
                        sliders.add(slider);
                    }
                }
                // The adapter is told these are default product blocks through
                // DEFAULT_PRODUCT_BLOCK.
                HomePageProductSliderAdapter  defaultProductAdapter = new HomePageProductSliderAdapter(
                        HomeActivity.this,
                        sliders,
                        wishlistEnabled,
                        AppConstants.DEFAULT_PRODUCT_BLOCK
                );
                binding.defaultProductList.setAdapter(defaultProductAdapter);
                binding.defaultProductList.setNestedScrollingEnabled(false);
                binding.defaultProductList.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.defaultProductList.setVisibility(View.GONE);
    }

    public void loadFeaturedCategory(Document xmlDoc) {
        ArrayList<Category> arrayList = new ArrayList<>();
        try {
            // Reads the same menu_category data that postResponse stores as drawerContent, taking
            // every root_category element at any depth.
            NodeList category_drawer_parent_node = xmlDoc.getElementsByTagName("menu_category");

            if(category_drawer_parent_node.getLength() > 0) {
                for (int i = 0; i < category_drawer_parent_node.getLength(); i++) {
                    Element category_drawer_node = (Element) category_drawer_parent_node.item(i);

                    NodeList node_list = category_drawer_node.getElementsByTagName("root_category");
                    for (int j = 0; j < node_list.getLength(); j++) {
                        Element category_ele = (Element) node_list.item(j);
                        Category category_data = new Category();

                        String catName = "", catsubId = "";
                        // A missing name or id leaves an empty string. getElementsByTagName
                        // searches all descendants, so the first match may belong to a nested
                        // element.
                        if (category_ele.getElementsByTagName("name").getLength() > 0)
                            catName = category_ele.getElementsByTagName("name").item(0).getTextContent();
                        if (category_ele.getElementsByTagName("id_category").getLength() > 0)
                            catsubId = category_ele.getElementsByTagName("id_category").item(0).getTextContent();

                        if (category_ele.getElementsByTagName("img_icon").getLength() > 0) {
                            String cat_img_url = category_ele.getElementsByTagName("img_icon").item(0).getTextContent();
                            category_data.setImage(cat_img_url);
                        }

                        category_data.setCatCode(catsubId);
                        category_data.setCatName(catName);

                        // The flag is set when any children element exists below this category.
                        if (category_ele.getElementsByTagName("children").getLength() > 0)
                            category_data.setFlag(true);
                        arrayList.add(category_data);
                    }
                }

                // The adapter is set only when menu_category exists. Otherwise the previous
                // adapter, if any, remains.
                HomeFeaturedCategoryAdapter homeCategoryGridAdapter = new HomeFeaturedCategoryAdapter(this, arrayList);
                binding.featuredCategoryRecy.setAdapter(homeCategoryGridAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending requests tagged with this class. onRestart relies on the still-visible
        // indicators to resend them.
        VolleyRequest.cancelAPICall(this, getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // Stops auto-scrolling so that RemindTask no longer posts page changes after the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        super.onDestroy();
    }

    // Adapter class for ViewPager in which images slides horizontally through scroll.

    /**
     * This class adds the image in the viewpager
     */
    private class HomePageSliderImagePagerAdapter extends PagerAdapter {

        /**
         * Holds the activity's own slide list, the one that loadSlidingBannerImages clears and
         * refills.
         */
        private List<Slide> images;
        private LayoutInflater inflater;

        HomePageSliderImagePagerAdapter(List<Slide> images) {
            this.images = images;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added, which is the same object the pager
            // tracks.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // The banner view is inflated without attaching, then added at index 0. Its root view
            // is returned as the page key that isViewFromObject compares against.
            HomePagerBannerBinding bannerBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.home_pager_banner,
                    view,
                    false
            );

            bannerBinding.setSlide(images.get(position));
            // Each page gets its own click handler bound to this activity.
            bannerBinding.setHandler(new HomePageSliderImagePagerHandler(HomeActivity.this));

            view.addView(bannerBinding.getRoot(), 0);
            return bannerBinding.getRoot();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        /**
         * Nothing is restored, and saveState returns null, so the pager keeps no adapter state
         * across recreation.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    // On page change listener to change dots

    /**
     * This callback is used to change dots showing current page number and showing dots count.
     */
    private class DetailOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The same array as the activity's dots field, handed over in loadSlidingBannerImages.
         */
        ImageView[] dotList;
        private int currentPage;

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        DetailOnPageChangeListener(ImageView[] dots) {
            this.dotList = dots;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int page) {
            // RemindTask reads this value to decide the next page, so manual swipes also change
            // where auto-scroll continues from.
            currentPage = page;
            // Every dot is reset on each selection. A page index outside the array leaves all dots
            // unfocused.
            for (int i = 0; i < dotList.length; i++) {
                if (i == page) {
                    dotList[i].setBackgroundResource(R.drawable.dot_icon_focused);
                } else {
                    dotList[i].setBackgroundResource(R.drawable.dot_icon_unfocused);
                }
            }
        }

        int getCurrentPage() {
            return currentPage;
        }
    }

    /**
     * This class is used to create timer task for scroller
     */
    private class RemindTask extends TimerTask {
        /**
         * noOfBanners is the slide count at creation. nextPage is recomputed on every tick.
         */
        int noOfBanners, nextPage = 0;

        RemindTask(int pages) {
            noOfBanners = pages;
            // Sets the activity's shared firstTime flag, not a field of the task.
            firstTime = true;
        }

        @Override
        public void run() {
            // run executes on the Timer thread, so pager changes are posted to the UI thread. The
            // first post runs after the current UI work, by which time listener has been assigned.
            runOnUiThread(new Runnable() {
                int page;

                @Override
                public void run() {
                    // With three banners, tick 0 stays on 0 because firstTime is set. Tick 1 moves
                    // from 0 to 1, tick 2 from 1 to 2, and tick 3 sees page 2 equal to 3 − 1 and
                    // wraps to 0.
                    page = listener.getCurrentPage();
                    nextPage = page + 1;
                    if (firstTime) {
                        nextPage = page;
                        firstTime = false;
                    }
                    // A current page beyond the banner count stops the timer entirely.
                    if (page > noOfBanners) {
                        timer.cancel();
                    } else if (page == noOfBanners - 1) {
                        binding.bannerPager.setCurrentItem(0);
                    } else {
                        binding.bannerPager.setCurrentItem(nextPage);
                    }
                }
            });

        }
    }
}
