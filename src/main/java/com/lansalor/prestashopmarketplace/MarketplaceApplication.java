/*
 * Application subclass that plugs the marketplace seller screens into its base application class.
 * Each override either builds a new Fragment for a seller view or returns an Activity class for
 * the caller to start. It keeps no fields, so each call stands alone and no screen instance is
 * shared. onCreate runs the base setup first and then installs MultiDex support.
 */
package com.lansalor.prestashopmarketplace;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import com.lansalor.prestashopmarketplace.activity.AdminChatActivity;
import com.lansalor.prestashopmarketplace.activity.MarketplaceLandingActivity;
import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity;
import com.lansalor.prestashopmarketplace.activity.SellerChatBoardActivity;
import com.lansalor.prestashopmarketplace.activity.SellerCollectionActivity;
import com.lansalor.prestashopmarketplace.activity.SellerProductActivity;
import com.lansalor.prestashopmarketplace.fragment.BecomeSellerFragment;
import com.lansalor.prestashopmarketplace.fragment.SellerDashboardFragment;
import com.lansalor.prestashopmarketplace.fragment.SellerOrderListFragment;
import com.lansalor.prestashopmarketplace.fragment.SellerProductsListFragment;
import com.lansalor.prestashopmarketplace.fragment.SellerProfileFragment;
import com.lorvilia.prestashop_app.LansalorApplication;

public class MarketplaceApplication extends LansalorApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
    }

    /**
     * Each override that returns a Fragment creates a new instance on every call, so each caller
     * gets its own fragment with no shared state.
     */
    @Override
    public Fragment viewSellerDashboard() {
        return new SellerDashboardFragment();
    }

    @Override
    public Fragment viewSellerProfile() {
        return new SellerProfileFragment();
    }

    /**
     * Each override that returns a Class hands back the Activity type rather than an instance,
     * leaving construction to whoever launches it.
     */
    @Override
    public Class viewSellerCollection() {
        return SellerCollectionActivity.class;
    }

    @Override
    public Class viewChat() {
        return SellerChatBoardActivity.class;
    }

    @Override
    public Class viewAdminChatList() {
        return AdminChatActivity.class;
    }

    /**
     * Reads the string resource on each call, so the value follows the app's current resource
     * configuration.
     */
    @Override
    public String getGoogleDefaultID() {
        return getString(R.string.default_web_client_id);
    }

    /**
     * Unlike the other fragment getters, this one goes through the fragment's static factory
     * instead of its constructor.
     */
    @Override
    public Fragment viewSellerProduct() {
        return SellerProductsListFragment.newInstance();
    }

    @Override
    public Fragment viewSellerOrders() {
        return new SellerOrderListFragment();
    }

    @Override
    public Class getProductActivity() {
        return SellerProductActivity.class;
    }

    @Override
    public Class viewLandingPage() {
        return MarketplaceLandingActivity.class;
    }

    @Override
    public Fragment viewBecomeSeller() {
        return new BecomeSellerFragment();
    }

    @Override
    public Class getAddProductActivity() {
        return SellerAddNewProductActivity.class;
    }
}
