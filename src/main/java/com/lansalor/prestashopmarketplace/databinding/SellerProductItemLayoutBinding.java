/*
 * Declares the views and variables of the seller product item layout: ten view references, a
 * bindable product model and a bindable handler. Subclasses implement the two setters. The static
 * inflate and bind methods create or attach an instance for R.layout.seller_product_item_layout,
 * using the default binding component from DataBindingUtil unless one is passed.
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
import com.lansalor.prestashopmarketplace.handler.SellerProductHandler;
import com.lansalor.prestashopmarketplace.model.SellerProductModel;

public abstract class SellerProductItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton deleteProductButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton editProductButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imageDuplicateButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imageEditButton;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.TextView productPrice;
    @NonNull
    public final android.widget.TextView productQuantity;
    @NonNull
    public final com.google.android.material.button.MaterialButton productStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productStatusButton;
    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected SellerProductModel mModel;
    /**
     * Written by the subclass's setHandler and returned by getHandler; null until a handler is
     * set.
     */
    @Bindable
    protected SellerProductHandler mHandler;

    /**
     * Stores the view references it is handed in final fields, so callers can reach each view
     * directly without searching the layout.
     */
    protected SellerProductItemLayoutBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageButton deleteProductButton
            , androidx.appcompat.widget.AppCompatImageButton editProductButton
            , androidx.appcompat.widget.AppCompatImageButton imageDuplicateButton
            , androidx.appcompat.widget.AppCompatImageButton imageEditButton
            , android.widget.ImageView productImage
            , android.widget.TextView productName
            , android.widget.TextView productPrice
            , android.widget.TextView productQuantity
            , com.google.android.material.button.MaterialButton productStatus
            , androidx.appcompat.widget.AppCompatImageView productStatusButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteProductButton = deleteProductButton;
        this.editProductButton = editProductButton;
        this.imageDuplicateButton = imageDuplicateButton;
        this.imageEditButton = imageEditButton;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productStatus = productStatus;
        this.productStatusButton = productStatusButton;
    }

    /**
     * The shown implementation stores the model, sets its dirty bit and asks for a rebind, so the
     * views change on the next binding pass rather than at once.
     */
    public abstract void setModel(@Nullable SellerProductModel Model);

    @Nullable
    public SellerProductModel getModel() {
        return mModel;
    }

    /**
     * The shown implementation stores the handler without changing any view, since clicks read it
     * when they happen.
     */
    public abstract void setHandler(@Nullable SellerProductHandler Handler);

    @Nullable
    public SellerProductHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static SellerProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fixes the type of what inflateInternal returns for this layout id.
        return (SellerProductItemLayoutBinding)androidx.databinding.ViewDataBinding.<SellerProductItemLayoutBinding>inflateInternal(inflater, R.layout.seller_product_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SellerProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SellerProductItemLayoutBinding)androidx.databinding.ViewDataBinding.<SellerProductItemLayoutBinding>inflateInternal(inflater, R.layout.seller_product_item_layout, null, false, bindingComponent);
    }

    @NonNull
    public static SellerProductItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellerProductItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id along with the view so the lookup can pick the binding for this
        // layout.
        return (SellerProductItemLayoutBinding)bind(bindingComponent, view, R.layout.seller_product_item_layout);
    }

}
