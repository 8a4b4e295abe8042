/*
 * Extends the product screen with marketplace seller features. loadSellerDetails overrides the
 * product activity's hook: it parses the seller_details block of the product response and keeps
 * the seller id and the seller's customer id as tags on the seller views. onClickOpenProfile turns
 * a seller id tag into a UserDetailsActivity launch. onClickContactSeller uses a customer id tag
 * to show a query form, whose validated fields postQuery sends as XML; a successful query
 * recreates the activity.
 */
package com.lansalor.prestashopmarketplace.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lorvilia.prestashop_app.activity.ProductActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityProductBinding;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.Validation;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SellerProductActivity extends ProductActivity {
    /**
     * Shows the seller name, shop name and contact link from the seller_details element of
     * responseData; when that element is absent, the views are left as they were. Any parse
     * failure is printed and no view is changed after the point of failure.
     */
    @Override
    public void loadSellerDetails(ActivityProductBinding binding, String responseData) {

        /*Reading seller details from xml*/
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // With this feature on, the parser rejects any document that contains a DOCTYPE
                // declaration. A parser that does not know the feature throws here, and parsing
                // then goes on without it.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // the platform parser may not support this feature
            }
            DocumentBuilder builder;
            builder = factory.newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new StringReader(responseData)));
            NodeList sellerNode = doc.getElementsByTagName("seller_details");
            if (sellerNode.getLength() > 0) {
                Element element = (Element) sellerNode.item(0);
                if (element.getElementsByTagName("seller_name").getLength() > 0) {
                    // seller_name decides visibility: if present, the sold-by line is shown; if
                    // absent, it is hidden. shop_name below only sets text and never changes
                    // visibility.
                    binding.sellerName.setText(getString(R.string.sold_by,element.getElementsByTagName("seller_name").item(0).getTextContent()));
                    binding.sellerName.setVisibility(View.VISIBLE);
                } else {
                    binding.sellerName.setVisibility(View.GONE);
                }
                if (element.getElementsByTagName("shop_name").getLength() > 0) {
                    binding.shopName.setText(getString(R.string.shop,element.getElementsByTagName("shop_name").item(0).getTextContent()));
                }
                if (element.getElementsByTagName("id_seller").getLength() > 0) {
                    String sellerid = element.getElementsByTagName("id_seller").item(0).getTextContent();
                    // The ids are kept as view tags, the form in which the click handlers below
                    // receive them.
                    binding.sellerDetails.setTag(sellerid);
                }

                if (element.getElementsByTagName("id_customer").getLength() > 0) {
                    String customerid = element.getElementsByTagName("id_customer").item(0).getTextContent();
                    binding.contactSeller.setTag(customerid);
                }
                // The contact link is shown only when contact_seller_link is exactly 1; a missing
                // element counts as 0.
                String contactseller = element.getElementsByTagName("contact_seller_link").getLength() > 0 ? element.getElementsByTagName("contact_seller_link").item(0).getTextContent() : "0";
                binding.contactSeller.setVisibility(contactseller.equals("1") ? View.VISIBLE : View.GONE);
                binding.sellerDetails.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The tag must hold an integer string. A missing tag opens nothing; non-numeric text throws
     * here and nothing opens.
     */
    public void onClickOpenProfile(View view) {
        if (view.getTag() == null) {
            return;
        }
        String sellerID = view.getTag().toString();
        Intent intent = new Intent(this, UserDetailsActivity.class);
        // The tag text is sent as an int extra; for example, tag "12" gives 12.
        intent.putExtra(BundleConstants.BUNDLE_ID_SELLER, Integer.parseInt(sellerID));
        intent.putExtra("option", 9);
        startActivity(intent);

    }

    /**
     * Opens a query form addressed to the seller's customer id, taken from the view tag; with no
     * tag, only an error toast is shown.
     */
    public void onClickContactSeller(View view) {
        if (view.getTag() != null) {
            String id_seller_customer = view.getTag().toString();
            View dialogView = getLayoutInflater().inflate(R.layout.contact_seller, null);

            EditText email = dialogView.findViewById(R.id.email);
            EditText subject = dialogView.findViewById(R.id.subject);
            EditText description = dialogView.findViewById(R.id.description);

            final AlertDialog dialog =
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.write_your_query))
                            .setView(dialogView)
                            .setPositiveButton(getString(R.string.submit),
                                    null)
                            .create();

            dialog.setOnShowListener(dialog1 -> {
                Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(v -> {
                    // The progress dialog is shown on every click. Each failing branch dismisses
                    // it, and on success postQuery's callback does.
                    MyProgressDialog.getProgressDialog(this);
                    String email_str = email.getText()
                            .toString()
                            .trim();
                    String subject_str = subject.getText()
                            .toString();
                    String description_str = description.getText()
                            .toString();

                    // Only the first failing check marks its field. The email is trimmed but
                    // subject and description are not, and matches("") accepts only the empty
                    // string, so a subject of one space passes.
                    if (email_str.isEmpty()) {
                        email.setError(SellerProductActivity.this.getString(R.string.required_field));
                        MyProgressDialog.dismiss();
                    } else if (!Validation.IsValidEmail(email_str)) {
                        email.setError(SellerProductActivity.this.getString(R.string.enter_valid_email));
                        MyProgressDialog.dismiss();
                    } else if (subject_str.matches("")) {
                        subject.setError(SellerProductActivity.this.getString(R.string.required_field));
                        MyProgressDialog.dismiss();
                    } else if (description_str.matches("")) {
                        description.setError(SellerProductActivity.this.getString(R.string.required_field));
                        MyProgressDialog.dismiss();
                    } else {
                        // The form closes only once all four checks pass.
                        dialog.dismiss();
                        HashMap<String, String> body = new HashMap<>();
                        body.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(this)));
                        body.put("subject", subject_str);
                        // mProduct must be loaded by the time the form is submitted; its id is
                        // sent as id_product.
                        body.put("id_product", mProduct.getProductId());
                        body.put("seller_customer_id", id_seller_customer);
                        body.put("description", description_str);
                        body.put("email",email_str);
                        postQuery(body);
                    }
                });
            });
            dialog.show();


        } else {
            Toast.makeText(this, getResources().getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Posts the query as <prestashop><contactseller>…</contactseller></prestashop>, with children
     * in HashMap iteration order. The progress dialog is dismissed when the response is handled.
     */
    public void postQuery(HashMap<String, String> body) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.getDOMImplementation().createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);
            Element rootElement = doc.getDocumentElement();
            Element parent = doc.createElement("contactseller");
            rootElement.appendChild(parent);

            for (Map.Entry<String, String> entry : body.entrySet()) {
                Element child = doc.createElement(entry.getKey());
                child.appendChild(doc.createTextNode(entry.getValue()));
                parent.appendChild(child);
            }

            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            DOMSource source = new DOMSource(doc);
            transformer.transform(source, result);

            // Status 1 toasts the message and recreates the screen, while any other status toasts
            // the message and keeps the screen. A response that cannot be parsed shows the generic
            // retry toast. Every path dismisses the progress dialog.
            new VolleyRequest(this, getClass().getName()).setMethod(VolleyRequest.POST).setURL(MpAPI.CONTACT_SELLER).setBody(writer.toString()).setVolleyCallback(response -> {
                Document doc1 = getDocument(response);
                if (doc1 != null) {
                    String message = getValueFromDocument(doc1, "message");
                    String status = getValueFromDocument(doc1, "status");
                    if (status.equals("1")) {
                        MyProgressDialog.dismiss();
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                        recreate();
                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                        MyProgressDialog.dismiss();
                    }

                } else {
                    MyProgressDialog.dismiss();
                    Toast.makeText(this, getResources().getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show();
                }

            }).callAPI();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
