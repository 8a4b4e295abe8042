/*
 * Loads the payment methods for the current cart and customer as XML, shows each supported method
 * as a radio button followed by a WebView with its extra information, and places the order with
 * the chosen method. onViewCreated reads the arguments, wires the continue button and calls
 * connect, whose response goes to loadMainUI. A tap on continue runs createXmlFile, which builds a
 * createorder XML body and hands it to placeOrder. The click listeners and createXmlFile share
 * selectedMethod and lastRadioChecked, which loadMainUI sets. onStop cancels requests tagged with
 * the class name, and onStart asks for the list again if loading was cut off.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CartActivity;
import com.lorvilia.prestashop_app.activity.CheckoutActivity;
import com.lorvilia.prestashop_app.activity.OrderConfirmationActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.model.PaymentMethods;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Fragment class for payment view
 */

@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public class CheckoutPaymentInfoFragment extends BaseFragment{

    // Holds only methods whose module is in AppCredentials.PAYMENT_METHODS_SUPPORTED. Index i here
    // matches the tag of the i-th radio button, which the click listener uses to find
    // selectedMethod.
    List<PaymentMethods> my_payment_methods = new ArrayList<>();
    HashMap<String,String> params = new HashMap<>();

    private CardView mainView;
    private LinearLayout paymentLayout;
    private CheckBox termsCond;
    private TextView noPaymentTextView;
    private Button paymentButton;
    // The buttons sit in a plain LinearLayout, not a RadioGroup, so the click listener unchecks
    // this one by hand before it checks the new one.
    private RadioButton lastRadioChecked;
    // Time from SystemClock.elapsedRealtime of the last continue tap that was accepted, used for
    // the one-second debounce.
    long mLastClickTime = 0;
    // Order note from the arguments. It is sent only when non-null, so with no arguments the empty
    // string is sent.
    String message = "";
    boolean checkboxVisibility = false;
    // The serialized <cards> element of the last payment_methods group that has one. loadMainUI
    // resets it to null on every load.
    String tokens = null;
    // Server <message>, shown in the error dialog or as the heading for a free order.
    String responseMessage = "";
    // Stays null until loadMainUI finds at least one supported method. createXmlFile refuses to
    // build an order while it is null.
    PaymentMethods selectedMethod;
    ConstraintLayout mainLayout;
    CheckoutActivity mContext;
    ProgressBar progressBar;
    // Set by onStop and cleared by connect. onStart uses it together with the progress bar to tell
    // whether a load was cut off.
    boolean requestCancelled;
    // Sent as total_paid. It stays null when the fragment has no arguments.
    String cartOrderTotalNonFormatted;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_layout, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a CheckoutActivity or this cast throws. The progress bar is looked up
        // in the activity's layout, not in this fragment's view.
        mContext = (CheckoutActivity) getActivity();
        paymentLayout = view.findViewById(R.id.item_list);
        mainLayout = view.findViewById(R.id.payment_main);
        mainView = view.findViewById(R.id.card);
        termsCond = view.findViewById(R.id.terms_cond);
        noPaymentTextView = view.findViewById(R.id.no_paymentMethod);
        progressBar = mContext.findViewById(R.id.main_progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        // Arguments are optional. Without them message keeps "" and the total stays null.
        Bundle args = getArguments();
        if (args != null) {
            message = args.getString("message");
            cartOrderTotalNonFormatted = args.getString("cartOrderTotalNonFormatted");
        }

        paymentButton = view.findViewById(R.id.payment_continue);
        paymentButton.setOnClickListener(v ->{
            // A tap within 1000 ms of the last accepted one is ignored. For example, taps at 5000
            // and 5600 ms give 600 < 1000, so the second is dropped, while a tap at 6100 passes.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (termsCond.isChecked()){
                // This progress dialog is closed in placeOrder's callback, or in createXmlFile
                // when no method is selected.
                MyProgressDialog.getProgressDialog(mContext);
                createXmlFile();
            } else {
                Toast.makeText(mContext,getString(R.string.accept_terms),Toast.LENGTH_LONG).show();
            }
        });

        connect();
    }

    // Hides the payment layout and shows the progress bar until loadMainUI finishes. The request
    // is tagged with the class name so onStop can cancel it.
    public void connect(){
        requestCancelled = false;
        progressBar.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
        // This local map shadows the field of the same name, so the field is not sent.
        HashMap<String,String> params = new HashMap<>();
        params.put("id_cart",String.valueOf(PreferenceHelper.getCartID(mContext)));
        params.put("id_customer",String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        new VolleyRequest(mContext,getClass().getName())
                        .setURL(API.GET_PAYMENT_METHODS)
                        .setParams(params)
                        .setVolleyCallback(this::loadMainUI)
                        .callAPI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The payment methods that onStop cancelled while they were still loading are asked for
        // again; a cancelled order is not placed again.
        if (requestCancelled && progressBar.getVisibility() == View.VISIBLE)
            connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels every in-flight request tagged with this class name, including an order post
        // started by placeOrder.
        VolleyRequest.cancelAPICall(mContext,getClass().getName());
        requestCancelled = true;
    }

    // Parses the server XML and rebuilds the list. The list, views and tokens are cleared first so
    // a second call, such as after onStart reconnects, does not add duplicate radio buttons.
    public void loadMainUI(String result){
        PaymentMethods pm;
        my_payment_methods.clear();
        paymentLayout.removeAllViews();
        tokens = null;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                // Refuse document type declarations so no external entities get resolved
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // The platform parser does not support this feature
            }
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(new InputSource(new StringReader(result)));
            NodeList status = doc.getElementsByTagName("status");
            // Defaults to "-1" when there is no <status>. Only "0" counts as an error, so a
            // response without a status falls through to listing methods.
            String statusText = "-1";
            if (status.getLength() > 0) {
                statusText = status.item(0).getTextContent();
            }
            NodeList messageNode = doc.getElementsByTagName("message");
            if (messageNode.getLength() > 0) {
                responseMessage = doc.getElementsByTagName("message").item(0).getTextContent();
            } else {
                responseMessage = "";
            }
            if ( statusText.equals("0") ) {

                // The dialog cannot be cancelled, so OK is the only way out. It returns to the
                // cart and finishes the checkout activity.
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.error)
                        .setMessage(responseMessage)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            Intent intent = new Intent(mContext,CartActivity.class);
                            startActivity(intent);
                            mContext.finish();
                        })
                        .setCancelable(false)
                        .create()
                        .show();

            } else {
                // Each payment_methods element can hold several <payment> entries plus optional
                // save_card, save_card_ask and cards settings.
                NodeList paymnet_methods = doc.getElementsByTagName("payment_methods");
                for (int itr = 0; itr < paymnet_methods.getLength(); itr++) {
                    Element paymnetMethod = (Element) paymnet_methods.item(itr);
                    NodeList payments = paymnetMethod.getElementsByTagName("payment");
                    for (int j = 0; j < payments.getLength(); j++) {
                        Element payment = (Element) payments.item(j);
                        // Default order state used when a payment has no id_order_state. It later
                        // goes into the order body as current_state.
                        String order_state = "12";
                        if (payment.getElementsByTagName("id_order_state").getLength() > 0) {
                            order_state = payment.getElementsByTagName("id_order_state").item(0).getTextContent();
                        }

                        // A payment without <name>, or without both <display_text> and
                        // <display_name>, throws. The outer catch then shows no payment method.
                        pm = new PaymentMethods(
                                payment.getElementsByTagName("name").item(0).getTextContent(),
                                order_state,
                                (payment.getElementsByTagName("display_text").getLength() > 0) ?
                                        payment.getElementsByTagName("display_text").item(0).getTextContent() :
                                        payment.getElementsByTagName("display_name").item(0).getTextContent()
                        );
                        // id_bank and additional_information are optional. Methods without
                        // additional information keep a hidden WebView.
                        if (payment.getElementsByTagName("id_bank").getLength() > 0) {
                            pm.setBank_id(payment.getElementsByTagName("id_bank").item(0).getTextContent());
                        }
                        if (payment.getElementsByTagName("additional_information").getLength() > 0) {
                            pm.setAdditionalInfo(payment.getElementsByTagName("additional_information").item(0).getTextContent());
                        }
                        // Methods whose module is not in the supported list are dropped without
                        // notice, so they never get a radio button.
                        if (Arrays.asList(AppCredentials.PAYMENT_METHODS_SUPPORTED).contains(pm.getModule())) {
                            my_payment_methods.add(pm);
                        }
                    }
                    // checkboxVisibility becomes true only when save_card and save_card_ask are
                    // both "1". Nothing in loadMainUI sets it back to false.
                    NodeList save_card = paymnetMethod.getElementsByTagName("save_card");
                    if (save_card.getLength() > 0) {
                        if (save_card.item(0).getTextContent().equals("1")) {
                            NodeList save_card_ask = paymnetMethod.getElementsByTagName("save_card_ask");
                            if (save_card_ask.getLength() > 0) {
                                if (save_card_ask.item(0).getTextContent().equals("1")) {
                                    checkboxVisibility = true;
                                }
                            }
                        }
                    }
                    // Only the first <cards> of each group is serialized, and a later group
                    // overwrites tokens. If the transform throws, tokens takes whatever the writer
                    // holds, possibly "".
                    NodeList cards = paymnetMethod.getElementsByTagName("cards");
                    if (cards.getLength() > 0) {
                        StringWriter writer = new StringWriter();
                        try {
                            TransformerFactory transformerFactory = TransformerFactory.newInstance();
                            Transformer transformer = transformerFactory.newTransformer();
                            transformer.transform(new DOMSource(cards.item(0)), new StreamResult(writer));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tokens = writer.toString();
                    }
                }
                if (my_payment_methods.size() > 0) {
                    Log.d("TAG", "loadMainUI: " + my_payment_methods.size());
                    for (int i = 0; i < my_payment_methods.size(); i++) {
                        RadioButton radioButton = new RadioButton(mContext);
                        radioButton.setText(my_payment_methods.get(i).getName());
                        radioButton.setPadding(0, 0, 0, 5);
                        // The tag i links the button to my_payment_methods and lets the listener
                        // find the button's position in paymentLayout.
                        radioButton.setTag(i);
                        radioButton.setOnClickListener(view -> {
                            if (lastRadioChecked != null) {
                                // Each radio button is directly followed by its WebView, so index
                                // + 1 is the old choice's info view. With a free-order heading at
                                // 0, radio 0 sits at 1 with its WebView at 2, and radio 1 sits at
                                // 3 with its WebView at 4.
                                int index = paymentLayout.indexOfChild(paymentLayout.findViewWithTag(lastRadioChecked.getTag()));
                                View v = paymentLayout.getChildAt(index + 1);
                                v.setVisibility(View.GONE);
                                lastRadioChecked.setChecked(false);
                            }
                            lastRadioChecked = (RadioButton) view;
                            lastRadioChecked.setChecked(true);
                            int itr = (int) lastRadioChecked.getTag();
                            selectedMethod = my_payment_methods.get(itr);
                            // The info view is shown only when the newly chosen method has
                            // non-empty additional information. Otherwise it stays GONE.
                            if (selectedMethod.getAdditionalInfo() != null && !selectedMethod.getAdditionalInfo().isEmpty()) {
                                int index = paymentLayout.indexOfChild(paymentLayout.findViewWithTag(lastRadioChecked.getTag()));
                                View v = paymentLayout.getChildAt(index + 1);
                                v.setVisibility(View.VISIBLE);
                            }
                        });
                        // The first method is preselected so that selectedMethod is set as soon as
                        // any method exists.
                        if (i == 0) {
                            lastRadioChecked = radioButton;
                            radioButton.setChecked(true);
                            selectedMethod = my_payment_methods.get(0);
                            // For a free_order first method, the radio is hidden and the server
                            // message appears above it as a bold 18sp heading. The method stays
                            // selected, so continue orders with it.
                            if (my_payment_methods.get(i).getModule().equals("free_order")) {
                                radioButton.setVisibility(View.GONE);
                                TextView textView = new TextView(mContext);
                                textView.setText(responseMessage);
                                textView.setPadding(0, 0, 0, 5);
                                textView.setTypeface(null, Typeface.BOLD);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                paymentLayout.addView(textView);
                            }
                        }

                        paymentLayout.addView(radioButton);
                        // A WebView is added for every method, even one without information, to
                        // keep the radio/WebView pairing the index + 1 lookups rely on.
                        WebView myWebView = new WebView(getContext());
                        myWebView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.webview_background));
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        myWebView.setLayoutParams(params);
                        paymentLayout.addView(myWebView);
                        myWebView.setVisibility(View.GONE);
                        if (my_payment_methods.get(i).getAdditionalInfo() != null && !my_payment_methods.get(i).getAdditionalInfo().isEmpty()) {
                            myWebView.loadData(my_payment_methods.get(i).getAdditionalInfo(), "text/html", "utf-8");
                            // Only the preselected first method shows its information at start.
                            if (radioButton.isChecked()) {
                                myWebView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // With no supported method, the card and continue button are hidden and the
                    // notice is shown instead.
                    mainView.setVisibility(View.GONE);
                    paymentButton.setVisibility(View.GONE);
                    noPaymentTextView.setVisibility(View.VISIBLE);
                }
            }
            mainLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            // A list that can't be read is shown as no payment method, not as an empty screen.
            mainView.setVisibility(View.GONE);
            paymentButton.setVisibility(View.GONE);
            noPaymentTextView.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    // Builds <prestashop><createorder> with one child element per parameter and posts it. HashMap
    // iteration decides the order of the children, so the server must not rely on that order.
    public void createXmlFile(){
        if (selectedMethod != null){
            String name = selectedMethod.getModule();
            HashMap<String, String> params = new HashMap<>();
            params.put("module", name);
            params.put("payment", selectedMethod.getName());
            params.put("total_paid", cartOrderTotalNonFormatted);
            params.put("id_customer",String.valueOf(PreferenceHelper.getCustomerID(this.mContext)));
            params.put("id_cart",String.valueOf(PreferenceHelper.getCartID(this.mContext)));
            // The note is left out only when the arguments held no "message" string. The default
            // "" is still sent as an empty element.
            if (message != null) {
                params.put("message", message);
            }
            params.put("current_state",selectedMethod.getCurrent_state());
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                // The root <prestashop> is created in the xlink namespace, while the createorder
                // elements are created without one.
                Document doc = db.getDOMImplementation().createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
                doc.setXmlVersion("1.0");
                doc.setXmlStandalone(true);
                Element root = doc.getDocumentElement();
                Element create_order = doc.createElement("createorder");
                root.appendChild(create_order);
                for(Map.Entry<String, String> entry : params.entrySet()) {
                    String k = entry.getKey();
                    String v = entry.getValue();
                    Element node = doc.createElement(k);
                    node.appendChild(doc.createTextNode(v));
                    create_order.appendChild(node);
                }
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // The body is sent with no XML declaration, and indented.
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                StringWriter writer = new StringWriter();
                StreamResult result = new StreamResult(writer);
                Source xmlSource = new DOMSource(doc);
                transformer.transform(xmlSource, result);
                String str = writer.toString();
                placeOrder(API.CREATE_ORDER,str);
            }catch(Exception e){
                e.printStackTrace();
            }
        } else {
            // With nothing selected, the user is told so and the dialog from the continue button
            // is closed.
            Toast.makeText(mContext,mContext.getString(R.string.no_payment_method_selected),Toast.LENGTH_LONG).show();
            MyProgressDialog.dismiss();
        }
    }

    // POSTs the XML body to the given URL. The callback closes the progress dialog and moves on to
    // order confirmation or the user details screen.
    public void placeOrder(String key,String xml){
        new VolleyRequest(mContext,getClass().getName())
                .setMethod(VolleyRequest.POST)
                .setURL(key)
                .setBody(xml)
                .setVolleyCallback(response -> {
            MyProgressDialog.dismiss();
            Document document = getDocument(response);
                    // The purchase is logged with the current cart id before that id is replaced
                    // below, whether or not the response parses.
                    BaseActivity.logECommercePurchase(mContext, String.valueOf(PreferenceHelper.getCartID(mContext)));
                    if ( document != null ) {
                        if (PreferenceHelper.isLoggedIn(mContext))
                            {
                                // Logged-in users move to next_id_cart, or to 0 when it is empty
                                // or missing. A value that is present must be an integer or
                                // parseInt throws. Guests have their CustomerData preferences
                                // cleared instead.
                                if (getValueFromDocument(document, "next_id_cart").isEmpty()) {
                                    PreferenceHelper.setCartID(mContext, 0);
                                } else {
                                    PreferenceHelper.setCartID(mContext,
                                            Integer.parseInt(getValueFromDocument(document, "next_id_cart"))
                                    );
                                }
                                PreferenceHelper.setNoOfItemsInCart(mContext, 0);
                            } else {
                                PreferenceHelper.getPreferenceFileEditor(mContext, "CustomerData").clear().apply();
                            }
                        Intent intent = new Intent(mContext, OrderConfirmationActivity.class);
                        // The raw response text is passed on, so the confirmation screen parses it
                        // again itself.
                        intent.putExtra(BundleConstants.BUNDLE_DATA, response);
                        mContext.startActivity(intent);
                        mContext.finish();
                    } else {
                        // A response that cannot be parsed is still treated as a placed order: the
                        // cart is reset the same way, and a dialog without an order reference
                        // follows.
                        if (PreferenceHelper.isLoggedIn(mContext))
                            {
                                PreferenceHelper.setCartID(mContext, 0);
                                PreferenceHelper.setNoOfItemsInCart(mContext, 0);
                            } else{
                                PreferenceHelper.getPreferenceFileEditor(mContext, "CustomerData").clear().apply();
                            }

                        new AlertDialog.Builder(mContext)
                                .setTitle(R.string.order_paced)
                                .setMessage(getString(R.string.order_placed_message_without_refrence))
                                .setCancelable(true)
                                // A cancel (back or a touch outside) also dismisses, so the
                                // dismiss listener alone opens the orders once.
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        Intent intent = new Intent(mContext, UserDetailsActivity.class);
                                        // UserDetailsActivity receives the extra "option" set to
                                        // 2.
                                        intent.putExtra("option", 2);
                                        startActivity(intent);
                                        mContext.finish();
                                    }
                                })
                                .create()
                                .show();
                    }
        }).callAPI();

    }
}
