package com.lorvilia.prestashop_app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One customization of a product line: its quantity and the pictures and texts the customer gave.
 * Pictures and texts start as empty lists, so they can always be iterated.
 */
public class CustomizedValues {

    private String quantity;
    private List<String> pictures = new ArrayList<>();
    private List<String> texts = new ArrayList<>();

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }
}
