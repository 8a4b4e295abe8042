/*
 * Handles taps on a product card: it opens the product screen, adds one unit to the cart, or
 * toggles the product in the wishlist. The cart and wishlist paths each put their request fields
 * in a map, write them as XML under a "prestashop" root, and POST that through VolleyRequest.
 * Their callbacks parse the reply with BaseActivity helpers and treat a "status" of "1" as
 * success. Cart ID, guest ID and item count live in PreferenceHelper: add-to-cart reads them
 * before the request and writes them back after a success. Both callbacks cast the context to
 * BaseActivity, so it must be one.
 */
package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.model.Product;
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

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class ProductHandler {

    /**
     * Used to start activities, read and write preferences, and show dialogs and toasts; both
     * response callbacks cast it to BaseActivity.
     */
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * the caller makes to that list show up in the next onClickProduct.
     */
    private List<Product> productsList = new ArrayList<>();

    public ProductHandler(Context mContext, List<Product> products) {
        this.mContext = mContext;
        this.productsList = products;
    }

    /**
     * The whole product list is copied into a new ArrayList because putParcelableArrayListExtra
     * takes an ArrayList. The target activity class comes from the application object, so the
     * application must be a LansalorApplication.
     */
    public void onClickProduct(Product gridProduct) {
        ArrayList<Product> list = new ArrayList<>();
        list.addAll(productsList);

        Intent productIntent = new Intent(mContext, (((LansalorApplication) mContext.getApplicationContext()).getProductActivity()));
        productIntent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, gridProduct.getProductId());
        productIntent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, gridProduct.getProductName());
        // This key is a literal rather than a BundleConstants value, so the receiving activity
        // must read the same string.
        productIntent.putParcelableArrayListExtra("productList", list);

        mContext.startActivity(productIntent);
    }

    public void onClickAddToCart(Product gridProduct) {
        // The dialog opened here is closed by the catch block below and by each branch of the
        // response callback.
        MyProgressDialog.getProgressDialog(mContext);


        HashMap<String, String> params = new HashMap<>();
        // A stored cart ID of 0 means no cart yet; the field is then sent as an empty element
        // rather than "0". The customer and guest fields below follow the same rule.
        if (PreferenceHelper.getCartID(mContext) != 0)
            params.put("id_cart", String.valueOf(PreferenceHelper.getCartID(mContext)));
        else
            params.put("id_cart", "");

        if (PreferenceHelper.getCustomerID(mContext) != 0)
            params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        else
            params.put("id_customer", "");

        if (PreferenceHelper.getGuestID(mContext).isEmpty())
            params.put("id_guest", "");
        else
            params.put("id_guest", PreferenceHelper.getGuestID(mContext));

        params.put("id_currency", PreferenceHelper.getCurrencySelected(mContext));
        params.put("id_product", gridProduct.getProductId());
        // Each tap adds one unit; this matches the "1" passed to the analytics event below.
        params.put("quantity", "1");
        params.put("id_product_attribute", gridProduct.getId_attribute());
        params.put("operator","up");
        params.put("id_customization","");
        params.put("id_address_delivery", "0");

        // The event is logged before the XML is built, so it is recorded even if building the body
        // or the request fails.
        BaseActivity.logAddedToCartEvent(mContext, gridProduct.getProductId(), "1", gridProduct.getId_attribute());

        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            DOMImplementation implementation = builder.getDOMImplementation();
            // Only the root is created through DOMImplementation; the wrapper and field elements
            // below come from createElement and carry no namespace.
            Document document = implementation.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            document.setXmlVersion("1.0");
            document.setXmlStandalone(true);

            Element rootElement = document.getDocumentElement();
            Element addtocartElement = document.createElement("addproducttocart");
            rootElement.appendChild(addtocartElement);

            //Create Elements
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // HashMap iteration order is unspecified, so the field elements have no fixed
                // order, e.g.
                // <addproducttocart><quantity>1</quantity><id_cart>12</id_cart>…</addproducttocart>.
                Element element = document.createElement(entry.getKey());
                // As text nodes, values are escaped when serialized, so a "&" in a value is
                // written as "&amp;".
                Text text = document.createTextNode(entry.getValue());
                element.appendChild(text);
                addtocartElement.appendChild(element);
            }

            // Output the xml
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            // Disable the XML header
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            // Indenting adds line breaks and whitespace between the elements of the body.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter sw = new StringWriter();
            StreamResult streamResult = new StreamResult(sw);
            transformer.transform(new DOMSource(document), streamResult);

            String xmlInString = sw.toString();

            connectionForAddProductToCart(xmlInString);

        } catch (Exception e) {
            // When the XML can't be built no request is sent, so the dialog is closed here and the
            // user sees no message.
            e.printStackTrace();
            MyProgressDialog.dismiss();
        }
    }

    private void connectionForAddProductToCart(String xmlInString) {
        new VolleyRequest(mContext, this.getClass().getName())
                .setMethod(Request.Method.POST).setURL(API.ADD_PRODUCT_TO_CART)
                .setBody(xmlInString)
                .setVolleyCallback(response -> {
                    // The callback needs BaseActivity for its XML helpers and to refresh the menu.
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    Document document = baseActivity.getDocument(response);
                    if (document != null) {
                        String status = baseActivity.getValueFromDocument(document, "status");
                        // Only "1" counts as success; any other status shows the server's
                        // "message" text.
                        if (status.equals("1")) {
                            // The server's cart ID replaces the stored one, so the next
                            // add-to-cart sends it in id_cart.
                            int id_cart = Integer.valueOf(baseActivity.getValueFromDocument(document, "id_cart"));

                            // set id guest
                            String id_guest = baseActivity.getValueFromDocument(document, "id_guest");
                            // An empty guest ID in the reply leaves the stored guest ID unchanged.
                            if (!id_guest.equals("")) {
                                PreferenceHelper.setGuestID(mContext, id_guest);
                            }

                            // set cart id
                            PreferenceHelper.setCartID(mContext, id_cart);

                            String nbProducts = baseActivity.getValueFromDocument(document, "nbProducts");
                            // matches("") is true only for the empty string, so a missing count
                            // becomes "0" and parseInt gives 0 rather than throwing.
                            if (nbProducts.matches("")) {
                                nbProducts = "0";
                            }
                            PreferenceHelper.setNoOfItemsInCart(mContext, Integer.parseInt(nbProducts));
                            // The options menu is rebuilt so it can show the new item count.
                            baseActivity.invalidateOptionsMenu();

                            // The progress dialog is closed before the confirmation dialog opens.
                            MyProgressDialog.dismiss();
                            AlertDialog dialog = new AlertDialog
                                    .Builder(mContext).setMessage(mContext.getString(R.string.product_added))
                                    .create();
                            dialog.show();

                        } else {
                            MyProgressDialog.dismiss();
                            String message = baseActivity.getValueFromDocument(document, "message");
                            AlertDialog dialog = new AlertDialog.Builder(mContext).setMessage(message).show();

                        }
                    } else {
                        // A reply that can't be parsed only closes the dialog, with no message.
                        MyProgressDialog.dismiss();
                    }
                })
                .callAPI();
    }

    /**
     * Only a logged-in user can use this; otherwise a toast is shown and no request is made. The
     * view must be an ImageButton, because its icon is swapped on success.
     */
    public void onClickAddToWishlist(View view, Product gridProduct) {
        if (!PreferenceHelper.isLoggedIn(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.please_login_first), Toast.LENGTH_LONG).show();
        } else {
            MyProgressDialog.getProgressDialog(mContext);

            HashMap<String, String> params = new HashMap<>();
            // The customer ID is always sent here, since this branch runs only when logged in.
            params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
            params.put("id_product", gridProduct.getProductId());
            params.put("id_product_attribute", gridProduct.getId_attribute());
            try {
                DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                documentBuilderFactory.setNamespaceAware(true);
                DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                DOMImplementation domImplementation = documentBuilder.getDOMImplementation();
                Document document = domImplementation.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
                document.setXmlVersion("1.0");
                document.setXmlStandalone(true);

                Element rootElement = document.getDocumentElement();
                Element wishlistElement = document.createElement("addremovewishlistproduct");
                rootElement.appendChild(wishlistElement);

                //Create Elements
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    Element element = document.createElement(entry.getKey());
                    Text text = document.createTextNode(entry.getValue());
                    element.appendChild(text);
                    wishlistElement.appendChild(element);
                }

                // Output the xml
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                // Disable the XML header
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                StringWriter sw = new StringWriter();
                StreamResult streamResult = new StreamResult(sw);
                transformer.transform(new DOMSource(document), streamResult);
                String xmlInString = sw.toString();

                // The event is logged before the request, with a fixed quantity of "1", whatever
                // the reply.
                BaseActivity.logAddedToWishlistEvent(mContext, gridProduct.getProductId(), "1", gridProduct.getId_attribute());
                new VolleyRequest(mContext, this.getClass().getName())
                        .setMethod(VolleyRequest.POST).setURL(API.WISHLIST_TOGGLE)
                        .setBody(xmlInString)
                        .setVolleyCallback(response -> {
                            BaseActivity baseActivity = (BaseActivity) mContext;
                            Document outputXml;
                            // The dialog closes as soon as any reply arrives, before parsing.
                            MyProgressDialog.dismiss();
                            outputXml = baseActivity.getDocument(response);
                            if (outputXml != null) {
                                String status = baseActivity.getValueFromDocument(outputXml, "status");
                                // on success, toggle the wishlist state and its icon
                                if (status.equals("1")) {
                                    // Adding and removing both call the same endpoint; the new
                                    // state comes from flipping the local flag, not from the
                                    // reply.
                                    if (gridProduct.isAddedInWishlist()) {
                                        gridProduct.setAddedInWishlist(false);
                                        ((ImageButton) view).setImageResource(R.drawable.ic_vector_wishlist);
                                    } else {
                                        gridProduct.setAddedInWishlist(true);
                                        ((ImageButton) view).setImageResource(R.drawable.ic_vector_wishlist_added);
                                    }

                                    // The server message is shown only on success; any other
                                    // status gives no feedback.
                                    String message = baseActivity.getValueFromDocument(outputXml, "message");
                                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                        .callAPI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
