/*
 * Exposes the return-quantity EditText of the rma_product_item layout and keeps two bindable
 * values, an OrderDetailsHandler and a Product, that the row's layout expressions read. Instances
 * come from the inflate overloads, which create the row view, or from bind, which attaches to a
 * view already inflated from the same layout. The setters are abstract, so storing a value and
 * triggering a refresh belong to the concrete class. The getters only return the stored fields.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.OrderDetailsHandler;
import com.lorvilia.prestashop_app.model.Product;

/**
 * Binding for one product row of a return request. The check box adds the product to the
 * handler's selection, and the quantity field writes back into prod.returnQuantity.
 */
public abstract class RmaProductItemBinding extends ViewDataBinding {
  /**
   * The only view kept public here. The concrete binding ties its text two ways to the product's
   * return quantity.
   */
  @NonNull
  public final EditText returnQuntityText;

  /**
   * Both bindable values start null, and the getters return them exactly as stored.
   */
  @Bindable
  protected OrderDetailsHandler mHandler;

  @Bindable
  protected Product mProd;

  protected RmaProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText returnQuntityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnQuntityText = returnQuntityText;
  }

  public abstract void setHandler(@Nullable OrderDetailsHandler handler);

  @Nullable
  public OrderDetailsHandler getHandler() {
    return mHandler;
  }

  public abstract void setProd(@Nullable Product prod);

  @Nullable
  public Product getProd() {
    return mProd;
  }

  @NonNull
  public static RmaProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RmaProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RmaProductItemBinding>inflateInternal(inflater, R.layout.rma_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static RmaProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RmaProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<RmaProductItemBinding>inflateInternal(inflater, R.layout.rma_product_item, null, false, component);
  }

  public static RmaProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RmaProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an rma_product_item layout.
    return (RmaProductItemBinding)bind(component, view, R.layout.rma_product_item);
  }
}
