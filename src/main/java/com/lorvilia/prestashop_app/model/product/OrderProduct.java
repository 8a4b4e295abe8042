/*
 * Holds a product name and product id as private strings; the no-argument constructor sets
 * neither.
 */
package com.lorvilia.prestashop_app.model.product;

public class OrderProduct {
    private String productName;
    private String productId;

    public OrderProduct() {
    }
}
