/*
 * Lets the user download their personal data as a PDF or CSV file through the system
 * DownloadManager. On API 23+, onClickPdf checks the storage-write permission. It then either
 * downloads at once or asks the hosting UserPersonalDataActivity for the permission with request
 * code 1; onClickPdf itself does not download after the prompt. Older versions download directly.
 */
package com.lorvilia.prestashop_app.handler;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.UserPersonalDataActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashopbasemodule.connection.VolleyRequest;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.util.HashMap;

public class UserPersonalDataHandler {
    private final int REQUEST_WRITE_PERMISSION = 0;

    Context mContext;

    public UserPersonalDataHandler(Context context) {
        this.mContext = context;
    }

    public void onClickPdf(Boolean isPdf) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // download right away if the storage permission is granted, otherwise ask for it
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                onClickPdfWithPermission(isPdf);
            } else {
                final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ((UserPersonalDataActivity) mContext).requestPermissions(PERMISSIONS, 1);
            }
        } else {
            onClickPdfWithPermission(isPdf);
        }
    }

    public void onClickPdfWithPermission(Boolean isPdf) {
        String type;
        String mimeType;
        // true selects PDF and false selects CSV; the choice sets both the file_type sent to the
        // server and the MIME type of the download.
        if (isPdf) {
            mimeType = "application/pdf";
            type = "pdf";
        } else {
            mimeType = "text/csv";
            type = "csv";
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("id_customer", String.valueOf(PreferenceHelper.getCustomerID(mContext)));
        params.put("psgdpr_token", PreferenceHelper.getGdprToken(mContext));
        params.put("file_type", type);

        // VolleyRequest is used only to build the URL with the parameters through getUrl; no
        // Volley request is sent here.
        VolleyRequest volleyRequest = new VolleyRequest(mContext, this.getClass().getName()).setParams(params);
        String mUrl = volleyRequest.getUrl(API.DOWNLOAD_CUSTOMER_PERSONAL_DATA);
        Toast.makeText(mContext, mContext.getString(R.string.downloading), Toast.LENGTH_LONG).show();
        DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(mUrl));
        mRequest.setDescription(mContext.getResources().getString(R.string.download_started));
        mRequest.setTitle("PersonalData");
        mRequest.allowScanningByMediaScanner();
        mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved in the public Downloads folder as "personalData" with no extension;
        // its type comes from the MIME type set below.
        mRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "personalData");
        mRequest.setMimeType(mimeType);

        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // If no DownloadManager is available, a failure toast follows the earlier "downloading"
        // one.
        if (manager != null) {
            manager.enqueue(mRequest);
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.download_failed), Toast.LENGTH_LONG).show();
        }
    }

}
