/*
 * Shows the confirmation of a placed order, using an XML string passed in the intent under
 * BUNDLE_DATA. Both the toolbar up button and the continue-shopping button lead back to the home
 * screen and finish this activity.
 */
package com.lorvilia.prestashop_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityOrderConfirmationBinding;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;

import org.w3c.dom.Document;

public class OrderConfirmationActivity extends BaseActivity {
    ActivityOrderConfirmationBinding mBinding;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up opens the homepage and finishes, and the item is still passed on to the
            // superclass, whose result is returned.
            IntentHelper.homepage(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirmation);
        setSupportActionBar((Toolbar) mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        setActionBar(actionBar, R.string.order_confirmation);
        mBinding.continueShoppingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CLEAR_TOP, an existing HomeActivity in the task is reused and the
                // activities above it are closed.
                startActivity(new Intent(OrderConfirmationActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            Document document = getDocument(bundle.getString(BundleConstants.BUNDLE_DATA));
            // An unparsable payload leaves both messages at their layout defaults.
            if (document != null) {
                String confirm_message = getValueFromDocument(document, "confirm_message");
                // An empty confirm_message is skipped so the binding keeps its default, while
                // order_message is set even when empty.
                if (!confirm_message.isEmpty()) {
                    mBinding.setConfirmationMessage(confirm_message);
                }
                mBinding.setOrderMessage(getValueFromDocument(document, "order_message"));
            }
        }
    }
}
