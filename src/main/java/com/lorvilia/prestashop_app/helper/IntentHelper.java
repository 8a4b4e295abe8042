/*
 * Builds navigation intents without starting them; callers decide how to launch them.
 * subCategoryPage chooses the screen from the CATALOG_HEADER build setting and the category's
 * flag.
 */
package com.lorvilia.prestashop_app.helper;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.prestashop_app.BuildConfig;
import com.lorvilia.prestashop_app.activity.CatalogActivity;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.LoginSignUpActivity;
import com.lorvilia.prestashop_app.activity.RegisterActivity;
import com.lorvilia.prestashop_app.activity.SubCategoryActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.model.Category;

public class IntentHelper {

    public static Intent login(Context context,String addressDeliveryId){
        Intent intent = new Intent(context, LoginSignUpActivity.class);
        // A null id is still put as an extra, so the receiver must handle it being absent or null.
        intent.putExtra(BundleConstants.BUNDLE_ID_ADDRESS_DELIVERY, addressDeliveryId);
        return intent;
    }

    public static Intent register(Context context,String addressDeliveryId){
        Intent registerIntent = new Intent(context, RegisterActivity.class);
        registerIntent.putExtra(BundleConstants.BUNDLE_ID_ADDRESS_DELIVERY, addressDeliveryId);
        return registerIntent;
    }

    public static Intent homepage(Context context){
        Intent intent = new Intent(context, HomeActivity.class);
        // NEW_TASK allows starting from a non-activity context; CLEAR_TOP removes activities above
        // an existing HomeActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent subCategoryPage(Context context, Category category){
        // With this setting on, the catalog screen is always used, even for a null category, which
        // then carries no extras.
        if (BuildConfig.CATALOG_HEADER) {
            Intent intent = new Intent(context, CatalogActivity.class);
            if(category!=null) {
                intent.putExtra(BundleConstants.BUNDLE_ID_CATEGORY, category.getCatCode());
                intent.putExtra(BundleConstants.BUNDLE_CATEGORY_NAME, category.getCatName());
            }

            return intent;
        } else {
            // Otherwise a null or flagged category opens SubCategoryActivity; for example a
            // category whose flag is false falls through to CatalogActivity.
            if (category == null || category.getFlag()) {
                Intent intent = new Intent(context, SubCategoryActivity.class);
                if(category!=null){
                    intent.putExtra(BundleConstants.BUNDLE_ID_CATEGORY, category.getCatCode());
                    intent.putExtra(BundleConstants.BUNDLE_CATEGORY_NAME, category.getCatName());
                }
                return intent;
            }
            // The category is non-null here, since the null case returned above.
            Intent intent = new Intent(context, CatalogActivity.class);
            intent.putExtra(BundleConstants.BUNDLE_ID_CATEGORY, category.getCatCode());
            intent.putExtra(BundleConstants.BUNDLE_CATEGORY_NAME, category.getCatName());
            return intent;
        }
    }
}
