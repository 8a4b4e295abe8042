package com.lansalor.prestashopmarketplace.model;

/**
 * One entry of an order's status history: the state id and name, its colour (#hex) and the date
 * it was reached.
 */
public class OrderState {

    private String idOrderState;
    private String name;
    private String color;
    private String date;

    public OrderState(String idOrderState, String name, String color, String date) {
        this.idOrderState = idOrderState;
        this.name = name;
        this.color = color;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }
}
