/*
 * Starts seller screens for one seller from a list item: either the collection screen, or the user
 * details screen with an extra "option" value of 9. Both put the seller id as an int and the shop
 * name into the intent.
 */
package com.lansalor.prestashopmarketplace.handler;

import android.content.Context;
import android.content.Intent;

import com.lansalor.prestashopmarketplace.activity.SellerCollectionActivity;
import com.lansalor.prestashopmarketplace.model.Seller;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.constants.BundleConstants;

public class SellerListHandler {

    private Context ctx;
    private Seller mSeller;

    public SellerListHandler(Context ctx, Seller seller) {
        this.ctx = ctx;
        this.mSeller = seller;
    }

    public void onClickViewCollection() {
        Intent intent = new Intent(ctx, SellerCollectionActivity.class);
        // Integer.parseInt throws NumberFormatException on a non-numeric or null id, so no screen
        // starts for such a seller.
        intent.putExtra(BundleConstants.BUNDLE_ID_SELLER, Integer.parseInt(mSeller.getSellerId()));
        intent.putExtra(BundleConstants.BUNDLE_SHOP_NAME, mSeller.getShopName());
        ctx.startActivity(intent);
    }

    public void onClickViewProfile() {
        Intent intent = new Intent(ctx, UserDetailsActivity.class);
        intent.putExtra(BundleConstants.BUNDLE_ID_SELLER, Integer.parseInt(mSeller.getSellerId()));
        intent.putExtra(BundleConstants.BUNDLE_SHOP_NAME, mSeller.getShopName());
        intent.putExtra("option",9);
        ctx.startActivity(intent);
    }
}
