/*
 * Handles the user actions of a product detail screen: adding the shown product to the cart,
 * adding it to a wishlist, sharing it, writing a review, stepping to neighbouring products,
 * opening detail fragments and starting the AR viewer. The constructor keeps the screen's context,
 * data binding, combination list and neighbour list, and finds the product's index in that list.
 * Each server action puts String key/value pairs into a map, turns them into a small XML document,
 * serializes it and posts it with VolleyRequest. The callbacks read the reply through the
 * activity's document helpers, then update stored preferences, icons, dialogs or toasts. A
 * progress dialog shown before a request is dismissed inside the callbacks.
 */
package com.lorvilia.prestashop_app.handler;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvilia.prestashop_app.BuildConfig;
import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.ArActivity;
import com.lorvilia.prestashop_app.activity.CartActivity;
import com.lorvilia.prestashop_app.activity.ProductActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityProductBinding;
import com.lorvilia.prestashop_app.databinding.ReviewFormBinding;
import com.lorvilia.prestashop_app.fragment.CustomizationFragment;
import com.lorvilia.prestashop_app.fragment.DescriptionFragment;
import com.lorvilia.prestashop_app.fragment.DownloadFragment;
import com.lorvilia.prestashop_app.fragment.ReviewFragment;
import com.lorvilia.prestashop_app.fragment.SpecificationFragment;
import com.lorvilia.prestashop_app.model.Combinations;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.Wishlist;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One instance serves one product screen. Besides its own fields it reads two static flags,
 * ProductActivity.customisationRequired and CustomizationFragment.customisationAdded, and resets
 * the second one after a successful cart add.
 */
public class ProductActivityHandler {
    /**
     * Request code for the camera and storage permission request in onClickArProduct, so a
     * permission result carrying 1011 belongs to that request.
     */
    public static int RC_AR = 1011;
    /**
     * Must be a BaseActivity, because the constructor casts it. Several methods also cast it to
     * ProductActivity to read the selected combination and the fragment data.
     */
    private Context mContext;
    private Product mProduct;
    /**
     * Each entry's code is matched against ProductActivity.selectedCombination to find the product
     * attribute id sent to the cart and wishlist APIs.
     */
    private List<Combinations> comboList;
    private ActivityProductBinding mBinding;
    /**
     * Index of mProduct in nextPreviousProductList. It stays 0 when the list is null or holds no
     * product with the same id.
     */
    private int position = 0;
    /**
     * Kept as an ArrayList because putParcelableArrayListExtra accepts only that type.
     */
    private ArrayList<Product> nextPreviousProductList;
    private String customizationControllerURL;
    /**
     * Created anew on each permitted onClickAddReview. onClickSubmitReview dismisses it only after
     * validation passes.
     */
    private BottomSheetDialog reviewDialog;
    /**
     * Null until the first review form is opened. onClickSubmitReview does nothing while it is
     * null.
     */
    private ReviewFormBinding reviewFormBinding;
    // Mis-clicking prevention
    private long mLastClickTime = 0;
    /**
     * The same object as mContext, typed as BaseActivity for its document parsing helpers,
     * fragment manager, options menu and permission request.
     */
    private BaseActivity activity;

    public ProductActivityHandler(Context mContext, Product mProduct, ActivityProductBinding mBinding, List<Combinations> comboList, List<Product> nextPreviousProductList, String customizationControllerURL) {
        this.mContext = mContext;
        this.mProduct = mProduct;
        this.mBinding = mBinding;
        // Throws ClassCastException at construction if the context is not a BaseActivity.
        this.activity = (BaseActivity) mContext;
        this.comboList = comboList;
        // A null list passes the cast. A non-null list must really be an ArrayList, or the cast
        // throws.
        this.nextPreviousProductList = (ArrayList<Product>) nextPreviousProductList;
        this.customizationControllerURL = customizationControllerURL;

        // Linear search by product id using equals, and the first match wins. For example, ids
        // [10, 25, 31] with the current product 25 give position 1.
        if (nextPreviousProductList != null)
            for (int i = 0; i < nextPreviousProductList.size(); i++) {
                if (mProduct.getProductId().equals(nextPreviousProductList.get(i).getProductId())) {
                    position = i;
                    break;
                }
            }
    }

