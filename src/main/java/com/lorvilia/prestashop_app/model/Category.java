package com.lorvilia.prestashop_app.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One category: its id (catCode), name and icon URL. The flag is true when it has subcategories.
 * Serializable so it can travel in fragment arguments.
 */
public class Category implements Serializable {

    private String catCode;
    private String catName;
    private String image;
    private boolean flag;

    public String getCatCode() {
        return catCode;
    }

    public void setCatCode(String catCode) {
        this.catCode = catCode;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /* the document's root_category elements: id, name, and the flag when it has children */
    public static List<Category> listFrom(Document document) {
        List<Category> categories = new ArrayList<>();
        NodeList nodes = document.getElementsByTagName("root_category");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
            Category category = new Category();
            category.setCatCode(element.getElementsByTagName("id_category").item(0).getTextContent());
            category.setCatName(element.getElementsByTagName("name").item(0).getTextContent());
            category.setFlag(element.getElementsByTagName("children").getLength() > 0);
            categories.add(category);
        }
        return categories;
    }
}
