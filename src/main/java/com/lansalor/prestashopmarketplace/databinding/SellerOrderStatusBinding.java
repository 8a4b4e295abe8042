/*
 * Declares the binding type for the seller_order_status layout. It holds one order state for a
 * subclass to render, exposes no views besides the root, and offers static factories that either
 * inflate the layout or attach to a view already inflated from it.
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
import com.lansalor.prestashopmarketplace.model.OrderState;

public abstract class SellerOrderStatusBinding extends ViewDataBinding {

    /**
     * Holds the last order state stored by a subclass; getOrderState returns it as stored.
     */
    @Bindable
    protected OrderState mOrderState;

    /**
     * There are no view fields, so only the component, the root and the local field count go to
     * the base class.
     */
    protected SellerOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: a subclass decides how the state is stored and displayed.
     */
    public abstract void setOrderState(@Nullable OrderState OrderState);

    @Nullable
    public OrderState getOrderState() {
        return mOrderState;
    }

    @NonNull
    public static SellerOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that has been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellerOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates seller_order_status under root, attaching the view only when attachToRoot is
        // true, and casts the binding to this type.
        return (SellerOrderStatusBinding) ViewDataBinding.<SellerOrderStatusBinding>inflateInternal(inflater, R.layout.seller_order_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SellerOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellerOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return (SellerOrderStatusBinding) ViewDataBinding.<SellerOrderStatusBinding>inflateInternal(inflater, R.layout.seller_order_status, null, false, bindingComponent);
    }

    public static SellerOrderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellerOrderStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from seller_order_status instead of inflating a
        // new one.
        return (SellerOrderStatusBinding) bind(bindingComponent, view, R.layout.seller_order_status);
    }
}
