/*
 * Declares the binding for the product combinations screen. It exposes the container, data layout,
 * message text, combinations RecyclerView and a MaterialButton named toolbar. It holds a bindable
 * product id string and a CombinationHandler. Static factory methods inflate or attach
 * seller_add_new_product_combinations_layout. The setters are abstract, so whether setting a value
 * refreshes any view depends on the subclass.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.CombinationHandler;

public abstract class SellerAddNewProductCombinationsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RecyclerView sellerProductCombinationsRv;

  @NonNull
  public final MaterialButton toolbar;

  /**
   * Product id kept as a string. It stays null until setProductId stores a value.
   */
  @Bindable
  protected String mProductId;

  /**
   * Read back through getHandler. Null until setHandler is called.
   */
  @Bindable
  protected CombinationHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The five views
   * arrive already resolved from the inflated layout.
   */
  protected SellerAddNewProductCombinationsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ConstraintLayout dataLayout, TextView msg,
      RecyclerView sellerProductCombinationsRv, MaterialButton toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataLayout = dataLayout;
    this.msg = msg;
    this.sellerProductCombinationsRv = sellerProductCombinationsRv;
    this.toolbar = toolbar;
  }

  /**
   * getProductId returns whatever the implementation stored in mProductId.
   */
  public abstract void setProductId(@Nullable String productId);

  public abstract void setHandler(@Nullable CombinationHandler handler);

  @Nullable
  public String getProductId() {
    return mProductId;
  }

  @Nullable
  public CombinationHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SellerAddNewProductCombinationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. Each overload that takes a component explicitly is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductCombinationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellerAddNewProductCombinationsLayoutBinding>inflateInternal(inflater, R.layout.seller_add_new_product_combinations_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddNewProductCombinationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddNewProductCombinationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it to a parent.
    return ViewDataBinding.<SellerAddNewProductCombinationsLayoutBinding>inflateInternal(inflater, R.layout.seller_add_new_product_combinations_layout, null, false, component);
  }

  public static SellerAddNewProductCombinationsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddNewProductCombinationsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root inflated from
    // seller_add_new_product_combinations_layout.
    return (SellerAddNewProductCombinationsLayoutBinding)bind(component, view, R.layout.seller_add_new_product_combinations_layout);
  }
}
