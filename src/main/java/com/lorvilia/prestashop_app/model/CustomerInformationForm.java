/*
 * Carries what a customer information form needs: the customer object, whether date of birth,
 * newsletter and options fields are available, a gender list and consent text. All values are set
 * and read through plain accessors. The flags start false and the other fields start null until
 * set.
 */
package com.lorvilia.prestashop_app.model;

import java.util.LinkedHashMap;

public class CustomerInformationForm {

    /**
     * Starts null, so getCustomer returns null until setCustomer is called.
     */
    private Customer customer = null;
    private boolean DOBAvailable;
    private boolean newsLetterAvailable;
    private boolean optionsAvailable;
    /**
     * A LinkedHashMap keeps gender entries in the order they were inserted, so iterating them
     * gives that same order. The setter stores the caller's map itself.
     */
    private LinkedHashMap<String, String> genderList;
    private String consentBox;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public LinkedHashMap<String, String> getGenderList() {
        return genderList;
    }

    public void setGenderList(LinkedHashMap<String, String> genderList) {
        this.genderList = genderList;
    }

    public boolean isOptionsAvailable() {
        return optionsAvailable;
    }

    public void setOptionsAvailable(boolean optionsAvailable) {
        this.optionsAvailable = optionsAvailable;
    }

    public boolean isNewsLetterAvailable() {
        return newsLetterAvailable;
    }

    public void setNewsLetterAvailable(boolean newsLetterAvailable) {
        this.newsLetterAvailable = newsLetterAvailable;
    }

    public boolean isDOBAvailable() {
        return DOBAvailable;
    }

    public void setDOBAvailable(boolean DOBAvailable) {
        this.DOBAvailable = DOBAvailable;
    }

    public String getConsentBox() {
        return consentBox;
    }

    public void setConsentBox(String consentBox) {
        this.consentBox = consentBox;
    }

}
