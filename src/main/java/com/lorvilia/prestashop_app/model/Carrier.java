package com.lorvilia.prestashop_app.model;

/**
 * One delivery option. A grouped option carries several carriers, so names, logos and delays are
 * parallel arrays.
 */
public class Carrier {

    private String[] name;
    private String[] logo;
    private String id;
    private String shippingPrice;
    private String displayMessage;
    private String[] delay;
    private boolean selected;

    public Carrier(String[] name, String[] logo, String id, String shippingPrice, String displayMessage, String[] delay) {
        this.name = name;
        this.logo = logo;
        this.id = id;
        this.shippingPrice = shippingPrice;
        this.displayMessage = displayMessage;
        this.delay = delay;
    }

    public String[] getName() {
        return name;
    }

    public String[] getLogo() {
        return logo;
    }

    public String getId() {
        return id;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String[] getDelay() {
        return delay;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
