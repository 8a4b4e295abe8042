/*
 * Starts the admin chat board screen for a chosen chat entry, passing the whole ChatCustomerData
 * object as one intent extra under the second-party bundle key.
 */
package com.lansalor.prestashopmarketplace.handler;

import android.content.Context;
import android.content.Intent;

import com.lansalor.prestashopmarketplace.activity.AdminChatBoardActivity;
import com.lansalor.prestashopmarketplace.constants.BundleConstantsMarketPlace;
import com.lansalor.prestashopmarketplace.model.chat.ChatCustomerData;

public class ChatListAdapterHandler {
    private Context mContext;

    public ChatListAdapterHandler(Context mContext) {
        this.mContext = mContext;
    }

    public void goToChatBoardActivity(ChatCustomerData chatCustomerData) {
        Intent secondPartyDetailIntent = new Intent(mContext, AdminChatBoardActivity.class);
        // The model goes in as a single extra, so its type must be one putExtra accepts,
        // Parcelable or Serializable.
        secondPartyDetailIntent.putExtra(BundleConstantsMarketPlace.BUNDLE_CHAT_SECOND_PARTY, chatCustomerData);
        mContext.startActivity(secondPartyDetailIntent);

    }
}
