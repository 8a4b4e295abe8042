package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel;

public abstract class SellerAddProductCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @Bindable
  protected SellerAddProductFormFieldModel mModel;

  protected SellerAddProductCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setModel(@Nullable SellerAddProductFormFieldModel model);

  @Nullable
  public SellerAddProductFormFieldModel getModel() {
    return mModel;
  }

  @NonNull
  public static SellerAddProductCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddProductCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellerAddProductCheckboxBinding>inflateInternal(inflater, R.layout.seller_add_product_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddProductCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddProductCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellerAddProductCheckboxBinding>inflateInternal(inflater, R.layout.seller_add_product_checkbox, null, false, component);
  }

  public static SellerAddProductCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddProductCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SellerAddProductCheckboxBinding)bind(component, view, R.layout.seller_add_product_checkbox);
  }
}
