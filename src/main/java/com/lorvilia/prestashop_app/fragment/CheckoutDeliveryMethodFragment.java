/*
 * Runs the checkout step where the user picks a shipping carrier. connect sends the cart id to the
 * shipping-methods endpoint and parses the response into a Document. loadMainUi then does one of
 * three things: it shows the Carrier list built by getCarriersList, it skips straight to the order
 * summary when the response has no address_row, or it shows an error that returns to the cart. The
 * public static selectedCarrierID holds the choice; the continue button needs it before
 * updateCarrier can post it back. onStop cancels pending requests by the class-name tag, and
 * onStart loads the carriers again if they were still loading.
 */
package com.lorvilia.prestashop_app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CartActivity;
import com.lorvilia.prestashop_app.activity.CheckoutActivity;
import com.lorvilia.prestashop_app.adapter.CarriersListAdapter;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.FragmentCheckoutDeliveryMethodBinding;
import com.lorvilia.prestashop_app.model.Carrier;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.StringWriter;
import java.io.Writer;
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
import org.w3c.dom.NodeList;

public class CheckoutDeliveryMethodFragment extends BaseFragment {

    /**
     * Holds the SystemClock.elapsedRealtime of the last continue tap that was accepted; any tap
     * within 2000 ms of it is ignored.
     */
    long mLastClickTime = 0;
    FragmentCheckoutDeliveryMethodBinding mBinding;
    String message;
    /**
     * Both ids default to "0" only when the fragment has no arguments bundle; Bundle.getString
     * gives null when the bundle lacks the key.
     */
    private String deliveryID = "0";
    private String invoiceID = "0";
    /**
     * Static, so the chosen carrier id outlives this fragment and is shared by every instance;
     * getCarriersList fills it only while it is still null.
     */
    public static String selectedCarrierID;

