/*
 * One chat list entry as read by Gson, where the JSON keys customerData and timestamp map onto
 * these fields through @SerializedName. A missing key leaves customerData null and timestamp 0.
 * @Expose only matters if Gson is built to skip fields that lack it.
 */
package com.lansalor.prestashopmarketplace.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatListItemModel {

    @SerializedName("customerData")
    @Expose
    private ChatCustomerData customerData;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public ChatCustomerData getCustomerData() {
        return customerData;
    }

    public void setCustomerData(ChatCustomerData customerData) {
        this.customerData = customerData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
