package com.lorvilia.prestashop_app.model;

import java.io.Serializable;

/**
 * One customer address, kept as the strings received. Serializable, because the address editor
 * receives it as a fragment argument.
 */
public class Address implements Serializable {

    private String address_id;
    private String alias;
    private String firstname;
    private String lastname;
    private String company;
    private String address;
    private String address2;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String homePh;
    private String mobilePh;
    private String other;
    private String deleted;

    public Address(String address_id, String alias, String firstname, String lastname, String company,
                   String address, String address2, String city, String state, String zip, String country,
                   String homePh, String mobilePh, String other, String deleted) {
        this.address_id = address_id;
        this.alias = alias;
        this.firstname = firstname;
        this.lastname = lastname;
        this.company = company;
        this.address = address;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country = country;
        this.homePh = homePh;
        this.mobilePh = mobilePh;
        this.other = other;
        this.deleted = deleted;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getAlias() {
        return alias;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    /**
     * The first address line.
     */
    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getHomePh() {
        return homePh;
    }

    public String getMobilePh() {
        return mobilePh;
    }
}
