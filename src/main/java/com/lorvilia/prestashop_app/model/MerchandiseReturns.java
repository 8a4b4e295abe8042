/*
 * Holds one merchandise return: its code, order id and reference, state name, id and colour, and
 * the date it was added. The state colour starts as "#FFFFFF", and the date setter keeps only the
 * part before the first space.
 */
package com.lorvilia.prestashop_app.model;

public class MerchandiseReturns {


    private String code;
    private String orderId;
    private String orderReference;
    private String state_name;
    private String date_added;
    private String state_id;
    /**
     * Defaults to white so a colour is always available even if none was set.
     */
    private String state_color = "#FFFFFF";

    public String getState_color() {
        return state_color;
    }

    public void setState_color(String state_color) {
        this.state_color = state_color;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getDate_added() {
        return date_added;
    }

    /**
     * Keeps the text before the first space, so "A B" gives "A". Text with no space is kept whole,
     * and a leading space gives "". A null argument throws NullPointerException.
     */
    public void setDate_added(String date_added) {
        this.date_added = date_added.split(" ")[0];
    }
}
