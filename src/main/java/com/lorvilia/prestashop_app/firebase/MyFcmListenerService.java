/*
 * Turns incoming data messages into system notifications and registers the device's messaging
 * token with the shop server. onMessageReceived first raises a stored unread count, then
 * sendNotification picks the screen to open from the message type, builds a notification that may
 * carry a downloaded image, and posts it with that count as its id. onNewToken subscribes to two
 * fixed topics, stores the new token and, for a logged-in customer, calls registerToken, which
 * sends the token and device details as an XML body in a POST request.
 */
package com.lorvilia.prestashop_app.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.OrderDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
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

public class MyFcmListenerService extends FirebaseMessagingService {

    /**
     * Topic names that are subscribed again on every token refresh.
     */
    private static final String TOPICS[] = {"global", "local"};

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // The count is raised before the payload is read, and sendNotification reads it back
            // as notification id and request code; with 4 stored, this message is posted as
            // notification 5.
            int unreadNotification = PreferenceHelper.getUnreadNotification(getApplicationContext());
            PreferenceHelper.setUnreadNotification(getApplicationContext(), ++unreadNotification);
            Map<String, String> data = remoteMessage.getData();
            // Only data payloads produce a notification; title, body, type and id_page are read
            // with toString, so a message missing any of them lands in the catch below without
            // being shown, while attachment is optional.
            if (data != null && data.size() > 0) {
                String title = data.get("title").toString();
                String message = data.get("body").toString();
                String type = data.get("type").toString();
                String id_page = data.get("id_page").toString();
                if (data.get("attachment") != null) {
                    String attachment = data.get("attachment").toString();
                    sendNotification(title, message, type, id_page, attachment);
                } else
                    sendNotification(title, message, type, id_page, null);
            }
        } catch (Exception e) {
            // Every exception from reading the payload or posting the notification ends here, so
            // the message is logged and dropped without stopping the service.
            e.printStackTrace();
        }
    }

    /**
     * @param title       notification title
     * @param messageBody notification body
     * @param type        notification type
     * @param idPage      id of the page to open
     * @param attachement notification attachment url (image)
     */
    private void sendNotification(String title, String messageBody, String type, String idPage, String attachement) {
        Intent intentPage = null;

        // The type is trimmed but compared case-sensitively; any other value, for example "Promo",
        // opens the home screen.
        if (type.trim().equals("product")) {
            // The product screen class comes from the application object rather than being fixed
            // here; idPage is passed as the product id and the title as the product name.
            intentPage = new Intent(MyFcmListenerService.this, ((LansalorApplication) getApplication()).getProductActivity());
            intentPage.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, idPage);
            intentPage.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, title);
        } else if (type.trim().equals("category")) {
            // The category page is built from a Category that holds only the code and name taken
            // from the message.
            Category category = new Category();
            category.setCatCode(idPage);
            category.setCatName(title);
            intentPage = IntentHelper.subCategoryPage(this, category);
        } else if (type.trim().equals("order")) {
            intentPage = new Intent(MyFcmListenerService.this, OrderDetailsActivity.class);
            intentPage.putExtra(BundleConstants.BUNDLE_ID_ORDER, idPage);
        } else {
            intentPage = new Intent(MyFcmListenerService.this, HomeActivity.class);
        }
        // CLEAR_TOP closes activities above an existing instance of the target; the
        // from_notification extra is set for every type.
        intentPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentPage.putExtra("from_notification", true);
        // The unread count as request code keeps each notification's PendingIntent separate, and
        // FLAG_ONE_SHOT means it can be used only once. When the count comes back to a value
        // still in use, that notification is replaced, so FLAG_UPDATE_CURRENT gives it the new
        // extras.
        PendingIntent pendingIntentPage = PendingIntent.getActivity(MyFcmListenerService.this, PreferenceHelper.getUnreadNotification(getApplicationContext()) /* request code */, intentPage, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);


        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The builder uses channel id Default, which is created below on API 26 and later before
        // posting; auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder innerNotificationBuilder = new NotificationCompat.Builder(this, "Default").setSmallIcon(R.drawable.ic_status).setContentTitle(title).setContentText(messageBody).setLargeIcon(icon).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntentPage);

        if (attachement != null) {
            // Shows the downloaded attachment image as a big picture.
            NotificationCompat.BigPictureStyle bigPictureStyleinner = new NotificationCompat.BigPictureStyle();
            bigPictureStyleinner.setSummaryText(messageBody);
            Bitmap myBitmap = null;
            // The image is downloaded inline, blocking until the stream is read; after an
            // IOException, or with data that cannot be decoded, the bitmap stays null and the big
            // picture style is still applied with it.
            try (InputStream attachmentStream = (InputStream) new URL(attachement).getContent()) {
                myBitmap = BitmapFactory.decodeStream(attachmentStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            bigPictureStyleinner.bigPicture(myBitmap);
            innerNotificationBuilder.setStyle(bigPictureStyleinner);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // This is the same stored count used as the request code above, so the notification id and
        // its PendingIntent stay paired.
        int unreadNotification = PreferenceHelper.getUnreadNotification(getApplicationContext());

        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // Creating a channel that already exists is allowed, so this can run for every
                // notification; channels exist only on API 26 and later.
                NotificationChannel notificationChannel = new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Posting with an id that is already shown replaces that notification instead of
            // adding a new one.
            notificationManager.notify(unreadNotification, innerNotificationBuilder.build());
        }
    }

    @Override
    public void onNewToken(String s) {
        // Topics are subscribed and the token saved before registering, because registerToken
        // reads the token back from preferences and sends nothing while it is empty.
        Log.d("FCMTOKEN", "token refreshed");
        subscribeTopics();
        PreferenceHelper.setToken(getApplicationContext(), s);
        // For a customer who is not logged in the token is only stored; registration with customer
        // and admin ids happens here only for a logged-in customer.
        if (PreferenceHelper.isLoggedIn(getApplicationContext())) {
            registerToken(this, String.valueOf(PreferenceHelper.getCustomerID(getApplicationContext())), PreferenceHelper.getAdminId(getApplicationContext()));
        }
    }

    private void subscribeTopics() {
        FirebaseMessaging pubSub = FirebaseMessaging.getInstance();
        for (String topic : TOPICS) {
            pubSub.subscribeToTopic(topic);
        }
    }

    public void registerToken(Context context, String id_customer, String id_admin) {
        // The whole request is skipped when no token is stored.
        if (!PreferenceHelper.getToken(context).isEmpty()) {
            String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Map<String, String> args = new HashMap<>();
            args.put("id_registration", PreferenceHelper.getToken(context));
            args.put("id_customer", String.valueOf(id_customer));
            args.put("id_android", android_id);
            // id_admin is sent only when it is non-null and neither empty nor "0"; for example,
            // customer 12 with admin "0" yields three fields: id_registration, id_customer and
            // id_android.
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

                // The root element prestashop holds a registergcmuser element with one child per
                // map entry; HashMap iteration gives no fixed order for those children.
                Document resultDoc = impl.createDocument("http://www.w3.org/1999/xlink", "prestashop", null);
                resultDoc.setXmlVersion("1.0");
                resultDoc.setXmlStandalone(true);
                Element root = resultDoc.getDocumentElement();
                Element product = resultDoc.createElement("registergcmuser");
                root.appendChild(product);
                for (Map.Entry<String, String> pair : args.entrySet()) {
                    Element k = resultDoc.createElement(pair.getKey());
                    k.appendChild(resultDoc.createTextNode(pair.getValue()));
                    product.appendChild(k);
                }

                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                // The body is written without an XML declaration and with indentation, then sent
                // as a plain string.
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");

                stringWriter = new StringWriter();
                result = new StreamResult(stringWriter);
                transformer.transform(new DOMSource(resultDoc), result);
                String body = stringWriter.toString();


                // The empty callback discards the server's response.
                new VolleyRequest(context, getClass().getName()).setMethod(VolleyRequest.POST).setURL(API.POST_REGISTER_TOKEN).setBody(body).setVolleyCallback(response -> {
                }).callAPI();

            } catch (Exception e) {
                // Failures while building or sending the XML are only printed; the stored token is
                // kept.
                e.printStackTrace();
            }
        }
    }
}
