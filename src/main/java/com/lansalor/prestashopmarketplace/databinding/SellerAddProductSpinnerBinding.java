/*
 * Declares the binding for a dropdown form row. It exposes the tooltip button and the spinner
 * views, holds the bindable form-field model, and provides static inflate and bind factories tied
 * to the seller_add_product_spinner layout. The non-deprecated overloads supply the default
 * binding component, and the concrete subclass implements setModel.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel;

public abstract class SellerAddProductSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton hintButton;

  @NonNull
  public final AppCompatSpinner spinnerField;

  @Bindable
  protected SellerAddProductFormFieldModel mModel;

  /**
   * Both views come already located from the subclass; the root and local field count go to
   * ViewDataBinding.
   */
  protected SellerAddProductSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton hintButton, AppCompatSpinner spinnerField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintButton = hintButton;
    this.spinnerField = spinnerField;
  }

  public abstract void setModel(@Nullable SellerAddProductFormFieldModel model);

  @Nullable
  public SellerAddProductFormFieldModel getModel() {
    return mModel;
  }

  @NonNull
  public static SellerAddProductSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerAddProductSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellerAddProductSpinnerBinding>inflateInternal(inflater, R.layout.seller_add_product_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddProductSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerAddProductSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the row detached, for the caller to add.
    return ViewDataBinding.<SellerAddProductSpinnerBinding>inflateInternal(inflater, R.layout.seller_add_product_spinner, null, false, component);
  }

  public static SellerAddProductSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddProductSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from seller_add_product_spinner; the result is cast to this type.
    return (SellerAddProductSpinnerBinding)bind(component, view, R.layout.seller_add_product_spinner);
  }
}
