/*
 * Shows one product page: it takes a product id from a deep-link URI or from intent extras,
 * requests the product page from the server, and parses the XML reply into a Product, a list of
 * large image URLs, combinations and attribute selectors bound to the data-bound layout. configure
 * resets per-product state and rebuilds the layout, connect sends the request tagged with apiTag,
 * and extractData runs the parsing helpers in a fixed order. That order matters because later
 * steps read fields set by earlier ones: quantityLeft and displayCart come from
 * getProductPageSettings, large_image from getProductBasicDetails, and the default
 * selectedCombination from getProductCombinationsData before configureProductAttributes pre-checks
 * buttons. Checking an attribute radio button calls changeLayout, which builds a combination code
 * and copies the matching combination's price, stock and image onto mProduct. Attachment downloads
 * go through DownloadManager after a write-storage permission check.
 */
package com.lorvilia.prestashop_app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.hopenlib.flextools.FlexRadioGroup;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.adapter.HomePageProductSliderAdapter;
import com.lorvilia.prestashop_app.adapter.PackProductAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.AppConstants;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityProductBinding;
import com.lorvilia.prestashop_app.fragment.CustomizationFragment;
import com.lorvilia.prestashop_app.handler.ProductActivityHandler;
import com.lorvilia.prestashop_app.model.ArLinksModel;
import com.lorvilia.prestashop_app.model.Attribute;
import com.lorvilia.prestashop_app.model.Combinations;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.custom_view.BadgeView;
import com.lorvilia.prestashopbasemodule.helper.CustomBindingAttributes;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProductActivity extends BaseActivity {

    /**
     * Reset to false by getProductBottomTabs on every product load and set to true when any
     * customizable field has required "1". It is public and static, so the most recent load in any
     * instance decides its value.
     */
    public static Boolean customisationRequired = false;
    /**
     * Recreated by each configure call, so every view reference taken from an earlier binding
     * belongs to a layout that is no longer shown.
     */
    public ActivityProductBinding binding;
    /**
     * When it comes from the "product_combo" extra it is read by configureProductAttributes as
     * comma-separated "group:value" pairs. Otherwise it is filled with the default combination's
     * code, and changeLayout overwrites it with each matched code.
     */
    public String selectedCombination;
    /**
     * Taken from customization_controller_link in getProductPageSettings and handed to
     * ProductActivityHandler; it stays null when the response lacks that element.
     */
    String customizationControllerURL;
    ViewPagerAdapter imageViewPagerAdapter;
    /**
     * Equals the pager adapter's count, which is large_image.size(); dots holds one slot per page,
     * indexed by page position.
     */
    int dotsCount;
    ImageView[] dots;
    /**
     * A boxed Boolean that is null until getProductPageSettings runs; extractData and changeLayout
     * unbox it, so it must be set before they read it.
     */
    Boolean displayCart;
    protected Product mProduct;
    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_WRITE_PERMISSION = 0;
    /**
     * CustomizationData, specificationData, DownloadsData and ReviewData hold XML fragments
     * serialized by getProductBottomTabs for the detail tabs; each stays at its last value when a
     * later response lacks the element.
     */
    private String CustomizationData;
    private String specificationData;
    private String DownloadsData;
    private String ReviewData;
    /**
     * Kept across the asynchronous permission request, so startDownload still knows which
     * attachment to fetch after the user grants access.
     */
    private String attachmentToDownload;
    String productID;
    /**
     * Low-stock threshold from quantity_warning, stored as text and parsed to int each time stock
     * text is built. If the response lacks quantity_warning it stays null, parseInt throws, and
     * extractData's catch shows the error toast.
     */
    String quantityLeft;
    private boolean wishlist_enabled;
    /**
     * Large image URLs in pager order. configure clears it and getProductBasicDetails appends to
     * it; the pager adapter keeps this same list object.
     */
    ArrayList<String> large_image = new ArrayList<>();
    /**
     * Starts as the class name and is replaced per product in connect, so onStop always cancels
     * the request started most recently.
     */
    String apiTag = getClass().getName();
    /**
     * Sibling products passed in the "productList" extra, used to place the next and previous
     * arrows and passed to ProductActivityHandler. The extra replaces this list and can set it to
     * null.
     */
    private ArrayList<Product> nextPreviousProductList = new ArrayList<>();

    @Override
    protected void onResume() {
        // Rebuilding the options menu calls onPrepareOptionsMenu, which re-reads the cart count
        // from preferences, so the badge reflects items added on other screens.
        super.onResume();
        invalidateOptionsMenu();
    }
    /**
     * Serialized reviews element; null until a response with a reviews element has been parsed.
     */
    public String getReviewData() {
        return ReviewData;
    }

    public void setReviewData(String reviewData) {
        ReviewData = reviewData;
    }

    /**
     * Serialized features element written by getProductBottomTabs.
     */
    public String getSpecificationData() {
        return specificationData;
    }

    public void setSpecificationData(String specificationData) {
        this.specificationData = specificationData;
    }

    /**
     * Serialized first customizable_field element, or an empty string when serialization failed
     * before writing anything.
     */
    public String getCustomizationData() {
        return CustomizationData;
    }

    public void setCustomizationData(String customizationData) {
        CustomizationData = customizationData;
    }

    /**
     * Serialized attachments element; downloadAttachment receives one attachment id at a time from
     * the downloads tab data.
     */
    public String getDownloadsData() {
        return DownloadsData;
    }

    public void setDownloadsData(String downloadsData) {
        DownloadsData = downloadsData;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come first, because configure reads getIntent() for the new action, URI
        // and extras; configure then rebuilds the whole layout for the new product.
        super.onNewIntent(intent);
        setIntent(intent);
        configure();
    }

    @Override
    public void onBackPressed() {
        // With no fragment on the back stack, only the launch source matters: a page opened from
        // the splash screen has no home screen beneath it, so one is started with CLEAR_TOP and
        // this page finishes.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(BundleConstants.BUNDLE_CALLING_ACTIVITY) && getIntent().getExtras().getString(BundleConstants.BUNDLE_CALLING_ACTIVITY) != null && getIntent().getExtras().getString(BundleConstants.BUNDLE_CALLING_ACTIVITY).equals("SplashScreenActivity")) {
                startActivity(new Intent(ProductActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            } else {
                super.onBackPressed();
            }
        }else{
            // The top entry must be named "CustomizationFragment" for this branch. Its back-stack
            // name and its fragment tag are both "CustomizationFragment", so the same string finds
            // the fragment.
            if(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount()-1).getName().equals("CustomizationFragment")){
                // A visible customization panel is only hidden and stays on the back stack, so the
                // next back press reaches the else branch below.
                if(getSupportFragmentManager().findFragmentByTag("CustomizationFragment").isVisible()){
                    getSupportFragmentManager().beginTransaction()
                   .hide(getSupportFragmentManager().findFragmentByTag("CustomizationFragment")).commit();

                }else{
                    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(BundleConstants.BUNDLE_CALLING_ACTIVITY) && getIntent().getExtras().getString(BundleConstants.BUNDLE_CALLING_ACTIVITY) != null && getIntent().getExtras().getString(BundleConstants.BUNDLE_CALLING_ACTIVITY).equals("SplashScreenActivity")) {
                        startActivity(new Intent(ProductActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else {
                        // Pops the hidden customization fragment and then leaves the page with the
                        // default back behaviour.
                        getSupportFragmentManager().popBackStack();
                        super.onBackPressed();
                    }
                }
            }else {
                // Any other fragment on top is popped and the product page stays open.
                getSupportFragmentManager().popBackStack();
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allows vector drawables from resources on older platform versions; it is set before
        // configure inflates the layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The locale from the stored ISO language is applied before the layout is inflated, so
        // resources load in the user's chosen language.
        String iso = PreferenceHelper.getIsoLanguage(this);
        setLocale(iso);
        Log.v("pageLang", Locale.getDefault().getLanguage());
        configure();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up button goes through onBackPressed so it follows the same splash-screen
        // and fragment rules as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Used by both onCreate and onNewIntent. It clears per-product state, inflates a fresh layout,
     * finds the product id and title, and starts the request. Nothing is requested when no product
     * id can be found.
     */
    public void configure() {
        productID = null;
        selectedCombination = null;
        // large_image must be emptied here because getProductBasicDetails only appends; otherwise
        // images from the previous product would stay in the pager.
        large_image.clear();
        if (nextPreviousProductList != null && nextPreviousProductList.size() > 0) {
            nextPreviousProductList.clear();
        }
        // Inflating a new layout discards the attribute radio groups and pager dots that were
        // added in code for the previous product.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Any intent with an action is handled as a deep link: only its data URI is read, and the
        // next and previous arrows keep their layout visibility.
        String InterceptData = getIntent().getAction();
        String temp = "";
        int productListLastPosition = 0;
        if (InterceptData != null) {
            Uri data = getIntent().getData();
            if (data != null) {
                // Deep link segment has the form "<id>-<product-name>"
                String product = data.getLastPathSegment();
                // The limit of 2 keeps every later hyphen in the name part. For example
                // "42-blue-cotton-shirt" gives id "42" and the title "blue cotton shirt".
                String producctDetails[] = product.split("-", 2);
                productID = producctDetails[0];
                if (producctDetails.length > 1) {
                    producctDetails[1] = producctDetails[1].replace("-", " ");
                    temp = producctDetails[1];
                }
            }
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A launch from a notification clears all of this app's notifications and lowers
                // the stored unread count by one, never below zero, then refreshes the menu.
                if (getIntent().getExtras().containsKey("from_notification")) {
                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        try {
                            notificationManager.cancelAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    int unreadCount = PreferenceHelper.getUnreadNotification(this);
                    if (unreadCount > 0) {
                        PreferenceHelper.setUnreadNotification(this, unreadCount - 1);
                        invalidateOptionsMenu();
                    }
                }
                // bundle.get is cast to String, so the id extra must have been stored as a String.
                productID = (String) bundle.get(BundleConstants.BUNDLE_ID_PRODUCT);
                String product_data = bundle.getString(BundleConstants.BUNDLE_PRODUCT_NAME);
                // The assignment replaces the list field with the extra, which can make it null.
                // The loop finds the current product's index; if the id is not found the index
                // stays 0.
                if ((nextPreviousProductList = bundle.getParcelableArrayList("productList")) != null) {
                    for (int index = 0; index < nextPreviousProductList.size(); index++) {
                        if (productID != null && productID.equals(nextPreviousProductList.get(index).getProductId())) {
                            productListLastPosition = index;
                            break;
                        }
                    }
                    // With three products and the current one at index 2, only the next arrow is
                    // hidden. A one-item list hides both arrows, and an id not in the list hides
                    // the previous arrow.
                    if (productListLastPosition == nextPreviousProductList.size() - 1)
                        binding.nextArrow.setVisibility(View.GONE);
                    if (productListLastPosition == 0)
                        binding.priviousArrow.setVisibility(View.GONE);
                } else {
                    binding.nextArrow.setVisibility(View.GONE);
                    binding.priviousArrow.setVisibility(View.GONE);
                }
                // A preselected combination in "group:value" form, parsed later by
                // configureProductAttributes.
                if (bundle.containsKey("product_combo")) {
                    selectedCombination = bundle.getString("product_combo");
                }
                temp = product_data;
            }
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            setActionBar(actionBar, temp);
        // With no id from either source the request is never sent, and the progress bar stays
        // shown.
        if (productID != null)
            connect(productID);
        String iso = PreferenceHelper.getIsoLanguage(this);
        // Applied again after the new layout is in place, matching the call in onCreate.
        setLocale(iso);
    }

    public void connect(String productId) {
        // Any earlier request is cancelled, then apiTag becomes the class name plus the product
        // id. onStop cancels requests using this same field.
        VolleyRequest.cancelAPICall(ProductActivity.this, apiTag);
        apiTag = getClass().getName() + productId;
        // The request sends the screen width along with the product id.
        HashMap<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(getScreenWidth()));
        map.put("id_product", productId);
        new VolleyRequest(ProductActivity.this, apiTag)
                .setURL(API.GET_PRODUCT_PAGE)
                .setParams(map)
                .setVolleyCallback(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        Document document = getDocument(result);
                        String status = getValueFromDocument(document, "status");
                        String message = getValueFromDocument(document, "message");
                        // A status of "0" shows the server message in a dialog whose OK button
                        // finishes the activity. Any other status is handed to extractData.
                        if (status.equals("0")) {
                            new AlertDialog.Builder(ProductActivity.this).setTitle(getResources().getString(R.string.error))
                                    .setPositiveButton(getResources().getString(android.R.string.ok), (dialog, which) -> {
                                        dialog.dismiss();
                                        finish();
                                    })
                                    .setMessage(message)
                                    .show();
                            // Only the error path dismisses the progress dialog here.
                            MyProgressDialog.dismiss();
                        } else {
                            extractData(result);
                        }
                    }
                }).callAPI();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the request for the current apiTag. If it had not finished, the main progress
        // bar is still visible, which onRestart checks.
        VolleyRequest.cancelAPICall(ProductActivity.this, apiTag);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // extractData hides the main progress bar on both success and failure, so a visible bar
        // means no response was handled, for example after onStop cancelled the request. In that
        // case the product is requested again.
        if (productID != null && binding.mainProgressBar.getVisibility() == View.VISIBLE)
            connect(productID);
    }

    public void extractData(String data) {
        // Any exception skips every remaining step, including showing the scroll view at the end;
        // the catch then hides the progress bar and shows an error message.
        try {
            Document document = getDocument(data);
            mProduct = getProductBasicDetails(document);
            binding.setProd(mProduct);
            // Passes the product id and the raw response text to the recently viewed store.
            mRoomDBHelper.addRecentlyViewed(mProduct.getProductId(), data);
            // The pack list is shown only when the response has a pack_products element; otherwise
            // its whole layout is hidden.
            if (document.getElementsByTagName("pack_products").getLength() > 0) {
                binding.packProductRecyclerView.setAdapter(new PackProductAdapter(this, getPackProducts(document)));
                binding.packProductRecyclerView.setNestedScrollingEnabled(false);
            } else {
                binding.packProductLayout.setVisibility(View.GONE);
            }
            // Page settings must be read first, because the stock and cart logic below uses
            // quantityLeft and displayCart, and the accessories slider uses wishlist_enabled.
            getProductPageSettings(document);
            getProductBottomTabs(document);
            accessoriesProductSliders(document);
            NodeList node = document.getElementsByTagName("seller_details");
            // Only a seller_details element with non-blank text is serialized and passed to
            // loadSellerDetails, whose body is empty in this class.
            if (node.getLength() > 0 && !node.item(0).getTextContent().trim().matches("")) {
                StringWriter writer = new StringWriter();
                try {
                    Transformer transformer = TransformerFactory.newInstance().newTransformer();
                    transformer.transform(new DOMSource(node.item(0)), new StreamResult(writer));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String result = writer.toString();
                loadSellerDetails(binding, result);
            }
            // The pager is set up only when getProductBasicDetails found images, so with no images
            // the adapter and dots stay unset.
            if (large_image.size() > 0) {
                imageViewPagerAdapter = new ViewPagerAdapter(ProductActivity.this, large_image);
                binding.productImages.setAdapter(imageViewPagerAdapter);
                binding.productImages.setCurrentItem(0);
                binding.productImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    int currentPage;
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        this.currentPage = i;
                        for (int j = 0; j < large_image.size(); j++) {
                            if (j == i) {
                                dots[j].setImageResource(R.drawable.selecteditem_dot);
                            } else {
                                dots[j].setImageResource(R.drawable.nonselecteditem_dot);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
                setUiPageViewController();
            }
            // Combinations are parsed before attributes, because parsing may set
            // selectedCombination to the default combination that configureProductAttributes then
            // pre-checks.
            List<Combinations> combinationsList = getProductCombinationsData(document);
            configureProductAttributes(document, combinationsList);
            binding.setHandler(new ProductActivityHandler(ProductActivity.this, mProduct, binding, combinationsList, nextPreviousProductList, customizationControllerURL));
            if (mProduct.isAvailable()) {
                // Stock text for an available product. With quantity 3 and quantityLeft 5 it shows
                // the plural "remaining" text for 3 in orange; with 5 or more it shows "in stock"
                // in blue.
                if (Integer.parseInt(mProduct.getQuantity()) < Integer.parseInt(quantityLeft)) {
                    binding.stock.setText(getResources().getQuantityString(R.plurals.stock_remaining, Integer.parseInt(mProduct.getQuantity()), Integer.parseInt(mProduct.getQuantity())));
                    binding.stock.setTextColor(Color.rgb(243, 156, 17));
                } else {
                    binding.stock.setText(getResources().getString(R.string.in_stock));
                    binding.stock.setTextColor(Color.rgb(112, 155, 228));
                }
                binding.cartButtons.setVisibility(View.VISIBLE);
            } else {
                binding.stock.setText(getResources().getString(R.string.out_of_stock));
                binding.stock.setTextColor(Color.RED);
                binding.cartButtons.setVisibility(View.GONE);
                // For an out-of-stock product, the stock label is hidden when display_addtocart is
                // "1" and shown otherwise.
                if (displayCart) {
                    binding.stock.setVisibility(View.GONE);
                } else {
                    binding.stock.setVisibility(View.VISIBLE);
                }
            }

            // The final cart-button visibility depends on displayCart alone and overrides what the
            // availability branch set.
            if (displayCart) {
                binding.cartButtons.setVisibility(View.VISIBLE);
            } else {
                binding.cartButtons.setVisibility(View.GONE);
            }

            // The content becomes visible only after every step above succeeded; if any step
            // throws, the catch runs instead.
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.mainProgressBar.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
            binding.mainProgressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds one accessories slider when the response has accessories_title. Each product child of
     * the first accessories element becomes a Product, and the list is shown through
     * HomePageProductSliderAdapter.
     */
    public void accessoriesProductSliders(Document document) {
        List<Product> productList;
        List<HomeProductSliderModel> productSliderModelList = new ArrayList<>();

        if(document.getElementsByTagName("accessories_title").getLength() > 0) {
            String sliderTitle = document.getElementsByTagName("accessories_title").item(0).getTextContent();
            NodeList nodeList = document.getElementsByTagName("accessories");
            // When accessories exists but has no product children, the adapter receives an empty
            // list and the view is still made visible.
            if (nodeList.getLength() > 0) {
                Element rootNode = (Element) nodeList.item(0);
                NodeList productNodeList = rootNode.getElementsByTagName("product");
                if (productNodeList.getLength() > 0) {
                    productList = new ArrayList<>();
                    for (int i = 0; i < productNodeList.getLength(); i++) {
                        Element productNode = (Element) productNodeList.item(i);
                        // The id_product, name, price and id_product_attribute children are
                        // required; a missing one makes item(0) null and the call throws.
                        // image_link is optional and falls back to an empty string.
                        Product product = new Product(productNode.getElementsByTagName("id_product").item(0).getTextContent().trim(),
                                productNode.getElementsByTagName("name").item(0).getTextContent().trim(), null, null,
                                productNode.getElementsByTagName("image_link").getLength() > 0 ? productNode.getElementsByTagName("image_link").item(0).getTextContent().trim() : "",
                                productNode.getElementsByTagName("price").item(0).getTextContent().trim(),
                                productNode.getElementsByTagName("id_product_attribute").item(0).getTextContent().trim(), null, null);
                        // A discount is read only when old_price is present, so reduction_amount
                        // alone is ignored.
                        if (productNode.getElementsByTagName("old_price").getLength() > 0) {
                            if (productNode.getElementsByTagName("reduction_amount").getLength() > 0)
                                product.setDiscount(productNode.getElementsByTagName("reduction_amount").item(0).getTextContent());
                            product.setOldPrice(productNode.getElementsByTagName("old_price").item(0).getTextContent());
                        }
                        if (productNode.getElementsByTagName("show_price").getLength() > 0) {
                            product.setShowPrice(productNode.getElementsByTagName("show_price").item(0).getTextContent());
                        }
                        if (productNode.getElementsByTagName("added_in_wishlist").getLength() > 0) {
                            product.setAddedInWishlist(productNode.getElementsByTagName("added_in_wishlist").item(0).getTextContent().equals("1"));
                        }
                        productList.add(product);
                    }
                    productSliderModelList.add(new HomeProductSliderModel(sliderTitle, productList));
                    Log.d("Myrespo", "loadExtraProductSliders: " + productSliderModelList);
                }
                binding.productAccessoriesRv.setAdapter(new HomePageProductSliderAdapter(this, productSliderModelList, wishlist_enabled, AppConstants.EXTRA_PRODUCT_BLOCK));
                binding.productAccessoriesRv.setNestedScrollingEnabled(false);
                binding.productAccessoriesRv.setVisibility(View.VISIBLE);
            } else {
                binding.productAccessoriesRv.setVisibility(View.GONE);
            }

        }
    }

    private void getProductBottomTabs(Document document) {
        // getElementsByTagName searches all descendants in document order, so this is the first
        // product element in the document. Every section below is read from within it.
        Element element = (Element) document.getElementsByTagName("product").item(0);
        NodeList featuresNodes = element.getElementsByTagName("features");
        // Each tab section is serialized with an identity Transformer into an XML string for later
        // display, and its tab button is shown only when the element exists.
        if (featuresNodes.getLength() > 0) {
            StringWriter writer = new StringWriter();
            try {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // If serialization fails, the writer keeps whatever was written, possibly nothing,
                // and that text is still stored and the tab is still shown.
                transformer.transform(new DOMSource(featuresNodes.item(0)), new StreamResult(writer));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String result = writer.toString();
            setSpecificationData(result);
            binding.specification.setVisibility(View.VISIBLE);
        }

        NodeList reviewNodes = element.getElementsByTagName("reviews");
        if (reviewNodes.getLength() > 0) {
            StringWriter writer = new StringWriter();
            try {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.transform(new DOMSource(reviewNodes.item(0)), new StreamResult(writer));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String result = writer.toString();
            setReviewData(result);
            binding.review.setVisibility(View.VISIBLE);
        }

        // A customizable product must have a customizable_field element. Any field with required
        // "1" sets the static customisationRequired and clears
        // CustomizationFragment.customisationAdded. Both are static, so they are shared by every
        // product page. Errors inside are caught, and whatever text was written is still stored.
        // Reset for each product loaded, customizable or not.
        customisationRequired = false;
        // Only the exact text "0" means not customizable; any other text, including an empty
        // string, takes this branch.
        if (!element.getElementsByTagName("customizable").item(0).getTextContent().equals("0")) {
            NodeList customizationNodes = element.getElementsByTagName("customizable_field");
            StringWriter writer = new StringWriter();
            try {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.transform(new DOMSource(customizationNodes.item(0)), new StreamResult(writer));
                NodeList fieldsNodes = ((Element) customizationNodes.item(0)).getElementsByTagName("fields");
                for (int i = 0; i < fieldsNodes.getLength(); i++) {
                    // Each fields element must contain a required child; a missing one throws and
                    // stops the loop, and the remaining fields are not checked.
                    if (((Element) fieldsNodes.item(i)).getElementsByTagName("required").item(0).getTextContent().equals("1")) {
                        customisationRequired = true;
                       CustomizationFragment.customisationAdded=false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String result = writer.toString();
            setCustomizationData(result);
            binding.customization.setVisibility(View.VISIBLE);
        }
        // Attachments are serialized whole; the id of a chosen attachment later reaches
        // downloadAttachment.
        NodeList downloadsNodes = element.getElementsByTagName("attachments");
        if (downloadsNodes.getLength() > 0) {
            StringWriter writer = new StringWriter();
            try {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.transform(new DOMSource(downloadsNodes.item(0)), new StreamResult(writer));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String result = writer.toString();
            setDownloadsData(result);
            binding.downloads.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses each attribute group under the product's attributes element into an Attribute with an
     * ordered map from attribute id to display value. It then adds a bold label and a wrapping
     * radio group per attribute to attributesLayout.
     */
    @SuppressLint({"RtlHardcoded", "ResourceType"})
    private void configureProductAttributes(Document document, List<Combinations> combinations) {

        LinkedHashMap<String, String> selectedAttributes = new LinkedHashMap<>();
        if (selectedCombination != null) {
            // Each comma-separated pair must contain a colon: "1:3,2:8" gives {1=3, 2=8}, which
            // maps group id to attribute id. A pair without a colon throws
            // ArrayIndexOutOfBoundsException.
            String[] selectedAttributesArray = selectedCombination.split(",");
            for (String string : selectedAttributesArray) {
                String[] selectedAttribute = string.split(":");
                selectedAttributes.put(selectedAttribute[0], selectedAttribute[1]);
            }
        }

        List<Attribute> attributes = new ArrayList<Attribute>();
        NodeList attributesNode = ((Element) document.getElementsByTagName("product").item(0)).getElementsByTagName("attributes");
        if (attributesNode.getLength() > 0) {
            NodeList attributeSetNodeList = ((Element) attributesNode.item(0)).getElementsByTagName("attribute_set");
            for (int m = 0; m < attributeSetNodeList.getLength(); m++) {
                // Attribute group elements from every attribute_set are gathered into a single
                // flat list.
                NodeList attributesNameValuesNodeList = ((Element) attributeSetNodeList.item(m)).getElementsByTagName("attribute_name_value");
                for (int j = 0; j < attributesNameValuesNodeList.getLength(); j++) {
                    Element attribute = (Element) attributesNameValuesNodeList.item(j);
                    String attrubuteId = attribute.getElementsByTagName("id_attribute_group").item(0).getTextContent();
                    Attribute att = new Attribute();
                    att.setId(attrubuteId);
                    att.setName(attribute.getElementsByTagName("attribute_group").item(0).getTextContent());
                    LinkedHashMap<String, String> attributes1 = new LinkedHashMap<>();
                    NodeList valuesNodeList = attribute.getElementsByTagName("attribute");
                    for (int k = 0; k < valuesNodeList.getLength(); k++) {
                        NodeList valueNodeList = ((Element) valuesNodeList.item(k)).getElementsByTagName("values");
                        for (int z = 0; z < valueNodeList.getLength(); z++) {
                            Element attrData = (Element) valueNodeList.item(z);
                            // Later checks overwrite earlier ones, so color wins over texture and
                            // texture wins over name. The attribute's type is set by the last
                            // value that had any non-empty field.
                            String value = "";
                            if ((attrData.getElementsByTagName("name").getLength() > 0) && !attrData.getElementsByTagName("name").item(0).getTextContent().isEmpty()) {
                                value = attrData.getElementsByTagName("name").item(0).getTextContent();
                                att.setType(Attribute.Types.VALUE);
                            }
                            if (attrData.getElementsByTagName("texture").getLength() > 0 && !attrData.getElementsByTagName("texture").item(0).getTextContent().isEmpty()) {
                                value = attrData.getElementsByTagName("texture").item(0).getTextContent();
                                att.setType(Attribute.Types.TEXTURE);
                            }
                            if (attrData.getElementsByTagName("color").getLength() > 0 && !attrData.getElementsByTagName("color").item(0).getTextContent().isEmpty()) {
                                value = attrData.getElementsByTagName("color").item(0).getTextContent();
                                att.setType(Attribute.Types.COLOR);
                            }
                            // Keyed by id_attribute; a duplicate id replaces the earlier value and
                            // keeps its original position in the LinkedHashMap.
                            attributes1.put(attrData.getElementsByTagName("id_attribute").item(0).getTextContent(), value);
                        }
                        // The same map instance is stored every time, so the attribute ends up
                        // with the values of all its attribute children.
                        att.setAttributes(attributes1);
                    }

                    // Pre-selects the value requested in selectedCombination for this group id, if
                    // one was given.
                    if (selectedAttributes.containsKey(attrubuteId)) {
                        att.setSelectedId(selectedAttributes.get(attrubuteId));
                    }
                    attributes.add(att);

                }
            }

            if (attributes.size() > 0) {
                for (int i = 0; i < attributes.size(); i++) {
                    Attribute attribute = attributes.get(i);
                    TextView textView = new TextView(this);
                    textView.setTextSize(16);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        textView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                    }
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setText(attribute.getName());
                    textView.setPadding(10, 10, 10, 10);
                    binding.attributesLayout.addView(textView);
                    FlexRadioGroup flexRadioGroup = new FlexRadioGroup(this);
                    flexRadioGroup.setFlexWrap(FlexWrap.WRAP);
                    // Each button's tag holds its attribute id. Checking a button stores that id
                    // on the attribute and lets changeLayout look up the combination that matches
                    // the current picks across all attributes.
                    flexRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                        RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                        if (checkedRadioButton != null) {
                            attribute.setSelectedId((String) checkedRadioButton.getTag());
                            changeLayout(combinations, attributes);
                        }
                    });
                    Iterator iterator = attribute.getAttributes().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry pair = (Map.Entry) iterator.next();
                        RadioButton radioButton = new RadioButton(this);
                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10, 10, 10, 10);
                        radioButton.setLayoutParams(params);
                        radioButton.setTag(pair.getKey());
                        // The display depends on the type of the whole attribute, so every value
                        // of one attribute is drawn the same way.
                        switch (attribute.getType()) {
                            case COLOR:
                                LayerDrawable ld = (LayerDrawable) ContextCompat.getDrawable(ProductActivity.this, R.drawable.product_attribute_layered_drawable);
                                if (ld != null) {
                                    GradientDrawable gradientDrawable = new GradientDrawable();
                                    // The value must be a color string that Color.parseColor
                                    // accepts, such as "#FF0000"; other text throws, and the
                                    // exception reaches the catch in extractData.
                                    gradientDrawable.setColor(Color.parseColor(((String) pair.getValue())));
                                    ld.setDrawableByLayerId(android.R.id.background, gradientDrawable);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        radioButton.setBackground(ld);
                                    } else {
                                        radioButton.setBackgroundDrawable(ld);
                                    }
                                    radioButton.setButtonDrawable(android.R.color.transparent);
                                }
                                break;
                            case TEXTURE:
                                LayerDrawable ld2 = (LayerDrawable) ContextCompat.getDrawable(ProductActivity.this, R.drawable.product_attribute_layered_drawable);
                                if (ld2 != null) {
                                    // The texture image loads asynchronously. The button gets the
                                    // layered drawable at once, and its background layer is
                                    // swapped for the bitmap when Glide delivers it.
                                    Glide.with(this)
                                            .asBitmap()
                                            .load(((String) pair.getValue()))
                                            .listener(new RequestListener<Bitmap>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                    if (resource != null)
                                                        ld2.setDrawableByLayerId(android.R.id.background, new BitmapDrawable(getResources(), resource));
                                                    // Returning true marks the resource as handled by
                                                    // this listener, so Glide does not pass it on to the
                                                    // target.
                                                    return true;
                                                }
                                            })
                                            .submit();

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        radioButton.setBackground(ld2);
                                    } else {
                                        radioButton.setBackgroundDrawable(ld2);
                                    }
                                    radioButton.setButtonDrawable(android.R.color.transparent);
                                }
                                break;
                            default:
                                radioButton.setBackgroundResource(R.drawable.product_attributes_radio);
                                radioButton.setButtonDrawable(android.R.color.transparent);
                                // Plain values are shown as text on a styled button with the radio
                                // circle removed.
                                radioButton.setText(((String) pair.getValue()));
                                break;
                        }
                        flexRadioGroup.addView(radioButton);
                        // Checks the button whose id matches the attribute's selected id from the
                        // parsed selection.
                        if (attribute.getSelectedId() != null && attribute.getSelectedId().equals(pair.getKey()))
                            radioButton.setChecked(true);
                    }
                    binding.attributesLayout.addView(flexRadioGroup);
                }
            }
        }
    }

    /**
     * Reads every combination child of every combinations element in the first product element.
     * Each one becomes a Combinations with its code, stock, prices, flags, messages and large
     * image URLs.
     */
    public List<Combinations> getProductCombinationsData(Document document) {
        List<Combinations> list = new ArrayList<Combinations>();
        NodeList combinationMain = ((Element) document.getElementsByTagName("product").item(0)).getElementsByTagName("combinations");
        if (combinationMain.getLength() > 0) {
            for (int i = 0; i < combinationMain.getLength(); i++) {
                Element combinationEle = (Element) combinationMain.item(i);
                NodeList combinationList = combinationEle.getElementsByTagName("combination");
                for (int j = 0; j < combinationList.getLength(); j++) {
                    Element combination = (Element) combinationList.item(j);
                    Combinations combinations = new Combinations();
                    combinations.setCode(combination.getElementsByTagName("code").item(0).getTextContent());
                    // Quantity is left unset for empty text; any other text must be an integer, or
                    // Integer.valueOf throws.
                    String quantity = combination.getElementsByTagName("quantity").item(0).getTextContent();
                    if (!quantity.matches("")) {
                        combinations.setQuantity(Integer.valueOf(quantity));
                    }
                    combinations.setId_product_attr(combination.getElementsByTagName("id_product_attribute").item(0).getTextContent());
                    combinations.setPrice(combination.getElementsByTagName("price").item(0).getTextContent());
                    if (combination.getElementsByTagName("old_price").getLength() > 0) {
                        combinations.setOld_price(combination.getElementsByTagName("old_price").item(0).getTextContent());
                    }
                    if (combination.getElementsByTagName("reduction_amount").getLength() > 0) {
                        combinations.setReduction_amount(combination.getElementsByTagName("reduction_amount").item(0).getTextContent());
                    }
                    if (combination.getElementsByTagName("added_in_wishlist").getLength() > 0) {
                        combinations.setAddedInWishlist(combination.getElementsByTagName("added_in_wishlist").item(0).getTextContent().equals("1"));
                    }
                    if (combination.getElementsByTagName("minimal_quantity").getLength() > 0) {
                        // minimal_quantity is optional, but when present it must be an integer.
                        combinations.setMinimalQuantity(Integer.valueOf(combination.getElementsByTagName("minimal_quantity").item(0).getTextContent()));
                    }
                    if (combination.getElementsByTagName("display_addtocart").getLength() > 0) {
                        combinations.setAddToCart(combination.getElementsByTagName("display_addtocart").item(0).getTextContent().equals("1"));
                    }
                    if (combination.getElementsByTagName("delivery_information").getLength() > 0) {
                        combinations.setDeliveryinfo(combination.getElementsByTagName("delivery_information").item(0).getTextContent());
                    }
                    if (combination.getElementsByTagName("availability_message").getLength() > 0) {
                        combinations.setAvailabilityMessage(combination.getElementsByTagName("availability_message").item(0).getTextContent());
                    }
                    if (combination.getElementsByTagName("availability_message_color").getLength() > 0) {
                        combinations.setAvailabilityMessageColor(combination.getElementsByTagName("availability_message_color").item(0).getTextContent());
                    }
                    NodeList imageNodeList = combination.getElementsByTagName("image_link");
                    List<String> imageList = new ArrayList<>();
                    for (int k = 0; k < imageNodeList.getLength(); k++) {
                        // Each image_link must contain a large child; those URLs are later
                        // compared with large_image to move the pager.
                        imageList.add(((Element) imageNodeList.item(k)).getElementsByTagName("large").item(0).getTextContent());
                    }
                    // Only when no combination was preselected, the first combination with
                    // non-empty default_on text becomes selectedCombination. Any non-empty text
                    // counts, and later defaults are ignored because the field is then set.
                    if (selectedCombination == null && !combination.getElementsByTagName("default_on").item(0).getTextContent().equals("")) {
                        selectedCombination = combination.getElementsByTagName("code").item(0).getTextContent();
                    }
                    combinations.setImageLarge(imageList);
                    list.add(combinations);
                }
            }
        }
        return list;
    }




    /**
     * Requires a pack_products element, which extractData checks first. Each product under it
     * needs id, name, pack_quantity, image_link and price children.
     */
    private List<Product> getPackProducts(Document document) {
        List<Product> packProducts = new ArrayList<>();
        NodeList packProductNodes = ((Element) document.getElementsByTagName("pack_products").item(0)).getElementsByTagName("product");
        for (int i = 0; i < packProductNodes.getLength(); i++) {
            Element product = (Element) packProductNodes.item(i);
            Product prod = new Product(product.getElementsByTagName("id").item(0).getTextContent(),
                    product.getElementsByTagName("name").item(0).getTextContent(), product.getElementsByTagName("pack_quantity").item(0).getTextContent(), null,
                    product.getElementsByTagName("image_link").item(0).getTextContent(), product.getElementsByTagName("price").item(0).getTextContent(), null, null, null);

            // As with accessories, the discount is taken only together with old_price.
            if (product.getElementsByTagName("old_price").getLength() > 0) {
                if (product.getElementsByTagName("reduction_amount").getLength() > 0)
                    prod.setDiscount(product.getElementsByTagName("reduction_amount").item(0).getTextContent());
                prod.setOldPrice(product.getElementsByTagName("old_price").item(0).getTextContent());
            }
            packProducts.add(prod);
        }
        return packProducts;
    }


    /**
     * Builds the main Product from the first product element and appends its large image URLs to
     * large_image as a side effect.
     */
    private Product getProductBasicDetails(Document document) {

        Element product = (Element) document.getElementsByTagName("product").item(0);

        // id_product, name, quantity, price, reference, description and description_short are
        // required; a missing one throws, and extractData reports the error.
        Product productObj = new Product(product.getElementsByTagName("id_product").item(0).getTextContent(),
                product.getElementsByTagName("name").item(0).getTextContent(), product.getElementsByTagName("quantity").item(0).getTextContent(), null,
                null, product.getElementsByTagName("price").item(0).getTextContent(), null,
                product.getElementsByTagName("reference").item(0).getTextContent(),
                product.getElementsByTagName("description").item(0).getTextContent());

        productObj.setShortDescription(product.getElementsByTagName("description_short").item(0).getTextContent());
        // product_link is searched across the whole document, not only inside the product element.
        if (document.getElementsByTagName("product_link").getLength() > 0)
            productObj.setProductWebLink(document.getElementsByTagName("product_link").item(0).getTextContent());
        if (product.getElementsByTagName("average_review").getLength() > 0)
            productObj.setAverageRating(product.getElementsByTagName("average_review").item(0).getTextContent());
        if (product.getElementsByTagName("old_price").getLength() > 0) {
            productObj.setOldPrice(product.getElementsByTagName("old_price").item(0).getTextContent());
            if (product.getElementsByTagName("reduction_amount").getLength() > 0)
                productObj.setDiscount(product.getElementsByTagName("reduction_amount").item(0).getTextContent());
        }
        if (product.getElementsByTagName("price_pack").getLength() > 0) {
            productObj.setPricePack(product.getElementsByTagName("price_pack").item(0).getTextContent());
        }
        if (product.getElementsByTagName("show_price").getLength() > 0) {
            productObj.setShowPrice(product.getElementsByTagName("show_price").item(0).getTextContent());
        }
        if (product.getElementsByTagName("added_in_wishlist").getLength() > 0) {
            productObj.setAddedInWishlist(product.getElementsByTagName("added_in_wishlist").item(0).getTextContent().equals("1"));
        }
        // Availability comes only from quantity: "0" or a negative number means unavailable, and
        // non-numeric text throws NumberFormatException.
        productObj.setAvailable(Integer.parseInt(productObj.getQuantity()) > 0);
        NodeList imageLinks = product.getElementsByTagName("image_links");
        for (int i = 0; i < imageLinks.getLength(); i++) {
            Element imageLink = (Element) imageLinks.item(i);
            NodeList imageNodeList = imageLink.getElementsByTagName("image_link");
            // A group whose first image_link has empty text is skipped entirely. Otherwise the
            // large URL of each image_link in the group is appended.
            if (!imageNodeList.item(0).getTextContent().equals("")) {
                for (int j = 0; j < imageNodeList.getLength(); j++) {
                    Element image_link = (Element) imageNodeList.item(j);
                    large_image.add(image_link.getElementsByTagName("large").item(0).getTextContent());
                }
            }
        }

        NodeList arLinksNodeList=document.getElementsByTagName("ar_file_links");
        // An ArLinksModel is always attached, even when the document has no ar_file_links; in that
        // case none of its links are set.
        ArLinksModel arLinksModel=new ArLinksModel();
        if(arLinksNodeList.getLength()>0){
            Element arLinks=(Element) arLinksNodeList.item(0);
            if(arLinks.getElementsByTagName("obj_file_link").getLength()>0)
                arLinksModel.setObjFileLink(arLinks.getElementsByTagName("obj_file_link").item(0).getTextContent());
            if(arLinks.getElementsByTagName("usdz_file_link").getLength()>0)
                arLinksModel.setUsdzFileLink(arLinks.getElementsByTagName("usdz_file_link").item(0).getTextContent());
            if(arLinks.getElementsByTagName("sfb_file_link").getLength()>0)
                arLinksModel.setSfbFileLink(arLinks.getElementsByTagName("sfb_file_link").item(0).getTextContent());
        }
        productObj.setArLinksModel(arLinksModel);

        NodeList deliveryInfo = product.getElementsByTagName("delivery_information");
        if (deliveryInfo.getLength() > 0) {
            productObj.setDeliveryInfo(deliveryInfo.item(0).getTextContent());
        }
        NodeList availMesg = product.getElementsByTagName("availability_message");
        NodeList availMesgColor = product.getElementsByTagName("availability_message_color");
        // The message color is read only when a message exists.
        if (availMesg.getLength() > 0) {
            productObj.setAvailabilityMessage(availMesg.item(0).getTextContent());
            if (availMesgColor.getLength() > 0) {
                productObj.setAvailabilityMessageColor(availMesgColor.item(0).getTextContent());
            }
        }
        NodeList minimal_quant = product.getElementsByTagName("minimal_quantity");
        if (minimal_quant.getLength() > 0) {
            // Must be an integer when present; otherwise the product keeps whatever default
            // minimal quantity Product has.
            productObj.setMinimalQuantityToOrder(Integer.parseInt(minimal_quant.item(0).getTextContent()));
        }
        return productObj;
    }

    /**
     * Has an empty body in this class and receives the serialized seller_details XML from
     * extractData. It is public, so a subclass can override it.
     */
    public void loadSellerDetails(ActivityProductBinding binding, String result) {}

    /**
     * Reads store-wide switches from anywhere in the document and stores them in fields and
     * binding values used later by extractData and changeLayout.
     */
    private void getProductPageSettings(Document document) {
        NodeList nodeList1 = document.getElementsByTagName("module_blockwishlist");
        if (nodeList1.getLength() > 0) {
            // Wishlist is enabled only for the exact text "1". The flag goes to the binding and,
            // later, to the accessories slider adapter.
            wishlist_enabled = nodeList1.item(0).getTextContent().equals("1");
            binding.setWishlistEnabled(wishlist_enabled);
        }

        NodeList nodeList2 = document.getElementsByTagName("customization_controller_link");
        if (nodeList2.getLength() > 0) {
            customizationControllerURL = nodeList2.item(0).getTextContent();
        }

        NodeList nodeList3 = document.getElementsByTagName("stock_management");
        if (nodeList3.getLength() > 0) {
            // With stock management "0" the stock line is hidden. A virtual product is also hidden
            // when PreferenceHelper.isPS17 returns false.
            if (nodeList3.item(0).getTextContent().equals("0"))
                binding.stock.setVisibility(View.GONE);
            else if (getValueFromDocument(document, "is_virtual").equals("1") && !PreferenceHelper.isPS17(this))
                binding.stock.setVisibility(View.GONE);
        }

        if (document.getElementsByTagName("module_productcomments").getLength() > 0) {
            // The review section follows module_productcomments when present; without the element
            // the layout keeps its default visibility.
            if (document.getElementsByTagName("module_productcomments").item(0).getTextContent().equals("1")) {
                binding.productReviewLayout.setVisibility(View.VISIBLE);
            } else {
                binding.productReviewLayout.setVisibility(View.GONE);
            }
        }

        NodeList nodeList6 = document.getElementsByTagName("quantity_warning");
        if (nodeList6.getLength() > 0) {
            quantityLeft = nodeList6.item(0).getTextContent();

        }

        // Always assigned here, true only when display_addtocart reads "1", so extractData can
        // unbox it safely after this call.
        displayCart = getValueFromDocument(document, "display_addtocart").equals("1");

    }

    /**
     * Creates one dot per page and selects the first. With a single image no dot views are
     * created, and the array holds one null slot.
     */
    private void setUiPageViewController() {
        dotsCount = imageViewPagerAdapter.getCount();
        dots = new ImageView[dotsCount];
        if (dotsCount > 1) {
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(ProductActivity.this);
                dots[i].setImageResource(R.drawable.nonselecteditem_dot);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 10, 0);
                // Dots are only appended to the container; old dots disappear only because
                // configure inflates a new layout.
                binding.viewPagerCountDots.addView(dots[i], params);
            }
            dots[0].setImageResource(R.drawable.selecteditem_dot);
        }
    }

    /**
     * Finds the combination that matches the current attribute picks and copies its data onto
     * mProduct. Nothing happens when the product has no combinations.
     */
    public void changeLayout(List<Combinations> combinationsList, List<Attribute> attributesList) {
        if (combinationsList.size() > 0) {
            // One row per attribute holds its group id and its code. createCode sorts the rows by
            // group id so the joined code does not depend on the order attributes were listed in.
            String[][] idsArray = new String[attributesList.size()][2];
            for (int i = 0; i < attributesList.size(); i++) {
                idsArray[i][0] = attributesList.get(i).getId();
                idsArray[i][1] = attributesList.get(i).getCode();
            }
            String code = createCode(idsArray);
            for (int j = 0; j < combinationsList.size(); j++) {
                Combinations object = combinationsList.get(j);
                String obj_code = object.getCode();
                // String.matches treats the built code as a regular expression that must match the
                // whole combination code, so regex characters in the code would change the match.
                if (obj_code.matches(code)) {
                    selectedCombination = object.getCode();
                    // Quantity goes through String.valueOf, so an unset Integer becomes the text
                    // "null", which the Integer.valueOf calls below cannot parse.
                    mProduct.setQuantity(String.valueOf(object.getQuantity()));
                    mProduct.setAddedInWishlist(object.isAddedInWishlist());
                    mProduct.setOldPrice(object.getOld_price());
                    mProduct.setDiscount(object.getReduction_amount());
                    mProduct.setPrice(object.getPrice());
                    mProduct.setAvailable(object.getAvailability());
                    mProduct.setMinimalQuantityToOrder(object.getMinimalQuantity());
                    mProduct.setAvailabilityMessage(object.getAvailabilityMessage());
                    mProduct.setDeliveryInfo(object.getDeliveryinfo());
                    mProduct.setAvailabilityMessageColor(object.getAvailabilityMessageColor());

                    // Moves the pager to the first large image of the combination when that URL is
                    // also in large_image; if it is not, the current page stays.
                    if (large_image.size() > 0) {
                        if (object.getImageLarge().size() > 0) {
                            for (int i = 0; i < this.large_image.size(); i++) {
                                if (object.getImageLarge().get(0).equals(this.large_image.get(i))) {
                                    this.binding.productImages.setCurrentItem(i);
                                    break;
                                }
                            }
                        }
                    }


                    if (mProduct.isAvailable()) {
                        // Same low-stock rule as in extractData, but the in-stock case here uses
                        // green instead of blue.
                        if (Integer.valueOf(mProduct.getQuantity()) < Integer.parseInt(quantityLeft)) {
                            binding.stock.setText(getResources().getQuantityString(R.plurals.stock_remaining, Integer.valueOf(mProduct.getQuantity()), Integer.valueOf(mProduct.getQuantity())));
                            binding.stock.setTextColor(Color.rgb(243, 156, 17));

                        } else {
                            binding.stock.setText((R.string.in_stock));
                            binding.stock.setTextColor(Color.GREEN);

                        }


                       if (displayCart) {
                            binding.cartButtons.setVisibility(View.VISIBLE);
                        } else {
                            binding.cartButtons.setVisibility(View.GONE);
                        }
                    } else {
                        binding.stock.setText(getResources().getString(R.string.out_of_stock));
                        binding.stock.setTextColor(Color.RED);
                        if (displayCart){
                            binding.cartButtons.setVisibility(View.VISIBLE);
                        }else{
                            binding.cartButtons.setVisibility(View.GONE);
                        }
                    }

                    // A combination whose display_addtocart is not "1" hides the cart buttons,
                    // whatever the availability and displayCart checks decided.
                    if (!object.isAddToCart()) {
                        binding.cartButtons.setVisibility(View.GONE);
                    }

                    binding.combinationUnavialable.setVisibility(View.GONE);

                    // Rebinding pushes the updated fields of mProduct to the layout, since they
                    // were changed on the existing object.
                    binding.setProd(mProduct);
                    return;
                }
            }
            // No combination matched, so mProduct keeps its previous values, the "combination
            // unavailable" notice is shown, and the cart buttons are hidden.
            binding.combinationUnavialable.setVisibility(View.VISIBLE);
            binding.stock.setText(getResources().getString(R.string.out_of_stock));
            binding.stock.setTextColor(Color.RED);
            binding.cartButtons.setVisibility(View.GONE);
        }

    }

    // Sorts the (group id, code) pairs by group id and joins their codes with commas
    public String createCode(String[][] strings) {
        String code;
        int min;
        String tempId;
        String tempCode;
        // Selection sort done in place, so the caller's array is reordered. Ids are compared as
        // integers, so "10" sorts after "9", and a non-numeric id throws.
        for (int i = 0; i < strings.length; i++) {
            min = i;
            for (int j = i + 1; j < strings.length; j++) {
                if (Integer.parseInt(strings[min][0]) > Integer.parseInt(strings[j][0])) {
                    min = j;
                }
            }
            tempId = strings[i][0];
            tempCode = strings[i][1];
            strings[i][0] = strings[min][0];
            strings[i][1] = strings[min][1];
            strings[min][0] = tempId;
            strings[min][1] = tempCode;
        }
        // For example {{"2","b"},{"1","a"}} becomes "a,b". An empty array gives an empty string,
        // and a single row gives its code with no comma.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            sb.append(strings[i][1]);
            if (i < strings.length - 1) {
                sb.append(",");
            }
        }
        code = sb.toString();
        return code;
    }

    /**
     * Stores the id first, then either starts the download or asks for write-storage permission.
     * In the second case the download starts from onRequestPermissionsResult only if the user
     * grants it.
     */
    public void downloadAttachment(String id_attachment) {
        attachmentToDownload = id_attachment;
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
        } else {
            startDownload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since one permission was requested; a denial does
        // nothing.
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload();
        }
    }

    /**
     * Does nothing when no attachment was chosen. It builds the attachment URL with id_attachment
     * as a parameter and queues it with the system DownloadManager.
     */
    public void startDownload() {
        if (attachmentToDownload != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id_attachment", attachmentToDownload);
            // This VolleyRequest is used only to build the URL with its parameters; callAPI is
            // never called on it.
            String url = new VolleyRequest(ProductActivity.this, getClass().getName())
                    .setParams(map)
                    .getUrl(API.DOWNLOAD_PRODUCT_ATTACHMENT);
            Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_LONG).show();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDescription(getResources().getString(R.string.download_started));
            // Title and file name join the product name and attachment id with no separator: name
            // "Shirt" and id "7" give "Shirt7".
            request.setTitle(mProduct.getProductName() + attachmentToDownload);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mProduct.getProductName() + attachmentToDownload);
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // Sets a generic MIME type for the download.
            request.setMimeType("*/*");
            if (manager != null) {
                manager.enqueue(request);
            } else {
                Toast.makeText(this, getString(R.string.download_failed), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Pager adapter over the list of image URLs passed in. Each page inflates pager_item, loads
     * its image, and opens the full-screen viewer at that position when tapped.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        private final Context mContext;
        ArrayList<String> images = new ArrayList<>();

        ViewPagerAdapter(Context Mcontext, ArrayList<String> images) {
            this.mContext = Mcontext;
            // Keeps the list it was given, not a copy, so the full-screen viewer receives the same
            // list.
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View layout = inflater.inflate(R.layout.pager_item, container, false);
            ImageView imageView = (ImageView) layout.findViewById(R.id.image);
            CustomBindingAttributes.setImageUrl(imageView, images.get(position), null, null);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole URL list and the tapped position, so the full-screen viewer
                    // opens on the same image.
                    Intent intent = new Intent(mContext, ViewImageFullScreenActivity.class);
                    intent.putStringArrayListExtra(BundleConstants.BUNDLE_PRODUCT_IMAGE, images);
                    intent.putExtra(BundleConstants.BUNDLE_POSITION, position);
                    startActivity(intent);
                }
            });
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the root of pager_item to be a FrameLayout; any other root type
            // would throw ClassCastException.
            container.removeView((FrameLayout) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view itself, so identity comparison is
            // enough.
            return view == object;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.home, menu);
        MenuItem item = menu.findItem(R.id.action_cart);
        // The cart icon in R.menu.home must be a LayerDrawable for BadgeView to draw the count.
        // Tapping the item opens CartActivity.
        BadgeView.setBadgeCount(this, (LayerDrawable) item.getIcon(), PreferenceHelper.getNoOfItemsInCart(this));
        item.setOnMenuItemClickListener((MenuItem menuItem) -> {
            Intent i = new Intent(ProductActivity.this, CartActivity.class);
            startActivity(i);
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_cart);
        MenuItem item1 = menu.findItem(R.id.search);
        // Search is hidden on the product page. The badge is refreshed every time the menu is
        // invalidated, which onResume and the notification path in configure both do.
        item1.setVisible(false);
        BadgeView.setBadgeCount(this, (LayerDrawable) item.getIcon(), PreferenceHelper.getNoOfItemsInCart(this));
        return super.onPrepareOptionsMenu(menu);
    }
}
