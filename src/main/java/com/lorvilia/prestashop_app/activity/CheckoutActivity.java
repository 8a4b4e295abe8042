package com.lorvilia.prestashop_app.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvilia.prestashop_app.BuildConfig;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.fragment.CheckoutAddressFragment;
import com.lorvilia.prestashop_app.fragment.CheckoutDeliveryMethodFragment;
import com.lorvilia.prestashop_app.fragment.GuestRegistrationFragment;
import com.lorvilia.prestashopbasemodule.activity.BaseActivity;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

/**
 * Hosts the checkout steps in R.id.container. Each step fragment moves on to the next one by itself
 * (address, delivery, order summary, payment) and marks the stepper; a marked step can be tapped to
 * go back to it.
 */
public class CheckoutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setActionBar(getSupportActionBar(), R.string.checkout);
        if (!BuildConfig.CHECKOUT_STEPPER)
            findViewById(R.id.checkout_stepper).setVisibility(View.GONE);
        // The chosen carrier is kept in a static field, so a new checkout starts without one.
        CheckoutDeliveryMethodFragment.selectedCarrierID = null;

        stepListener(R.id.checkout_address, "address");
        stepListener(R.id.checkout_shipping, "delivery");
        stepListener(R.id.checkout_order, "order");

        String idAddress = getIntent().getStringExtra(BundleConstants.BUNDLE_ID_ADDRESS_DELIVERY);
        if (idAddress == null)
            idAddress = "0";
        Bundle bundle = new Bundle();
        bundle.putString("delivery_address", idAddress);
        bundle.putString("invoice_address", idAddress);
        Fragment fragment;
        String tag;
        if (PreferenceHelper.isLoggedIn(this)) {
            fragment = new CheckoutAddressFragment();
            tag = "address";
        } else {
            fragment = new GuestRegistrationFragment();
            tag = "account";
        }
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, tag).commit();

        // The guest form is only hidden when the address step opens, so leaving that step shows it again.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment account = getSupportFragmentManager().findFragmentByTag("account");
            if (account != null && account.isHidden() && getSupportFragmentManager().getBackStackEntryCount() == 0)
                getSupportFragmentManager().beginTransaction().show(account).commit();
        });
    }

    /* a step icon goes back to its step once that step is done (the fragments make it clickable) */
    private void stepListener(int id, String tag) {
        View step = findViewById(id);
        step.setOnClickListener(v -> {
            FragmentManager manager = getSupportFragmentManager();
            while (manager.getBackStackEntryCount() > 0 && !tag.equals(manager.findFragmentById(R.id.container).getTag()))
                manager.popBackStackImmediate();
        });
        step.setClickable(false);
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
