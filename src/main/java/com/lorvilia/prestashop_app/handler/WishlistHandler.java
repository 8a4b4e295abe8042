/*
 * Drives the customer's wishlist list screen. A bottom sheet collects a new wishlist name, and
 * confirm dialogs guard deletion and changing the default. Each action is sent to the shop server,
 * and the list fragment is then rebuilt. Create and delete build a small XML body (a prestashop
 * root, one operation element, one child per parameter) and POST it, while the default change
 * sends plain request parameters by GET. Every callback and navigation casts the stored Context to
 * UserDetailsActivity, so the handler only works when built with that activity. The bottom sheet
 * and its binding are kept in fields from opening the sheet until it is submitted.
 */
package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.AddNewWishlistBinding;
import com.lorvilia.prestashop_app.fragment.ViewWishlistFragment;
import com.lorvilia.prestashop_app.fragment.WishlistFragment;
import com.lorvilia.prestashop_app.model.Wishlist;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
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

public class WishlistHandler {

    /**
     * Set by onClickAddNewWishlist and read by createNewWishlist, so the sheet must have been
     * opened before a name is submitted; each opening replaces both the binding and the dialog.
     */
    private AddNewWishlistBinding binding;
    private BottomSheetDialog dialog;
    private Context mContext;

    /**
     * The context must be an activity, since it is used to show dialogs and is cast to
     * UserDetailsActivity and BaseActivity.
     */
    public WishlistHandler(Context pContext) {
        mContext = pContext;
    }

