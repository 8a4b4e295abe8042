package com.lorvilia.prestashop_app.model;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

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

    /**
     * The customization elements under parent, in document order: each one's first quantity, its
     * pictures and its texts (the textTag elements).
     */
    public static List<CustomizedValues> listFrom(Element parent, String textTag) {
        List<CustomizedValues> list = new ArrayList<>();
        NodeList customizations = parent.getElementsByTagName("customization");
        for (int i = 0; i < customizations.getLength(); i++) {
            Element customization = (Element) customizations.item(i);
            CustomizedValues values = new CustomizedValues();
            values.quantity = customization.getElementsByTagName("quantity").item(0).getTextContent();
            values.pictures = textsOf(customization, "picture");
            values.texts = textsOf(customization, textTag);
            list.add(values);
        }
        return list;
    }

    private static List<String> textsOf(Element element, String tag) {
        List<String> texts = new ArrayList<>();
        NodeList nodes = element.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++)
            texts.add(nodes.item(i).getTextContent());
        return texts;
    }
}
