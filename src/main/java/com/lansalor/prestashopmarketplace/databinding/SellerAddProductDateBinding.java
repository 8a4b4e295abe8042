/*
 * Declares the binding for the date field of the seller add-product form. It exposes the date text
 * field and the hint button, and keeps a form-field model and a date handler for the subclass to
 * bind. Every inflate and bind overload reaches the library's inflateInternal or bind with the
 * seller_add_product_date layout id. DataBindingUtil's default component is used when no component
 * is given.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lansalor.prestashopmarketplace.R;
import com.lansalor.prestashopmarketplace.handler.SellerAddProductDateHandler;
import com.lansalor.prestashopmarketplace.model.sellerAddProductModel.SellerAddProductFormFieldModel;

public abstract class SellerAddProductDateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final ImageButton hintButton;

  @Bindable
  protected SellerAddProductFormFieldModel mModel;

  @Bindable
  protected SellerAddProductDateHandler mHandler;

  protected SellerAddProductDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dateEditText, ImageButton hintButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEditText = dateEditText;
    this.hintButton = hintButton;
  }

  public abstract void setModel(@Nullable SellerAddProductFormFieldModel model);

  @Nullable
  public SellerAddProductFormFieldModel getModel() {
    return mModel;
  }

  /**
   * This is abstract so the implementation can record a dirty bit and notify observers when the
   * handler changes.
   */
  public abstract void setHandler(@Nullable SellerAddProductDateHandler handler);

  @Nullable
  public SellerAddProductDateHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SellerAddProductDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddProductDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellerAddProductDateBinding>inflateInternal(inflater, R.layout.seller_add_product_date, root, attachToRoot, component);
  }

  @NonNull
  public static SellerAddProductDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerAddProductDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and does not attach, so the layout root gets no layout params
    // from a parent.
    return ViewDataBinding.<SellerAddProductDateBinding>inflateInternal(inflater, R.layout.seller_add_product_date, null, false, component);
  }

  public static SellerAddProductDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerAddProductDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (SellerAddProductDateBinding)bind(component, view, R.layout.seller_add_product_date);
  }
}
