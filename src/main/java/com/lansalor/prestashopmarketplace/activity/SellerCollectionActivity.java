/*
 * Shows one seller's product collection: onCreate picks a grid or list layout from a stored
 * preference and calls connect, which reads the seller id and optional shop name from the intent
 * extras, sets the toolbar title and requests one page of products. When a parsed response has
 * pageNumber 1, loadMainUI rebuilds everything: seller details, sort options, the product adapter
 * and a scroll listener. Later pages are appended to the existing adapter instead. The scroll
 * listener raises pageNumber and calls connect again when the last loaded item comes into view,
 * and setSortSelected resets pageNumber to 1 and reloads. pageNumber, perPageProducts, totalItems,
 * loading and the sort fields are shared by all of these paths.
 */
package com.lansalor.prestashopmarketplace.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lansalor.prestashopmarketplace.constants.BundleConstantsMarketPlace;
import com.lansalor.prestashopmarketplace.databinding.ActivitySellerCollectionBinding;
import com.lansalor.prestashopmarketplace.handler.SellerCollectionActivityHandler;
import com.lansalor.prestashopmarketplace.model.Seller;
import com.lorvilia.prestashop_app.adapter.CatalogPageProductAdapter;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SellerCollectionActivity extends BaseActivity {

    public ActivitySellerCollectionBinding mBinding;
    public CatalogPageProductAdapter productCatalogAdapter;
    /**
     * Once setSortSelected sets this, every later request carries the sort, including follow-up
     * pages; nothing in this class sets it back to false.
     */
    Boolean sortApplied = false;
    String sortSelected;
    /**
     * Holds the running count of loaded products, not a fixed page size: set from
     * "showingproducts" on page 1 and increased by each later page's count. With 20 per page,
     * after page 2 it is 40, so the next load triggers when position 39 is visible.
     */
    private int perPageProducts;
    /**
     * Read from "totalproducts" only when page 1 arrives; later pages leave it unchanged.
     */
    private int totalItems;
    /**
     * Starts at 1 and decides whether a response rebuilds the screen (1) or appends to the list
     * (anything higher).
     */
    private int pageNumber = 1;
    /**
     * Set just before a follow-up page is requested, so repeated scroll callbacks cannot fire a
     * second request for the same page.
     */
    private boolean loading = false;
    /**
     * One Toast is reused, so rapid scroll events update its text instead of queuing many toasts.
     */
    private Toast mToast;
    /**
     * Created by setSortSelected and dismissed when the next non-null document arrives.
     */
    ProgressDialog sortProgress;
    /**
     * Stays empty unless the intent carries a shop name; getSellerDetails then falls back to the
     * seller_name tag.
     */
    String sellerShopName = "";


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must inflate the layout before the toolbar can be found by id.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_collection);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));

        // Declared as LinearLayoutManager because GridLayoutManager extends it, so either choice
        // fits this variable.
        LinearLayoutManager linearLayoutManager;
        if (PreferenceHelper.isGridview(this)) {
            // The column count comes from resources, so it can differ by screen configuration.
            int grids = getResources().getInteger(R.integer.product_grids);
            linearLayoutManager = new GridLayoutManager(this, grids);
        } else {
            linearLayoutManager = new LinearLayoutManager(this);
        }
        mBinding.productsRecyclerView.setLayoutManager(linearLayoutManager);
        // The first request goes out at once with pageNumber 1.
        connect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();
    }

    /**
     * Used for the first load, for each follow-up page and after a sort change; without intent
     * extras no request is made.
     */
    public void connect() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt gives 0 when the seller id extra is absent.
            int sellerId = bundle.getInt(BundleConstants.BUNDLE_ID_SELLER);
            if (bundle.containsKey(BundleConstantsMarketPlace.BUNDLE_SHOP_NAME)) {
                setActionBar(getSupportActionBar(), bundle.getString(BundleConstantsMarketPlace.BUNDLE_SHOP_NAME));
                sellerShopName = bundle.getString(BundleConstantsMarketPlace.BUNDLE_SHOP_NAME);
                // An empty shop name extra gives way to the customer's own name as the title, the
                // same title used when the seller id matches the stored seller id.
                if (sellerShopName.equals("")) {
                    setActionBar(getSupportActionBar(), PreferenceHelper.getCustomerName(this));
                }
                Log.d("TAG", "connect: " + sellerShopName);
            } else if (sellerId == PreferenceHelper.getSellerID(this)) {
                setActionBar(getSupportActionBar(), PreferenceHelper.getCustomerName(this));
            }
            HashMap<String, String> params = new HashMap<String, String>();
            // The chosen sort string is sent as a parameter key with "&" appended and an empty
            // value, not as a key/value pair.
            if (sortApplied) {
                params.put(sortSelected + "&", "");
            }
            params.put("pagenumber", String.valueOf(pageNumber));
            params.put("id_seller", String.valueOf(sellerId));
            params.put("width", String.valueOf(getScreenWidth()));

            new VolleyRequest(this, this.getClass().getName())
                    .setURL(MpAPI.GET_SELLER_COLLECTION)
                    .setParams(params)
                    .setVolleyCallback(apiResponse -> {
                        // Cleared before parsing, so even a response that yields no document
                        // allows a later scroll to request again.
                        loading = false;
                        mBinding.loadMoreProgressBar.setVisibility(View.GONE);
                        Document document = getDocument(apiResponse);
                        // When getDocument returns null, nothing else in this callback runs,
                        // including dismissing the sort dialog.
                        if (document != null) {
                            if (sortProgress != null) {
                                sortProgress.dismiss();
                            }
                            // Page 1 means a fresh load, either the first one or one after a sort
                            // change, so the whole screen is rebuilt.
                            if (pageNumber == 1) {
                                String showingProductsStr;
                                // An empty tag leaves the previous value in place; after a re-sort
                                // that means the earlier counts stay.
                                if (!(showingProductsStr = getValueFromDocument(document, "showingproducts")).equals(""))
                                    perPageProducts = Integer.parseInt(showingProductsStr);

                                if (!(showingProductsStr = getValueFromDocument(document, "totalproducts")).equals(""))
                                    totalItems = Integer.parseInt(showingProductsStr);

                                // A first page with zero products shows the empty state and hides
                                // the main layout, and no adapter or scroll listener is installed.
                                if (perPageProducts == 0) {
                                    mBinding.setVisibility(true);
                                    mBinding.mainLayout.setVisibility(View.GONE);
                                    mBinding.progressBar.setVisibility(View.GONE);
                                } else {
                                    mBinding.setVisibility(false);
                                    loadMainUI(document);
                                }
                            } else {
                                mBinding.loadMoreProgressBar.setVisibility(View.GONE);
                                try {
                                    // Adds this page's count to the running total; a non-numeric
                                    // count leaves the total unchanged, but the products are still
                                    // appended.
                                    perPageProducts += Integer.parseInt(getValueFromDocument(document, "showingproducts"));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                productCatalogAdapter.addAll(items(document));
                                productCatalogAdapter.notifyDataSetChanged();
                                // Cleared whenever a response arrives. This lets the scroll
                                // listener request the next page.
                                loading = false;
                            }
                        }
                    }).callAPI();
        }
    }

    /**
     * Called only for page 1 with a nonzero product count. Any exception in the steps below hides
     * the spinner and shows a retry toast, leaving whatever was already set up in place.
     */
    public void loadMainUI(Document document) {
        try {
            boolean isWishlistEnabled = false;
            NodeList getModules = document.getElementsByTagName("module_blockwishlist");
            if (getModules.getLength() > 0) {
                // The wishlist counts as enabled only when the first module_blockwishlist
                // element's text is exactly "1".
                isWishlistEnabled = getModules.item(0).getTextContent().equals("1");
            }
            // Maps display name to sort value in server order; a repeated display name keeps its
            // first position but takes the later value. A sort_data element missing either tag
            // throws, and the outer catch handles it.
            LinkedHashMap<String, String> mMap = new LinkedHashMap<String, String>();
            NodeList getSortByNodes = document.getElementsByTagName("sort_by");
            for (int i = 0; i < getSortByNodes.getLength(); i++) {
                NodeList getSortDataNodes = ((Element) getSortByNodes.item(i)).getElementsByTagName("sort_data");
                for (int j = 0; j < getSortDataNodes.getLength(); j++) {
                    Element sortElement = (Element) getSortDataNodes.item(j);
                    mMap.put(sortElement.getElementsByTagName("display_name").item(0).getTextContent()
                            , sortElement.getElementsByTagName("value").item(0).getTextContent());
                }
            }
            // Both flags are true only when the tag text is exactly "1"; a missing tag gives
            // false.
            mBinding.setShowSellerDetails(getValueFromDocument(document, "display_seller_details").equals("1"));
            mBinding.setCanContactSeller(getValueFromDocument(document, "can_contact_seller").equals("1"));
            Seller seller = getSellerDetails(document);
            mBinding.setSeller(seller);

            // A new adapter on every page-1 load drops any products appended from earlier pages.
            productCatalogAdapter = new CatalogPageProductAdapter(this, items(document), isWishlistEnabled);
            mBinding.productsRecyclerView.setAdapter(productCatalogAdapter);
            mBinding.productsRecyclerView.setNestedScrollingEnabled(false);
            if (productCatalogAdapter.getItemCount() > 0) {
                mBinding.productLabel.setVisibility(View.VISIBLE);
                mBinding.floatingButton.setVisibility(View.VISIBLE);
            } else {
                mBinding.productLabel.setVisibility(View.GONE);
                mBinding.floatingButton.setVisibility(View.GONE);
            }

            // Clearing first keeps listeners from stacking after a re-sort, where each one would
            // otherwise call connect on its own.
            mBinding.productsRecyclerView.clearOnScrollListeners();
            mBinding.productsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastItemPos;
                    // Both branches try one cast and fall back to the other; since
                    // GridLayoutManager extends LinearLayoutManager, the LinearLayoutManager cast
                    // succeeds for either layout.
                    if (PreferenceHelper.isGridview(SellerCollectionActivity.this)) {
                        try {
                            lastItemPos = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        } catch (Exception e) {
                            lastItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        }
                    } else {
                        try {
                            lastItemPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        } catch (Exception e) {
                            lastItemPos = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        }
                    }
                    if (mToast != null) {
                        // The toast shows a one-based position against the total, so last visible
                        // position 9 with 50 total reads "10", the "of" resource string, then
                        // "50".
                        mToast.setText(String.valueOf(lastItemPos + 1) + " " + getResources().getString(R.string.of_toast_for_no_of_item) + " " + totalItems);
                    } else {
                        mToast = Toast.makeText(SellerCollectionActivity.this, String.valueOf(lastItemPos + 1) + " " + getResources().getString(R.string.of_toast_for_no_of_item) + " " + totalItems, Toast.LENGTH_SHORT);
                    }
                    // The toast appears only while scrolling down by more than 5 pixels in one
                    // callback.
                    if (dy > 5) {
                        mToast.show();
                    }
                    // Loads more only when the last visible position is exactly the last loaded
                    // index (for example 19 of 20). It also needs the server to hold more products
                    // than are loaded, and no request already pending.
                    if (lastItemPos == perPageProducts - 1) {
                        if (perPageProducts < totalItems && !loading && totalItems > productCatalogAdapter.getItemCount()) {
                            mBinding.loadMoreProgressBar.setVisibility(View.VISIBLE);
                            loading = true;
                            // pageNumber must go up before connect, because connect reads it to
                            // build the request and the callback reads it to choose append over
                            // rebuild.
                            pageNumber = pageNumber + 1;
                            connect();
                        }
                    }
                }
            });
            // The handler gets the sort map and seller built above; it is created only after the
            // adapter and scroll listener are in place.
            mBinding.setHandler(new SellerCollectionActivityHandler(this, mMap, seller));
            mBinding.mainLayout.setVisibility(View.VISIBLE);
            mBinding.loadMoreProgressBar.setVisibility(View.GONE);
            mBinding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.error_please_try_again), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Returns null when the response has no about_seller element. seller_customer_id, avg_rating
     * and seller_image are read without a length check, so a response lacking any of them throws,
     * and loadMainUI turns that into the error toast.
     */
    private Seller getSellerDetails(Document document) {
        Seller seller = null;
        NodeList rootElement = document.getElementsByTagName("about_seller");
        if (rootElement.getLength() > 0) {
            Element aboutSeller = (Element) rootElement.item(0);
            // A missing id or name becomes an empty string here, while the banner and shop image
            // tags below become null when absent.
            seller = new Seller(aboutSeller.getElementsByTagName("id_seller").getLength() > 0 ? aboutSeller.getElementsByTagName("id_seller").item(0).getTextContent() : ""
                    , aboutSeller.getElementsByTagName("seller_name").getLength() > 0 ? aboutSeller.getElementsByTagName("seller_name").item(0).getTextContent() : "");
            if (aboutSeller.getElementsByTagName("business_email").getLength() > 0) {
                seller.setBusinessEmail(aboutSeller.getElementsByTagName("business_email").item(0).getTextContent());
            }
            if (aboutSeller.getElementsByTagName("phone").getLength() > 0) {
                seller.setPhone(aboutSeller.getElementsByTagName("phone").item(0).getTextContent());
            }
            if (aboutSeller.getElementsByTagName("address").getLength() > 0) {
                seller.setAddress(aboutSeller.getElementsByTagName("address").item(0).getTextContent());
            }
            seller.setSellerCustomerId(aboutSeller.getElementsByTagName("seller_customer_id").item(0).getTextContent());
            String averageRating;
            // An empty rating leaves the Seller's own default; non-numeric text throws
            // NumberFormatException.
            if (!(averageRating = aboutSeller.getElementsByTagName("avg_rating").item(0).getTextContent()).equals(""))
                seller.setAverageRating(Float.parseFloat(averageRating));
            NodeList fbNode = aboutSeller.getElementsByTagName("facebook_id");
            if (fbNode.getLength() > 0) {
                seller.setFacebookId(fbNode.item(0).getTextContent());
            }
            NodeList googlePlus = aboutSeller.getElementsByTagName("google_id");
            if (googlePlus.getLength() > 0) {
                seller.setGoogleId(googlePlus.item(0).getTextContent());
            }
            NodeList instaNode = aboutSeller.getElementsByTagName("instagram_id");
            if (instaNode.getLength() > 0) {
                seller.setInstagramId(instaNode.item(0).getTextContent());
            }
            NodeList twitterNode = aboutSeller.getElementsByTagName("twitter_id");
            if (twitterNode.getLength() > 0) {
                seller.setTwitterId(twitterNode.item(0).getTextContent());
            }
            String sellerImage;
            if (!(sellerImage = aboutSeller.getElementsByTagName("seller_image").item(0).getTextContent()).equals(""))
                seller.setSellerImage(sellerImage);
            seller.setSellerProfileBanner(aboutSeller.getElementsByTagName("profile_banner").getLength() > 0 ? aboutSeller.getElementsByTagName("profile_banner").item(0).getTextContent() : null);
            seller.setShopBanner(aboutSeller.getElementsByTagName("shop_banner").getLength() > 0 ? aboutSeller.getElementsByTagName("shop_banner").item(0).getTextContent() : null);
            seller.setShopImage(aboutSeller.getElementsByTagName("shop_image").getLength() > 0 ? aboutSeller.getElementsByTagName("shop_image").item(0).getTextContent() : null);
            if (aboutSeller.getElementsByTagName("about_shop").getLength() > 0) {
                seller.setDescription(aboutSeller.getElementsByTagName("about_shop").item(0).getTextContent());
            }
            // A shop name from the intent takes precedence over the seller_name tag for the shop
            // name.
            if (!sellerShopName.isEmpty()) {
                seller.setShopName(sellerShopName);
                Log.d("TAG", "getSellerDetails: " + sellerShopName);
            } else {
                seller.setShopName(aboutSeller.getElementsByTagName("seller_name").item(0).getTextContent());
            }

        }
        return seller;
    }


    /**
     * Flattens every product element under every allproducts element, in document order. Any
     * exception, such as a missing required tag, stops parsing and returns the products built so
     * far, with no error shown.
     */
    private List<Product> items(Document document) {
        Product product;
        List<Product> productList = new ArrayList<>();
        try {
            NodeList products = document.getElementsByTagName("allproducts");
            for (int i = 0; i < products.getLength(); i++) {
                NodeList productNode = ((Element) products.item(i)).getElementsByTagName("product");
                for (int j = 0; j < productNode.getLength(); j++) {
                    Element productElement = (Element) productNode.item(j);
                    product = new Product(productElement.getElementsByTagName("id_ps_product").item(0).getTextContent()
                            , productElement.getElementsByTagName("product_name").item(0).getTextContent()//name
                            , productElement.getElementsByTagName("quantity").item(0).getTextContent()  //qty
                            , null
                            , productElement.getElementsByTagName("image_link").getLength() > 0 ? productElement.getElementsByTagName("image_link").item(0).getTextContent() : ""  //image
                            , productElement.getElementsByTagName("price").item(0).getTextContent()//price
                            , productElement.getElementsByTagName("id_product_attribute").item(0).getTextContent(),  //attr id
                            null,
                            null);

                    // Only the text "1" marks the product available; otherwise availability is
                    // left as the Product default.
                    if (productElement.getElementsByTagName("display_addtocart").item(0).getTextContent().equals("1")) {
                        product.setAvailable(true);
                    }
                    NodeList reviewElementNode = productElement.getElementsByTagName("review");
                    if (reviewElementNode.getLength() > 0) {

                        // Only the first review element's avg_rating is used.
                        product.setAverageRating(((Element) reviewElementNode.item(0)).getElementsByTagName("avg_rating").item(0).getTextContent());
                    }
                    // Discount and old price are set only when old_price exists, and the discount
                    // also needs reduction_amount.
                    if (productElement.getElementsByTagName("old_price").getLength() > 0) {
                        if (productElement.getElementsByTagName("reduction_amount").getLength() > 0) {
                            product.setDiscount(productElement.getElementsByTagName("reduction_amount").item(0).getTextContent());
                        }
                        product.setOldPrice(productElement.getElementsByTagName("old_price").item(0).getTextContent());
                    }
                    productList.add(product);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return productList;
    }

    public String getSortSelected() {
        return sortSelected;
    }

    /**
     * Stores the sort, shows a progress dialog that touches outside cannot dismiss, and reloads
     * from page 1. pageNumber must be reset before connect so the response rebuilds the adapter
     * instead of appending to the old order.
     */
    public void setSortSelected(String sortSelected) {
        this.sortSelected = sortSelected;
        sortApplied = true;
        sortProgress = ProgressDialog.show(SellerCollectionActivity.this, getString(R.string.please_wait)
                , getResources().getString(R.string.processing_request_response), true);
        sortProgress.setCanceledOnTouchOutside(false);
        pageNumber = 1;
        connect();
    }
}
