/*
 * Loads one marketplace order for the signed-in seller and lets the seller change its status.
 * onCreate calls connect with the order id from the launch intent. connect requests the order as
 * XML and runs showProducts, showAddresses, showStatuses and showVouchers on the parsed document,
 * in that order, before revealing the main layout. Each show method reads fixed tag names and
 * pushes the values into the data binding or a RecyclerView adapter. onClickStatusUpdate posts the
 * status picked in the spinner with the seller id and orderId, then recreates the activity so the
 * whole load runs again.
 */
package com.lansalor.prestashopmarketplace.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.adapter.SellerOrderProductAdapter;
import com.lansalor.prestashopmarketplace.adapter.SellerOrderStatusAdapter;
import com.lansalor.prestashopmarketplace.connection.MpAPI;
import com.lansalor.prestashopmarketplace.databinding.ActivitySellerOrderDetailsBinding;
import com.lansalor.prestashopmarketplace.model.OrderState;
import com.lorvilia.prestashop_app.adapter.DiscountAdapter;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.model.Address;
import com.lorvilia.prestashop_app.model.CustomizedValues;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashop_app.model.Voucher;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyCallback;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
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

public class SellerOrderDetailsActivity extends BaseActivity {
    /**
     * Binding for activity_seller_order_details; set in onCreate and used by every show method,
     * and by onClickStatusUpdate to read the spinner tag.
     */
    ActivitySellerOrderDetailsBinding bind;
    /**
     * Order id from the launch intent; it stays null when the intent has no extras, and
     * onClickStatusUpdate sends it again as id_order.
     */
    String orderId;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; it is handled as a back press and
        // consumed, so the superclass does not also act on it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_seller_order_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The title is drawn by a custom TextView that copies the action bar's current title,
            // so its 15sp size and toolbar color can be set apart from the default title view.
            TextView tv1 = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            tv1.setLayoutParams(lp);
            tv1.setText(actionBar.getTitle());
            tv1.setTextColor(getResources().getColor(R.color.toolbar_color));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            // setDisplayOptions replaces all display flags with DISPLAY_SHOW_CUSTOM, which clears
            // the title and home-as-up flags; the up flag is turned back on afterwards, so
            // swapping these two calls would hide the back arrow.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(tv1);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        // Without extras no request is made, and the main layout is never made visible by connect.
        if (extras != null) {
            orderId = extras.getString(BundleConstants.BUNDLE_ID_ORDER);
            connect(orderId);
        }

    }

    /**
     * Requests the details of order_id for the stored seller id, sending the screen width with
     * them. The callback runs the four show steps inside one try block.
     */
    public void connect(String order_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id_seller", String.valueOf(PreferenceHelper.getSellerID(this)));
        params.put("id_order", order_id);
        params.put("width", String.valueOf(getScreenWidth()));

        new VolleyRequest(this, getClass().getName()).setURL(MpAPI.GET_SELLER_ORDER_DETAILS).setParams(params).setVolleyCallback(response -> {
            Document document = getDocument(response);
            if (document != null) {
                String status = getValueFromDocument(document, "prestashop");
                // Rendering happens only when a non-empty value is read for the prestashop tag.
                if (!status.equals("")) {
                    try {
                        // showProducts runs first, and any step that throws skips the remaining
                        // steps and the two visibility changes below, so the progress bar stays up
                        // and the main layout stays hidden. For example, a missing
                        // customer_details element stops showAddresses before statuses and
                        // vouchers are drawn.
                        showProducts(document);
                        showAddresses(document);
                        showStatuses(document);
                        showVouchers(document);
                        bind.mainLayout.setVisibility(View.VISIBLE);
                        bind.progressbar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }).callAPI();
    }

    /**
     * Builds the discount list from vouchers/voucher elements, each made into a Voucher from its
     * voucher_name and voucher_value with the other constructor arguments null. The total is read
     * from the vouchers group even when it has no voucher children, and is shown through
     * R.string.minus; for example, voucher_total 5.00 is passed as that string's argument.
     */
    private void showVouchers(Document document) {
        List<Voucher> vouchers = new ArrayList<>();
        NodeList voucherNode = document.getElementsByTagName("vouchers");
        if (voucherNode.getLength() > 0) {
            Element element = (Element) voucherNode.item(0);
            NodeList vouchersList = element.getElementsByTagName("voucher");
            if (vouchersList.getLength() > 0) {
                for (int i = 0; i < vouchersList.getLength(); i++) {
                    Element vouchersetails = (Element) vouchersList.item(i);
                    Voucher voucher = new Voucher(vouchersetails.getElementsByTagName("voucher_name").item(0).getTextContent() //name
                            , null, null, vouchersetails.getElementsByTagName("voucher_value").item(0).getTextContent(//value
                            ),
                            null);
                    vouchers.add(voucher);
                }
                bind.voucherRecycler.setLayoutManager(new LinearLayoutManager(this));
                bind.voucherRecycler.setAdapter(new DiscountAdapter(this, vouchers, 0));
                bind.voucherRecycler.setNestedScrollingEnabled(false);
            }
            String tp = element.getElementsByTagName("voucher_total").item(0).getTextContent();
            bind.voucherTotal.setText(getString(R.string.minus, tp));
        } else {
            bind.voucherRow.setVisibility(View.GONE);
            bind.voucherRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Fills two things: the selectable states for the status spinner, from order_states, and the
     * status history list, from status_history.
     */
    private void showStatuses(Document document) {
        List<OrderState> orderStateList = new ArrayList<>();
        // Maps state name to id_order_state in document order. A repeated name keeps its first
        // position but takes the later id, because a LinkedHashMap keeps insertion order when a
        // key is put again.
        LinkedHashMap<String, String> stateSelect = new LinkedHashMap<>();
        NodeList statusGroup = document.getElementsByTagName("order_states");
        if (statusGroup.getLength() > 0) {
            Element element = (Element) statusGroup.item(0);
            NodeList states = element.getElementsByTagName("order_state");
            if (states.getLength() > 0) {
                for (int i = 0; i < states.getLength(); i++) {
                    Element stateDetails = (Element) states.item(i);
                    stateSelect.put(stateDetails.getElementsByTagName("name").item(0).getTextContent(), stateDetails.getElementsByTagName("id_order_state").item(0).getTextContent());
                    // selected is optional; every state whose selected text is exactly 1 sets the
                    // selected status, so the last such state wins.
                    if (stateDetails.getElementsByTagName("selected").getLength() > 0 && stateDetails.getElementsByTagName("selected").item(0).getTextContent().equals("1")) {
                        bind.setSelectedStatus(stateDetails.getElementsByTagName("id_order_state").item(0).getTextContent());
                    }
                }
                bind.setAllOrderStates(stateSelect);
            }

        }

        NodeList historyGroup = document.getElementsByTagName("status_history");
        if (historyGroup.getLength() > 0) {
            Element element1 = (Element) historyGroup.item(0);
            NodeList historyStates = element1.getElementsByTagName("history");
            if (historyStates.getLength() > 0) {
                for (int j = 0; j < historyStates.getLength(); j++) {
                    Element historyDetails = (Element) historyStates.item(j);
                    // The first history entry must carry a color element; later entries fall back
                    // to #FFFFFF when it is missing.
                    if (j == 0) {
                        orderStateList.add(new OrderState(historyDetails.getElementsByTagName("id_order_state").item(0).getTextContent(),
                                historyDetails.getElementsByTagName("ostate_name").item(0).getTextContent(),
                                historyDetails.getElementsByTagName("color").item(0).getTextContent(),
                                historyDetails.getElementsByTagName("date_add").item(0).getTextContent()));
                    } else {
                        orderStateList.add(new OrderState(historyDetails.getElementsByTagName("id_order_state").item(0).getTextContent()
                                , historyDetails.getElementsByTagName("ostate_name").item(0).getTextContent(),
                                historyDetails.getElementsByTagName("color").getLength() > 0 ? historyDetails.getElementsByTagName("color").item(0).getTextContent() : "#FFFFFF",
                                historyDetails.getElementsByTagName("date_add").item(0).getTextContent()));


                    }
                }
                bind.statusHistoryRecyclerview.setLayoutManager(new LinearLayoutManager(this));
                bind.statusHistoryRecyclerview.setAdapter(new SellerOrderStatusAdapter(orderStateList));
                bind.statusHistoryRecyclerview.setNestedScrollingEnabled(false);
            }
        }


    }

    /**
     * Reads the delivery address, then the invoice address, from customer_details, which must be
     * present. The loop index picks the binding: index 0 (address_delivery) goes to setDAddress
     * and index 1 (address_invoice) to setIAddress. A missing address leaves that binding variable
     * unset, while a present one must contain every child tag listed below.
     */
    private void showAddresses(Document document) {
        Element addressGroup = (Element) document.getElementsByTagName("customer_details").item(0);
        String[] addressList = new String[]{"address_delivery", "address_invoice"};
        for (int k = 0; k < addressList.length; k++) {
            NodeList addresses = addressGroup.getElementsByTagName(addressList[k]);
            if (addresses.getLength() > 0) {
                Element addressDetails = (Element) addresses.item(0);
                Address address = new Address("0"
                        , null
                        , addressDetails.getElementsByTagName("firstname").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("lastname").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("company").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("address1").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("address2").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("city").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("state").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("postcode").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("country").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("phone").item(0).getTextContent()
                        , addressDetails.getElementsByTagName("phone_mobile").item(0).getTextContent(), null, "0");

                if (k == 0) {
                    bind.setDAddress(address);
                } else {
                    bind.setIAddress(address);
                }
            }

        }
    }

    /**
     * Turns each product element into a Product for SellerOrderProductAdapter. order_total and
     * products/product_total are read before the loop, so both must exist even with no products,
     * yet they are written to the views only when at least one product is found.
     */
    private void showProducts(Document document) {
        List<Product> products = new ArrayList<>();
        String orderTotal = document.getElementsByTagName("order_total").item(0).getTextContent();
        Element prductGroup = (Element) document.getElementsByTagName("products").item(0);
        String productTotal = prductGroup.getElementsByTagName("product_total").item(0).getTextContent();
        NodeList productList = prductGroup.getElementsByTagName("product");
        if (productList.getLength() > 0) {
            for (int i = 0; i < productList.getLength(); i++) {
                Element productDetails = (Element) productList.item(i);
                Product product = new Product();
                product.setProductId(productDetails.getElementsByTagName("product_id").item(0).getTextContent());
                product.setProductName(productDetails.getElementsByTagName("product_name").item(0).getTextContent());
                product.setQuantity(productDetails.getElementsByTagName("product_quantity").item(0).getTextContent());
                // image_link is optional; an absent one becomes an empty URL.
                product.setImg_url(productDetails.getElementsByTagName("image_link").getLength() > 0?productDetails.getElementsByTagName("image_link").item(0).getTextContent():"");
                product.setTotal_price(productDetails.getElementsByTagName("total_price_tax_incl").item(0).getTextContent());
                // "customizations" is optional; each customization gives its quantity, pictures and texts.
                product.setCustomizedValuesList(CustomizedValues.listFrom(productDetails, "text"));
                products.add(product);
            }
            bind.productRecycler.setLayoutManager(new LinearLayoutManager(this));
            bind.productRecycler.setAdapter(new SellerOrderProductAdapter(this, products));
            bind.productRecycler.setNestedScrollingEnabled(false);
            bind.productTotal.setText(productTotal);
            bind.orderTotal.setText(orderTotal);
        }

    }


    /**
     * Posts the new status for this order. The body map holds status_code from the spinner's tag,
     * the seller id and orderId. It becomes <prestashop><updatesellerorderstatus> with one child
     * element per entry, in HashMap iteration order.
     */
    public void onClickStatusUpdate(View view) {
        // The progress dialog is dismissed in the callback once the response arrives.
        MyProgressDialog.getProgressDialog(this);
        HashMap<String, String> body = new HashMap<>();
        // The spinner's tag must be set before this runs; its string form is sent as status_code.
        body.put("status_code", bind.spinnerStatus.getTag().toString());
        body.put("id_seller", String.valueOf(PreferenceHelper.getSellerID(this)));
        body.put("id_order", orderId);
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // createDocument takes the namespace URI and the root name prestashop; the update
            // element is appended under that root.
            Document doc = builder.getDOMImplementation().createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
            doc.setXmlVersion("1.0");
            doc.setXmlStandalone(true);
            Element rootElement = doc.getDocumentElement();
            Element parent = doc.createElement("updatesellerorderstatus");
            rootElement.appendChild(parent);

            for (Map.Entry<String, String> entry : body.entrySet()) {
                Element child = doc.createElement(entry.getKey());
                child.appendChild(doc.createTextNode(entry.getValue()));
                parent.appendChild(child);
            }

            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            // The body is serialized without an XML declaration and with indentation.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            DOMSource source = new DOMSource(doc);
            transformer.transform(source, result);

            new VolleyRequest(this, getClass().getName()).setMethod(VolleyRequest.POST).setURL(MpAPI.UPDATE_SELLER_ORDER_DETAILS).setBody(writer.toString()).setVolleyCallback(new VolleyCallback() {
                @Override
                public void onSuccessResponse(String response) {
                    Document document = getDocument(response);
                    // The dialog is dismissed before the document check, so it closes even when
                    // the response cannot be parsed; in that case no toast is shown.
                    MyProgressDialog.dismiss();
                    if (document != null) {
                        getValueFromDocument(document, "status");
                        String message = getValueFromDocument(document, "message");
                        Toast.makeText(SellerOrderDetailsActivity.this, message, Toast.LENGTH_LONG).show();
                        // recreate reruns onCreate, which calls connect again with the same
                        // intent, so the screen reloads and shows the updated status history.
                        recreate();
                    }
                }
            }).callAPI();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
