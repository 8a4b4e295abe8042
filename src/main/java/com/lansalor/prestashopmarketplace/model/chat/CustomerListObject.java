/*
 * One element of the Customers array, where the object under the JSON key "client" becomes the
 * chat entry. It is null when that key is absent.
 */
package com.lansalor.prestashopmarketplace.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerListObject {
    @SerializedName("client")
    @Expose
    private ChatListItemModel client = null;

    public ChatListItemModel getClient() {
        return client;
    }

}
