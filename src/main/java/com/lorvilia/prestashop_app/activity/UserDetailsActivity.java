package com.lorvilia.prestashop_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorvilia.prestashop_app.LansalorApplication;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.fragment.AddAddressFragment;
import com.lorvilia.prestashop_app.fragment.CreditSlipsFragment;
import com.lorvilia.prestashop_app.fragment.MerchandisedReturnsFragment;
import com.lorvilia.prestashop_app.fragment.MyAddressFragment;
import com.lorvilia.prestashop_app.fragment.OrdersListFragment;
import com.lorvilia.prestashop_app.fragment.PersonalInformationFragment;
import com.lorvilia.prestashop_app.fragment.VouchersFragment;
import com.lorvilia.prestashop_app.fragment.WishlistFragment;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

/**
 * Account screens. The int extra "option" picks the fragment shown in content_frame under the tag
 * "start"; the intent extras become its arguments. Options 14 and 15 open another activity instead.
 */
public class UserDetailsActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainProgressBar.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        CharSequence title = extras.getCharSequence("title");
        setActionBar(getSupportActionBar(), title != null ? title.toString() : getString(R.string.app_name));

        LansalorApplication application = (LansalorApplication) getApplication();
        Fragment fragment = null;
        switch (extras.getInt("option")) {
            case -1:
                fragment = new AddAddressFragment();
                break;
            case 0:
                fragment = new WishlistFragment();
                break;
            case 1:
                fragment = new MyAddressFragment();
                break;
            case 2:
                fragment = new OrdersListFragment();
                break;
            case 4:
                fragment = application.viewSellerDashboard();
                break;
            case 5:
                fragment = new MerchandisedReturnsFragment();
                break;
            case 6:
                fragment = new CreditSlipsFragment();
                break;
            case 7:
                fragment = new PersonalInformationFragment();
                break;
            case 8:
                fragment = new VouchersFragment();
                break;
            case 9:
                // Opened from the profile tab without a seller id: the logged-in seller's own profile.
                extras.putInt(BundleConstants.BUNDLE_ID_SELLER, extras.getInt(BundleConstants.BUNDLE_ID_SELLER, PreferenceHelper.getSellerID(this)));
                fragment = application.viewSellerProfile();
                break;
            case 11:
                fragment = application.viewSellerProduct();
                break;
            case 12:
                fragment = application.viewSellerOrders();
                break;
            case 13:
                fragment = application.viewBecomeSeller();
                break;
            case 14:
                startActivity(new Intent(this, UserPersonalDataActivity.class).putExtra("accessData", extras.getString("accessData")));
                finish();
                return;
            case 15:
                // The seller hooks are null outside the marketplace build.
                if (application.getAddProductActivity() != null)
                    startActivity(new Intent(this, application.getAddProductActivity()));
                finish();
                return;
        }
        if (fragment == null) {
            finish();
            return;
        }
        fragment.setArguments(extras);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "start").commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* results of activities and permission requests started through this activity go to the shown fragment */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null)
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
