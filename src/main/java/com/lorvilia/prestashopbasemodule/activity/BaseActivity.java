package com.lorvilia.prestashopbasemodule.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lorvilia.prestashopbasemodule.R;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.roomdb.RoomDBHelper;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * The base of every screen: the offline database, the XML helpers that read the webservice's
 * answers, the locale, the action bar and the analytics events.
 */
public class BaseActivity extends AppCompatActivity {

    public RoomDBHelper mRoomDBHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRoomDBHelper = new RoomDBHelper(this);
    }

    /* parses an XML answer; null when it is not XML */
    public Document getDocument(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            Log.e("BaseActivity", "getDocument: " + e.getMessage());
            return null;
        }
    }

    /* the text of the first element with this tag, or "" */
    public String getValueFromDocument(Document doc, String tag) {
        if (doc == null) return "";
        NodeList list = doc.getElementsByTagName(tag);
        return list.getLength() == 0 ? "" : list.item(0).getTextContent();
    }

    public String getDataFromInputStream(String xml, String tag) {
        return getValueFromDocument(getDocument(xml), tag);
    }

    /* the first element with this tag written out as XML, or "" */
    public String getXmlStringFromDocumentNode(Document doc, String tag) {
        if (doc == null || doc.getElementsByTagName(tag).getLength() == 0) return "";
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(doc.getElementsByTagName(tag).item(0)), new StreamResult(writer));
            return writer.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @SuppressWarnings("deprecation")
    public void setLocale(String iso) {
        if (iso == null || iso.isEmpty()) return;
        Locale locale = new Locale(iso);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    public void setActionBar(ActionBar actionBar, String title) {
        if (actionBar == null) return;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(title);
    }

    public void setActionBar(ActionBar actionBar, int title) {
        setActionBar(actionBar, getString(title));
    }

    public void VolleyErrorHandler(VolleyError error, Context context) {
        MyProgressDialog.dismiss();
        int message = error instanceof NoConnectionError || error instanceof TimeoutError
                ? R.string.check_your_internet_connection : R.string.error_please_try_again;
        Toast.makeText(context, context.getString(message), Toast.LENGTH_LONG).show();
    }

    /* the customer's unread chat messages, kept by the chat database under data1/<customer>/customerData */
    public void getChatCount() {
        FirebaseDatabase.getInstance().getReference().child("data1")
                .child(String.valueOf(PreferenceHelper.getCustomerID(this)))
                .child("customerData").child("buyer_unread")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Object unread = dataSnapshot.getValue();
                        PreferenceHelper.setUnreadChatNotification(BaseActivity.this, unread == null ? 0 : ((Long) unread).intValue());
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }

    /* analytics events: no analytics service is linked, so they go to the log */
    private static void logEvent(String event, String... values) {
        Log.d("Analytics", event + " " + String.join(",", values));
    }

    public static void logAppOpen(Context context) {
        logEvent("app_open");
    }

    public static void logLoginInApp(Context context) {
        logEvent("login");
    }

    public static void logAddedToCartEvent(Context context, String idProduct, String quantity, String idProductAttribute) {
        logEvent("add_to_cart", idProduct, quantity, idProductAttribute);
    }

    public static void logAddedToWishlistEvent(Context context, String idProduct, String quantity, String idProductAttribute) {
        logEvent("add_to_wishlist", idProduct, quantity, idProductAttribute);
    }

    public static void logShareEvent(Context context, String link) {
        logEvent("share", link);
    }

    public static void logECommercePurchase(Context context, String idCart) {
        logEvent("purchase", idCart);
    }
}
