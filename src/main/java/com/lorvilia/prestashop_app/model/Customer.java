package com.lorvilia.prestashop_app.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

/**
 * The customer shown in the personal information and guest forms. It is observable because those
 * bindings register on it. The date is the birth date as yyyy-MM-dd, null when none is set.
 */
public class Customer extends BaseObservable {

    private String firstName;
    private String lastName;
    private String email;
    private boolean newsletter;
    private boolean specials;
    private String gender;
    private String date;

    public Customer(Context context) {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isNewsletter() {
        return newsletter;
    }

    public void setNewsletter(boolean newsletter) {
        this.newsletter = newsletter;
    }

    /**
     * The partner offers opt-in.
     */
    public boolean isSpecials() {
        return specials;
    }

    public void setSpecials(boolean specials) {
        this.specials = specials;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
