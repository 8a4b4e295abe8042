/*
 * Sends a customer's message about an order and shows it in the order messages fragment.
 * onClickSend skips blank input. It collects id_customer, id_order, the message and an optional
 * id_product into a map, then turns each entry into a child element of prestashop >
 * addordermessage and POSTs the XML. On status "1" it adds a local entry to the fragment's list
 * and clears the field. The server's message is toasted whenever the response parses, whatever the
 * status.
 */
package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.widget.Toast;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.databinding.FragmentOrderMessageBinding;
import com.lorvilia.prestashop_app.fragment.OrderMessagesFragment;
import com.lorvilia.prestashop_app.model.OrderMessage;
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

public class OrderMessagesFragmentHandler {
    /**
     * Supplies the message field and the product list, whose tag carries the chosen product id, if
     * any.
     */
    private FragmentOrderMessageBinding mBinding;
    private Context mContext;
    private String orderID;
    /**
     * Receives the new message through updateListWith after a successful send.
     */
    private OrderMessagesFragment orderMessagesFragment;


    public OrderMessagesFragmentHandler(Context mContext, FragmentOrderMessageBinding fragmentOrderMessageBinding, String ID_ORDER, OrderMessagesFragment orderMessagesFragment) {
        this.mBinding = fragmentOrderMessageBinding;
        this.mContext = mContext;
        this.orderID = ID_ORDER;
        this.orderMessagesFragment = orderMessagesFragment;

    }

    public void onClickSend() {

        // Whitespace-only input sends nothing and shows no progress dialog.
        if (!mBinding.messageField.getText().toString().trim().isEmpty()) {
            MyProgressDialog.getProgressDialog(mContext);
            HashMap<String, String> body = new HashMap<>();
            body.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
            body.put("id_order", orderID);
            // The untrimmed text is sent; trim is used only for the check above. For example, "
            // hi " goes out with its spaces.
            body.put("message", mBinding.messageField.getText().toString());
            // The tag is cast to String. A tag of another type throws ClassCastException here,
            // outside the try.
            if (mBinding.productList.getTag() != null)
                body.put("id_product", (String) mBinding.productList.getTag());

            try {
                DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                documentBuilderFactory.setNamespaceAware(true);

                DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                DOMImplementation domImplementation = documentBuilder.getDOMImplementation();

                org.w3c.dom.Document document = domImplementation.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);

                document.setXmlVersion("1.0");
                document.setXmlStandalone(true);

                Element rootElement = document.getDocumentElement();
                Element addOrerMessage = document.createElement("addordermessage");
                rootElement.appendChild(addOrerMessage);

                // Each map key becomes an element name, so keys must be valid XML names. HashMap
                // order means the order of the children can vary.
                for (Map.Entry<String, String> element : body.entrySet()) {
                    Element node = document.createElement(element.getKey());
                    node.appendChild(document.createTextNode(element.getValue()));
                    addOrerMessage.appendChild(node);
                }

                // Serialises the DOM with indentation and no XML declaration, as for the return
                // slip.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");

                StringWriter writer = new StringWriter();
                StreamResult result = new StreamResult(writer);
                DOMSource source = new DOMSource(document);
                transformer.transform(source, result);
                String stringDocument = writer.toString();

                new VolleyRequest(mContext, this.getClass().getName()).setMethod(VolleyRequest.POST).setURL(API.SEND_ORDER_MESSAGE).setBody(stringDocument).setVolleyCallback(response -> {
                    Document responseDocument = ((BaseActivity) mContext).getDocument(response);
                    // Dismissed before the null check, so the dialog closes even when the response
                    // does not parse.
                    MyProgressDialog.dismiss();
                    if (responseDocument != null) {
                        String status = ((BaseActivity) mContext).getValueFromDocument(responseDocument, "status");
                        if (status.equals("1")) {
                            // The list entry shows the text that was sent in the body.
                            OrderMessage orderMessage = new OrderMessage(PreferenceHelper.getCustomerName(mContext), mContext.getString(R.string.just_now), body.get("message"));
                            orderMessagesFragment.updateListWith(orderMessage);
                            mBinding.messageField.setText("");

                        }
                        // Shown for both success and failure statuses, so the user always sees the
                        // server's message text.
                        Toast.makeText(mContext, ((BaseActivity) mContext).getValueFromDocument(responseDocument, "message"), Toast.LENGTH_LONG).show();
                    }
                }).callAPI();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
