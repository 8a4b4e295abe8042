/*
 * Abstract binding for the order_voucher layout. It exposes the delete ImageView and a bindable
 * Voucher, which a subclass stores through setVoucher and which getVoucher reads back. The static
 * inflate and bind factories all target R.layout.order_voucher, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.model.Voucher;

public abstract class OrderVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  /**
   * Null until setVoucher is called; only the subclass setter writes it.
   */
  @Bindable
  protected Voucher mVoucher;

  /**
   * Stores the delete view exactly as passed; _localFieldCount goes to the superclass unchanged.
   */
  protected OrderVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  public abstract void setVoucher(@Nullable Voucher voucher);

  @Nullable
  public Voucher getVoucher() {
    return mVoucher;
  }

  @NonNull
  public static OrderVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<OrderVoucherBinding>inflateInternal(inflater, R.layout.order_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static OrderVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<OrderVoucherBinding>inflateInternal(inflater, R.layout.order_voucher, null, false, component);
  }

  public static OrderVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an order_voucher layout for the lookup and cast to succeed.
    return (OrderVoucherBinding)bind(component, view, R.layout.order_voucher);
  }
}
