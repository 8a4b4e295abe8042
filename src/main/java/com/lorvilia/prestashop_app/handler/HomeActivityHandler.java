/*
 * Opens the catalog screen for a home-page product block when its view-all action is used, passing
 * the block's id and title from the slider model and the caller's block type as intent extras
 * keyed by bundle constants.
 */
package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.prestashop_app.activity.CatalogActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.model.HomeProductSliderModel;

public class HomeActivityHandler {


    private Context mContext;

    public HomeActivityHandler(Context context) {
        this.mContext = context;
    }

    public void onClickViewAllProducts(HomeProductSliderModel data, String blockType) {
        Intent intent = new Intent(mContext, CatalogActivity.class);
        intent.putExtra(BundleConstants.BUNDLE_ID_BLOCK, data.getIdBlock());
        intent.putExtra(BundleConstants.BUNDLE_BLOCK_NAME, data.getTitle());
        intent.putExtra(BundleConstants.BUNDLE_BLOCK_TYPE, blockType);
        mContext.startActivity(intent);

    }
}
