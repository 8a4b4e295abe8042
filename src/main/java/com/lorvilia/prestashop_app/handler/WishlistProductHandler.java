/*
 * Handles actions on the products inside one wishlist: opening a product, removing it, saving its
 * quantity and priority, and moving it to another of the customer's wishlists. The current
 * wishlist id and a map of the other wishlists (id to name) come in through the constructor and
 * are read by the actions. Remove, save and move each fill a parameter map with an operation name
 * and hand it to updateWishlist. That method wraps the map in a managewishlist XML body, POSTs it,
 * shows the given message and asks the fragment tagged viewWishlist to reload. The stored Context
 * has to be a UserDetailsActivity for that refresh step.
 */
package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.fragment.ViewWishlistFragment;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WishlistProductHandler {

    private final Context mContext;
    private String wishListID;
    /**
     * Keys are wishlist ids and values are names. As built by WishlistHandler.onClickWishlistItem,
     * the map leaves out the wishlist being viewed.
     */
    private HashMap<String, String> wishListNames;
    /**
     * Time in elapsedRealtime milliseconds of the last move tap that was accepted.
     */
    private long mLastClickTime = 0;

    public WishlistProductHandler(Context pContext, String pWishListID, HashMap<String, String> pWishListNames) {
        mContext = pContext;
        wishListID = pWishListID;
        wishListNames = pWishListNames;
    }

    public void onClickWishListProduct(Product product) {
        // The product screen class is supplied by the application object, so the application must
        // be a LansalorApplication.
        Intent intent = new Intent(mContext, ((LansalorApplication) mContext.getApplicationContext()).getProductActivity());
        intent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, product.getProductId());
        intent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, product.getProductName());
        mContext.startActivity(intent);
    }

    /**
     * Removes without a confirm step. The progress dialog opened here is closed in
     * updateWishlist's callback.
     */
    public void onClickDeleteButton(Product pProduct) {
        MyProgressDialog.getProgressDialog(mContext);

        String message = mContext.getString(R.string.product_delete);

        HashMap<String, String> params = new HashMap<>();
        params.put("operation", "remove");
        params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        params.put("id_wishlist", wishListID);
        params.put("id_product", pProduct.getProductId());
        params.put("id_product_attribute", pProduct.getId_attribute());

        updateWishlist(params, message);
    }

    public void onClickSaveButton(View pView, Product pProduct) {
        MyProgressDialog.getProgressDialog(mContext);

        // Quantity and priority are sent as the Product model holds them at the moment of the tap.
        String quantity = pProduct.getQuantity();
        String priority = String.valueOf(pProduct.getPriority());
        String message = mContext.getString(R.string.product_saved);

        HashMap<String, String> params = new HashMap<>();
        params.put("operation", "update");
        params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        params.put("id_wishlist", wishListID);
        params.put("id_product", pProduct.getProductId());
        params.put("id_product_attribute", pProduct.getId_attribute());
        params.put("quantity", quantity);
        params.put("priority", priority);

        updateWishlist(params, message);

        // Hides the soft keyboard for the tapped view's window once the request has been queued.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(pView.getWindowToken(), 0);
        }
    }

    public void onClickMoveButton(View pView, Product pProduct) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }

        // The time is recorded only for accepted taps. For example, a tap at 5000 ms is accepted,
        // one at 5600 ms is ignored (600 < 1000), and one at 6100 ms is accepted.
        mLastClickTime = SystemClock.elapsedRealtime();
        // With no other wishlists there is nowhere to move to, so a toast replaces the menu.
        if (wishListNames.size() > 0) {
            // Captured when the menu is built, so the move sends these values even if the model
            // changes before an item is picked.
            String quantity = pProduct.getQuantity();
            String priority = String.valueOf(pProduct.getPriority());

            PopupMenu popupMenu = new PopupMenu(mContext, pView);

            // Menu item ids carry the target wishlist ids
            for (Map.Entry<String, String> entry : wishListNames.entrySet()) {
                // Keys must parse as int or this throws NumberFormatException. Key "12" becomes
                // item id 12, which the click listener turns back into id_new_wishlist "12".
                int order = Integer.valueOf(entry.getKey());
                popupMenu.getMenu().add(0, order, 0, entry.getValue());
            }

            popupMenu.setOnMenuItemClickListener(pMenuItem -> {
                MyProgressDialog.getProgressDialog(mContext);

                String message = mContext.getString(R.string.product_moved_successfully);
                String newWishlistID = String.valueOf(pMenuItem.getItemId());
                HashMap<String, String> params = new HashMap<>();
                params.put("operation", "move");
                params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
                params.put("id_wishlist", wishListID);
                params.put("id_product", pProduct.getProductId());
                params.put("id_product_attribute", pProduct.getId_attribute());
                params.put("id_new_wishlist", newWishlistID);
                params.put("quantity", quantity);
                params.put("priority", priority);

                updateWishlist(params, message);
                // Returning true marks the menu click as handled.
                return true;
            });

            popupMenu.show();
        } else {
            Toast.makeText(mContext, R.string.no_other_wishlists_available, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Serialises pParams as children of prestashop > managewishlist and POSTs them. On reply it
     * shows pMessage and reloads the open wishlist view.
     */
    private void updateWishlist(HashMap<String, String> pParams, String pMessage) {
        try {
            final Document newDoc;
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            builderFactory.setNamespaceAware(true);
            DocumentBuilder builder;

            builder = builderFactory.newDocumentBuilder();
            DOMImplementation impl = builder.getDOMImplementation();
            newDoc = impl.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            newDoc.setXmlVersion("1.0");
            newDoc.setXmlStandalone(true);
            Element root = newDoc.getDocumentElement();

            Element body = newDoc.createElement("managewishlist");
            root.appendChild(body);

            // Child order follows HashMap iteration, which is unspecified.
            for (Map.Entry<String, String> entry : pParams.entrySet()) {
                Element element = newDoc.createElement(entry.getKey());
                element.appendChild(newDoc.createTextNode(entry.getValue()));
                body.appendChild(element);
            }

            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            transformer.transform(new DOMSource(newDoc), result);

            VolleyRequest request = new VolleyRequest(mContext, getClass().getName());
            request
                    .setMethod(VolleyRequest.POST)
                    .setURL(API.POST_MANAGE_WISHLIST)
                    .setBody(writer.toString())
                    .setVolleyCallback(response -> {
                        // The fragment is looked up when the reply arrives. If it is gone, the
                        // lookup gives null, the instanceof check fails and only the toast is
                        // shown.
                        Fragment viewWishlist = ((UserDetailsActivity) mContext).getSupportFragmentManager().findFragmentByTag("viewWishlist");
                        Toast.makeText(mContext, pMessage, Toast.LENGTH_LONG).show();
                        if (viewWishlist instanceof ViewWishlistFragment) {
                            ((ViewWishlistFragment) viewWishlist).connect();
                        }
                        // The progress dialog opened by the calling action closes only after the
                        // reload has been started.
                        MyProgressDialog.dismiss();
                    })
                    .callAPI();

        } catch (Exception pE) {
            // Failures while building or sending are only printed.
            pE.printStackTrace();
        }
    }
}
