/*
 * Handles the actions on an order's details screen: opening a return-request fragment, posting a
 * return slip as XML, reordering, and opening the order's messages. The products picked for a
 * return are kept in productHashmap, and a validated flag is set through setValidated. Other code
 * fills or replaces both through the getter and setters, and onClickSubmitRequest reads them, so
 * they must be set before Submit. The context is cast to OrderDetailsActivity for fragment swaps
 * and to BaseActivity for parsing XML responses, so the handler must be built with an activity of
 * both types. Each network call goes through VolleyRequest, and its callback starts the next
 * activity or shows a toast.
 */
package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CartActivity;
import com.lorvilia.prestashop_app.activity.MerchandiseReturnActivity;
import com.lorvilia.prestashop_app.activity.OrderDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.fragment.OrderMessagesFragment;
import com.lorvilia.prestashop_app.fragment.RequestRMFragment;
import com.lorvilia.prestashop_app.model.MerchandiseReturns;
import com.lorvilia.prestashop_app.model.Order;
import com.lorvilia.prestashop_app.model.OrderMessage;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.StringWriter;
import java.util.ArrayList;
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

public class OrderDetailsHandler {
    /**
     * Used for toasts, strings and preferences, and cast to OrderDetailsActivity and BaseActivity,
     * so it must be an activity and not an application context.
     */
    private Context mContext;
    /**
     * Products chosen for the return. Only the values are used: each value's id_order_detail and
     * return quantity become one product element of the slip. An empty map blocks Submit.
     */
    private HashMap<String, Product> productHashmap;
    /**
     * Starts true, so until setValidated(false) is called only the two input checks in
     * onClickSubmitRequest can stop a send.
     */
    private boolean validated = true;

    public OrderDetailsHandler(Context mContext) {
        this.mContext = mContext;
        productHashmap = new HashMap<>();
    }

