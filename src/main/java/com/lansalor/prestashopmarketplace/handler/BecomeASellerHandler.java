/*
 * Opens CMSActivity from the stored context when the terms view is clicked, putting an integer
 * "parent" extra of 3 into the intent.
 */
package com.lansalor.prestashopmarketplace.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansalor.prestashopmarketplace.fragment.BecomeSellerFragment;
import com.lorvilia.prestashop_app.activity.CMSActivity;

public class BecomeASellerHandler {

    private Context mContext;
    private BecomeSellerFragment fragment;

    public BecomeASellerHandler(Context mCtx, BecomeSellerFragment fragment) {
        this.mContext = mCtx;
        this.fragment = fragment;
    }

    public void onClickViewTerms(View v)
    {
        // The target is named by class, so the intent only reaches that activity inside this app.
        Intent intent = new Intent(mContext, CMSActivity.class);
        intent.putExtra("parent",3);
        mContext.startActivity(intent);
    }
}
