/*
 * Holds one order: identifiers, date, status and its display colour, totals, carrier, payment
 * method, customer name, invoice, product list and download and return flags. Most values can be
 * changed through setters. The payment method can only be given through the seven-argument
 * constructor, and the no-argument constructor passes null for all seven values. The status colour
 * starts as "#FFFFFF" and both flags start false.
 */
package com.lorvilia.prestashop_app.model;

import java.util.ArrayList;

/**
 * Suppresses unused-member warnings for the whole class.
 */
@SuppressWarnings("unused")
public class Order {


    /**
     * Defaults to white so a colour exists before any status colour is set.
     */
    private String statusColor = "#FFFFFF";

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    private String total_discount;
    private String carrier;
    private String total_products;
    private String total_product_wt;
    private String total_shipping;
    private String date;
    private String orderId;
    private String orderReference;
    private String order_total;
    private String paymentMethod;
    private String status;
    private String customer_name;
    private String invoice;
    /**
     * Both flags default to false, so downloads and returns stay off unless set.
     */
    private boolean is_downloadable = false;
    /**
     * Null until setpList is called. The getter returns the stored list itself, so a caller's
     * changes show up in this order.
     */
    private ArrayList<Product> pList;
    private boolean returnAllowed = false;

    public boolean isReturnAllowed() {
        return returnAllowed;
    }

    public void setReturnAllowed(boolean returnAllowed) {
        this.returnAllowed = returnAllowed;
    }

    /**
     * Delegates with seven nulls, leaving id, reference, date, status, total, payment method and
     * invoice null. Only setters can fill them afterwards, and the payment method has no setter.
     */
    public Order() {
        this(null, null, null, null, null, null, null);
    }

    /**
     * Parameters follow the order id, reference, date, status, total, payment and invoice. The
     * field assignments below are in a different order, so match arguments by position in this
     * list.
     */
    public Order(String id, String ref, String odate, String ostatus, String total, String payment, String invoice_id) {
        date = odate;
        orderId = id;
        orderReference = ref;
        status = ostatus;
        order_total = total;
        paymentMethod = payment;
        invoice = invoice_id;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getTotal_products() {
        return total_products;
    }

    public void setTotal_products(String total_products) {
        this.total_products = total_products;
    }

    public String getTotal_product_wt() {
        return total_product_wt;
    }

    public void setTotal_product_wt(String total_product_wt) {
        this.total_product_wt = total_product_wt;
    }

    public String getTotal_shipping() {
        return total_shipping;
    }

    public void setTotal_shipping(String total_shipping) {
        this.total_shipping = total_shipping;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public boolean is_downloadable() {
        return is_downloadable;
    }

    public void setIs_downloadable(boolean is_downloadable) {
        this.is_downloadable = is_downloadable;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public ArrayList<Product> getpList() {
        return pList;
    }

    public void setpList(ArrayList<Product> pList) {
        this.pList = pList;
    }

}
