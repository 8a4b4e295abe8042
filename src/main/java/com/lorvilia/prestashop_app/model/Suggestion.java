package com.lorvilia.prestashop_app.model;

/**
 * One search suggestion: a product id and name.
 */
public class Suggestion {

    private String id;
    private String name;

    public Suggestion(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
