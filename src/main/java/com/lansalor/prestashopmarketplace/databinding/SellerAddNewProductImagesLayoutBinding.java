/*
 * Declares the typed view handle for the seller_add_new_product_images_layout layout: the images
 * RecyclerView plus two bindable values, a product id and a click handler. The setters for those
 * values are left to the generated subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so the caller receives the concrete
 * binding created for that layout. Overloads without a component pass DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerAddNewProductImageHandler;

public abstract class SellerAddNewProductImagesLayoutBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from its mapped views and never reassigned.
   */
  @NonNull
  public final RecyclerView sellerProductImagesRv;

  @Bindable
  protected String mProductId;

  @Bindable
  protected SellerAddNewProductImageHandler mHandler;

  protected SellerAddNewProductImagesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView sellerProductImagesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sellerProductImagesRv = sellerProductImagesRv;
  }

  /**
   * Implemented by the subclass, which alone decides whether storing the id also schedules a
   * rebind.
   */
  public abstract void setProductId(@Nullable String productId);

  @Nullable
  public String getProductId() {
    return mProductId;
  }

  /**
   * Implemented by the subclass; the generated implementation is the one that marks the binding
   * dirty.
   */
  public abstract void setHandler(@Nullable SellerAddNewProductImageHandler handler);

  @Nullable
  public SellerAddNewProductImageHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SellerAddNewProductImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellerAddNewProductImagesLayoutBinding>inflateInternal(inflater, R.layout.seller_add_new_product_images_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddNewProductImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and receives no container layout parameters.
    return ViewDataBinding.<SellerAddNewProductImagesLayoutBinding>inflateInternal(inflater, R.layout.seller_add_new_product_images_layout, null, false, component);
  }

  public static SellerAddNewProductImagesLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddNewProductImagesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Always binds against this one layout id, so the view must come from
    // seller_add_new_product_images_layout.
    return (SellerAddNewProductImagesLayoutBinding)bind(component, view, R.layout.seller_add_new_product_images_layout);
  }
}
