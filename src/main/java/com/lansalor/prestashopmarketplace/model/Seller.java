/*
 * A mutable holder for one seller profile. Only the seller id and name are fixed by the
 * constructor; every other field starts empty and is filled afterwards through its own setter.
 * Getters return the stored value unchanged. The class does no parsing, validation or formatting
 * of any field, so whatever a caller stores, for example an e-mail, a phone number or a rating, is
 * handed back exactly as given.
 */
package com.lansalor.prestashopmarketplace.model;

/**
 * One marketplace seller and its shop. Every text stays null until set; the bindings hide a view
 * whose value is null. An average rating of 0 means no rating.
 */
public class Seller {

    /**
     * Set only by the constructor: neither this nor name has a setter, so both stay fixed for the
     * object's life.
     */
    private String sellerId;
    private String name;
    private String shopName;
    /**
     * Stored as the given text; the getter returns it untouched, with no URL building or checking
     * here.
     */
    private String shopImage;
    /**
     * Kept as a string like every id in this class; nothing checks that it is numeric.
     */
    private String sellerCustomerId;
    private String businessEmail;
    private String phone;
    private String address;
    /**
     * Each social id (Facebook, Google, Instagram, Twitter) is stored exactly as given; no link or
     * prefix is added by this class.
     */
    private String facebookId;
    private String googleId;
    private String instagramId;
    private String twitterId;
    /**
     * Seller image and the two banners below are plain text references, read back unchanged by
     * their getters.
     */
    private String sellerImage;
    private String sellerProfileBanner;
    private String shopBanner;
    private String description;
    /**
     * Starts at 0 explicitly; setAverageRating accepts any float, with no rounding or range check.
     */
    private float averageRating = 0;

    /**
     * The only constructor: a seller cannot be built without an id and a name, though either may
     * be passed as null.
     */
    public Seller(String sellerId, String name) {
        this.sellerId = sellerId;
        this.name = name;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getName() {
        return name;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public String getSellerCustomerId() {
        return sellerCustomerId;
    }

    public void setSellerCustomerId(String sellerCustomerId) {
        this.sellerCustomerId = sellerCustomerId;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        this.businessEmail = businessEmail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public void setInstagramId(String instagramId) {
        this.instagramId = instagramId;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    public String getSellerImage() {
        return sellerImage;
    }

    public void setSellerImage(String sellerImage) {
        this.sellerImage = sellerImage;
    }

    public String getSellerProfileBanner() {
        return sellerProfileBanner;
    }

    public void setSellerProfileBanner(String sellerProfileBanner) {
        this.sellerProfileBanner = sellerProfileBanner;
    }

    public String getShopBanner() {
        return shopBanner;
    }

    public void setShopBanner(String shopBanner) {
        this.shopBanner = shopBanner;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getAverageRating() {
        return averageRating;
    }

    /**
     * Overwrites the stored rating with the value as given, including 0.
     */
    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }
}
