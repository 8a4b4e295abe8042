/*
 * Handles taps in an order list: opening an order's details, and a popup menu for each order with
 * details, reorder and invoice items. The invoice item shows only when the order's invoice value
 * is not "0". Reorder posts the order to the reorder endpoint and opens the cart with the returned
 * cart id. The invoice item composes a download URL and gives it to the system DownloadManager,
 * which saves a PDF into the public Downloads folder. On API 23 and above without write-storage
 * permission, it first asks for the permission through UserDetailsActivity and skips the download.
 */
package com.lorvilia.prestashop_app.handler;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.CartActivity;
import com.lorvilia.prestashop_app.activity.OrderDetailsActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.model.Order;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.connection.MyProgressDialog;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.HashMap;

import org.w3c.dom.Document;

public class OrderListHandler {
    /**
     * Cast to BaseActivity to parse responses and to UserDetailsActivity for permission requests,
     * so the invoice item needs the list to be hosted in a UserDetailsActivity.
     */
    private Context mContext;


    public OrderListHandler(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Passes the order id under BUNDLE_ID_ORDER, the same key the menu's details item uses.
     */
    public void onClickOrderDetails(String idOrder){
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra(BundleConstants.BUNDLE_ID_ORDER,idOrder);
        mContext.startActivity(intent);
    }

    public void onClickMenuIcon(View v, Order order) {
        PopupMenu popupMenu = new PopupMenu(mContext,v);
        popupMenu.inflate(R.menu.order_menu);
        // Only the exact string "0" hides the invoice item; any other value shows it. A null
        // invoice throws NullPointerException here.
        if (order.getInvoice().equals("0"))
            popupMenu.getMenu().findItem(R.id.invoice).setVisible(false);
        else
            popupMenu.getMenu().findItem(R.id.invoice).setVisible(true);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Read when the item is clicked, from the order captured when the menu was built.
                String idOrder = order.getOrderId();
                int itemId = menuItem.getItemId();
                if (itemId == R.id.details) {
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra(BundleConstants.BUNDLE_ID_ORDER,idOrder);
                    mContext.startActivity(intent);
                    return true;
                }
                if (itemId == R.id.reorder) {
                    // The shared dialog, so a failed request dismisses it too. It is dismissed on
                    // every response.
                    MyProgressDialog.getProgressDialog(mContext);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
                    map.put("id_order",idOrder);
                    // Inside the anonymous listener, this.getClass().getName() is the listener
                    // class's name, not OrderListHandler's.
                    new VolleyRequest(mContext, this.getClass().getName()).setURL(API.GET_CREATE_REORDER).setParams(map).setVolleyCallback(response -> {
                        Document document = ((BaseActivity) mContext).getDocument(response);
                        if (document != null) {
                            String status = ((BaseActivity) mContext).getValueFromDocument(document, "status");
                            if (status.equals("1")) {
                                // Integer.valueOf throws on a missing or non-numeric id_cart
                                // before the dialog is dismissed. On success the cart opens
                                // without CLEAR_TOP, unlike on the details screen.
                                PreferenceHelper.setCartID(mContext,(Integer.valueOf(((BaseActivity) mContext).getValueFromDocument(document, "id_cart"))));
                                MyProgressDialog.dismiss();
                                mContext.startActivity(new Intent(mContext, CartActivity.class));
                            } else {
                                MyProgressDialog.dismiss();
                                Toast.makeText(mContext, ((BaseActivity) mContext).getValueFromDocument(document, "message"), Toast.LENGTH_LONG).show();
                            }

                        } else {
                            MyProgressDialog.dismiss();
                        }
                    }).callAPI();
                    return true;
                }
                if (itemId == R.id.invoice) {
                    // Runtime permission checks exist only from API 23. Below that, a permission
                    // listed in the manifest is granted at install, so the download goes ahead.
                    if (Build.VERSION.SDK_INT >= 23) {
                        int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            ((UserDetailsActivity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Integer.valueOf(idOrder));
                            // Stops here, so nothing downloads on this tap while the permission is
                            // not granted.
                            return true;
                        }
                    }
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("object", "invoice");
                    params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
                    params.put("id_order", idOrder);


                    // VolleyRequest only composes the URL from the endpoint and these params.
                    // callAPI is not called, so it sends nothing itself.
                    String URL = new VolleyRequest(mContext, this.getClass().getName()).setParams(params).getUrl(API.DOWNLOAD_INVOICE);
                    // For order id "42" this gives the title "invoice42" and the file
                    // Downloads/invoice42.pdf.
                    String invoiceName = "invoice" + idOrder;
                    Toast.makeText(mContext, mContext.getString(R.string.downloading), Toast.LENGTH_LONG).show();
                    Uri Link = Uri.parse(URL);
                    DownloadManager.Request request = new DownloadManager.Request(Link);
                    request.setDescription(mContext.getString(R.string.download_started));
                    request.setTitle(invoiceName);
                    request.allowScanningByMediaScanner();
                    // Shows a notification while downloading and keeps it after completion.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, invoiceName + ".pdf");

                    DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                    request.setMimeType("application/pdf");
                    // If the download service is unavailable, nothing is enqueued, even though the
                    // "downloading" toast was already shown.
                    if (manager != null) {
                        manager.enqueue(request);
                    }

                    return true;
                }
                // Any other item is reported as not handled.
                return false;
            }
        });
        popupMenu.show();
    }

}
