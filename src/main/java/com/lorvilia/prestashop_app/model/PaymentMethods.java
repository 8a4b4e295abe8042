/*
 * Describes one payment method by module, current state and display name, all fixed at
 * construction. A bank id and extra information can be set later. The class is Serializable, and
 * every field is a String.
 */
package com.lorvilia.prestashop_app.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and changing the
 * fields changes it.
 */
public class PaymentMethods implements Serializable {
    private String module;
    private String current_state;
    private String name;
    /**
     * Both start with non-null defaults, "" and "0", so their getters return text even when the
     * setters are never called.
     */
    private String additionalInfo="";

    private String bank_id = "0";

    public PaymentMethods(String module, String current_state, String name){
        this.module = module;
        this.current_state = current_state;
        this.name = name;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getModule() {
        return module;
    }

    public String getCurrent_state() {
        return current_state;
    }

    public String getName() {
        return name;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
