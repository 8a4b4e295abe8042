/*
 * Top-level chat list reply for Gson, in which the JSON array under "Customers" becomes this list.
 * The list has no setter and stays null if the key is absent.
 */
package com.lansalor.prestashopmarketplace.model.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatListResponse {

    @SerializedName("Customers")
    @Expose
    private List<CustomerListObject> customers = null;


    public List<CustomerListObject> getCustomers() {
        return customers;
    }
}
