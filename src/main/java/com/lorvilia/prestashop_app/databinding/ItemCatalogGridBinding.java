/*
 * Declares the typed view fields and variable slots for the item_catalog_grid layout, and leaves
 * every setter to a subclass. The image container and the wishlist button are fixed at
 * construction. The four @Bindable fields hold the product, an int width, the click handler and
 * the wishlist switch, and each getter returns its field unchanged. The static inflate and bind
 * methods build an instance through ViewDataBinding from that layout id, either by inflating it or
 * by wrapping an existing view.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.ProductHandler;
import com.lorvilia.prestashop_app.model.Product;

public abstract class ItemCatalogGridBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout productImageLayout;
    @NonNull
    public final ImageButton wishlistIcon;

    @Bindable
    protected Product mProd;
    /**
     * mWidth is a plain int, so it reads 0 until setWidth is called, unlike the nullable object
     * slots.
     */
    @Bindable
    protected int mWidth;
    @Bindable
    protected ProductHandler mHandler;
    @Bindable
    protected boolean mWishlistEnabled;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may track.
     */
    protected ItemCatalogGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout productImageLayout, ImageButton wishlistIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImageLayout = productImageLayout;
        this.wishlistIcon = wishlistIcon;
    }

    /**
     * Abstract so the subclass decides how a new product reaches the views; getProd only reads the
     * field.
     */
    public abstract void setProd(@Nullable Product prod);
    @Nullable
    public Product getProd() {
        return mProd;
    }

    public abstract void setWidth(int width);
    public int getWidth() {
        return mWidth;
    }

    public abstract void setHandler(@Nullable ProductHandler handler);
    @Nullable
    public ProductHandler getHandler() {
        return mHandler;
    }

    public abstract void setWishlistEnabled(boolean wishlistEnabled);
    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the view is added to root,
     * or root only supplies layout parameters.
     */
    @NonNull
    public static ItemCatalogGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the result to item_catalog_grid when inflateInternal builds the
        // binding.
        return ViewDataBinding.<ItemCatalogGridBinding>inflateInternal(inflater, R.layout.item_catalog_grid, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCatalogGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCatalogGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<ItemCatalogGridBinding>inflateInternal(inflater, R.layout.item_catalog_grid, null, false, component);
    }
    /**
     * Used for a view already inflated from item_catalog_grid, where only the binding must be
     * created.
     */
    public static ItemCatalogGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCatalogGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind choose the binding for item_catalog_grid before the
        // cast.
        return (ItemCatalogGridBinding)bind(component, view, R.layout.item_catalog_grid);
    }
}
