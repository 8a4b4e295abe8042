package com.lorvilia.prestashopbasemodule;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;
import com.lorvilia.prestashopbasemodule.helper.ThemeHelper;

/**
 * The application base of the shop: applies the saved theme and names the home page that the
 * request layer opens when the server reports the customer as inactive.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ThemeHelper.applyTheme(PreferenceHelper.getSelectedTheme(this));
    }

    public abstract Intent getHomePageIntent(Context context);
}
