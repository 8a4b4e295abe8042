/*
 * Base type for the list-row product layout item_catalog_list. It exposes the image container and
 * the wishlist button, and holds the product, handler and wishlistEnabled values the layout reads.
 * Static inflate and bind methods return instances of it. The setters are abstract:
 * ItemCatalogListBindingImpl implements them by storing the value and scheduling a rebind. The
 * getters return the stored field directly.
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

public abstract class ItemCatalogListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout productImageLayout;

  @NonNull
  public final ImageButton wishlistIcon;

  /**
   * Protected so the implementation can write it in setProd and read it while binding. getProd
   * returns the last value set even before a rebind has run.
   */
  @Bindable
  protected Product mProd;

  @Bindable
  protected ProductHandler mHandler;

  @Bindable
  protected boolean mWishlistEnabled;

  /**
   * _localFieldCount is the number of observable objects the implementation watches. The two views
   * are kept as public final fields for callers.
   */
  protected ItemCatalogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout productImageLayout, ImageButton wishlistIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageLayout = productImageLayout;
    this.wishlistIcon = wishlistIcon;
  }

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

  public abstract void setWishlistEnabled(boolean wishlistEnabled);

  public boolean getWishlistEnabled() {
    return mWishlistEnabled;
  }

  /**
   * Overloads without a component argument use DataBindingUtil's default component.
   */
  @NonNull
  public static ItemCatalogListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With attachToRoot false, root only supplies
    // layout parameters and the row is not added to it.
    return (ItemCatalogListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_catalog_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogListBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return (ItemCatalogListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_catalog_list, null, false, component);
  }

  @NonNull
  public static ItemCatalogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_catalog_list instead of inflating a new one.
    return (ItemCatalogListBinding)bind(component, view, R.layout.item_catalog_list);
  }
}
