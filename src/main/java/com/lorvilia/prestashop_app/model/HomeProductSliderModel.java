package com.lorvilia.prestashop_app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One product slider: its block id (null or empty when it has none), its title and its products.
 * The list must be an ArrayList, because it is put into fragment arguments as one.
 */
public class HomeProductSliderModel {

    private String idBlock;
    private String title;
    private ArrayList<Product> productList;

    public HomeProductSliderModel(String idBlock, String title, List<Product> productList) {
        this.idBlock = idBlock;
        this.title = title;
        this.productList = (ArrayList<Product>) productList;
    }

    public HomeProductSliderModel(String title, List<Product> productList) {
        this(null, title, productList);
    }

    public String getIdBlock() {
        return idBlock;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Product> getProductList() {
        return productList;
    }
}
