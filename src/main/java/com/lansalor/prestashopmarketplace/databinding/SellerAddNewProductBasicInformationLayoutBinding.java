/*
 * Declares the binding for the seller's basic product information screen, a layout with no
 * bindable variables. It exposes only the inner LinearLayout as rootView. It also provides static
 * factory methods that inflate or attach seller_add_new_product_basic_information_layout.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;

public abstract class SellerAddNewProductBasicInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. rootView arrives
   * already resolved from the inflated layout.
   */
  protected SellerAddNewProductBasicInformationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static SellerAddNewProductBasicInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. Each overload that takes a component explicitly is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductBasicInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellerAddNewProductBasicInformationLayoutBinding>inflateInternal(inflater, R.layout.seller_add_new_product_basic_information_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddNewProductBasicInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductBasicInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it to a parent.
    return ViewDataBinding.<SellerAddNewProductBasicInformationLayoutBinding>inflateInternal(inflater, R.layout.seller_add_new_product_basic_information_layout, null, false, component);
  }

  public static SellerAddNewProductBasicInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddNewProductBasicInformationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root inflated from
    // seller_add_new_product_basic_information_layout.
    return (SellerAddNewProductBasicInformationLayoutBinding)bind(component, view, R.layout.seller_add_new_product_basic_information_layout);
  }
}
