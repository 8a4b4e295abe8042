/*
 * Provides device-token registration and topic subscription inside a Service that clients cannot
 * bind to. When a token is stored, registerToken collects the token, the customer id, the device
 * id and an optional admin id, writes them as XML under a registergcmuser element, and POSTs the
 * text to the token registration endpoint, discarding the response. subscribeTopics subscribes to
 * the two topics in TOPICS.
 */
package com.lorvilia.prestashop_app.firebase;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lorvilia.prestashop_app.connection.API;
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

public class MyInstanceIDListenerService extends Service {

    private static final String TOPICS[] = {"global", "local"};

    public void registerToken(Context context, String id_customer, String id_admin) {
        // An empty stored token means no request is made.
        if (!PreferenceHelper.getToken(context).isEmpty()) {
            String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Map<String, String> args = new HashMap<>();
            args.put("id_registration", PreferenceHelper.getToken(context));
            args.put("id_customer", String.valueOf(id_customer));
            args.put("id_android", android_id);
            // id_admin is added only when it is non-null, not empty and not "0", so a customer
            // without an admin id sends three fields.
            if (id_admin != null && (!id_admin.equals("") && !id_admin.equals("0"))) {
                args.put("id_admin", id_admin);
            }
            try {
                StringWriter stringWriter;
                StreamResult result;
                DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                documentBuilderFactory.setNamespaceAware(true);
                DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();
                DOMImplementation impl = builder.getDOMImplementation();

                Document resultDoc = impl.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
                resultDoc.setXmlVersion("1.0");
                resultDoc.setXmlStandalone(true);
                Element root = resultDoc.getDocumentElement();
                Element product = resultDoc.createElement("registergcmuser");
                root.appendChild(product);
                // One child element is added per map entry, in HashMap iteration order, which is
                // not fixed.
                for (Map.Entry<String, String> pair : args.entrySet()) {
                    Element k = resultDoc.createElement(pair.getKey());
                    k.appendChild(resultDoc.createTextNode(pair.getValue()));
                    product.appendChild(k);
                }

                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                // The output has no XML declaration and is indented before being sent as the
                // request body.
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");

                stringWriter = new StringWriter();
                result = new StreamResult(stringWriter);
                transformer.transform(new DOMSource(resultDoc), result);
                String body = stringWriter.toString();


                new VolleyRequest(context, getClass().getName()).setMethod(VolleyRequest.POST).setURL(API.POST_REGISTER_TOKEN).setBody(body).setVolleyCallback(response -> {
                }).callAPI();

            } catch (Exception e) {
                // Any failure while building or sending the body is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    private void subscribeTopics() {
        FirebaseMessaging pubSub = FirebaseMessaging.getInstance();
        for (String topic : TOPICS) {
            pubSub.subscribeToTopic(topic);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients that try to bind to this service get no interface.
        return null;
    }
}
