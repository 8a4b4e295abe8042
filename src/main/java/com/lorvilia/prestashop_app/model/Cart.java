package com.lorvilia.prestashop_app.model;

import java.util.List;

/**
 * The cart as shown in the order summary: its address, products, vouchers and totals, all kept as
 * the strings received.
 */
public class Cart {

    private String idCart;
    private String idCustomer;
    private Address shippingAddress;
    private String grandTotal;
    private String grandTotalUnFormatted;
    private List<Product> cartProducts;
    private List<Voucher> cartVouchers;
    private String totalProducts;
    private String totalVouchers;
    private String totalShipping;

    public Cart(String idCart, String idCustomer) {
        this.idCart = idCart;
        this.idCustomer = idCustomer;
    }

    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setGrandTotalUnFormatted(String grandTotalUnFormatted) {
        this.grandTotalUnFormatted = grandTotalUnFormatted;
    }

    public void setCartProducts(List<Product> cartProducts) {
        this.cartProducts = cartProducts;
    }

    public void setCartVouchers(List<Voucher> cartVouchers) {
        this.cartVouchers = cartVouchers;
    }

    public void setTotalProducts(String totalProducts) {
        this.totalProducts = totalProducts;
    }

    public void setTotalVouchers(String totalVouchers) {
        this.totalVouchers = totalVouchers;
    }

    public void setTotalShipping(String totalShipping) {
        this.totalShipping = totalShipping;
    }
}