    /**
     * Adds the product with the selected combination and quantity to the cart.
     *
     * @param isBuynow this flag is false when we call directly from add to cart and true when we call from buy now
     */
    public void onClickAddToCart(final boolean isBuynow) {
        // Shown before anything else. It is dismissed either in the customisation-missing branch
        // below or in the request callback.
        MyProgressDialog.getProgressDialog(mContext);
        String quantity = mBinding.quantityField.getText().toString();
        // "0" is sent when the product has no combinations or when no combination code matches the
        // selection.
        String idProductAttribute = "0";
        if (comboList.size() > 0) {
            for (int c = 0; c < comboList.size(); c++) {
                Combinations combo = comboList.get(c);
                // String.matches treats selectedCombination as a regular expression that must
                // cover the whole code, so a plain string only matches an identical code.
                if (combo.getCode().matches(((ProductActivity) mContext).selectedCombination)) {
                    idProductAttribute = combo.getId_product_attr();
                    break;
                }
            }
        }
        HashMap<String, String> map = new HashMap<>();
        int idCart = PreferenceHelper.getCartID(mContext);
        // A stored id of 0 means none is stored, so the field is sent as an empty string instead
        // of "0".
        map.put("id_cart", idCart != 0 ? String.valueOf(idCart) : "");
        int idCustomer = PreferenceHelper.getCustomerID(mContext);
        map.put("id_customer", idCustomer != 0 ? String.valueOf(idCustomer) : "");
        map.put("id_guest", PreferenceHelper.getGuestID(mContext));
        map.put("id_currency", PreferenceHelper.getCurrencySelected(mContext));
        map.put("id_product", mProduct.getProductId());
        // An empty field or a value below 1 is replaced by "1". For example, "0" or "-3" become
        // "1", while "4" is sent as is.
        if (quantity.equals("") || Integer.parseInt(quantity) < 1)
            quantity = "1";
        map.put("quantity", quantity);
        map.put("id_product_attribute", idProductAttribute);
        // These four values are fixed for this screen: the "up" operator, no customization id and
        // delivery address "0".
        map.put("operator", "up");
        map.put("id_customization", "");
        map.put("id_address_delivery", "0");
        // The analytics event is logged before the customization check, so it is recorded even
        // when the request below is not sent.
        BaseActivity.logAddedToCartEvent(mContext, mProduct.getProductId(),
                quantity, idProductAttribute);

        // If the product needs customization, the request goes out only after
        // CustomizationFragment has set customisationAdded. Otherwise the spinner is dismissed and
        // the user is asked to add it.
        if (ProductActivity.customisationRequired) {
            if (CustomizationFragment.customisationAdded) {
                addProductToCart(isBuynow, map);
            } else {
                MyProgressDialog.dismiss();
                Toast.makeText(mContext, "please add customisation", Toast.LENGTH_SHORT).show();
            }
        } else {
            addProductToCart(isBuynow, map);
        }
    }

