/*
 * Shows the customer's data access and erase notes and starts downloads of their personal data
 * through UserPersonalDataHandler. The notes arrive as one JSON string extra that Gson splits into
 * two strings for the binding. The handler subclass stores each requested format in pdfAsked
 * before delegating, so that a granted permission result with request code 1 can rerun the same
 * download through onClickPdfWithPermission.
 */
package com.lorvilia.prestashop_app.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.databinding.ActivityViewUserPersonalDataBinding;
import com.lorvilia.prestashop_app.handler.UserPersonalDataHandler;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;

/**
 * GDPR screen: the access and erase notes ("accessData" = JSON array [access, erase]) and the
 * PDF/CSV download of the customer's data.
 */
public class UserPersonalDataActivity extends BaseActivity {
    ActivityViewUserPersonalDataBinding binding;
    UserPersonalDataHandler handler;
    // The format of the last download asked for, started again once storage permission is granted.
    Boolean pdfAsked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_user_personal_data);
        setSupportActionBar((Toolbar) binding.toolbar);
        setActionBar(getSupportActionBar(), R.string.my_personal_data);
        String accessData = getIntent().getStringExtra("accessData");
        // Without the extra both notes stay unset; with it, the parsed array must have at least
        // two entries for both reads to succeed.
        if (accessData != null) {
            String[] notes = new Gson().fromJson(accessData, String[].class);
            binding.setAccessData(notes[0]);
            binding.setEraseData(notes[1]);
        }
        handler = new UserPersonalDataHandler(this) {
            @Override
            public void onClickPdf(Boolean isPdf) {
                // Written on every tap, so only the most recent format is retried after a grant.
                pdfAsked = isPdf;
                super.onClickPdf(isPdf);
            }
        };
        binding.setHandler(handler);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied result, or an empty one such as a cancelled request, does nothing here.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handler.onClickPdfWithPermission(pdfAsked);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
