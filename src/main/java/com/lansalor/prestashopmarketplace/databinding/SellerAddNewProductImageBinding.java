/*
 * Declares the typed holder for the new-product image layout, which exposes a single ImageView.
 * The static overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads inflate or bind R.layout.seller_add_new_product_image
 * and return the concrete binding as this type.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;

public abstract class SellerAddNewProductImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Subclasses pass the one view they found, along with the component, the root and the count of
   * observed fields.
   */
  protected SellerAddNewProductImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static SellerAddNewProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<SellerAddNewProductImageBinding>inflateInternal(inflater, R.layout.seller_add_new_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddNewProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<SellerAddNewProductImageBinding>inflateInternal(inflater, R.layout.seller_add_new_product_image, null, false, component);
  }

  public static SellerAddNewProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddNewProductImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of this layout; the cast expects the resulting binding to be of
    // this type.
    return (SellerAddNewProductImageBinding)bind(component, view, R.layout.seller_add_new_product_image);
  }
}
