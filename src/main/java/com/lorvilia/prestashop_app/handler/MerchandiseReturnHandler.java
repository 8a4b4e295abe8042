package com.lorvilia.prestashop_app.handler;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.prestashop_app.activity.MerchandiseReturnActivity;

/**
 * Opens the detail screen of a tapped merchandise return row.
 */
public class MerchandiseReturnHandler {
    Context mContext;

    public MerchandiseReturnHandler(Context mContext) {
        this.mContext = mContext;
    }

    public void onClickReturn(String idOrderReturn) {
        Intent intent = new Intent(mContext, MerchandiseReturnActivity.class);
        intent.putExtra("id_order_return", idOrderReturn);
        mContext.startActivity(intent);
    }
}
