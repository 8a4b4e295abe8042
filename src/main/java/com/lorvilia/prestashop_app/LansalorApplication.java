/*
 * Application class that builds on BaseApplication, turns on MultiDex at startup and answers the
 * app's lookups for screens. It names ProductActivity as the product screen and routes the home
 * page through IntentHelper. Its seller, chat, landing page and add-product hooks return null, and
 * getGoogleDefaultID returns an empty string.
 */
package com.lorvilia.prestashop_app;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import com.lorvilia.prestashop_app.activity.ProductActivity;
import com.lorvilia.prestashop_app.helper.IntentHelper;
import com.lorvilia.prestashopbasemodule.BaseApplication;

public class LansalorApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext because it needs the attached
        // context, and before onCreate so that classes in extra dex files can load.
        MultiDex.install(this);
    }

    public Class getProductActivity() {
        return ProductActivity.class;
    }

    public Fragment viewSellerDashboard() {
        return null;
    }

    public Fragment viewSellerProfile() {
        return null;
    }

    public Fragment viewSellerProduct() {
        return null;
    }

    public Fragment viewSellerOrders() {
        return null;
    }

    public Fragment viewBecomeSeller() {
        return null;
    }

    public Class viewSellerCollection() {
        return null;
    }

    public Class viewLandingPage() {
        return null;
    }

    public String getGoogleDefaultID() {
        return "";
    }

    public Class viewAdminChatList() {
        return null;
    }

    public Class viewChat() {
        return null;
    }

    public Class getAdminChatPage() {
        return null;
    }

    @Override
    public Intent getHomePageIntent(Context context) {
        return IntentHelper.homepage(context);
    }

    public Class getAddProductActivity() {
        return null;
    }
}
