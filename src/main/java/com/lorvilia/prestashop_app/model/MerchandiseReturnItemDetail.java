package com.lorvilia.prestashop_app.model;

import java.util.List;

/**
 * The header of one merchandise return: its reference, order date, state and notes.
 */
public class MerchandiseReturnItemDetail {

    private String return_reference;
    private String order_date;
    private String state;
    private List<String> notes;

    public String getReturn_reference() {
        return return_reference;
    }

    public void setReturn_reference(String return_reference) {
        this.return_reference = return_reference;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<String> getNotes() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }
}
