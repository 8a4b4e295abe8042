/*
 * Handles the actions on a seller's profile screen. It opens the seller's reviews in a fragment or
 * the seller's collection in another activity, and it launches outside apps for social links,
 * email and phone. It also runs two forms, a contact query and a seller review, and each one posts
 * an XML body to a marketplace endpoint. The Context given to the constructor is cast to
 * UserDetailsActivity and, in postQuery, to BaseActivity, which parses the XML replies.
 * onClickAddReview creates reviewDialog, and the review response callback reads it later, so a
 * review is added before it is submitted.
 */
package com.lansalor.prestashopmarketplace.handler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.activity.SellerCollectionActivity;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lansalor.prestashopmarketplace.databinding.AddSellerReviewBinding;
import com.lansalor.prestashopmarketplace.databinding.ContactSellerBinding;
import com.lansalor.prestashopmarketplace.fragment.SellerProfileFragment;
import com.lansalor.prestashopmarketplace.fragment.SellerReviewFragment;
import com.lansalor.prestashopmarketplace.model.Seller;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.model.Review;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.Validation;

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

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SellerProfileHandler {

    private static final String TAG = "TAG";
    private Context mContext;
    /**
     * The same object as mContext, cast once in the constructor, so a Context that is not a
     * UserDetailsActivity throws ClassCastException when the handler is built.
     */
    private UserDetailsActivity activity;
    private Seller seller;
    /**
     * Stays null until onClickAddReview runs for a logged-in user. The review response callback
     * reads it to close the sheet after a successful post.
     */
    private BottomSheetDialog reviewDialog;

    public SellerProfileHandler(Context mContext, Seller seller) {
        this.mContext = mContext;
        this.activity = ((UserDetailsActivity) mContext);
        this.seller = seller;

    }

    /**
     * Puts a SellerReviewFragment in content_frame and passes the seller id in its arguments.
     * Adding the transaction to the back stack lets Back return to the profile.
     */
    public void onClickViewAllReview() {

        SellerReviewFragment sellerReviewfragment = new SellerReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstants.BUNDLE_ID_SELLER, seller.getSellerId());
        sellerReviewfragment.setArguments(bundle);

        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, sellerReviewfragment, "start1")
                .addToBackStack("stack")
                .commit();
    }

    public void onClickShowCollection() {

        Intent intent2 = new Intent(mContext, SellerCollectionActivity.class);
        // The seller id is kept as a String but sent here as an int, so an id that is not numeric
        // throws NumberFormatException before the activity starts.
        intent2.putExtra(BundleConstants.BUNDLE_ID_SELLER, Integer.parseInt(seller.getSellerId()));
        intent2.putExtra(BundleConstants.BUNDLE_SHOP_NAME, seller.getShopName());
        Log.d(TAG, "onClickShowCollection: " + seller.getShopName());
        mContext.startActivity(intent2);

    }

    /**
     * Opens a dialog that asks for email, subject and message. When all three pass validation, it
     * closes the dialog and passes them with the logged-in customer's id and the seller's customer
     * id to postQuery.
     */
    public void onClickContactSeller() {

        // Read into a local before the dialog is built so that the click lambda below can capture
        // it.
        String sellerCustomerId = seller.getSellerCustomerId();

        final ContactSellerBinding binding = ContactSellerBinding.inflate(LayoutInflater.from(mContext));

        // The positive button gets a null listener here, and the show listener below gives it its
        // real one.
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.write_your_query))
                .setView(binding.getRoot())
                .setPositiveButton(mContext.getString(R.string.submit), null).create();

        // Validation runs on the button's own listener so the dialog stays open on invalid input
        dialog.setOnShowListener(dialogInterface -> {
            Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view -> {

                // The progress dialog appears on every click. Each failed check dismisses it
                // again, but on success it stays open until the response callback in postQuery
                // dismisses it.
                MyProgressDialog.getProgressDialog(mContext);

                // Only the email is trimmed. matches("") is true only for an empty string, so a
                // subject or message made only of spaces counts as filled in.
                String email = binding.email.getText().toString().trim();
                String subject = binding.subject.getText().toString();
                String msg = binding.description.getText().toString();

                if (email.isEmpty()) {
                    binding.email.setError(mContext.getString(R.string.required_field));
                    MyProgressDialog.dismiss();
                } else if (!Validation.IsValidEmail(email)) {
                    binding.email.setError(mContext.getString(R.string.enter_valid_email));
                    MyProgressDialog.dismiss();
                } else if (subject.matches("")) {
                    binding.subject.setError(mContext.getString(R.string.required_field));
                    MyProgressDialog.dismiss();
                } else if (msg.matches("")) {
                    binding.description.setError(mContext.getString(R.string.required_field));
                    MyProgressDialog.dismiss();
                } else {

                    // The input dialog closes before the request is sent. The progress dialog
                    // stays up while the request runs.
                    dialog.dismiss();
                    HashMap<String, String> params = new HashMap<>();
                    // Prepending "" turns the customer id into a String for the map.
                    params.put("id_customer", "" + PreferenceHelper.getCustomerID(mContext));
                    params.put("subject", subject);
                    params.put("seller_customer_id", sellerCustomerId);
                    params.put("description", msg);
                    params.put("email", email);
                    postQuery(params);
                }
            });
        });
        dialog.show();
    }

    /**
     * Wraps each map entry as a child element under prestashop/contactseller and posts the result.
     * For example, {subject=Hi} becomes a subject element with text Hi. HashMap gives no fixed
     * order, so the order of the children can vary between runs.
     */
    public void postQuery(HashMap<String, String> params) {
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setNamespaceAware(true);
            DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
            // The prestashop root element is created in the xlink namespace URI. The children are
            // made with plain createElement, so they carry no namespace.
            Document doc = docBuilder.getDOMImplementation().createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);
            Element root = doc.getDocumentElement();
            Element node = doc.createElement("contactseller");
            root.appendChild(node);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Each map key becomes an element name, so a key that is not a legal XML name
                // makes createElement throw a DOMException, which the catch below handles.
                Element keyValuePair = doc.createElement(entry.getKey());
                keyValuePair.appendChild(doc.createTextNode(entry.getValue()));
                node.appendChild(keyValuePair);
            }
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            // Leaving out the XML declaration makes the body start directly with the prestashop
            // element. Indenting only changes the whitespace.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter sw = new StringWriter();
            StreamResult result = new StreamResult(sw);
            DOMSource source = new DOMSource(doc);
            transformer.transform(source, result);
            String xmlString = sw.toString();
            // The request is tagged with this class's name and posted as the XML string to the
            // contact-seller endpoint. The callback then handles the reply.
            new VolleyRequest(mContext, getClass().getName())
                    .setMethod(VolleyRequest.POST)
                    .setURL(MpAPI.CONTACT_SELLER)
                    .setBody(xmlString)
                    .setVolleyCallback(response -> {
                        Log.d(TAG, "postQuery: " + response);
                        // When the reply cannot be turned into a Document, only the progress
                        // dialog is dismissed and the user gets no message.
                        Document responseDoc = ((BaseActivity) mContext).getDocument(response);
                        if (responseDoc != null) {
                            String message = ((BaseActivity) mContext).getValueFromDocument(responseDoc, "message");
                            String status = ((BaseActivity) mContext).getValueFromDocument(responseDoc, "status");

                            // Both branches show the server's message and dismiss the progress
                            // dialog. A status of "1" only changes the order of those two steps.
                            if (status.equals("1")) {
                                MyProgressDialog.dismiss();
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                MyProgressDialog.dismiss();
                            }
                        } else {
                            MyProgressDialog.dismiss();
                        }
                    })
                    .callAPI();
        } catch (Exception ex) {
            // An exception while building or sending the XML is only printed, so no request is
            // made.
            ex.printStackTrace();
        }
    }

    public void onClickFacebookLink() {
        String facebookId = "https://www.facebook.com/" + seller.getFacebookId();
        Intent launchFB;
        Uri uri = Uri.parse(facebookId);
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and the
            // catch then keeps the web URL.
            ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + facebookId);
            }
            launchFB = new Intent(Intent.ACTION_VIEW, uri);

        } catch (PackageManager.NameNotFoundException e) {
            launchFB = new Intent(Intent.ACTION_VIEW, uri);
        }
        try {
            mContext.startActivity(launchFB);
        } catch (Exception e) {
            // If no activity can open the chosen link, the method tries again with the plain web
            // URL. An exception from this second attempt is not caught.
            uri = Uri.parse(facebookId);
            Intent fbIntent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(fbIntent);
        }
    }

    public void onClickTwitterLink() {
        Intent twitterIntent;
        try {
            // The lookup is only used to detect the app: it throws when Twitter is absent, and the
            // catch switches to the web profile URL.
            mContext.getPackageManager().getPackageInfo("com.twitter.android", 0);
            twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + seller.getTwitterId()));
        } catch (Exception e) {
            twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + seller.getTwitterId()));
        }
        mContext.startActivity(twitterIntent);
    }

    public void onClickInstagramLink() {

        Intent instagramIntent;
        try {
            mContext.getPackageManager().getPackageInfo("com.instagram.android", 0);
            // With the Instagram app present, the http instagram.com/_u/ path is used. Otherwise
            // the https profile URL is opened.
            instagramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + seller.getInstagramId()));
        } catch (Exception e) {
            instagramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + seller.getInstagramId()));
        }
        mContext.startActivity(instagramIntent);
    }

    /**
     * First targets a named activity in the Google+ package and passes the seller's Google id as
     * an extra. When that package is missing, startActivity throws ActivityNotFoundException and
     * the fallback opens the web posts page.
     */
    public void onClickGoogleLink() {
        Intent intent;

        try {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setClassName("com.google.android.apps.plus", "com.google.android.apps.plus.phone.UrlGatewayActivity");
            intent.putExtra("customAppUri", seller.getGoogleId());
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/" + seller.getGoogleId() + "/posts"));
            mContext.startActivity(intent);
        }
    }

    public void onClickEmailLink() {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the address
        // comes from EXTRA_EMAIL. When no app resolves the intent, nothing happens and the user
        // sees no message.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{seller.getBusinessEmail()});
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        }
    }

    public void onClickPhoneLink() {
        // ACTION_DIAL opens the dialer with the number already filled in, without placing the
        // call. Uri.fromParts encodes the number as the scheme-specific part.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", seller.getPhone(), null));
        mContext.startActivity(intent);
    }

    /**
     * Shows the review bottom sheet only when the user is logged in. Otherwise the method does
     * nothing.
     */
    public void onClickAddReview() {

        if (PreferenceHelper.isLoggedIn(mContext)) {

            AddSellerReviewBinding reviewBinding = AddSellerReviewBinding.inflate(activity.getLayoutInflater(), null);

            reviewDialog = new BottomSheetDialog(mContext);
            reviewDialog.setContentView(reviewBinding.getRoot());
            reviewDialog.setCancelable(true);
            reviewDialog.show();

            // A new Review starts with the customer id and a grade of 4. Both it and this handler
            // are bound into the sheet's layout variables.
            Review review = new Review();
            review.setCustomer_id("" + PreferenceHelper.getCustomerID(mContext));
            review.setGrade(4f);

            reviewBinding.setReview(review);
            reviewBinding.setHandler(this);
        }
    }

    /**
     * Checks run in order: a grade of 0 shows please_add_a_review, then a null or blank comment
     * shows please_add_a_comment, and only after that is the review posted. For example, grade 4
     * with content "  " fails the second check.
     */
    public void onClickSubmitReview(Review review) {

        MyProgressDialog.getProgressDialog(mContext);

        if (review.getGrade() == 0.0) {
            Toast.makeText(mContext, R.string.please_add_a_review, Toast.LENGTH_LONG).show();
            MyProgressDialog.dismiss();
        } else if (review.getContent() != null && !review.getContent().trim().equals("")) {

            HashMap<String, String> params = new HashMap<>();
            params.put("id_customer", review.getCustomer_id());
            // String.valueOf on the float grade always gives a decimal form, for example 4f
            // becomes "4.0".
            params.put("rate", String.valueOf(review.getGrade()));
            params.put("id_seller", seller.getSellerId());
            params.put("comment", review.getContent());

            try {
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                dbFactory.setNamespaceAware(true);
                DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
                // Builds the same XML shape as postQuery, but under an addsellerreview element
                // instead of contactseller.
                Document doc = docBuilder.getDOMImplementation().createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
                doc.setXmlVersion("1.0");
                doc.setXmlStandalone(true);
                Element root = doc.getDocumentElement();
                Element node = doc.createElement("addsellerreview");
                root.appendChild(node);
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    Element keyValuePair = doc.createElement(entry.getKey());
                    keyValuePair.appendChild(doc.createTextNode(entry.getValue()));
                    node.appendChild(keyValuePair);
                }
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                StringWriter sw = new StringWriter();
                StreamResult result = new StreamResult(sw);
                DOMSource source = new DOMSource(doc);
                transformer.transform(source, result);
                String xmlString = sw.toString();

                new VolleyRequest(mContext, getClass().getName())
                        .setMethod(VolleyRequest.POST)
                        .setURL(MpAPI.ADD_SELLER_REVIEW)
                        .setBody(xmlString)
                        .setVolleyCallback(response -> {
                            // Parses the reply through the activity field rather than by casting
                            // mContext.
                            Document responseDoc = activity.getDocument(response);
                            if (responseDoc != null) {
                                String status = activity.getValueFromDocument(responseDoc, "status");
                                String msg = activity.getValueFromDocument(responseDoc, "message");

                                // The message is shown whatever the status. The sheet closes only
                                // on status "1", so a rejected review keeps the typed text open.
                                MyProgressDialog.dismiss();
                                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                                if (status.equals("1")) {
                                    reviewDialog.dismiss();
                                }

                                // Re-attach the profile fragment so it reloads with the new review
                                // (in two transactions: detach and attach in one no longer rebuild the view)
                                SellerProfileFragment fragment = (SellerProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                                // findFragmentById returns whatever fragment is in content_frame,
                                // and the cast assumes it is the SellerProfileFragment.
                                activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
                                activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
                            } else {
                                MyProgressDialog.dismiss();
                            }
                        })
                        .callAPI();
            } catch (Exception e) {
                // A failure while building the XML is only printed. The progress dialog opened at
                // the start of the method stays up, and no request is sent.
                e.printStackTrace();
            }
        } else {
            // Reached when the grade is set but the comment is null or blank.
            MyProgressDialog.dismiss();
            Toast.makeText(mContext, R.string.please_add_a_comment, Toast.LENGTH_LONG).show();
        }
    }
}
