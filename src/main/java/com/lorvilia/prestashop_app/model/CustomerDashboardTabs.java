/*
 * Groups on/off flags for the sections of a customer dashboard: customer sections, seller sections
 * and an admin flag. Every flag starts false, and the class declares only getters, with no setter
 * or constructor that changes them. A new instance therefore reports every section as disabled.
 */
package com.lorvilia.prestashop_app.model;

public class CustomerDashboardTabs {

    /**
     * All sixteen flags default to false, so any section whose field is never written stays
     * reported as off.
     */
    private boolean isWishlistEnabled = false;
    private boolean isAddressEnabled = false;
    private boolean isOrderListEnabled = false;
    private boolean isMerchandiseReturnsEnabled = false;
    private boolean isCreditSlipsEnabled = false;
    private boolean isVouchersEnabled = false;
    private boolean isMyPersonalInfoEnabled = false;
    /**
     * Read through isAdmin(), separately from the section flags.
     */
    private boolean isAdmin = false;
    /**
     * The seller flags cover dashboard, profile editing, profile, shop, collection, products,
     * order list and payment details. Each is read through its own getter.
     */
    private boolean isSellerDashboardEnabled = false;
    private boolean isSellerEditProfileEnabled = false;
    private boolean isSellerProfileEnabled = false;
    private boolean isSellerShopEnabled = false;
    private boolean isSellerCollectionEnabled = false;
    private boolean isSellerProductEnabled = false;
    private boolean isSellerOrdersListEnabled = false;
    private boolean isSellerPaymentDetailEnabled = false;

    public boolean isWishlistEnabled() {
        return isWishlistEnabled;
    }

    public boolean isAddressEnabled() {
        return isAddressEnabled;
    }

    public boolean isOrderListEnabled() {
        return isOrderListEnabled;
    }

    public boolean isMerchandiseReturnsEnabled() {
        return isMerchandiseReturnsEnabled;
    }

    public boolean isCreditSlipsEnabled() {
        return isCreditSlipsEnabled;
    }

    public boolean isVouchersEnabled() {
        return isVouchersEnabled;
    }

    public boolean isMyPersonalInfoEnabled() {
        return isMyPersonalInfoEnabled;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isSellerDashboardEnabled() {
        return isSellerDashboardEnabled;
    }

    public boolean isSellerEditProfileEnabled() {
        return isSellerEditProfileEnabled;
    }

    public boolean isSellerProfileEnabled() {
        return isSellerProfileEnabled;
    }

    public boolean isSellerShopEnabled() {
        return isSellerShopEnabled;
    }

    public boolean isSellerCollectionEnabled() {
        return isSellerCollectionEnabled;
    }

    public boolean isSellerProductEnabled() {
        return isSellerProductEnabled;
    }

    public boolean isSellerOrdersListEnabled() {
        return isSellerOrdersListEnabled;
    }

    public boolean isSellerPaymentDetailEnabled() {
        return isSellerPaymentDetailEnabled;
    }
}
