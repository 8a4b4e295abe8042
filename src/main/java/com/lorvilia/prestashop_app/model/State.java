package com.lorvilia.prestashop_app.model;

/**
 * One state of a country: its name and its id (code).
 */
public class State {

    private String name;
    private String code;

    public State(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
