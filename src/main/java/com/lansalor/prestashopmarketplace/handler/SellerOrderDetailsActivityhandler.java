/*
 * Holds a context for the seller order details screen; its product click method does nothing when
 * called.
 */
package com.lansalor.prestashopmarketplace.handler;

import android.content.Context;

import com.lorvilia.prestashop_app.model.Product;

public class SellerOrderDetailsActivityhandler {
    private Context mContext;

    public SellerOrderDetailsActivityhandler(Context mContext) {
        this.mContext = mContext;
    }

    public void onClickProductView(Product product) {
    }
}