    CheckoutActivity mContext;
    ProgressBar progressBar;
    /**
     * onStop sets this after cancelling and connect clears it; onStart uses it to decide whether
     * to reload.
     */
    boolean requestCancelled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_delivery_method, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast ties this fragment to CheckoutActivity; the shared progress bar is part of the
        // activity layout, not this fragment's view.
        mContext = (CheckoutActivity) getActivity();
        progressBar = mContext != null ? mContext.findViewById(R.id.main_progress_bar) : null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            deliveryID = bundle.getString("delivery_id");
            invoiceID = bundle.getString("invoice_id");
        }

        mBinding.shippingContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a tap at 5000 ms after one at 3500 ms is dropped (1500 < 2000). A
                // tap at 5600 ms passes and becomes the new reference time.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The note text is captured before updateCarrier so the summary fragment can
                // receive it later.
                if (selectedCarrierID != null) {
                    message = mBinding.message.getText().toString().trim();
                    // The dialog stays up until the update response arrives, and onSuccessResponse
                    // dismisses it there.
                    MyProgressDialog.getProgressDialog(mContext);
                    updateCarrier();
                }  else {
                    if(selectedCarrierID == null) {
                        Toast.makeText(mContext, getString(R.string.select_shipping_method), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        connect();
    }

    public void connect(){
        // Cleared so that a later onStart does not re-request unless onStop has cancelled again.
        requestCancelled = false;

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id_cart", String.valueOf(PreferenceHelper.getCartID(mContext)));
        // Tagging the request with the class name lets onStop cancel it through cancelAPICall with
        // the same tag.
        new VolleyRequest(mContext, getClass().getName())
                .setURL(API.GET_SHIPPING_METHODS)
                .setParams(paramMap)
                .setVolleyCallback(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String response) {
                        Document doc = getDocument(response);
                        // When getDocument yields null nothing is rendered, and the progress bar
                        // stays visible.
                        if (doc != null) {
                            loadMainUi(doc);
                        }
                    }
                })
                .callAPI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The carriers that onStop cancelled while they were still loading are asked for again.
        if (requestCancelled && progressBar != null && progressBar.getVisibility() == View.VISIBLE)
            connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        VolleyRequest.cancelAPICall(mContext, getClass().getName());
        // This is set even when nothing was in flight, so onStart also checks that the progress
        // bar is still visible, meaning loading never finished.
        requestCancelled = true;
    }

    /**
     * Each carrier_row under the first address_row becomes one Carrier. A row with carrier_list
     * children gets one name, logo and delay per child and takes its selected state straight from
     * the server. A plain row gets one-element arrays. Every row must contain id_carrier,
     * shipping_price, display_message and selected; a missing tag makes getTextContent throw, and
     * loadMainUi's catch absorbs that.
     */
    private List<Carrier> getCarriersList(Document doc) {
        System.out.println(" ---------------------  selectedCarrierID " + selectedCarrierID);
        List<Carrier> carrierList = new ArrayList<>();
        NodeList addressList = doc.getElementsByTagName("address_row");
        // Only the first address_row is read; any later ones are ignored.
        if (addressList.getLength() > 0) {
            Element addressElement = (Element) addressList.item(0);
            NodeList carrriersList = addressElement.getElementsByTagName("carriers");
            for (int k = 0; k < carrriersList.getLength(); k++) {
                Element carriersElement = (Element) carrriersList.item(k);
                NodeList carrierList2 = carriersElement.getElementsByTagName("carrier_row");
                for (int iter = 0; iter < carrierList2.getLength(); iter++) {
                    Carrier carrier;
                    Element carrierElement = (Element) carrierList2.item(iter);
                    NodeList list = carrierElement.getElementsByTagName("carrier_list");
                    if (list.getLength() > 0) {
                        // For example, a row with two carrier_list children gives name, logos and
                        // delay arrays of length 2, with index i filled from the i-th child.
                        String[] name = new String[list.getLength()], delay = new String[list.getLength()], logos = new String[list.getLength()];
                        for (int i = 0; i < list.getLength(); i++) {
                            Element element = (Element) list.item(i);
                            name[i] = element.getElementsByTagName("name").item(0).getTextContent();
                            logos[i] = element.getElementsByTagName("logo").item(0).getTextContent();
                            delay[i] = element.getElementsByTagName("delay").item(0).getTextContent();
                        }
                        carrier = new Carrier(name, logos, carrierElement.getElementsByTagName("id_carrier").item(0).getTextContent(), carrierElement.getElementsByTagName("shipping_price").item(0).getTextContent(), carrierElement.getElementsByTagName("display_message").item(0).getTextContent(), delay);
                        // Rows with carrier_list children keep the server's selected flag even
                        // after a carrier has been chosen.
                        carrier.setSelected(carrierElement.getElementsByTagName("selected").item(0).getTextContent().equals("1"));
                        carrierList.add(carrier);
                    } else {
                        String[] name = new String[1], delay = new String[1], logos = new String[1];
                        name[0] = carrierElement.getElementsByTagName("name").item(0).getTextContent();
                        logos[0] = carrierElement.getElementsByTagName("logo").item(0).getTextContent();
                        delay[0] = carrierElement.getElementsByTagName("delay").item(0).getTextContent();
                        carrier = new Carrier(name, logos, carrierElement.getElementsByTagName("id_carrier").item(0).getTextContent(), carrierElement.getElementsByTagName("shipping_price").item(0).getTextContent(), carrierElement.getElementsByTagName("display_message").item(0).getTextContent(), delay);
                        // With no choice yet, the server's flag decides. After a choice such as
                        // selectedCarrierID "7", only the row whose id_carrier is "7" is marked.
                        if (selectedCarrierID == null)
                            carrier.setSelected(carrierElement.getElementsByTagName("selected").item(0).getTextContent().equals("1"));
                        else
                            carrier.setSelected(selectedCarrierID.equals(carrierElement.getElementsByTagName("id_carrier").item(0).getTextContent()));
                        carrierList.add(carrier);
                    }
                    // The first row the server flags "1" fills selectedCarrierID; later flagged
                    // rows leave it alone because it is no longer null.
                    if (selectedCarrierID == null)
                        if (carrierElement.getElementsByTagName("selected").item(0).getTextContent().equals("1"))
                            selectedCarrierID = carrierElement.getElementsByTagName("id_carrier").item(0).getTextContent();
                }
            }
        }
        return carrierList;
    }

    /**
     * Status "1" with an address_row shows the carriers. Status "1" without one jumps to the
     * summary. Any other status opens an error dialog that cannot be cancelled. Exceptions such as
     * a missing message or status tag are only printed, and afterwards the progress bar is hidden
     * whenever it exists.
     */
    public void loadMainUi(Document doc) {
        try {
            // This local shadows the field. The summary bundle below reads this.message, the
            // user's note, not this server text.
            String message = doc.getElementsByTagName("message").item(0).getTextContent();
            if (doc.getElementsByTagName("status").item(0).getTextContent().equals("1")) {
                if (doc.getElementsByTagName("address_row").getLength() > 0) {
                    List<Carrier> carriersList = getCarriersList(doc);
                    mBinding.shippings.setAdapter(new CarriersListAdapter(mContext, carriersList));

                    mBinding.deliveryMain.setVisibility(View.VISIBLE);
                    mContext.findViewById(R.id.main_progress_bar).setVisibility(View.GONE);

                } else {
                    // With no address rows there is nothing to choose, so the header is updated
                    // the same way as after a successful carrier update.
                    MyProgressDialog.dismiss();
                    mContext.findViewById(R.id.checkout_shipping).setClickable(true);
                    ((ImageView) mContext.findViewById(R.id.checkout_order)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_vector_order_review_activated));
                    ((ImageView) mContext.findViewById(R.id.shipping_review)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_enabled));

                    Fragment fragment = new CheckoutOrderSummaryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("message", this.message);
                    fragment.setArguments(bundle);
                    // Added to the back stack under "stack" so Back returns to this step; the
                    // summary is tagged "order".
                    mContext.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "order").addToBackStack("stack").commit();

                }
            } else {
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.error)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Leaves checkout entirely: the cart opens and this activity
                                // finishes.
                                startActivity(new Intent(mContext, CartActivity.class));
                                mContext.finish();
                            }
                        })
                        .create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the cart id, both address ids and the chosen carrier as XML. The summary opens only
     * when the response status is "1"; any other status just dismisses the dialog.
     */
    public void updateCarrier() {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id_cart", String.valueOf(PreferenceHelper.getCartID(mContext)));
        paramMap.put("id_address_delivery", deliveryID);
        paramMap.put("id_address_invoice", invoiceID);
        paramMap.put("id_carrier", selectedCarrierID);

        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            DOMImplementation impl = docBuilder.getDOMImplementation();
            // The root element is prestashop in the xlink namespace, with no doctype, and is
            // declared standalone.
            Document doc = impl.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);
            Element rootElement = doc.getDocumentElement();
            Element UpdateCarrier = doc.createElement("updatecartcarrier");
            rootElement.appendChild(UpdateCarrier);

            // Each parameter becomes a child of updatecartcarrier, for example
            // <prestashop><updatecartcarrier><id_cart>12</id_cart>…<id_carrier>7</id_carrier></updatecartcarrier></prestashop>.
            // The child order follows HashMap iteration.
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                Element currentvalue = doc.createElement(entry.getKey());
                currentvalue.appendChild(doc.createTextNode(entry.getValue()));
                UpdateCarrier.appendChild(currentvalue);
            }

            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // Omitting the declaration makes the body start directly at the prestashop element.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            Writer out = new StringWriter();
            transformer.transform(new DOMSource(doc), new StreamResult(out));
            String xml = out.toString();

            new VolleyRequest(mContext, getClass().getName())
                    .setMethod(VolleyRequest.POST)
                    .setURL(API.UPDATE_CHECKOUT_CARRIER)
                    .setBody(xml)
                    .setVolleyCallback(new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String response) {
                            MyProgressDialog.dismiss();
                            // The activity reads the status value out of the raw response; only
                            // "1" advances, and otherwise the user stays on this step.
                            if (((CheckoutActivity) getActivity()).getDataFromInputStream(response, "status").equals("1")) {
                                // Re-enables the shipping tab and switches the order-review icon
                                // and its connector line to their enabled drawables.
                                getActivity().findViewById(R.id.checkout_shipping).setClickable(true);
                                ((ImageView) getActivity().findViewById(R.id.checkout_order)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_vector_order_review_activated));
                                ((ImageView) getActivity().findViewById(R.id.shipping_review)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_enabled));
                                Fragment fragment = new CheckoutOrderSummaryFragment();
                                Bundle bundle = new Bundle();
                                // The note captured by the continue button is passed to the
                                // summary under the key "message".
                                bundle.putString("message", CheckoutDeliveryMethodFragment.this.message);
                                fragment.setArguments(bundle);
                                mContext.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "order").addToBackStack("stack").commit();
                            }
                        }
                    })
                    .callAPI();
        } catch (Exception e) {
            // Exceptions from building or serializing the XML are only printed, and no request is
            // sent.
            e.printStackTrace();
        }
    }
}
