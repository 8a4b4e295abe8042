/*
 * Declares the binding type for one seller order card. It exposes the card itself, keeps the order
 * and the handler that the implementing class renders, and provides static factories that either
 * inflate seller_order_item or attach to a view already inflated from it. The getters return
 * whatever the abstract setters last stored.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerOrderHandler;
import com.lorvilia.prestashop_app.model.Order;

public abstract class SellerOrderItemBinding extends ViewDataBinding {

    /**
     * The root view of the layout, which the implementing class passes in from slot 0.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView orderCard;

    @Bindable
    protected SellerOrderHandler mHandler;
    @Bindable
    protected Order mOrder;

    /**
     * _localFieldCount goes straight to the base class; the implementing class passes zero.
     */
    protected SellerOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
,         com.google.android.material.card.MaterialCardView orderCard
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderCard = orderCard;
    }

    /**
     * The implementing class stores the handler and requests a rebind; the handler is then read
     * when the card is clicked.
     */
    public abstract void setHandler(@Nullable SellerOrderHandler Handler);

    @Nullable
    public SellerOrderHandler getHandler() {
        return mHandler;
    }

    /**
     * The implementing class stores the order, marks it dirty and schedules a rebind of all the
     * order texts.
     */
    public abstract void setOrder(@Nullable Order Order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static SellerOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that has been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates seller_order_item under root, attaching the view only when attachToRoot is
        // true, and casts the binding to this type.
        return (SellerOrderItemBinding)ViewDataBinding.<SellerOrderItemBinding>inflateInternal(inflater, R.layout.seller_order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SellerOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the card is returned without being attached anywhere.
        return (SellerOrderItemBinding)ViewDataBinding.<SellerOrderItemBinding>inflateInternal(inflater, R.layout.seller_order_item, null, false, bindingComponent);
    }
    public static SellerOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SellerOrderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from seller_order_item instead of inflating a new
        // one.
        return (SellerOrderItemBinding)bind(bindingComponent, view, R.layout.seller_order_item);
    }
}
