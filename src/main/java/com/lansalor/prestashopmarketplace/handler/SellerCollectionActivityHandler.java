/*
 * Drives the seller-collection screen's actions: a catalog options popup for sorting and grid/list
 * switching, the seller profile, a contact form posted to the server as XML, and links to the
 * seller's social accounts, email and phone. Sort and view changes write back into the host
 * SellerCollectionActivity, so the context must be that activity; postQuery also casts it to
 * BaseActivity to parse replies. The sort map's keys are the labels shown and its values the codes
 * stored as the selected sort.
 */
package com.lansalor.prestashopmarketplace.handler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.activity.SellerCollectionActivity;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lansalor.prestashopmarketplace.databinding.ContactSellerBinding;
import com.lansalor.prestashopmarketplace.model.Seller;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.Validation;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;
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

public class SellerCollectionActivityHandler {
    private Context mContext;
    /**
     * Fixed at construction: true only when a non-null, non-empty sort map was given, and it
     * decides whether the popup offers a sort entry.
     */
    private boolean sortAvailable;
    private LinkedHashMap<String, String> sortMap;
    private Seller seller;

    public SellerCollectionActivityHandler(Context mCtx, LinkedHashMap<String, String> sortMap, Seller seller) {
        this.mContext = mCtx;
        sortAvailable = sortMap != null && sortMap.size() > 0;
        this.sortMap = sortMap;
        this.seller = seller;
    }

    /**
     * Builds a fresh popup on each open; the view toggle reads the saved grid preference so its
     * label names the mode the user would switch to, e.g. "list" while in grid mode.
     */
    public void onClickCatalogOptions(View view) {
        PopupMenu popupMenu = new PopupMenu(mContext, view);
        if (sortAvailable) {
            MenuItem itemSort = popupMenu.getMenu().add(R.string.sort);
            itemSort.setOnMenuItemClickListener(item -> {
                sortBy();
                return true;
            });
        }

        String viewTxt = PreferenceHelper.isGridview(mContext) ? mContext.getResources().getString(R.string.list) : mContext.getResources().getString(R.string.grid);
        MenuItem item = popupMenu.getMenu().add(viewTxt);
        item.setOnMenuItemClickListener(item1 -> {
            onClickViewSwitcher();
            return true;
        });
        popupMenu.show();
    }

