/*
 * Builds the customer registration screen inside the parent activity's frame. It binds a
 * RegisterActivityhandler that carries an optional delivery-address id from the launching intent,
 * then fetches the registration form definition from the server. The XML reply becomes a
 * CustomerInformationForm: social titles turn into both an id-to-name map and radio buttons, three
 * display flags are read from their field values, and consent HTML is rendered as clickable text.
 * Links in that text are swapped for LinkSpan, so a tap opens the page in a dialog WebView instead
 * of leaving the app. The shared progress bar is hidden once the reply is handled.
 */
package com.lorvilia.prestashop_app.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityRegisterBinding;
import com.lorvilia.prestashop_app.handler.RegisterActivityhandler;
import com.lorvilia.prestashop_app.model.CustomerInformationForm;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;

import java.util.LinkedHashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RegisterActivity extends MainActivity {
    private ActivityRegisterBinding binding;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching to this.frame places the layout inside the parent activity's content area. The
        // binding must exist before the handler is built below, because the handler receives it.
        this.binding = (ActivityRegisterBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_register, this.frame, true);
        setupDrawerContent();

        Bundle extras = this.getIntent().getExtras();
        // Stays null when the activity was started without extras or without the delivery-address
        // key; the handler receives the null as is.
        String item_addressDeliveryId=null;

        if(extras!=null)
            item_addressDeliveryId=extras.getString(BundleConstants.BUNDLE_ID_ADDRESS_DELIVERY);

        // Input type 0 is TYPE_NULL, so tapping the date field opens no soft keyboard.
        this.binding.dateEditText.setInputType(0);
        this.binding.setHandler(new RegisterActivityhandler(this,binding,item_addressDeliveryId));
        // Called after the handler is bound, so the form model set in the callback lands on a
        // fully set-up binding.
        connectToAPI();
    }

    private void connectToAPI() {
        new VolleyRequest(this, getClass().getName())
                .setURL(API.GET_CUSTOMER_FORM)
                .setVolleyCallback(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String response) {
                        // If the reply cannot be turned into a document, no form data is bound,
                        // but the progress bar is still hidden below.
                        Document document = getDocument(response);
                        if (document != null) {
                            CustomerInformationForm customerInformationForm = new CustomerInformationForm();
                            customerInformationForm.setCustomer(null);
                            customerInformationForm.setGenderList(getAllSocialTitlesAvailable(document));
                            // Each display flag is true only for the exact string "1"; "0", "true"
                            // or any other value gives false.
                            customerInformationForm.setDOBAvailable(getValueFromDocument(document, "display_dob_field").equals("1"));
                            customerInformationForm.setOptionsAvailable(getValueFromDocument(document, "display_optin_field").equals("1"));
                            customerInformationForm.setNewsLetterAvailable(getValueFromDocument(document, "display_newsletter_field").equals("1"));
                            customerInformationForm.setConsentBox(getValueFromDocument(document, "consent_box"));
                            binding.setFormData(customerInformationForm);

                            // The consent view is made visible only for non-empty consent text;
                            // otherwise it keeps the visibility set in the layout.
                            if (customerInformationForm.getConsentBox() != null && !customerInformationForm.getConsentBox().equals("")) {
                                binding.consentBox.setVisibility(View.VISIBLE);
                                Spannable spannableText = new SpannableString(Html.fromHtml(customerInformationForm.getConsentBox()));
                                URLSpan[] htmlSpans = spannableText.getSpans(0, spannableText.length(), URLSpan.class);
                                // Link positions from the HTML anchors are saved first because
                                // Linkify.addLinks drops existing URLSpans when it adds its own.
                                // The loop after it puts the saved spans back at their old ranges.
                                int[] htmlStarts = new int[htmlSpans.length];
                                int[] htmlEnds = new int[htmlSpans.length];
                                for (int i = 0; i < htmlSpans.length; i++) {
                                    htmlStarts[i] = spannableText.getSpanStart(htmlSpans[i]);
                                    htmlEnds[i] = spannableText.getSpanEnd(htmlSpans[i]);
                                }
                                Linkify.addLinks(spannableText, Linkify.WEB_URLS);
                                for (int i = 0; i < htmlSpans.length; i++)
                                    spannableText.setSpan(htmlSpans[i], htmlStarts[i], htmlEnds[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Now holds both the restored HTML links and any bare web
                                // addresses that Linkify found.
                                URLSpan[] spans = spannableText.getSpans(0, spannableText.length(), URLSpan.class);

                                // Replace plain URL spans so links open inside the app
                                for (URLSpan span : spans) {
                                    // Each span is replaced by a LinkSpan over the same start and
                                    // end, so the text looks the same but a tap runs
                                    // LinkSpan.onClick.
                                    LinkSpan linkspan = new LinkSpan(span.getURL());
                                    int start = spannableText.getSpanStart(span);
                                    int end = spannableText.getSpanEnd(span);
                                    spannableText.setSpan(linkspan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableText.removeSpan(span);
                                }
                                // Without LinkMovementMethod the TextView would not pass taps on
                                // to the spans' onClick.
                                binding.consentBox.setMovementMethod(LinkMovementMethod.getInstance());
                                binding.consentBox.setText(spannableText, TextView.BufferType.SPANNABLE);
                            }
                        }

                        mainProgressBar.setVisibility(View.GONE);
                    }
                })
                .callAPI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setBottomBarSelected(BottomBarOptions.PROFILE);
    }

    /**
     * Reads every gender element in document order, and the LinkedHashMap keeps that order. Each
     * entry also adds a RadioButton whose text is the name and whose tag is the id, so the
     * selected button's tag gives back the id. Each gender element is expected to contain id and
     * name children. Example: (1, Mr) and (2, Mrs) give {1=Mr, 2=Mrs} and two buttons, with Mr
     * checked. A repeated id overwrites the map entry but still adds a second button.
     */
    private LinkedHashMap<String, String> getAllSocialTitlesAvailable(Document document) {
        LinkedHashMap<String, String> genderList = new LinkedHashMap<>();
        NodeList rootNode = document.getElementsByTagName("gender");

        if (rootNode.getLength() > 0) {
            for (int i = 0; i < rootNode.getLength(); i++) {
                Element gender = (Element) rootNode.item(i);
                genderList.put(gender.getElementsByTagName("id").item(0).getTextContent(),
                        gender.getElementsByTagName("name").item(0).getTextContent());

                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setText(gender.getElementsByTagName("name").item(0).getTextContent());
                rdbtn.setTag(gender.getElementsByTagName("id").item(0).getTextContent());

                binding.radioGroup1.addView(rdbtn);
            }

            // Preselects the first title so the group does not start with nothing chosen; this
            // runs only when at least one gender was found.
            if (binding.radioGroup1.getChildAt(0) instanceof RadioButton)
                ((RadioButton) binding.radioGroup1.getChildAt(0)).setChecked(true);
        }
        return genderList;
    }

    // Shows the linked page in a dialog WebView
    private class LinkSpan extends URLSpan {
        private LinkSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View view) {
            // A null URL makes the tap do nothing.
            String url = getURL();
            if (url != null) {
                Log.d("TAG", "onClick: ");
                // Each tap builds a new WebView and a new dialog; the page starts loading before
                // the dialog is shown.
                LinearLayout linearLayout = new LinearLayout(RegisterActivity.this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                WebView mWebView = new WebView(RegisterActivity.this);
                mWebView.loadUrl(url);
                linearLayout.addView(mWebView);
                AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this);
                builder.setView(linearLayout);
                builder.show();
            }
        }
    }
}