    private boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean b) {
        validated = b;
    }

    public HashMap<String, Product> getProductHashmap() {
        return productHashmap;
    }

    public void setProductHashmap(HashMap<String, Product> productHashmap) {
        this.productHashmap = productHashmap;
    }

    /**
     * Keeps each product whose ordered quantity minus returned quantity is above zero. For
     * example, quantity "3" with returned "3" gives 0 and is left out, while "3" with "1" gives 2
     * and is kept. Integer.valueOf throws NumberFormatException if either string is not a whole
     * number.
     */
    public void onClickRequestRMAButton(Order order) {
        ArrayList<Product> list = new ArrayList<>();
        // The bound i <= size - 1 runs the same as i < size, so an empty product list yields an
        // empty list and no error.
        for (int i = 0; i <= order.getpList().size() - 1; i++) {
            if (Integer.valueOf(order.getpList().get(i).getQuantity())-  Integer.valueOf(order.getpList().get(i).getReturnedQuantity())> 0)
                list.add(order.getpList().get(i));
        }

        RequestRMFragment requestRMFragment = new RequestRMFragment();
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs Product to be Parcelable, so the list is carried in the
        // fragment's arguments.
        bundle.putParcelableArrayList("pList", list);
        bundle.putString("orderid", order.getOrderId());
        requestRMFragment.setArguments(bundle);
        ((OrderDetailsActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, requestRMFragment).addToBackStack("stack").commit();
    }

    /**
     * Both checks run before the gate, so each missing input shows its own toast. The request is
     * sent only while the quantities' validated flag is true and both inputs are there on this
     * Submit. matches("") is true only for an empty questionType.
     */
    public void onClickSubmitRequest(String orderId, String questionType) {
        // Starts from the validated flag. The two checks below can only turn it off, never on.
        boolean send = isValidated();
        if (getProductHashmap().size() == 0) {
            Toast.makeText(mContext, mContext.getString(R.string.select_product), Toast.LENGTH_SHORT).show();
            send = false;
        }
        if (questionType.matches("")) {
            Toast.makeText(mContext, mContext.getString(R.string.select_reason), Toast.LENGTH_SHORT).show();
            send = false;
        }
        if (send) {
            try {
                DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                documentBuilderFactory.setNamespaceAware(true);
                DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                DOMImplementation domImplementation = documentBuilder.getDOMImplementation();
                // Creates the root "prestashop" in the xlink namespace with no doctype. The whole
                // slip hangs under it as prestashop > creatermaslip > id_order, id_customer,
                // return_explanation, classic_product_details.
                org.w3c.dom.Document document = domImplementation.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
                document.setXmlVersion("1.0");
                document.setXmlStandalone(true);
                Element rootTag = document.getDocumentElement();
                Element createRmaSlip = document.createElement("creatermaslip");
                rootTag.appendChild(createRmaSlip);

                Element id_order = document.createElement("id_order");
                id_order.appendChild(document.createTextNode(orderId));
                createRmaSlip.appendChild(id_order);

                Element id_customer = document.createElement("id_customer");
                // The customer id is read from preferences and sent as a decimal string.
                id_customer.appendChild(document.createTextNode(String.valueOf(PreferenceHelper.getCustomerID(mContext))));
                createRmaSlip.appendChild(id_customer);

                Element return_explanation = document.createElement("return_explanation");
                // The reason text is sent exactly as passed in. The earlier check only rejects an
                // empty string.
                return_explanation.appendChild(document.createTextNode(questionType));
                createRmaSlip.appendChild(return_explanation);

                Element classic_product_details = document.createElement("classic_product_details");
                createRmaSlip.appendChild(classic_product_details);

                // Adds one product element per map entry, holding id_order_detail and qty. Because
                // this is a HashMap, the order of products in the XML is not fixed.
                for (Map.Entry<String, Product> entry : productHashmap.entrySet()) {
                    Element product = document.createElement("product");
                    Element id_order_detail = document.createElement("id_order_detail");
                    id_order_detail.appendChild(document.createTextNode(String.valueOf(entry.getValue().getId_order_detail())));
                    product.appendChild(id_order_detail);

                    Element qty = document.createElement("qty");
                    qty.appendChild(document.createTextNode(String.valueOf(entry.getValue().getReturnQuantity())));
                    product.appendChild(qty);


                    classic_product_details.appendChild(product);
                }
                // Serialises the DOM to a string with indentation. OMIT_XML_DECLARATION means no
                // leading <?xml ...?> line is written.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                StringWriter writer = new StringWriter();
                StreamResult result = new StreamResult(writer);
                DOMSource source = new DOMSource(document);
                transformer.transform(source, result);
                String stringDocument = writer.toString();

                // POSTs the XML string as the body. The callback opens MerchandiseReturnActivity
                // with the returned id_order_return and calling_activity "1".
                new VolleyRequest(mContext, this.getClass().getName()).setMethod(VolleyRequest.POST).setURL(API.CREATE_RMA_SLIP).setBody(stringDocument).setVolleyCallback(response -> {
                    MerchandiseReturns returns = new MerchandiseReturns();
                    // If the response has no id_order_return, item(0) is null and getTextContent
                    // throws. That is caught here, and the activity still opens with the code
                    // never set.
                    try {
                        returns.setCode(((BaseActivity) mContext).getDocument(response).getElementsByTagName("id_order_return").item(0).getTextContent());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(mContext, MerchandiseReturnActivity.class);
                    intent.putExtra("id_order_return", returns.getCode());
                    intent.putExtra("calling_activity", "1");
                    mContext.startActivity(intent);
                }).callAPI();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends id_customer and id_order to the reorder endpoint. On status "1" it stores the returned
     * id_cart as the cart id and opens the cart. Otherwise it toasts the server's message.
     */
    public void onClickReorderButton(final String orderid) {
        MyProgressDialog.getProgressDialog(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        map.put("id_order", orderid);
        new VolleyRequest(mContext, this.getClass().getName()).setURL(API.GET_CREATE_REORDER).setParams(map).setVolleyCallback(response -> {
            Document document = ((BaseActivity) mContext).getDocument(response);
            // Dismissed right after parsing and before any check, so the dialog closes in this
            // callback whether or not the document parsed.
            MyProgressDialog.dismiss();
            if (document != null) {
                String status = ((BaseActivity) mContext).getValueFromDocument(document, "status");
                if (status.equals("1")) {
                    // Integer.parseInt throws on a missing or non-numeric id_cart, and nothing in
                    // this callback catches it.
                    PreferenceHelper.setCartID(mContext, Integer.parseInt(((BaseActivity) mContext).getValueFromDocument(document, "id_cart")));
                    // FLAG_ACTIVITY_CLEAR_TOP: if a CartActivity is already in the task, the
                    // activities above it are finished and it comes to the front.
                    mContext.startActivity(new Intent(mContext, CartActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else
                    Toast.makeText(mContext, ((BaseActivity) mContext).getValueFromDocument(document, "message"), Toast.LENGTH_LONG).show();


            }
        }).callAPI();

    }

    /**
     * Opens the messages fragment with the order id, its product list and the messages passed in,
     * on the back stack like the return screen.
     */
    public void onClickMessages(Order order, ArrayList<OrderMessage> orderMessages) {
        ((OrderDetailsActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, OrderMessagesFragment.getInstance(order.getOrderId(), order.getpList(), orderMessages)).addToBackStack("stack").commit();

    }
}