    /**
     * The request body is a root element holding an "addproducttocart" element, with one child per
     * map entry. The entry key is the element name and the value is its text. Child order follows
     * HashMap iteration, not the order of the put calls.
     */
    private void addProductToCart(final boolean isBuynow, HashMap<String, String> map) {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // root elements
            Document doc = dBuilder.getDOMImplementation()
                    .createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            // The version and standalone settings only affect an XML declaration, and
            // OMIT_XML_DECLARATION below leaves that out of the body.
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);
            Element rootElement = doc.getDocumentElement();
            // xml tree: parent node
            Element parentNode = doc.createElement("addproducttocart");
            rootElement.appendChild(parentNode);
            // xml tree: child nodes
            for (Map.Entry<String, String> t : map.entrySet()) {
                // a child element
                Element childNode = doc.createElement(t.getKey());
                // Values go in as text nodes, so the serializer escapes characters such as < and &
                // in the output.
                childNode.appendChild(doc.createTextNode(t.getValue()));
                parentNode.appendChild(childNode);
            }
            // serialize this tree to an XML string
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            DOMSource domSource = new DOMSource(doc);
            transformer.transform(domSource, result);
            String body = writer.toString();
            // The request is tagged with the activity's class name, and the reply is handled
            // asynchronously in the lambda below.
            new VolleyRequest(mContext, mContext.getClass().getName())
                    .setMethod(Request.Method.POST)
                    .setURL(API.ADD_PRODUCT_TO_CART)
                    .setBody(body)
                    .setVolleyCallback(response -> {
                        Document document = activity.getDocument(response);
                        // Only status "1" counts as success. Any other value shows the server's
                        // "message" text in a dialog.
                        if (activity.getValueFromDocument(document, "status").equals("1")) {
                            String guestID = activity.getValueFromDocument(document, "id_guest");
                            // Empty guest id, cart id or product count values leave the stored
                            // preference unchanged. A non-empty cart id or count must parse as an
                            // integer.
                            if (!guestID.isEmpty())
                                PreferenceHelper.setGuestID(mContext, guestID);
                            String idCart = activity.getValueFromDocument(document, "id_cart");
                            if (!idCart.isEmpty())
                                PreferenceHelper.setCartID(mContext, Integer.valueOf(idCart));
                            String nbProducts = activity.getValueFromDocument(document, "nbProducts");
                            if (!nbProducts.isEmpty())
                                PreferenceHelper.setNoOfItemsInCart(mContext, Integer.parseInt(nbProducts));
                            // Rebuilds the options menu after the stored cart item count has
                            // changed.
                            activity.invalidateOptionsMenu();
                            MyProgressDialog.dismiss();
                            // Buy now goes straight to the cart screen. A plain add shows a
                            // confirmation dialog and stays on the product.
                            if (isBuynow)
                                activity.startActivity(new Intent(mContext, CartActivity.class));
                            else
                                new AlertDialog.Builder(mContext)
                                        .setMessage(mContext.getString(R.string.product_added))
                                        .show();
                            // The flag is cleared so the next add needs a fresh customization. The
                            // customization fragment's back stack entry, and any entries above it,
                            // are then popped using the name that showCustomization gave it.
                            if (CustomizationFragment.customisationAdded) {
                                CustomizationFragment.customisationAdded = false;
                                FragmentManager fm = activity.getSupportFragmentManager();
                                fm.beginTransaction();
                                if (fm.findFragmentByTag("CustomizationFragment") != null) {
                                    System.out.println(" ---- COUNT " + fm.getBackStackEntryCount());
                                    fm.popBackStack("CustomizationFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    System.out.println(" ---- COUNT " + fm.getBackStackEntryCount());
                                }
                            }
                        } else {
                            MyProgressDialog.dismiss();
                            String error_message = activity.getValueFromDocument(document, "message");
                            new AlertDialog.Builder(mContext)
                                    .setMessage(error_message)
                                    .show();
                        }
                    })
                    .callAPI();
        } catch (Exception pce) {
            pce.printStackTrace();
        }
    }

    /**
     * Sets onClick on addToWishlist button and adds this product to the wishlist, either through
     * the toggle API or through the customer's wishlists
     */
    public void onClickAddToWishlist() {
        // Wishlists need a logged-in customer. Otherwise only a toast is shown.
        if (!PreferenceHelper.isLoggedIn(mContext))
            Toast.makeText(mContext, mContext.getString(R.string.please_login_first), Toast.LENGTH_LONG).show();
        else {
            // Same combination lookup as onClickAddToCart, with "0" when nothing matches.
            String idProductAttribute = "0";
            if (comboList.size() > 0) {
                for (int c = 0; c < comboList.size(); c++) {
                    Combinations combo = comboList.get(c);
                    if (combo.getCode().matches(((ProductActivity) mContext).selectedCombination)) {
                        idProductAttribute = combo.getId_product_attr();
                        break;
                    }
                }
            }
            BaseActivity.logAddedToWishlistEvent(mContext, mProduct.getProductId(),
                    "1", idProductAttribute);

            // A build-time flag picks the path. One path is a single toggle request; the other
            // fetches the customer's wishlists and then adds to one of them.
            if (BuildConfig.WISHLIST_TOGGLE)
                wishlistToggle(idProductAttribute);
            else
                getWishlistInfo(idProductAttribute);
        }
    }

    /**
     * Calls a single API which adds or removes product from the wishlist by
     * just referencing from current value of product.isAddedInWishlist flag
     */
    private void wishlistToggle(String idProductAttribute) {
        // The spinner is dismissed as soon as any response arrives, before the reply is parsed.
        MyProgressDialog.getProgressDialog(mContext);
        HashMap<String, String> map = new HashMap<>();
        // The customer id is sent as is, so a stored 0 would go out as "0".
        map.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        map.put("id_product", mProduct.getProductId());
        map.put("id_product_attribute", idProductAttribute);
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setNamespaceAware(true);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // root elements
            Document doc = dBuilder.getDOMImplementation()
                    .createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);
            Element rootElement = doc.getDocumentElement();
            // xml tree: parent node
            Element parentNode = doc.createElement("addremovewishlistproduct");
            rootElement.appendChild(parentNode);
            // xml tree: child nodes
            for (Map.Entry<String, String> t : map.entrySet()) {
                // a child element
                Element childNode = doc.createElement(t.getKey());
                childNode.appendChild(doc.createTextNode(t.getValue()));
                parentNode.appendChild(childNode);
            }
            // serialize this tree to an XML string
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            DOMSource domSource = new DOMSource(doc);
            transformer.transform(domSource, result);
            String body = writer.toString();
            new VolleyRequest(mContext, mContext.getClass().getName())
                    .setMethod(VolleyRequest.POST)
                    .setURL(API.WISHLIST_TOGGLE)
                    .setBody(body)
                    .setVolleyCallback(response -> {
                        MyProgressDialog.dismiss();
                        Document document = activity.getDocument(response);
                        // A null document changes nothing and shows no toast.
                        if (document != null) {
                            String status = activity.getValueFromDocument(document, "status");
                            // The flag and icon flip on the local isAddedInWishlist value only
                            // when the server reports success, which also toasts its message.
                            if (status.equals("1")) {
                                if (mProduct.isAddedInWishlist()) {
                                    mProduct.setAddedInWishlist(false);
                                    mBinding.wishlistIcon.setImageResource(R.drawable.ic_vector_wishlist);
                                } else {
                                    mProduct.setAddedInWishlist(true);
                                    mBinding.wishlistIcon.setImageResource(R.drawable.ic_vector_wishlist_added);
                                }
                                String message = activity.getValueFromDocument(document, "message");
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .callAPI();
        } catch (Exception pce) {
            pce.printStackTrace();
        }
    }

    /**
     * First fetch the customer's wishlists and their info, then call
     * the wishlistConnection
     */
    private void getWishlistInfo(String idProductAttribute) {
        // The customer id goes in as request parameters rather than an XML body.
        int idCustomer = PreferenceHelper.getCustomerID(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("id_customer", String.valueOf(idCustomer));
        new VolleyRequest(mContext, mContext.getClass().getName())
                .setURL(API.GET_CUSTOMER_WISHLISTS)
                .setParams(map)
                .setVolleyCallback(response -> {
                    Document document = activity.getDocument(response);
                    String wishlist = activity.getValueFromDocument(document, "wishlists");
                    // An empty "wishlists" value leads to an add with no wishlist id. Any content
                    // is parsed into a list of wishlists.
                    if (wishlist.matches(""))
                        wishlistConnection(idProductAttribute, null);
                    else
                        extractWishlistValue(document, idProductAttribute);
                })
                .callAPI();
    }

    /**
     * Extract the list of wishlist from the document; with more than one wishlist, provide a
     * simple pop-up menu to select the appropriate wishlist
     */
    private void extractWishlistValue(Document document, String idProductAttribute) {
        // Entries are collected here and stay in the list even if parsing later stops on an
        // exception.
        List<Wishlist> wishlist = new ArrayList<>();
        try {
            // For every "wishlists" element, each nested "wishlist" element yields one Wishlist.
            // It is built from the first id_wishlist, name and nbProducts children, and the
            // remaining four constructor arguments are null.
            NodeList nList = document.getElementsByTagName("wishlists");
            for (int temp = 0; temp < nList.getLength(); temp++) {
                Element elem = (Element) nList.item(temp);
                NodeList list = elem.getElementsByTagName("wishlist");
                for (int i = 0; i < list.getLength(); i++) {
                    Element element = (Element) list.item(i);
                    // If a child tag is absent, item(0) returns null and getTextContent throws.
                    // The catch below ends parsing and keeps the entries built before it.
                    wishlist.add(new Wishlist(element.getElementsByTagName("id_wishlist").item(0).getTextContent(),
                            element.getElementsByTagName("name").item(0).getTextContent(),
                            element.getElementsByTagName("nbProducts").item(0).getTextContent(),
                            null,
                            null,
                            null,
                            null
                    ));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exactly one wishlist is used without asking. With zero or several, a popup menu is
        // shown, and with zero it has no items.
        if (wishlist.size() == 1)
            wishlistConnection(idProductAttribute, wishlist.get(0).getWishlist_id());
        else {
            final List<Wishlist> wishlistFinal = wishlist;
            PopupMenu popup = new PopupMenu(mContext, mBinding.wishlistIcon);
            for (int i = 0; i < wishlistFinal.size(); i++) {
                // Each menu item id is the list index, so the click handler can map back with
                // get(id). For example, the third name gets id 2.
                popup.getMenu().add(0, i, 0, wishlistFinal.get(i).getName());
            }
            popup.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();
                // The progress bar shown on selection is hidden again in the wishlistConnection
                // callback.
                mBinding.mainProgressBar.setVisibility(View.VISIBLE);
                wishlistConnection(idProductAttribute, wishlistFinal.get(id).getWishlist_id());
                return true;

            });
            // The screen's progress indicators are hidden before the popup appears, so the user
            // can pick a wishlist.
            mBinding.mainProgressBar.setVisibility(View.GONE);
            MyProgressDialog.dismiss();
            popup.show();
        }
    }

    /**
     * Posts the product to the given wishlist; the wishlist id is left out when it is
     * null or empty
     */
    private void wishlistConnection(String idProductAttribute, String wishlistId) {
        HashMap<String, String> map = new HashMap<>();
        // A null or empty id means the request carries no id_wishlist element at all.
        if (wishlistId != null && !wishlistId.isEmpty())
            map.put("id_wishlist", wishlistId);
        map.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        // The operation is always "add" with quantity "1" on this path.
        map.put("operation", "add");
        map.put("id_product", mProduct.getProductId());
        map.put("id_product_attribute", idProductAttribute);
        map.put("quantity", "1");
        // If building the XML fails, body stays empty and the request below is still sent.
        String body = "";
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setNamespaceAware(true);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // root elements
            Document doc = dBuilder.getDOMImplementation()
                    .createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);
            Element rootElement = doc.getDocumentElement();
            // xml tree: parent node
            Element parentNode = doc.createElement("managewishlist");
            rootElement.appendChild(parentNode);
            // xml tree: child nodes
            for (Map.Entry<String, String> t : map.entrySet()) {
                // a child element
                Element childNode = doc.createElement(t.getKey());
                childNode.appendChild(doc.createTextNode(t.getValue()));
                parentNode.appendChild(childNode);
            }
            // serialize this tree to an XML string
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            DOMSource domSource = new DOMSource(doc);
            transformer.transform(domSource, result);
            body = writer.toString();
        } catch (Exception pce) {
            pce.printStackTrace();
        }
        new VolleyRequest(mContext, mContext.getClass().getName())
                .setMethod(VolleyRequest.POST)
                .setURL(API.POST_MANAGE_WISHLIST)
                .setBody(body)
                .setVolleyCallback(response -> {
                    mBinding.mainProgressBar.setVisibility(View.GONE);
                    Toast.makeText(mContext, mContext.getString(R.string.product_added_to_wishlist), Toast.LENGTH_LONG).show();
                    MyProgressDialog.dismiss();
                })
                .callAPI();
    }

    /**
     * onClick of previous arrow button, opens the previous product of the list
     */
    public void onClickPreviousArrow() {
        // The target activity class comes from the application object rather than being named
        // here.
        Intent intent = new Intent(mContext,
                ((LansalorApplication) mContext.getApplicationContext()).getProductActivity());
        if (nextPreviousProductList != null) {
            // position - 1 must be a valid index, so this needs the current product to be at index
            // 1 or later.
            intent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, nextPreviousProductList.get(position - 1).getProductId());
            intent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, nextPreviousProductList.get(position - 1).getProductName());
            // The whole list is passed on so the next screen's handler can find its own position
            // in it.
            intent.putParcelableArrayListExtra("productList", nextPreviousProductList);
        }
        // The activity is started even when the list is null, in which case the intent carries no
        // product extras.
        mContext.startActivity(intent);
    }

    /**
     * onClick of next arrow button, opens the next product of the list
     */
    public void onClickNextArrow() {
        Intent intent = new Intent(mContext,
                ((LansalorApplication) mContext.getApplicationContext()).getProductActivity());
        if (nextPreviousProductList != null) {
            // position + 1 must be below the list size, so the current product must not be the
            // last entry.
            intent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, nextPreviousProductList.get(position + 1).getProductId());
            intent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, nextPreviousProductList.get(position + 1).getProductName());
            intent.putParcelableArrayListExtra("productList", nextPreviousProductList);
        }
        mContext.startActivity(intent);
    }

    /**
     * to start a chooser from which user can select a app from which the product to be
     * shared is from
     */
    public void shareProduct() {
        // Taps less than 2000 ms after the last recorded tap are ignored. For example, taps at
        // elapsed times 5000 and 6500 differ by 1500, so the second one returns. mLastClickTime is
        // shared with onClickAddReview.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        String productLink = mProduct.getProductWebLink();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, productLink);
        sendIntent.setType("text/plain");
        // From KitKat on, the share intent is wrapped in an app chooser. Older versions start it
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) //App chooser for KitKat and above
            mContext.startActivity(Intent.createChooser(sendIntent, "Choose an Action:"));
        else
            mContext.startActivity(sendIntent);
        // The share event is logged after the intent is started.
        BaseActivity.logShareEvent(mContext, productLink);
    }

    /**
     * opens the review bottom sheet for a logged in customer
     */
    public void onClickAddReview() {
        // 1000 ms double-tap guard, using the same timestamp as shareProduct.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        if (PreferenceHelper.isLoggedIn(mContext)) {
            // A new binding and bottom sheet are made on every open, replacing earlier references.
            // Setting the handler links the form's submit control to onClickSubmitReview.
            reviewFormBinding = ReviewFormBinding.inflate(LayoutInflater.from(mContext));
            reviewFormBinding.setHandler(this);
            reviewDialog = new BottomSheetDialog(mContext);
            reviewDialog.setContentView(reviewFormBinding.getRoot());
            reviewDialog.show();
        } else
            Toast.makeText(mContext, mContext.getString(R.string.please_login_first), Toast.LENGTH_LONG).show();
    }

    /**
     * on submit button of the review bottom sheet
     */
    public void onClickSubmitReview() {
        // The spinner appears before validation and is dismissed right away when validation fails.
        if (reviewFormBinding != null) {
            MyProgressDialog.getProgressDialog(mContext);
            boolean validation = true;
            // Old error texts are cleared first, so only the current submission's problems show.
            reviewFormBinding.errorTitle.setText("");
            reviewFormBinding.errorComment.setText("");
            float rating = reviewFormBinding.ratingBar1.getRating();
            String title = reviewFormBinding.title.getText().toString();
            String comment = reviewFormBinding.comment.getText().toString();
            // A title that is empty or only whitespace fails. For example, "   " trims to length
            // 0.
            if (title.matches("") || title.trim().length() == 0) {
                reviewFormBinding.errorTitle.setText(mContext.getString(R.string.enter_title));
                validation = false;
            }
            // Both fields are checked before deciding, so both error messages can appear at once.
            if (comment.matches("") || comment.trim().length() == 0) {
                reviewFormBinding.errorComment.setText(mContext.getString(R.string.enter_comments));
                validation = false;
            }
            // On success the sheet closes and the spinner stays until postReview's callback
            // dismisses it.
            if (validation) {
                reviewDialog.dismiss();
                postReview(rating, title, comment);
            } else
                MyProgressDialog.dismiss();
        }
    }

    /**
     * api call to post the review to the server
     */
    private void postReview(float rating, String title, String comment) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        // The float rating is sent in its String.valueOf form, for example 4.0 becomes "4.0".
        map.put("grade", String.valueOf(rating));
        map.put("id_product", mProduct.getProductId());
        map.put("title", title);
        map.put("content", comment);
        String body = "";
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setNamespaceAware(true);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // root elements
            Document doc = dBuilder.getDOMImplementation()
                    .createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);
            Element rootElement = doc.getDocumentElement();
            // xml tree: parent node
            Element parentNode = doc.createElement("postreview");
            rootElement.appendChild(parentNode);
            // xml tree: child nodes
            for (Map.Entry<String, String> t : map.entrySet()) {
                // a child element
                Element childNode = doc.createElement(t.getKey());
                childNode.appendChild(doc.createTextNode(t.getValue()));
                parentNode.appendChild(childNode);
            }
            // serialize this tree to an XML string
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            DOMSource domSource = new DOMSource(doc);
            transformer.transform(domSource, result);
            body = writer.toString();
        } catch (Exception pce) {
            pce.printStackTrace();
        }
        // This request is tagged with the handler's class name, while the other requests use the
        // activity's class name.
        new VolleyRequest(mContext, getClass().getName())
                .setMethod(VolleyRequest.POST)
                .setURL(API.POST_PRODUCT_REVIEW)
                .setBody(body)
                .setVolleyCallback(response -> {
                    Document document = activity.getDocument(response);
                    // The server message is toasted whatever the status is. Status "1" then
                    // restarts the product screen for the same product, with its id and name but
                    // no neighbour list.
                    if (document != null) {
                        String status = activity.getValueFromDocument(document, "status");
                        String message = activity.getValueFromDocument(document, "message");
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                        MyProgressDialog.dismiss();
                        if (status.equals("1")) {
                            Intent intent = new Intent(mContext,
                                    ((LansalorApplication) mContext.getApplicationContext()).getProductActivity());
                            intent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, mProduct.getProductId());
                            intent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, mProduct.getProductName());
                            mContext.startActivity(intent);
                        }
                    }
                })
                .callAPI();
    }

    /**
     * Show the dynamic fields of Customization Fragment
     */
    public void showCustomization() {
        // The fragment is added only once, under tag and back stack name "CustomizationFragment",
        // which addProductToCart later pops. If it already exists it is only shown.
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag("CustomizationFragment") == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.animator.slide_left_enter, 0);
            CustomizationFragment cFrag = new CustomizationFragment();
            Bundle bundle = new Bundle();
            // The fragment receives the customization data from ProductActivity, the product id
            // and the controller URL given to the constructor.
            bundle.putString("data", ((ProductActivity) mContext).getCustomizationData());
            bundle.putString("id", mProduct.getProductId());
            bundle.putString("controller_url", customizationControllerURL);
            cFrag.setArguments(bundle);
            ft.add(R.id.container, cFrag, "CustomizationFragment");
            ft.addToBackStack("CustomizationFragment");
            ft.commit();
        } else {
            CustomizationFragment ImageFragment = (CustomizationFragment) fm.findFragmentByTag("CustomizationFragment");
            fm.beginTransaction().show(ImageFragment).commit();
        }
    }

    /**
     * Show the downloads link of the product
     */
    public void showDownloads() {
        // Each call adds a new DownloadFragment on the back stack under tag "start", so Back
        // removes it again.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction1 = fragmentManager.beginTransaction();
        fragmentTransaction1.setCustomAnimations(R.animator.slide_left_enter, 0);
        DownloadFragment myReviewFragment = new DownloadFragment();
        Bundle bundleFragment = new Bundle();
        bundleFragment.putString("data", ((ProductActivity) mContext).getDownloadsData());
        myReviewFragment.setArguments(bundleFragment);
        fragmentTransaction1.add(R.id.container, myReviewFragment, "start")
                .addToBackStack("stack");
        fragmentTransaction1.commit();
    }

    /**
     * Show the description of the product
     */
    public void showDescription() {
        Drawable downArrow = mContext.getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp);
        Drawable upArrow = mContext.getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp);
        // Bounds must be set because setCompoundDrawables draws with the drawables' existing
        // bounds.
        int imageHeightdown = downArrow.getIntrinsicHeight();
        int imageWidthdown = downArrow.getIntrinsicWidth();
        int imageHeightup = upArrow.getIntrinsicHeight();
        int imageWidthup = upArrow.getIntrinsicWidth();
        upArrow.setBounds(0, 0, imageHeightup, imageWidthup);
        downArrow.setBounds(0, 0, imageWidthdown, imageHeightdown);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
        Fragment fragment;
        // Three cases: a hidden fragment is shown with the up arrow, a visible one is hidden with
        // the down arrow, and with none yet a new one is created with the up arrow.
        if ((fragment = fragmentManager.findFragmentByTag("description")) != null && fragment.isHidden()) {
            fragmentTransaction2.show(fragment).commit();
            mBinding.description.setCompoundDrawables(null, null, upArrow, null);
        } else if (fragment != null && !fragment.isHidden()) {
            mBinding.description.setCompoundDrawables(null, null, downArrow, null);
            fragmentTransaction2.hide(fragment).commit();
        } else {
            DescriptionFragment descriptionFragment = new DescriptionFragment();
            Bundle bundle = new Bundle();
            mBinding.description.setCompoundDrawables(null, null, upArrow, null);
            bundle.putString("data", mProduct.getDesc());
            descriptionFragment.setArguments(bundle);
            // replace removes whatever else is in description_container before this fragment is
            // put there under tag "description".
            fragmentTransaction2.replace(R.id.description_container, descriptionFragment, "description");
            fragmentTransaction2.commit();
        }
        // The scroll runs 100 ms later so the layout has updated after the fragment change before
        // scrolling to the bottom.
        mBinding.scrollView.postDelayed(() -> mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN), 100L);
    }

    /**
     * On clicking the reviews button show the list of reviews
     */
    public void showAddedReviews() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction1 = fragmentManager.beginTransaction();
        fragmentTransaction1.setCustomAnimations(R.animator.slide_left_enter, 0);
        ReviewFragment myReviewFragment = new ReviewFragment();
        Bundle bundleFragment = new Bundle();
        bundleFragment.putString("data", ((ProductActivity) mContext).getReviewData());
        myReviewFragment.setArguments(bundleFragment);
        fragmentTransaction1.add(R.id.container, myReviewFragment, "start").addToBackStack("stack");
        fragmentTransaction1.commit();
    }

    /**
     * Show the specification of the product
     */
    public void showSpecification() {
        // Same show, hide or create toggle as showDescription, for the specification section and
        // its arrow.
        Drawable downArrow = mContext.getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp);
        Drawable upArrow = mContext.getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp);

        int imageHeightdown = downArrow.getIntrinsicHeight();
        int imageWidthdown = downArrow.getIntrinsicWidth();
        int imageHeightup = upArrow.getIntrinsicHeight();
        int imageWidthup = upArrow.getIntrinsicWidth();
        upArrow.setBounds(0, 0, imageHeightup, imageWidthup);
        downArrow.setBounds(0, 0, imageWidthdown, imageHeightdown);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
        Fragment fragment;
        if ((fragment = fragmentManager.findFragmentByTag("specification")) != null && fragment.isHidden()) {
            fragmentTransaction2.show(fragment).commit();
            mBinding.specification.setCompoundDrawables(null, null, upArrow, null);
        } else if (fragment != null && !fragment.isHidden() && fragment.isAdded()) {
            fragmentTransaction2.hide(fragment).commit();
            mBinding.specification.setCompoundDrawables(null, null, downArrow, null);
        } else {
            SpecificationFragment specificationFragment = new SpecificationFragment();
            Bundle bundle = new Bundle();
            mBinding.specification.setCompoundDrawables(null, null, upArrow, null);
            bundle.putString("data", ((ProductActivity) mContext).getSpecificationData());
            specificationFragment.setArguments(bundle);
            // add places the fragment in specification_container without removing other fragments
            // already there.
            fragmentTransaction2.add(R.id.specification_container, specificationFragment, "specification");
            fragmentTransaction2.commit();
        }
        mBinding.scrollView.postDelayed(() -> mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN), 100L);
    }

    public void onClickArProduct(Product product) {
        // All three permissions must already be granted to start the AR screen right away.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
        ) {
            startArActivity(product);
        } else {
            // On Marshmallow and later the three permissions are requested together with RC_AR.
            // Below that version nothing further happens here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String permissionList[] = new String[3];
                permissionList[0] = Manifest.permission.CAMERA;
                permissionList[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                permissionList[2] = Manifest.permission.READ_EXTERNAL_STORAGE;
                activity.requestPermissions(permissionList, ProductActivityHandler.RC_AR);
            }
        }
    }

    private void startArActivity(Product product) {
        Intent intent2;
        if (product.getArLinksModel().getUsdzFileLink().equals("3D"))
            intent2 = new Intent(mContext, ArActivity.class);
        else
            intent2 = new Intent(mContext, ArActivity.class);

        // The AR screen receives the product name and the SFB model link as extras.
        intent2.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, product.getProductName());
        intent2.putExtra(BundleConstants.BUNDLE_KEY_AR_MODEL_URL, product.getArLinksModel().getSfbFileLink());
        mContext.startActivity(intent2);
    }
}
