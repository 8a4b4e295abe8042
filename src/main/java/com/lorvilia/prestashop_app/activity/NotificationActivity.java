/*
 * Lists the app's notifications inside the MainActivity shell, and a tap opens the matching
 * product, category or home screen. onCreate removes all of the app's status-bar notifications,
 * finds the container views and calls connect, which requests the list with the screen width. A
 * parsed reply goes to loadmainUI and an unparsable one shows the empty view. loadmainUI inflates
 * one NotifyBinding row per notification, sets the unread count to zero and refreshes the menu.
 * onStop cancels the request and sets requestCancelled, and onResume fetches again only when that
 * flag is set and the progress bar is still visible.
 */
package com.lorvilia.prestashop_app.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.NotifyBinding;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashop_app.model.Category;
import com.lorvilia.prestashop_app.model.Notification;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NotificationActivity extends MainActivity {
    LinearLayout layout_2;
    ScrollView notification;
    RelativeLayout no_notification;
    /**
     * Set on every onStop, whether or not a request was pending, which is why onResume also checks
     * the progress bar.
     */
    boolean requestCancelled;

    @Override
    protected void onResume() {
        super.onResume();
        setBottomBarSelected(BottomBarOptions.NOTIFICATION);
        // After a completed load the progress bar is hidden, so no second request is made; a
        // second load would append duplicate rows to layout_2.
        if (requestCancelled && mainProgressBar.getVisibility() == View.VISIBLE) {
            requestCancelled = false;
            connect();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDrawerContent();
        getLayoutInflater().inflate(R.layout.activity_notification, frame, true);
        setBottomBarSelected(BottomBarOptions.NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // cancelAll clears every notification this app has posted, not only the ones shown in
            // the list.
            notificationManager.cancelAll();
        }
        layout_2 = findViewById(R.id.notifications);
        no_notification = findViewById(R.id.no_notification);
        notification = findViewById(R.id.notification_present);
        // The views are looked up first because the response callback uses no_notification and
        // loadmainUI uses layout_2.
        connect();
    }

    public void connect() {
        HashMap<String, String> params = new HashMap<>();
        params.put("width", String.valueOf(getScreenWidth()));
        new VolleyRequest(this, getClass().getName()).setURL(API.GET_NOTIFICATIONS).setParams(params).setVolleyCallback(result -> {
            Document document = getDocument(result);
            if (document != null) {
                loadmainUI(document);
            } else {
                mainProgressBar.setVisibility(View.GONE);
                no_notification.setVisibility(View.VISIBLE);
            }
        }).callAPI();
    }

    @Override
    public void onStop() {
        super.onStop();
        VolleyRequest.cancelAPICall(this, getClass().getName());
        requestCancelled = true;
    }

    public void loadmainUI(Document document) {
        List<Notification> notifications = new ArrayList<>();
        try {
            // Every notification needs title, description, type, id_page and image_link. If one is
            // missing, the throw happens before any row is inflated, and the catch shows the empty
            // view.
            NodeList nodeLists = document.getElementsByTagName("notifications");
            for (int j = 0; j < nodeLists.getLength(); j++) {
                Element element = (Element) nodeLists.item(j);
                NodeList nodeList = element.getElementsByTagName("notification");
                for (int i = 0; i < nodeList.getLength(); i++) {
                    element = (Element) nodeList.item(i);
                    Notification notification = new Notification(
                            element.getElementsByTagName("title").item(0).getTextContent(),
                            element.getElementsByTagName("description").item(0).getTextContent(),
                            element.getElementsByTagName("type").item(0).getTextContent(),
                            element.getElementsByTagName("id_page").item(0).getTextContent(),
                            element.getElementsByTagName("image_link").item(0).getTextContent());
                    notifications.add(notification);
                }
            }
            if (notifications.size() > 0) {
                for (int j = 0; j < notifications.size(); j++) {
                    // Each binding is attached to layout_2 at once, so rows appear in the order
                    // the reply lists them.
                    NotifyBinding notifyBinding = NotifyBinding.inflate(LayoutInflater.from(layout_2.getContext()), layout_2, true);
                    notifyBinding.setNote(notifications.get(j));
                    notifyBinding.mainLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener reads the Notification from the clicked view's tag
                            // instead of the loop index, so a tag that is not a Notification would
                            // make this cast fail.
                            Notification notification = (Notification) v.getTag();
                            Intent intent;
                            // The type is trimmed and compared case-sensitively, so "product "
                            // matches here while "Product" falls through to the home screen.
                            if (notification.getType().trim().equals("product")) {
                                Class activity = ((LansalorApplication) getApplicationContext()).getProductActivity();
                                intent = new Intent(NotificationActivity.this, activity);
                                // For product notifications the id_page value is used as the
                                // product id.
                                intent.putExtra(BundleConstants.BUNDLE_ID_PRODUCT, notification.getId());
                                intent.putExtra(BundleConstants.BUNDLE_PRODUCT_NAME, notification.getTitle());
                            } else if (notification.getType().trim().equals("category")) {
                                Category category = new Category();
                                category.setCatCode(notification.getId());
                                category.setCatName(notification.getTitle());
                                intent = IntentHelper.subCategoryPage(NotificationActivity.this, category);
                            } else {
                                // Any other type, an empty one included, opens HomeActivity and
                                // clears the activities above it.
                                intent = new Intent(NotificationActivity.this, HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            }
                            startActivity(intent);
                        }
                    });
                }
                notification.setVisibility(View.VISIBLE);
            } else {
                no_notification.setVisibility(View.VISIBLE);
            }
            // The unread count is reset even when the list is empty, and invalidateOptionsMenu
            // makes the options menu get prepared again after the change.
            PreferenceHelper.setUnreadNotification(this, 0);
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
            no_notification.setVisibility(View.VISIBLE);
        }
        // Reached after both the normal path and the catch, so the spinner always stops once a
        // document was parsed.
        mainProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }
}
