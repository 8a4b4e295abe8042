package com.lorvilia.prestashop_app.helper;

import android.widget.CheckBox;

import com.lorvilia.prestashop_app.handler.OrderDetailsHandler;
import com.lorvilia.prestashop_app.model.Product;

import java.util.HashMap;

/**
 * <h1>Binding attributes class</h1>
 *
 * <p>
 * <b>This class is used for adding an on check changed listener to a check box provided in the layout</b>
 * </p>
 **/
public class LansalorCustomBindingAttributes {

    public static void setCheckboxListener(CheckBox checkBox, Product product, OrderDetailsHandler orderDetailsHandler) {
        final HashMap productHashmap = orderDetailsHandler.getProductHashmap();
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                productHashmap.put(product.getProductId(), product);
            } else {
                productHashmap.remove(product.getProductId());
            }
        });
        orderDetailsHandler.setProductHashmap(productHashmap);
    }
}