    /**
     * Fills a bottom sheet with one radio button per map entry in insertion order and checks the
     * one whose value matches the activity's current sort; a pick stores that entry's value and
     * closes the sheet.
     */
    private void sortBy() {
        BottomSheetDialog dialog;
        // With an empty map no sheet is built or shown.
        if (sortMap.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View dialogView = inflater.inflate(R.layout.sort_layout, null);
            RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radiogroup);
            for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                RadioButton radioButton = new RadioButton(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 20);
                radioButton.setLayoutParams(params);
                radioButton.setTextColor(Color.GRAY);
                radioButton.setPadding(20, 20, 20, 20);
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                radioButton.setText(entry.getKey());
                radioGroup.addView(radioButton);
                // Pre-checking happens before the change listener is attached below, so restoring
                // the current choice neither records a new selection nor closes the sheet.
                if (((SellerCollectionActivity) mContext).getSortSelected() != null) {
                    String value = ((SellerCollectionActivity) mContext).getSortSelected();
                    if (value.equals(entry.getValue()))
                        radioButton.setChecked(true);
                }
            }
            dialog = new BottomSheetDialog(mContext);
            dialog.setContentView(dialogView);
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                View radioButton1 = group.findViewById(checkedId);
                // The chosen sort is found by matching the button text against map keys, and the
                // first equal key wins; e.g. a key "Price" mapped to "price_asc" stores
                // "price_asc" when "Price" is picked.
                String btnTxt = ((RadioButton) radioButton1).getText().toString();
                for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                    if (btnTxt.equals(entry.getKey())) {
                        ((SellerCollectionActivity) mContext).setSortSelected(entry.getValue());
                        break;
                    }
                }
                dialog.dismiss();
            });
            dialog.show();
        }
    }


    /**
     * Keeps three things in step: the recycler's layout manager, the adapter's type (1 for list, 0
     * for grid) and the saved preference, which the popup label reads next time.
     */
    private void onClickViewSwitcher() {
        if (PreferenceHelper.isGridview(mContext)) {
            ((SellerCollectionActivity) mContext).mBinding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ((SellerCollectionActivity) mContext).productCatalogAdapter.setType(1);
            PreferenceHelper.setGridview(mContext, false);
        } else {
            // The column count comes from an integer resource, so it can differ by screen
            // configuration.
            int gridCount = mContext.getResources().getInteger(R.integer.product_grids);
            ((SellerCollectionActivity) mContext).mBinding.productsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, gridCount));
            ((SellerCollectionActivity) mContext).productCatalogAdapter.setType(0);
            PreferenceHelper.setGridview(mContext, true);
        }
    }

    /**
     * Opens the user details screen with the seller id as an int; a non-numeric id makes
     * Integer.parseInt throw before the screen starts.
     */
    public void onClickShowProfile() {
        Intent intent =  new Intent(mContext, UserDetailsActivity.class);
        intent.putExtra(BundleConstants.BUNDLE_ID_SELLER, Integer.parseInt(seller.getSellerId()));
        Log.d("TAG", "onClickShowProfile: " + seller.getShopName());
        intent.putExtra(BundleConstants.BUNDLE_SHOP_NAME, seller.getShopName());
        intent.putExtra("option", 9);
        mContext.startActivity(intent);
    }

    /**
     * The positive button gets a null listener and is rewired once the dialog shows, so a press
     * that fails validation leaves the dialog open instead of closing it.
     */
    public void onClickContactSeller() {
        String sellerId = seller.getSellerCustomerId();
        ContactSellerBinding binding = ContactSellerBinding.inflate(LayoutInflater.from(mContext));
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.write_your_query))
                .setView(binding.getRoot())
                .setPositiveButton(mContext.getResources().getString(R.string.submit), null)
                .create();
        dialog.setOnShowListener(dialog1 -> {
            Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(v -> {
                // The progress dialog opens before validation, so each failing branch below
                // dismisses it before returning.
                MyProgressDialog.getProgressDialog(mContext);

                String emailId = binding.email.getText().toString().trim();
                String subject = binding.subject.getText().toString();
                String description = binding.description.getText().toString();
                // Checks run in the order email empty, email format, subject, description, and
                // only the first failure is flagged; e.g. a bad email with an empty subject marks
                // only the email.
                if (emailId.isEmpty()) {
                    binding.email.setError(mContext.getString(R.string.required_field));
                    MyProgressDialog.dismiss();
                    return;
                } else if (!Validation.IsValidEmail(emailId)) {
                    binding.email.setError(mContext.getString(R.string.enter_valid_email));
                    MyProgressDialog.dismiss();
                    return;
                } else if (subject.matches("")) {
                    binding.subject.setError(mContext.getString(R.string.required_field));
                    MyProgressDialog.dismiss();
                    return;
                } else if (description.matches("")) {
                    binding.description.setError(mContext.getString(R.string.required_field));
                    MyProgressDialog.dismiss();
                    return;
                } else {
                    // Only a fully valid form closes the dialog and goes on to the request; the
                    // progress dialog stays up until the reply arrives.
                    dialog.dismiss();
                }
                HashMap<String, String> query = new HashMap<>();
                // The sender is the customer id from preferences, and the recipient is the
                // seller's customer id read when the dialog was opened.
                query.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
                query.put("subject", subject);
                query.put("seller_customer_id", sellerId);
                query.put("description", description);
                query.put("email", emailId);
                postQuery(query);
            });
        });
        dialog.show();
    }

    /**
     * Serialises the map into an XML body, with a prestashop root holding a contactseller child
     * and one element per entry, and posts it to the contact-seller endpoint; HashMap order is not
     * fixed, so child order can vary between calls.
     */
    public void postQuery(HashMap<String, String> postData) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            DOMImplementation impl = builder.getDOMImplementation();
            Document doc = impl.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);
            Element e1 = doc.getDocumentElement();
            Element e2 = doc.createElement("contactseller");
            e1.appendChild(e2);

            for (Map.Entry<String, String> entry : postData.entrySet()) {
                // Each key becomes an element name, so keys must be valid XML names; e.g.
                // subject=Hi yields <subject>Hi</subject>.
                Element dataChild = doc.createElement(entry.getKey());
                dataChild.appendChild(doc.createTextNode(entry.getValue()));
                e2.appendChild(dataChild);
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The body is sent indented and without an XML declaration.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter sw = new StringWriter();
            StreamResult result = new StreamResult(sw);
            DOMSource source = new DOMSource(doc);
            transformer.transform(source, result);

            VolleyRequest request = new VolleyRequest(mContext, getClass().getName());

            request.setMethod(VolleyRequest.POST).setURL(MpAPI.CONTACT_SELLER).setBody(sw.toString());
            request.setVolleyCallback(result1 -> {
                Log.d("TAG", "postQuery: " + result1);
                // The reply is parsed through the host BaseActivity; a null document only closes
                // the progress dialog, while a parsed one shows its message whatever the status
                // value is.
                Document doc1 = ((BaseActivity) mContext).getDocument(result1);
                if (doc1 != null) {

                    String msg = ((BaseActivity) mContext).getValueFromDocument(doc1, "message");
                    String errors = ((BaseActivity) mContext).getValueFromDocument(doc1, "status");
                    if (errors.equals("1")) {
                        MyProgressDialog.dismiss();
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                        MyProgressDialog.dismiss();
                    }
                } else {
                    MyProgressDialog.dismiss();
                }
            }).callAPI();
        } catch (Exception e) {
            // Any failure while building or sending the XML is printed and swallowed, so the
            // caller sees no error.
            e.printStackTrace();
        }
    }

    /**
     * Prefers the installed, enabled social app by wrapping the web profile URL in its app scheme;
     * a missing or disabled app gets the web URL, and if starting the app link fails the web URL
     * is tried once more.
     */
    public void onClickFacebookLink() {
        String url = "https://www.facebook.com/" + seller.getFacebookId();
        Intent intent;
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
                intent = new Intent(Intent.ACTION_VIEW, uri);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }

    /**
     * getPackageInfo serves only as a presence check: it throws when the app is absent, which
     * picks the web profile URL over the app scheme.
     */
    public void onClickTwitterLink() {
        Intent intent;
        try {
            mContext.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + seller.getTwitterId()));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + seller.getTwitterId()));
        }

        mContext.startActivity(intent);
    }

    /**
     * Uses the same presence check as the previous link to choose between the _u path form and the
     * plain web profile URL.
     */
    public void onClickInstagramLink() {
        Intent intent;
        try {
            mContext.getPackageManager().getPackageInfo("com.instagram.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + seller.getInstagramId()));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + seller.getInstagramId()));
        }

        mContext.startActivity(intent);
    }

    /**
     * Targets a fixed app component by class name; if no such activity exists,
     * ActivityNotFoundException falls back to the seller's web posts page.
     */
    public void onClickGoogleLink() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClassName("com.google.android.apps.plus", "com.google.android.apps.plus.phone.UrlGatewayActivity");
            intent.putExtra("customAppUri", seller.getGoogleId());
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/" + seller.getGoogleId() + "/posts"));
            mContext.startActivity(intent);
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI lets only email apps match, and nothing starts when no app
     * can handle it.
     */
    public void onClickEmailLink() {
        Log.v("testtest", seller.getBusinessEmail());
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{seller.getBusinessEmail()});

        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * ACTION_DIAL only fills the dialer with the seller's number; the user still places the call.
     */
    public void onClickPhoneLink() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", seller.getPhone(), null));
        mContext.startActivity(intent);
    }
}
