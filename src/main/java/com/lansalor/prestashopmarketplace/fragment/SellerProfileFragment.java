/*
 * Fetches one seller's profile from the marketplace API and fills a data-bound screen with the
 * seller's details, recent products and reviews. onViewCreated reads the seller id and optional
 * shop name from the arguments, and connect posts the id and screen width. The XML response
 * arrives in loadMainUI. It parses the XML with the DOM parser, builds a Seller, binds it with a
 * SellerProfileHandler and fills two RecyclerViews. It also decides from the stored customer and
 * seller ids whether the review button shows. onResume calls connect again, so every return to the
 * screen refetches and rebuilds it.
 */
package com.lansalor.prestashopmarketplace.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.adapter.ReviewAdapter;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lansalor.prestashopmarketplace.databinding.FragmentSellerProfileBinding;
import com.lansalor.prestashopmarketplace.handler.SellerProfileHandler;
import com.lansalor.prestashopmarketplace.model.Seller;
import com.lorvilia.prestashop_app.adapter.HomePageProductAdapter;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.fragment.BaseFragment;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.Review;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SellerProfileFragment extends BaseFragment {

    /**
     * Set from getActivity() in onViewCreated and null before that; used as the context for
     * requests, adapters and the error toast.
     */
    Context mContext;
    /**
     * Created in onCreateView; loadMainUI writes the seller, handler and every visibility change
     * through it.
     */
    FragmentSellerProfileBinding bind;
    /**
     * Stays 0 when there are no arguments; loadMainUI compares it with the stored seller id to
     * decide on the review button.
     */
    int seller_id;
    /**
     * Comes from the fragment arguments. When they lack this key (the product page's seller block,
     * the seller's own profile) the response's seller_name stands in, as on the collection screen.
     */
    String sellerShopName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        bind = FragmentSellerProfileBinding.inflate(inflater, container, false);
        return bind.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = getActivity();

        Bundle bundle = getArguments();

        if (bundle != null) {

            // getInt returns 0 when the key is absent.
            seller_id = bundle.getInt(BundleConstants.BUNDLE_ID_SELLER);
            // getString returns null when the key is absent, replacing the empty default, and
            // loadMainUI then falls back to seller_name.
            sellerShopName = bundle.getString(BundleConstants.BUNDLE_SHOP_NAME);

            // Only requested here when arguments exist, but onResume still sends its own request
            // afterwards.
            connect(seller_id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so on first display this is a second request, and
        // each response rebuilds the lists and adapters from scratch. seller_id is sent as it
        // stands, which is 0 when there were no arguments.
        connect(seller_id);
    }


    public void connect(int sellerID) {

        HashMap<String, String> hashMap = new HashMap<>();
        // Both parameters travel as strings; width carries getScreenWidth for the hosting
        // activity.
        hashMap.put("id_seller", String.valueOf(sellerID));
        hashMap.put("width", String.valueOf(getScreenWidth(getActivity())));

        VolleyRequest volleyRequest = new VolleyRequest(mContext, this.getClass().getName());
        // The response body is handed to loadMainUI as a string, and the class name goes to
        // VolleyRequest along with the context.
        volleyRequest.setURL(MpAPI.GET_SELLER_PROFILE)
                .setParams(hashMap)
                .setVolleyCallback(this::loadMainUI)
                .callAPI();
    }

    /**
     * Any exception is printed and reported with a toast, and everything after it is skipped. This
     * includes malformed XML, a required tag that is missing so item(0) is null, or an unparsable
     * number. The progress bar is then hidden and mainLayout stays hidden.
     */
    public void loadMainUI(String responseString) {

        List<Product> productList = new ArrayList<>();
        List<Review> reviewList = new ArrayList<>();
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            StringReader responseStringReader = new StringReader(responseString);
            InputSource is = new InputSource(responseStringReader);
            Document doc = db.parse(is);
            // Only the exact text "1" allows contact; "0", "true" or an empty value all give
            // false.
            bind.setCanContactSeller(getValueFromDocument(doc, "can_contact_seller").equals("1"));
            // getElementsByTagName searches all descendants, so only the first about_seller in
            // document order is used. When there is none, everything below is skipped, including
            // hiding the progress bar.
            NodeList sellerNodeList = doc.getElementsByTagName("about_seller");
            if (sellerNodeList.getLength() > 0) {
                Element element = (Element) sellerNodeList.item(0);
                String sellerId = "";
                // Optional tags default to an empty string and are looked up only inside
                // about_seller.
                if (element.getElementsByTagName("id_seller").getLength() > 0)
                    sellerId = element.getElementsByTagName("id_seller").item(0).getTextContent();
                String sellerName = "";
                if (element.getElementsByTagName("seller_name").getLength() > 0)
                    sellerName = element.getElementsByTagName("seller_name").item(0).getTextContent();
                Seller seller = new Seller(sellerId, sellerName);
                if (element.getElementsByTagName("business_email").getLength() > 0)
                    seller.setBusinessEmail(element.getElementsByTagName("business_email").item(0).getTextContent());
                if (element.getElementsByTagName("phone").getLength() > 0)
                    seller.setPhone(element.getElementsByTagName("phone").item(0).getTextContent());
                if (element.getElementsByTagName("address").getLength() > 0)
                    seller.setAddress(element.getElementsByTagName("address").item(0).getTextContent());
                // seller_customer_id and seller_image (below) are read without a length check, so
                // a response lacking either throws and ends in the catch.
                seller.setSellerCustomerId(element.getElementsByTagName("seller_customer_id").item(0).getTextContent());
                if (element.getElementsByTagName("avg_rating").getLength() > 0) {
                    String rating = element.getElementsByTagName("avg_rating").item(0).getTextContent();
                    // A blank avg_rating leaves the average unset; "4.5" becomes 4.5f, while
                    // non-numeric text throws.
                    if (!rating.equals("")) seller.setAverageRating(Float.parseFloat(rating));
                }
                if (element.getElementsByTagName("facebook_id").getLength() > 0)
                    seller.setFacebookId(element.getElementsByTagName("facebook_id").item(0).getTextContent());
                if (element.getElementsByTagName("google_id").getLength() > 0)
                    seller.setGoogleId(element.getElementsByTagName("google_id").item(0).getTextContent());
                if (element.getElementsByTagName("instagram_id").getLength() > 0)
                    seller.setInstagramId(element.getElementsByTagName("instagram_id").item(0).getTextContent());
                if (element.getElementsByTagName("twitter_id").getLength() > 0)
                    seller.setTwitterId(element.getElementsByTagName("twitter_id").item(0).getTextContent());
                String url = element.getElementsByTagName("seller_image").item(0).getTextContent();
                if (!url.equals("")) seller.setSellerImage(url);
                // A banner stays null when its tag is absent and is an empty string when the tag
                // is present but empty, so the setter can receive either.
                String profileBanner = null;
                if (element.getElementsByTagName("profile_banner").getLength() > 0)
                    profileBanner = element.getElementsByTagName("profile_banner").item(0).getTextContent();
                seller.setSellerProfileBanner(profileBanner);
                String shopBanner = null;
                if (element.getElementsByTagName("shop_banner").getLength() > 0)
                    shopBanner = element.getElementsByTagName("shop_banner").item(0).getTextContent();
                seller.setShopBanner(shopBanner);
                String aboutSeller = "";
                if (element.getElementsByTagName("about_shop").getLength() > 0)
                    aboutSeller = element.getElementsByTagName("about_shop").item(0).getTextContent();
                if (!aboutSeller.equals("")) seller.setDescription(aboutSeller);
                // For example, arguments without the shop-name key leave null here, so the
                // seller_name read from about_seller is used.
                seller.setShopName(sellerShopName != null ? sellerShopName : sellerName);
                Log.d("TAG", "loadMainUI: " + sellerShopName);
                bind.setSeller(seller);
                // The handler gets the same Seller instance that was just bound.
                bind.setHandler(new SellerProfileHandler(getContext(), seller));

                // Searched across the whole document, not only inside about_seller. If
                // recent_products is missing, productLayout keeps its layout visibility; it is
                // hidden only when the element exists with no product children.
                NodeList sellerProductList = doc.getElementsByTagName("recent_products");
                if (sellerProductList.getLength() > 0) {
                    Element productElement = (Element) sellerProductList.item(0);
                    NodeList productNodeList = productElement.getElementsByTagName("product");
                    if (productNodeList.getLength() > 0) {
                        for (int i = 0; i < productNodeList.getLength(); i++) {
                            Element productNode = (Element) productNodeList.item(i);
                            Product product = new Product();
                            // id_ps_product, name and price are required for every product, while
                            // image_link falls back to an empty string.
                            product.setProductId(productNode.getElementsByTagName("id_ps_product").item(0).getTextContent());
                            product.setProductName(productNode.getElementsByTagName("name").item(0).getTextContent());
                            product.setPrice(productNode.getElementsByTagName("price").item(0).getTextContent());
                            String image = "";
                            if (productNode.getElementsByTagName("image_link").getLength() > 0) {
                                image = productNode.getElementsByTagName("image_link").item(0).getTextContent();
                            }
                            product.setImg_url(image);
                            productList.add(product);
                        }
                        // The adapter is set only when at least one product was parsed, and
                        // productList is built fresh for each response.
                        bind.productView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        bind.productView.setAdapter(new HomePageProductAdapter(mContext, productList, false, seller.getName(), false));
                    } else {
                        bind.productLayout.setVisibility(View.GONE);
                    }
                }

                NodeList sellerReviewList = doc.getElementsByTagName("reviews");
                if (sellerReviewList.getLength() > 0) {
                    Element reviewElement = (Element) sellerReviewList.item(0);
                    NodeList reviewNodeList = reviewElement.getElementsByTagName("review");
                    if (reviewNodeList.getLength() > 0) {
                        for (int i = 0; i < reviewNodeList.getLength(); i++) {
                            Element reviewNode = (Element) reviewNodeList.item(i);
                            Review review = new Review();
                            review.setCustomerName(reviewNode.getElementsByTagName("customer_name").item(0).getTextContent());
                            review.setContent(reviewNode.getElementsByTagName("review_content").item(0).getTextContent());
                            review.setDate(reviewNode.getElementsByTagName("date_upd").item(0).getTextContent());
                            // Rating text such as "4" parses to 4.0f. An empty or non-numeric
                            // rating throws, and the catch then aborts the whole screen, not just
                            // this review.
                            review.setGrade(Float.parseFloat(reviewNode.getElementsByTagName("rating").item(0).getTextContent()));
                            // id_customer is kept for the already-reviewed check below.
                            review.setCustomer_id(reviewNode.getElementsByTagName("id_customer").item(0).getTextContent());
                            reviewList.add(review);
                        }
                    }
                }

                // Skipped when the fragment has no arguments, leaving the button's layout
                // visibility. Trace: stored customer 15, stored seller 7, viewing seller 7 gives
                // GONE at the first check, and neither later branch changes it. A stored customer
                // id of 0 always ends GONE.
                if (getArguments() != null) {
                    if (PreferenceHelper.getSellerID(mContext)!=seller_id) {
                        bind.reviewButton.setVisibility(View.VISIBLE);
                    } else {
                        bind.reviewButton.setVisibility(View.GONE);
                    }
                    // A seller cannot review their own shop, even when logged in
                    if (PreferenceHelper.getCustomerID(mContext) == 0) {
                        bind.reviewButton.setVisibility(View.GONE);
                    } else if (PreferenceHelper.getSellerID(mContext) != seller_id) {
                        bind.reviewButton.setVisibility(View.VISIBLE);
                    }
                }

                // An empty list, whether from a missing reviews element or from no review
                // children, hides the whole review section.
                if (reviewList.size() > 0) {
                    bind.reviewView.setLayoutManager(new LinearLayoutManager(mContext));
                    bind.reviewView.setNestedScrollingEnabled(false);
                    bind.reviewView.setAdapter(new ReviewAdapter(reviewList));
                    // Hide the review button if the current customer has already reviewed this seller
                    for (Review r : reviewList) {
                        // The stored customer id is compared as text, so 15 becomes "15" and must
                        // equal id_customer exactly.
                        if (r.getCustomer_id().equals(String.valueOf(PreferenceHelper.getCustomerID(mContext)))) {
                            bind.reviewButton.setVisibility(View.GONE);
                            break;
                        }
                    }
                } else {
                    bind.reviewLayout.setVisibility(View.GONE);
                }


                // Reached only when every required tag parsed without an exception.
                bind.progressBar.setVisibility(View.GONE);
                bind.mainLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bind.progressBar.setVisibility(View.GONE);
            // The toast needs a context; without one, only the progress bar is hidden.
            if (mContext != null) {
                Toast.makeText(mContext, mContext.getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
