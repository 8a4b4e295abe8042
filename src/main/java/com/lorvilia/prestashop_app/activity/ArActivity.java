/*
 * Fills a data-bound layout from two Intent extras. The product name goes both to the action bar
 * title and to a text view, and the model URL goes to a second text view. The home button returns
 * through onBackPressed.
 */
package com.lorvilia.prestashop_app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.ActivityArBinding;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;

/**
 * AR view of a product. The renderer is the device's part: the screen names the product and the
 * 3D model to place.
 */
public class ArActivity extends BaseActivity {
    ActivityArBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ar);
        setSupportActionBar(binding.toolbar);
        // A missing extra gives null, and setText(null) leaves the text view empty.
        String name = getIntent().getStringExtra(BundleConstants.BUNDLE_PRODUCT_NAME);
        setActionBar(getSupportActionBar(), name);
        binding.productName.setText(name);
        binding.modelUrl.setText(getIntent().getStringExtra(BundleConstants.BUNDLE_KEY_AR_MODEL_URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back button instead of opening a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
