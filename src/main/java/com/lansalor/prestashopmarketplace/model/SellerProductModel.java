/*
 * Carries one seller product as display-ready values. Ids, cover image, name, price, quantity and
 * status are kept as strings, next to boolean flags and a list of product images. Two getters turn
 * the status color string into Android color ints, one for a status badge background and one for
 * the text on it, so both come from the same parse and the same fallback.
 */
package com.lansalor.prestashopmarketplace.model;

import android.graphics.Color;

import java.util.ArrayList;

public class SellerProductModel {

    /**
     * Most string fields start as empty strings, so a bare constructor yields no null text.
     * productName and sellerProductImages have no initializer and stay null until set.
     */
    private String psProductId = "";
    private String mpProductId = "";
    private String coverImage = "";
    private String productName;
    private String price = "";
    private String quantity = "";
    private String active = "";
    private String status = "";
    private String statusColor = "";
    private String sellerChangeStatus = "";
    private boolean isActive;
    private boolean canSellerChangeStatus;
    private ArrayList<SellerProductImage> sellerProductImages;
    private boolean canDuplicate;


    public SellerProductModel() {
    }

    /**
     * Sets only psProductId and productName, and every other field keeps its default.
     */
    public SellerProductModel(String psProductId, String productName) {
        this.psProductId = psProductId;
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPsProductId() {
        return psProductId;
    }

    public void setPsProductId(String psProductId) {
        this.psProductId = psProductId;
    }

    public String getMpProductId() {
        return mpProductId;
    }

    public void setMpProductId(String mpProductId) {
        this.mpProductId = mpProductId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * The string active and the boolean isActive are stored apart, and setting one does not change
     * the other.
     */
    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    /**
     * Parses statusColor the way Color.parseColor does (#RRGGBB, #AARRGGBB or a color name) and
     * uses light gray if the parse throws for any reason. Only an exact opaque white gives black
     * text, and any other color, including the gray fallback, gives white text. For example,
     * "#FFFFFF" parses to Color.WHITE and yields BLACK, while "#FEFEFE" yields WHITE.
     */
    public int getStatusTextColorCode() {
        int colorCode;
        try {
            colorCode = Color.parseColor(statusColor);
        } catch (Exception e) {
            //statusColor is empty or invalid
            colorCode = Color.LTGRAY;
        }

        if (colorCode == Color.WHITE) {
            colorCode = Color.BLACK;
        } else {
            colorCode = Color.WHITE;
        }

        return colorCode;
    }

    /**
     * Uses the same parse and light gray fallback as the text color, so an empty or bad
     * statusColor gives a light gray background under white text.
     */
    public int getStatusBackgroundColorCode() {
        int colorCode;
        try {
            colorCode = Color.parseColor(statusColor);
        } catch (Exception e) {
            //statusColor is empty or invalid
            colorCode = Color.LTGRAY;
        }
        return colorCode;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getSellerChangeStatus() {
        return sellerChangeStatus;
    }

    public void setSellerChangeStatus(String sellerChangeStatus) {
        this.sellerChangeStatus = sellerChangeStatus;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean active) {
        isActive = active;
    }

    public boolean getCanSellerChangeStatus() {
        return canSellerChangeStatus;
    }

    public void setCanSellerChangeStatus(boolean canSellerChangeStatus) {
        this.canSellerChangeStatus = canSellerChangeStatus;
    }

    public ArrayList<SellerProductImage> getSellerProductImages() {
        return sellerProductImages;
    }

    public void setSellerProductImages(ArrayList<SellerProductImage> sellerProductImages) {
        this.sellerProductImages = sellerProductImages;
    }

    public boolean isCanDuplicate() {
        return canDuplicate;
    }

    public void setCanDuplicate(boolean canDuplicate) {
        this.canDuplicate = canDuplicate;
    }
}
