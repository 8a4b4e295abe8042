package com.lorvilia.prestashop_app.model;

import java.io.Serializable;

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
}
