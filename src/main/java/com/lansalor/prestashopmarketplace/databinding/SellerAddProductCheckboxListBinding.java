/*
 * Declares the binding for the checkbox-list form layout. It exposes the inner LinearLayout that
 * holds the list, and keeps a form-field model and a checkbox handler for the subclass to bind.
 * Every static inflate and bind overload ends in the library's inflateInternal or bind with the
 * seller_add_product_checkbox_list layout id. The library then picks the concrete binding class
 * for that layout. Overloads without a component pass DataBindingUtil's default component.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerAddProductCheckboxHandler;
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel;

public abstract class SellerAddProductCheckboxListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkboxListLayout;

  @Bindable
  protected SellerAddProductFormFieldModel mModel;

  @Bindable
  protected SellerAddProductCheckboxHandler mHandler;

  protected SellerAddProductCheckboxListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkboxListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxListLayout = checkboxListLayout;
  }

  /**
   * This is abstract so the implementation can mark its own dirty bit and request a rebind when
   * the model changes.
   */
  public abstract void setModel(@Nullable SellerAddProductFormFieldModel model);

  @Nullable
  public SellerAddProductFormFieldModel getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable SellerAddProductCheckboxHandler handler);

  @Nullable
  public SellerAddProductCheckboxHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SellerAddProductCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddProductCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. With a non-null root and true, the inflated layout
    // is added to root.
    return ViewDataBinding.<SellerAddProductCheckboxListBinding>inflateInternal(inflater, R.layout.seller_add_product_checkbox_list, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddProductCheckboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddProductCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellerAddProductCheckboxListBinding>inflateInternal(inflater, R.layout.seller_add_product_checkbox_list, null, false, component);
  }

  public static SellerAddProductCheckboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddProductCheckboxListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this same layout, because the library chooses
    // the binding class by the layout id.
    return (SellerAddProductCheckboxListBinding)bind(component, view, R.layout.seller_add_product_checkbox_list);
  }
}
