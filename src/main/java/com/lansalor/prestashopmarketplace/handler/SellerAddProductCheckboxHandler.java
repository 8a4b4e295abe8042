/*
 * Holds the context and checkbox-list binding for a seller add-product row; only the constructor
 * is defined, and it stores both.
 */
package com.lansalor.prestashopmarketplace.handler;

import android.content.Context;

import com.lansalor.prestashopmarketplace.databinding.SellerAddProductCheckboxListBinding;

public class SellerAddProductCheckboxHandler {
    private Context mContext;
    private SellerAddProductCheckboxListBinding mBinding;

    public SellerAddProductCheckboxHandler(Context mContext, SellerAddProductCheckboxListBinding mBinding) {
        this.mContext = mContext;
        this.mBinding = mBinding;
    }

}