    public void onClickAddNewWishlist() {
        // Inflated without a parent because the view becomes the content of a new bottom sheet
        // rather than part of an existing layout.
        binding = AddNewWishlistBinding.inflate(LayoutInflater.from(mContext), null);
        // Binds this handler into the layout, and the name starts empty each time the sheet opens.
        binding.setHandler(this);
        binding.setName("");

        dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(binding.getRoot());
        // Back or a tap outside closes the sheet without sending any request.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Checks the name, closes the sheet and posts an addwishlist request. The name must be
     * non-null, since equals is called on it.
     */
    public void createNewWishlist(String pWishlistName) {
        // The progress dialog appears before validation; the empty-name branch hides it again.
        MyProgressDialog.getProgressDialog(mContext);
        // Clears any error left from an earlier failed submit.
        binding.errorText.setText("");

        // Only the exact empty string is rejected; a name of spaces passes and is sent.
        if (!pWishlistName.equals("")) {
            // The sheet closes before the request, so a server-side rejection is reported only by
            // the toast in the callback.
            dialog.dismiss();

            Map<String, String> params = new HashMap<>();
            params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
            params.put("name", pWishlistName);

            try {
                final Document newDoc;
                DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
                builderFactory.setNamespaceAware(true);
                DocumentBuilder builder;

                builder = builderFactory.newDocumentBuilder();
                DOMImplementation impl = builder.getDOMImplementation();
                // The root element is named prestashop and placed in the given namespace URI. The
                // children added below come from createElement and carry no namespace.
                newDoc = impl.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
                newDoc.setXmlVersion("1.0");
                newDoc.setXmlStandalone(true);
                Element root = newDoc.getDocumentElement();

                // Yields the shape prestashop > addwishlist > id_customer and name, each holding
                // its value as text.
                Element body = newDoc.createElement("addwishlist");
                root.appendChild(body);

                // Child order follows HashMap iteration, which is unspecified, so id_customer may
                // come before or after name.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    Element element = newDoc.createElement(entry.getKey());
                    // Text nodes are escaped on serialisation, so a name like "A & B" goes out as
                    // "A &amp; B".
                    element.appendChild(newDoc.createTextNode(entry.getValue()));
                    body.appendChild(element);
                }

                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // With the declaration omitted, the version and standalone settings made above do
                // not appear in the body.
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                StringWriter writer = new StringWriter();
                StreamResult result = new StreamResult(writer);
                transformer.transform(new DOMSource(newDoc), result);

                // The class name is passed along with the context, presumably as the request tag.
                VolleyRequest request = new VolleyRequest(mContext, getClass().getName());
                request
                        .setMethod(VolleyRequest.POST)
                        .setURL(API.POST_CREATE_NEW_WISHLIST)
                        .setBody(writer.toString())
                        .setVolleyCallback(response -> {
                            MyProgressDialog.dismiss();
                            // The response is parsed with the activity's helpers, and status and
                            // message are read as text values.
                            Document doc = ((BaseActivity) mContext).getDocument(response);
                            String status = ((BaseActivity) mContext).getValueFromDocument(doc, "status");
                            String message = ((BaseActivity) mContext).getValueFromDocument(doc, "message");
                            // The server's message is shown whatever the status is.
                            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                            // Only status "1" reloads the list with a fresh WishlistFragment; any
                            // other status leaves the screen as it is.
                            if (status.equals("1")) {
                                ((UserDetailsActivity) mContext).getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.content_frame, new WishlistFragment())
                                        .commit();
                            }
                        })
                        .callAPI();

            } catch (Exception pE) {
                // Failures while building the body are only printed.
                pE.printStackTrace();
            }
        } else {
            MyProgressDialog.dismiss();
            // The sheet stays open and shows the required-field error under the input.
            binding.errorText.setText(mContext.getString(R.string.required_field));
        }
    }

    /**
     * Opens one wishlist's contents and passes along the customer's other wishlists. The tapped id
     * is removed from the caller's own map object, not a copy. For example,
     * {"3":"Gifts","5":"Books"} with id "3" leaves {"5":"Books"} both here and for the caller.
     */
    public void onClickWishlistItem(String pWishlistID, HashMap<String, String> wishListNames) {
        ViewWishlistFragment fragment = new ViewWishlistFragment();
        Bundle bundle = new Bundle();
        bundle.putString("wishlistId", pWishlistID);
        wishListNames.remove(pWishlistID);
        bundle.putSerializable("wishListNames", wishListNames);
        // The fragment is tagged "viewWishlist", which is how WishlistProductHandler finds it to
        // reload. It is added to the back stack so Back returns to the list.
        fragment.setArguments(bundle);
        ((UserDetailsActivity) mContext).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment, "viewWishlist")
                .addToBackStack("stack")
                .commit();
    }

    /**
     * Only an OK button is offered; dismissing the dialog in any other way does nothing. The value
     * received is passed on as the wishlist id to delete.
     */
    public void onClickDeleteWishlistItem(String pWishlistName) {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                deleteWishlist(pWishlistName);
            }
        };

        new AlertDialog.Builder(mContext)
                .setMessage(mContext.getString(R.string.confirm_deletion))
                .setPositiveButton(mContext.getString(android.R.string.ok), dialogClickListener)
                .show();
    }

    /**
     * Sends operation delete_wishlist in a managewishlist body to the manage endpoint, built the
     * same way as the create request.
     */
    private void deleteWishlist(String pWishlistID) {
        MyProgressDialog.getProgressDialog(mContext);

        Map<String, String> params = new HashMap<>();
        params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        params.put("operation", "delete_wishlist");
        params.put("id_wishlist", pWishlistID);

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

            for (Map.Entry<String, String> entry : params.entrySet()) {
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
                        // Reloads the list without reading the response, so the screen refreshes
                        // even if the server refused the delete.
                        MyProgressDialog.dismiss();
                        ((UserDetailsActivity) mContext).getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content_frame, new WishlistFragment())
                                .commit();
                    })
                    .callAPI();

        } catch (Exception pE) {
            // Closes the progress dialog, since no callback will run when the body cannot be
            // built.
            pE.printStackTrace();
            MyProgressDialog.dismiss();
        }
    }

    /**
     * Prompts only when the wishlist is not already the default ("1"); tapping the current default
     * does nothing.
     */
    public void onClickSetDefaultWishlistItem(Wishlist pWishlist) {
        if (!pWishlist.getDeflt().equals("1")) {
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    setDefaultWishlistItem(pWishlist.getWishlist_id());
                }
            };

            new AlertDialog.Builder(mContext)
                    .setMessage(mContext.getString(R.string.confirm_update_default_wishlist))
                    .setPositiveButton(mContext.getString(android.R.string.ok), dialogClickListener)
                    .show();
        }
    }

    /**
     * Unlike create and delete, this sends the customer and wishlist ids as GET parameters with no
     * XML body.
     */
    private void setDefaultWishlistItem(String pWishlistID) {
        MyProgressDialog.getProgressDialog(mContext);

        HashMap<String, String> params = new HashMap<>();
        params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        params.put("id_wishlist", pWishlistID);

        try {
            VolleyRequest request = new VolleyRequest(mContext, getClass().getName());
            request
                    .setMethod(VolleyRequest.GET)
                    .setURL(API.UPDATE_DEFAULT_WISHLIST)
                    .setParams(params)
                    .setVolleyCallback(response -> {
                        // Rebuilds the list fragment so the new default is shown, without checking
                        // the response.
                        MyProgressDialog.dismiss();
                        ((UserDetailsActivity) mContext).getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content_frame, new WishlistFragment())
                                .commit();
                    })
                    .callAPI();

        } catch (Exception pE) {
            pE.printStackTrace();
            MyProgressDialog.dismiss();
        }
    }
}
