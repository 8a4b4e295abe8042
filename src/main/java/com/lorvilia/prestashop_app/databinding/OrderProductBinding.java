/*
 * Declares the view handles and two bindable variables, a Product and an OrderDetailsHandler, for
 * the order_product layout. It also provides static factories that inflate R.layout.order_product
 * or bind a view already inflated from it. The short factory overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
 * The setters are abstract, so how each variable reaches the views is decided by the subclass.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.OrderDetailsHandler;
import com.lorvilia.prestashop_app.model.Product;

public abstract class OrderProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView CustomizationsButton;
    @NonNull
    public final MaterialCardView cardview;
    @NonNull
    public final LinearLayout customizationsView;
    @NonNull
    public final TextView returnedQuantity;
    @NonNull
    public final TextView subTotal;
    /**
     * The Product shown by the row, written by the subclass's setProd and returned by getProd.
     */
    @Bindable
    protected Product mProd;
    /**
     * The handler kept alongside the product; getHandler returns whatever setHandler last stored.
     */
    @Bindable
    protected OrderDetailsHandler mHandler;

    /**
     * The handles arrive already found by the subclass, so each one is final and non-null once
     * built.
     */
    protected OrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView CustomizationsButton, MaterialCardView cardview, LinearLayout customizationsView, TextView returnedQuantity, TextView subTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CustomizationsButton = CustomizationsButton;
        this.cardview = cardview;
        this.customizationsView = customizationsView;
        this.returnedQuantity = returnedQuantity;
        this.subTotal = subTotal;
    }

    public abstract void setProd(@Nullable Product prod);

    @Nullable
    public Product getProd() {
        return mProd;
    }

    public abstract void setHandler(@Nullable OrderDetailsHandler handler);

    @Nullable
    public OrderDetailsHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static OrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; attachToRoot decides whether the row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderProductBinding>inflateInternal(inflater, R.layout.order_product, root, attachToRoot, component);
    }

    @NonNull
    public static OrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is not attached and gets no layout parameters from
        // one.
        return ViewDataBinding.<OrderProductBinding>inflateInternal(inflater, R.layout.order_product, null, false, component);
    }

    @NonNull
    @Deprecated
    public static OrderProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from R.layout.order_product, whose id is passed to pick the
        // binding.
        return (OrderProductBinding) bind(component, view, R.layout.order_product);
    }

    public static OrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
