/*
 * Holds the data for one product combination: price strings, stock counts, images, delivery and
 * availability text, and wishlist and cart flags. Values arrive through setters. The two
 * price-related strings keep a "0" default that empty input can't overwrite, and availability is
 * worked out from the quantity rather than stored.
 */
package com.lorvilia.prestashop_app.model;

import java.util.ArrayList;
import java.util.List;

public class Combinations {
    /**
     * Both start at "0". Their setters skip empty input and throw on null, so these two getters
     * never return null or an empty string.
     */
    private String old_price = "0";
    private String reduction_amount = "0";
    private String code;
    private String deliveryinfo;
    private String price;
    private String id_product_attr;
    private int quantity = 0;
    /**
     * Defaults to 1 while quantity defaults to 0, so a new combination reports a minimum of one
     * but is not available.
     */
    private int minimalQuantity = 1;
    private boolean isAddedInWishlist;
    private boolean addToCart;
    private List<String> imageLarge = new ArrayList<>();
    private String availabilityMessage;
    private String availabilityMessageColor;

    public Combinations() {

    }

    public String getOld_price() {
        return old_price;
    }

    /**
     * Empty input is ignored and the earlier value kept, so "12.00" followed by "" leaves "12.00".
     * A null argument throws NullPointerException from the equals call.
     */
    public void setOld_price(String old_price) {
        if (!old_price.equals("")) {
            this.old_price = old_price;
        }
    }

    public String getReduction_amount() {
        return reduction_amount;
    }

    public void setReduction_amount(String reduction_amount) {
        if (!reduction_amount.equals("")) {
            this.reduction_amount = reduction_amount;
        }
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object. The setter may
     * replace the list with null.
     */
    public List<String> getImageLarge() {
        return imageLarge;
    }

    public void setImageLarge(List<String> imageLarge) {
        this.imageLarge = imageLarge;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Worked out on each call: any non-zero quantity counts as available, so 5 gives true, 0 gives
     * false, and -1 also gives true.
     */
    public boolean getAvailability() {
        return quantity != 0;
    }

    public String getId_product_attr() {
        return id_product_attr;
    }

    public void setId_product_attr(String id_product_attr) {
        this.id_product_attr = id_product_attr;
    }

    public boolean isAddedInWishlist() {
        return isAddedInWishlist;
    }

    public void setAddedInWishlist(boolean addedInWishlist) {
        isAddedInWishlist = addedInWishlist;
    }

    public int getMinimalQuantity() {
        return minimalQuantity;
    }

    public void setMinimalQuantity(int minimalQuantity) {
        this.minimalQuantity = minimalQuantity;
    }

    public boolean isAddToCart() {
        return addToCart;
    }

    public void setAddToCart(boolean addToCart) {
        this.addToCart = addToCart;
    }

    public String getDeliveryinfo() {
        return deliveryinfo;
    }

    public void setDeliveryinfo(String deliveryinfo) {
        this.deliveryinfo = deliveryinfo;
    }

    public String getAvailabilityMessage() {
        return availabilityMessage;
    }

    public void setAvailabilityMessage(String availabilityMessage) {
        this.availabilityMessage = availabilityMessage;
    }

    public String getAvailabilityMessageColor() {
        return availabilityMessageColor;
    }

    public void setAvailabilityMessageColor(String availabilityMessageColor) {
        this.availabilityMessageColor = availabilityMessageColor;
    }
}
