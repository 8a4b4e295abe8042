/*
 * Declares the typed view fields and variable slots for the home_product_item layout, and leaves
 * the setters to a subclass that turns each assignment into a view update. The three public final
 * views are fixed at construction. The five @Bindable fields hold the current product, click
 * handler, wishlist switch, type string and image width, and each getter returns its field
 * unchanged. The static inflate and bind methods build an instance through ViewDataBinding, either
 * by inflating the layout or by wrapping an existing view of it.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.ProductHandler;
import com.lorvilia.prestashop_app.model.Product;
import com.lorvilia.prestashopbasemodule.helper.ImageHelper;

public abstract class HomeProductItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView homeProductCardItem;
    @NonNull
    public final RelativeLayout productImageLayout;
    @NonNull
    public final ImageButton wishlistIcon;

    @Bindable
    protected Product mProd;
    @Bindable
    protected ProductHandler mHandler;
    @Bindable
    protected boolean mWishlistEnabled;
    @Bindable
    protected String mType;
    @Bindable
    protected ImageHelper.ImageType mProductWidth;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may track.
     * The three views arrive already located by the subclass.
     */
    protected HomeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView homeProductCardItem, RelativeLayout productImageLayout, ImageButton wishlistIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeProductCardItem = homeProductCardItem;
        this.productImageLayout = productImageLayout;
        this.wishlistIcon = wishlistIcon;
    }

    /**
     * Abstract so the subclass can mark the change and schedule a rebind; getProd only reads the
     * field.
     */
    public abstract void setProd(@Nullable Product prod);
    @Nullable
    public Product getProd() {
        return mProd;
    }

    public abstract void setHandler(@Nullable ProductHandler handler);
    @Nullable
    public ProductHandler getHandler() {
        return mHandler;
    }

    /**
     * A primitive boolean, so the slot reads false until a value is set.
     */
    public abstract void setWishlistEnabled(boolean wishlistEnabled);
    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

    public abstract void setType(@Nullable String type);
    @Nullable
    public String getType() {
        return mType;
    }

    public abstract void setProductWidth(@Nullable ImageHelper.ImageType productWidth);
    @Nullable
    public ImageHelper.ImageType getProductWidth() {
        return mProductWidth;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the view is added to root,
     * or root only supplies layout parameters.
     */
    @NonNull
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the result to home_product_item; inflateInternal inflates that layout
        // and builds its binding.
        return ViewDataBinding.<HomeProductItemBinding>inflateInternal(inflater, R.layout.home_product_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<HomeProductItemBinding>inflateInternal(inflater, R.layout.home_product_item, null, false, component);
    }
    /**
     * Used for a view already inflated from home_product_item, where only the binding must be
     * created.
     */
    public static HomeProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind choose the binding for home_product_item before the
        // cast.
        return (HomeProductItemBinding)bind(component, view, R.layout.home_product_item);
    }
}
