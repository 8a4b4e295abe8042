/*
 * Declares the binding type for the seller list item layout. It exposes the chat button, holds the
 * seller and the click handler that the implementing class renders, and offers static factories
 * that either inflate the layout or attach to a view that is already inflated. The getters return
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

import com.google.android.material.button.MaterialButton;
import com.lansalor.prestashopmarketplace.handler.SellerListHandler;
import com.lansalor.prestashopmarketplace.model.Seller;

public abstract class SellerListItemBinding extends ViewDataBinding {

    /**
     * Set once from the constructor; it is the only view this type exposes publicly.
     */
    @NonNull
    public final MaterialButton chatOption;

    @Bindable
    protected Seller mSeller;
    @Bindable
    protected SellerListHandler mHandler;

    /**
     * _localFieldCount goes straight to the base class; the implementing class passes zero.
     */
    protected SellerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
,         MaterialButton chatOption
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatOption = chatOption;
    }

    /**
     * The implementing class stores the value in mSeller, marks it dirty and schedules a rebind.
     */
    public abstract void setSeller(@Nullable Seller Seller);

    @Nullable
    public Seller getSeller() {
        return mSeller;
    }

    /**
     * The implementing class stores the handler; the handler is read again at every click, so it
     * needs no view refresh.
     */
    public abstract void setHandler(@Nullable SellerListHandler Handler);

    @Nullable
    public SellerListHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static SellerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that has been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates seller_list_item under root, attaching the view only when attachToRoot is true,
        // and casts the binding to this type.
        return (SellerListItemBinding)ViewDataBinding.<SellerListItemBinding>inflateInternal(inflater, com.lansalor.prestashopmarketplace.R.layout.seller_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SellerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned without being attached anywhere.
        return (SellerListItemBinding)ViewDataBinding.<SellerListItemBinding>inflateInternal(inflater, com.lansalor.prestashopmarketplace.R.layout.seller_list_item, null, false, bindingComponent);
    }
    public static SellerListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SellerListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from seller_list_item instead of inflating a new
        // one.
        return (SellerListItemBinding)bind(bindingComponent, view, com.lansalor.prestashopmarketplace.R.layout.seller_list_item);
    }
}
