package com.lorvilia.prestashop_app.model;

import java.util.LinkedHashMap;

/**
 * One attribute group of a product (for example Size or Color) with its values, keyed by value id.
 * The type says how the values are shown: as text, as a texture image URL or as a colour.
 */
public class Attribute {

    public enum Types {VALUE, TEXTURE, COLOR}

    private String id;
    private String name;
    private Types type;
    private LinkedHashMap<String, String> attributes;
    private String selectedId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Types getType() {
        return type;
    }

    public void setType(Types type) {
        this.type = type;
    }

    public LinkedHashMap<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(LinkedHashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * "groupId:valueId", the form in which each group appears in a combination code.
     */
    public String getCode() {
        return id + ":" + selectedId;
    }
}
