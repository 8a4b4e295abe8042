/*
 * Holds one order message's sender, date and comment, and lets Android pass it between components
 * as a Parcel. writeToParcel writes the three strings in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the hook Android uses to rebuild instances and
 * arrays.
 */
package com.lorvilia.prestashop_app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderMessage implements Parcelable {

    /**
     * Android looks up this static field to recreate OrderMessage objects from a Parcel.
     */
    public static final Creator<OrderMessage> CREATOR = new Creator<OrderMessage>() {
        @Override
        public OrderMessage createFromParcel(Parcel in) {
            return new OrderMessage(in);
        }

        @Override
        public OrderMessage[] newArray(int size) {
            return new OrderMessage[size];
        }
    };
    private String from;
    private String date;
    private String comment;

    public OrderMessage(String from, String date, String comment) {
        this.from = from;
        this.date = date;
        this.comment = comment;
    }

    /**
     * Reads from, date and comment in the order writeToParcel wrote them. Changing one order
     * without the other swaps the fields.
     */
    protected OrderMessage(Parcel in) {
        from = in.readString();
        date = in.readString();
        comment = in.readString();
    }

    public String getFrom() {
        return from;
    }

    public String getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int describeContents() {
        // Zero signals that no special objects such as file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(date);
        dest.writeString(comment);
    }
}
