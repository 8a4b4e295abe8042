/*
 * Gson fills the fields from the JSON keys named in @SerializedName; @Expose marks each of them
 * for Gson instances set to require it. For Parcel transport, writeToParcel writes id, name,
 * email, adminUnread and buyerUnread in that order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.lansalor.prestashopmarketplace.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer side of a chat: id, name, e-mail and the unread counts of the admin and of the
 * buyer. Parcelable, because it is passed to the chat board as an Intent extra.
 */
public class ChatCustomerData implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("admin_unread")
    @Expose
    private int adminUnread;
    @SerializedName("buyer_unread")
    @Expose
    private int buyerUnread;

    public ChatCustomerData(int id, String name, String email, int adminUnread, int buyerUnread) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.adminUnread = adminUnread;
        this.buyerUnread = buyerUnread;
    }

    /**
     * Reads must follow writeToParcel field for field; a field added to one method must be added
     * at the same position in the other.
     */
    protected ChatCustomerData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        email = in.readString();
        adminUnread = in.readInt();
        buyerUnread = in.readInt();
    }

    public static final Creator<ChatCustomerData> CREATOR = new Creator<ChatCustomerData>() {
        @Override
        public ChatCustomerData createFromParcel(Parcel in) {
            return new ChatCustomerData(in);
        }

        @Override
        public ChatCustomerData[] newArray(int size) {
            // Used when a Parcel holds an array of these; every slot starts as null.
            return new ChatCustomerData[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public int getAdminUnread() {
        return adminUnread;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeInt(adminUnread);
        dest.writeInt(buyerUnread);
    }
}
