/*
 * Holds one wishlist's id, name, item count, viewed flag, date, default flag and token. The count
 * is parsed to an int on the way in, and every other value is stored as given. It is Serializable,
 * so an instance can be written as a whole through Java serialization.
 */
package com.lorvilia.prestashop_app.model;

import java.io.Serializable;

public class Wishlist implements Serializable {
    private String wishlist_id;
    private String name;
    /**
     * Starts at 0 and is replaced only when non-empty text is supplied to the constructor or
     * setter.
     */
    private int quantity = 0;
    private String viewed;
    private String date;
    private String deflt;
    private String token;

    public Wishlist(String wishlist_id, String name, String quantity, String viewed, String date,
                    String deflt, String token) {
        this.wishlist_id = wishlist_id;
        this.name = name;
        // Null and empty counts both keep 0. Non-numeric text such as "two" throws
        // NumberFormatException from Integer.parseInt.
        if (quantity != null && !quantity.equals("")) {
            this.quantity = Integer.parseInt(quantity);
        }
        this.viewed = viewed;
        this.date = date;
        this.deflt = deflt;
        this.token = token;
    }


    public String getWishlist_id() {
        return wishlist_id;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        // Empty text keeps the current count. Unlike the constructor, this setter does not check
        // for null, so a null argument throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        if (!quantity.equals("")) {
            this.quantity = Integer.parseInt(quantity);
        }
    }

    public String getViewed() {
        return viewed;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDeflt() {
        return deflt;
    }

    public void setDeflt(String deflt) {
        this.deflt = deflt;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
