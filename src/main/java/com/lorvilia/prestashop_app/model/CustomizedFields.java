/*
 * Describes one customization field by name, numeric id, a required flag and a text flag. All four
 * are set by the constructor. Only the name has a setter, so the id and both flags stay fixed
 * after construction.
 */
package com.lorvilia.prestashop_app.model;

public class CustomizedFields {

    private String name;
    private int id;
    private boolean required;
    private boolean isText;


    public CustomizedFields(String name, int id, boolean required, boolean isText) {
        this.required = required;
        this.isText = isText;
        this.name = name;
        this.id = id;

    }

    public boolean isRequired() {
        return required;
    }

    public boolean isText() {
        return isText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

}
